/*
 * Checks DialogUtil's two dialogs on a plain activity: the system dialog's title, message,
 * negative button text and that its positive button calls the listener, and the bottom dialog's
 * placement and that its RecyclerView lists the given adapter's items.
 */
package com.talviren.ttzc.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import com.talviren.ttzc.R;
import com.talviren.ttzc.base.SimpleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void sysDialogShowsTextAndConfirmCallsListener() {
        // An array so the lambda can record the click.
        boolean[] confirmed = {false};
        DialogUtil.showSysDialog(activity, "提示", "确定删除吗?", (dialog, which) -> confirmed[0] = true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertEquals("确定删除吗?", shadowOf(dialog).getMessage().toString());
        assertEquals("返回", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog hands button clicks to its listener through a Handler message, so the looper
        // is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
    }

    @Test
    public void bottomDialogListsAdapterItemsAtTheBottom() {
        // R.style.loading_dialog is passed as the dialog theme; the adapter holds two strings.
        Dialog dialog = DialogUtil.showBottomDialog(R.style.loading_dialog, activity,
                new SimpleAdapter<>(Arrays.asList("木雕", "垂钓")), "选择");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);

        RecyclerView recycler = dialog.findViewById(R.id.recycler);
        // measure(0, 0) is unspecified on both axes; the layout then makes the rows, which a
        // RecyclerView creates only while laid out.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        // Two items give two rows, each a bare TextView from simple_list_item_1.
        assertEquals(2, recycler.getChildCount());
        assertEquals("木雕", ((TextView) recycler.getChildAt(0)).getText().toString());
        assertEquals("垂钓", ((TextView) recycler.getChildAt(1)).getText().toString());
    }
}
