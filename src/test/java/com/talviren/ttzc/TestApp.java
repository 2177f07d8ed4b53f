/*
 * Test helpers around one stub shop server: useShopStub routes the app's HTTP to it, idleUntil
 * pumps the main looper while background requests run, and shownTexts lays a view out and reads
 * its texts; tests use them in that order.
 */
package com.talviren.ttzc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Runs the app's screens against the stub shop server, as a user would see them. */
public final class TestApp {
    /**
     * Static, so the one server is shared by every test in the JVM.
     */
    private static HttpServer shop;

    private TestApp() {
    }

    /** Starts the stub shop server once and points the app's HTTP at it through the proxy setting. */
    public static void useShopStub() throws IOException {
        if (shop == null) {
            // Port 0 lets the system pick a free port, read back on the next lines.
            shop = ShopServer.start(0, ShopServer.PRODUCTS);
        }
        // Set on every call, since DS01ActivityErrorTest points these at a closed port; plain-http
        // requests through the JVM's default proxy selector then reach the stub whatever host they
        // name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(shop.getAddress().getPort()));
    }

    /** Runs the main looper until the app's background requests have answered. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 15 s of wall time; a timeout fails the test with an AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            // The sleep lets io threads work, then idle runs what they posted to the main looper,
            // such as observeOn deliveries.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays the view out on a phone-sized screen and returns the texts it shows, in order. */
    public static List<String> shownTexts(View view) {
        // A RecyclerView creates its rows only during layout, so measuring and laying out at 1080
        // by 4000 px is needed before any row text exists.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first, children in index order; ImageViews and other non-text leaves add nothing,
        // and an empty TextView adds "".
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
