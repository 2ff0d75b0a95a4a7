/*
 * Wraps a Dialog that uses the progress layout on a transparent window, with one text view for the
 * message. The one-argument constructor shows a fixed loading text and can be cancelled. The
 * two-argument constructor shows the caller's text and cannot be cancelled. showDialog and
 * dismissDialog check isShowing first, so calling either one twice has no further effect.
 */
package com.pelvavex.tiku.adjust.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;

public class MyProgressDialog {

    private Dialog mDialog;
    private TextView msg;

    // 使用默认的msg
    public MyProgressDialog(Context context) {
        mDialog = new Dialog(context, R.style.progress_dialog);
        mDialog.setContentView(R.layout.my_progress_dialog);
        mDialog.setCancelable(true);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This lookup only finds the view after setContentView has inflated the layout.
        msg = mDialog.findViewById(R.id.loadingMsg);
        msg.setText("正在加载中...");
    }

    // 使用自定义的msg
    public MyProgressDialog(Context context, String loadingMsg) {
        mDialog = new Dialog(context, R.style.progress_dialog);
        mDialog.setContentView(R.layout.my_progress_dialog);
        mDialog.setCancelable(false);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        msg = mDialog.findViewById(R.id.loadingMsg);
        msg.setText(loadingMsg);
    }

    /**
     * 设置该控件的显示文字
     */
    public void setMsg(String text) {
        // The text can be changed while the dialog is showing or hidden, because msg is kept from
        // construction.
        this.msg.setText(text);
    }


    /**
     * 显示dialog
     */
    public void showDialog() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 关闭dialog
     */
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
