/*
 * Drives MainActivity against the stub shop server: tab one's hot grid, banner and shortcut, the
 * four lists of tab two, tabs three and four, and that a tab keeps its view and sends no new
 * requests when shown again, including when it was left before its answer came. Each test gets a
 * freshly set-up activity from start().
 */
package com.talviren.ttzc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.talviren.ttzc.R;
import com.talviren.ttzc.TestApp;
import com.talviren.ttzc.one.DS01Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        TestApp.useShopStub();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsTabOneWithBannerHotProductsAndShortcuts() throws Exception {
        // loaded waits until the grid exists and has an adapter, which means its request has
        // answered.
        RecyclerView hot = loaded(R.id.recy_chayi);
        assertEquals(2, ((GridLayoutManager) hot.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("紫砂茶壶", "￥268.00", "手绘团扇", "￥58.00", "竹编果篮", "￥45.00"),
                TestApp.shownTexts(hot));
        View banner = main.findViewById(R.id.banner);
        assertEquals("手工工艺", TestApp.shownTexts(banner).get(0));
        // Idling three seconds of looper time runs the banner's pending page change, so the first
        // text becomes the next title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("木雕工艺", TestApp.shownTexts(banner).get(0));

        main.findViewById(R.id.tv_ds01).performClick();
        // getNextStartedActivity takes the intent the click started; nothing is launched for real.
        assertEquals(DS01Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabTwoShowsTheFourLists() throws Exception {
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_two);
        assertEquals(Arrays.asList("米娜香囊", "￥32.00", "米娜刺绣挂件", "￥76.00"), shown(R.id.recy_mina, 2));
        assertEquals(Arrays.asList("合金书签", "￥18.00", "合金钥匙扣", "￥25.00"), shown(R.id.recy_hejin, 2));
        assertEquals(Arrays.asList("环礼手串", "￥88.00", "环礼礼盒", "￥128.00", "环礼茶具", "￥360.00"),
                shown(R.id.recy_huanli, 3));
        assertEquals(Arrays.asList("木梳桃木", "￥39.00", "木梳檀香", "￥66.00", "木梳牛角", "￥99.00"),
                shown(R.id.recy_mushu, 2));
    }

    @Test
    public void tabsThreeAndFourThenBackToTabOneKeepsItsView() throws Exception {
        RadioGroup tabs = main.findViewById(R.id.rg_tab);
        View tabOne = loaded(R.id.recy_chayi);
        tabs.check(R.id.rb_three);
        assertEquals(Arrays.asList("行情木雕摆件", "￥199.00", "行情铜香炉", "￥420.00", "行情瓷瓶", "￥150.00"),
                shown(R.id.recy_hangqing, 3));
        tabs.check(R.id.rb_four);
        assertEquals(Arrays.asList("佛龙挂画", "￥230.00", "佛龙雕像", "￥560.00"), shown(R.id.recy_foulong, 2));

        // Every request opens a loading dialog, so the count of dialogs shown so far stands for
        // the requests sent.
        int requests = ShadowDialog.getShownDialogs().size();
        tabs.check(R.id.rb_one);
        // Runs the pending replace so tab one's view is attached again.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(tabOne, main.findViewById(R.id.recy_chayi));
        assertTrue(tabOne.isAttachedToWindow());
        // An unchanged count means returning to tab one sent no new request.
        assertEquals(requests, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void tabThreeLeftBeforeItsAnswerShowsTheAnswerOnReturn() throws Exception {
        RadioGroup tabs = main.findViewById(R.id.rg_tab);
        TestScheduler io = new TestScheduler();
        // Io work goes to the TestScheduler, so tab three's requests wait until triggerActions
        // runs them on this thread, after tab one is back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            tabs.check(R.id.rb_three);
            shadowOf(Looper.getMainLooper()).idle();
            tabs.check(R.id.rb_one);
            shadowOf(Looper.getMainLooper()).idle();
            io.triggerActions();
        } finally {
            // Reset in finally so later tests get the real io scheduler even if a step throws.
            RxJavaPlugins.reset();
        }
        // Delivers the held answers, which observeOn posted to the main looper, to tab three's
        // cached lists while they are detached.
        shadowOf(Looper.getMainLooper()).idle();

        tabs.check(R.id.rb_three);
        assertEquals(Arrays.asList("行情木雕摆件", "￥199.00", "行情铜香炉", "￥420.00", "行情瓷瓶", "￥150.00"),
                shown(R.id.recy_hangqing, 3));
        ((RecyclerView) main.findViewById(R.id.recy_hangqing)).getChildAt(0).performClick();
        assertEquals(XiangQingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The first idle runs the pending fragment commit; the wait then covers the request, and the
     * null check covers a list not yet in the view tree.
     */
    private RecyclerView loaded(int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.idleUntil(() -> main.findViewById(id) != null
                && ((RecyclerView) main.findViewById(id)).getAdapter() != null);
        return main.findViewById(id);
    }

    /**
     * Checks the column count before reading texts, so a wrong layout manager fails here.
     */
    private List<String> shown(int id, int columns) throws Exception {
        RecyclerView list = loaded(id);
        assertEquals(columns, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        return TestApp.shownTexts(list);
    }
}
