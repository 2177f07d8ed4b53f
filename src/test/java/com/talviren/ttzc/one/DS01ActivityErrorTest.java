/*
 * Checks the failure path: with the proxy pointing at a port nobody listens on, DS01Activity's
 * request fails, a toast says so and the loading dialog is closed.
 */
package com.talviren.ttzc.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;

import com.talviren.ttzc.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class DS01ActivityErrorTest {
    @Test
    public void unreachableShopShowsToastAndClosesLoadingDialog() throws Exception {
        int closedPort;
        // The socket takes a free port and closes at once, leaving a port that refuses
        // connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // These settings override useShopStub's; the next useShopStub call sets them back.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));

        Robolectric.buildActivity(DS01Activity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);

        TestApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("你的网络，开小差了!", ShadowToast.getTextOfLatestToast());
        // BaseObserver.onError closes the dialog once the failure arrives.
        assertFalse(loading.isShowing());
    }
}
