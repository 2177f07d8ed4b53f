/*
 * Opens each category screen against the stub server and checks that it shows a new loading
 * dialog, closes it when the request ends, and lists its products in two columns; then taps a
 * product and follows the intent into XiangQingActivity, checking its string extras and what the
 * detail screen shows.
 */
package com.talviren.ttzc.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.talviren.ttzc.R;
import com.talviren.ttzc.TestApp;
import com.talviren.ttzc.activity.XiangQingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DSActivityTest {
    /**
     * The previous screen's dialog, kept across grid calls in one test so each screen is seen to
     * open its own.
     */
    private Dialog lastLoading;

    @Before
    public void useShop() throws Exception {
        TestApp.useShopStub();
    }

    @Test
    public void eachCategoryScreenShowsItsProductsInTwoColumnsWhileLoadingShows() throws Exception {
        grid(DS01Activity.class, R.id.recy_ds01, "手工陶杯", "￥35.00", "手工皮夹", "￥120.00");
        grid(DS02Activity.class, R.id.recy_ds02, "木雕笔筒", "￥85.00", "木雕葫芦", "￥48.00", "木雕茶盘", "￥300.00");
        grid(DS03Activity.class, R.id.recy_ds03, "生肖鼠摆件", "￥68.00", "生肖龙挂件", "￥98.00");
        grid(DS04Activity.class, R.id.recy_ds04, "竹制鱼竿", "￥150.00", "手工浮漂", "￥12.00");
    }

    @Test
    public void tappingAProductOpensItsDetail() throws Exception {
        Activity ds01 = grid(DS01Activity.class, R.id.recy_ds01, "手工陶杯", "￥35.00", "手工皮夹", "￥120.00");
        RecyclerView recycler = ds01.findViewById(R.id.recy_ds01);
        // The second row is the second product, id 1020.
        recycler.getChildAt(1).performClick();

        Intent intent = shadowOf(ds01).getNextStartedActivity();
        assertEquals(XiangQingActivity.class.getName(), intent.getComponent().getClassName());
        // Every extra is a String, numbers included: id, price and typeid.
        assertEquals("1020", intent.getStringExtra("id"));
        assertEquals("手工皮夹", intent.getStringExtra("name"));
        assertEquals("http://assets.example/cover/1020.jpg", intent.getStringExtra("img"));
        assertEquals("120", intent.getStringExtra("pic"));
        assertEquals("5", intent.getStringExtra("typeid"));

        // The intent from the click is fed straight back in, as the system would.
        Activity detail = Robolectric.buildActivity(XiangQingActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("手工皮夹", "￥120.00"),
                TestApp.shownTexts(detail.findViewById(android.R.id.content)));
        // The placeholder Glide sets before loading is enough to pass this.
        assertNotNull(((ImageView) detail.findViewById(R.id.tv_tupian)).getDrawable());
    }

    private Activity grid(Class<? extends Activity> screen, int gridId, String... shown) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        // A new dialog object proves this screen opened its own rather than the last screen's
        // being found.
        assertNotSame(lastLoading, loading);
        lastLoading = loading;

        RecyclerView recycler = activity.findViewById(gridId);
        // onComplete and onError both close the dialog, so a failed request also ends the wait and
        // the text check then fails.
        TestApp.idleUntil(() -> !loading.isShowing());
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList(shown), TestApp.shownTexts(recycler));
        return activity;
    }
}
