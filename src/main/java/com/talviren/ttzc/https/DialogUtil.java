/*
 * Builds the app's dialogs: a system confirm dialog, a full-width list dialog pinned to the bottom
 * of the screen, and two loading dialogs. The confirm and list helpers show their dialog at once.
 * Both loading helpers return the dialog without showing it, so the caller decides when to show
 * and dismiss it.
 */
package com.talviren.ttzc.https;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talviren.ttzc.R;
import com.talviren.ttzc.base.SimpleAdapter;

public class DialogUtil {
    /**
     * Shows the dialog immediately and returns the builder, not the dialog. The negative button
     * has a null listener, so it only closes the dialog, while the positive button runs
     * confirmListener.
     */
    public static AlertDialog.Builder showSysDialog(Context context, String title, String msg, DialogInterface.OnClickListener confirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setNegativeButton("返回", null);
        builder.setPositiveButton("确定", confirmListener);
        builder.show();
        return builder;
    }
    /**底部列表dialog
     * */
    public static <T> Dialog showBottomDialog(int id, Context context, SimpleAdapter<T> adapter, String title){
        // id is used as the dialog's theme resource, and the adapter supplies every row of the
        // list.
        Dialog dialog=new Dialog(context, id);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_layout_recycle,null);
        RecyclerView recyclerView= view.findViewById(R.id.recycler);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Clearing the decor view's padding lets the MATCH_PARENT width below reach both screen
        // edges.
        dialogWindow.getDecorView().setPadding(0,0,0,0);  //消除边距
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //设置高度
        dialogWindow.setGravity(Gravity.BOTTOM);//底部出现
        // The edited attributes are written back before show, so the dialog first appears already
        // sized and at the bottom.
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**单纯加载dialog*/
    public static Dialog createLoadingDialog(Context context) {
        // Not shown here; the caller is responsible for showing and dismissing it.
        final Dialog mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_progress_waite, null);
        mLoadingDialog.setContentView(view);
        return mLoadingDialog;
    }
    /**
     * Same as createLoadingDialog except that it inflates a different content layout.
     */
    public static Dialog createLoadingDialog1(Context context) {
        final Dialog mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.progress_loading, null);
       mLoadingDialog.setContentView(view);
        return mLoadingDialog;
    }

     
}
