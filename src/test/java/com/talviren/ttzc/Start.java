/*
 * Prints the banner, the shortcut row and the hot grid of tab one once its hot list has an
 * adapter, which happens only after the stub server answers.
 */
package com.talviren.ttzc;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talviren.ttzc.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program, not a test: the stub shop server, then MainActivity under Robolectric (the
 * app's host here) through the proxy setting, and prints what the first tab shows. It asserts
 * nothing and is left out of the default test run; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        TestApp.useShopStub();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = main.findViewById(R.id.recy_chayi);
        // Waits because the hot request answers on an io thread and its adapter is set later on
        // the main looper.
        TestApp.idleUntil(() -> hot.getAdapter() != null);
        System.out.println("banner: " + TestApp.shownTexts(main.findViewById(R.id.banner)));
        // The shortcut row is taken as tv_ds01's parent, so every text beside that shortcut is
        // printed.
        System.out.println("shortcuts: " + TestApp.shownTexts((View) main.findViewById(R.id.tv_ds01).getParent()));
        System.out.println("hot products: " + TestApp.shownTexts(hot));
    }
}
