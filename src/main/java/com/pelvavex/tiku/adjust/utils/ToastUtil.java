/*
 * Shows a centered toast with the my_toast1 layout through one static Toast shared by all
 * instances, so each new message reuses that toast with a fresh view.
 */
package com.pelvavex.tiku.adjust.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvavex.tiku.adjust.R;

/**
 * 复写的toast
 * 1. 该类为自定义的toast 正常的toast可能在部分机型上存在显示问题 所以复写的一个
 * 2. 使用方法 new ToastUtil(this,"这是名字");
 */

public class ToastUtil extends Toast {
    /**
     * Shared by all instances and created on first use with the first context passed in.
     */
    public static Toast mToast = null;
    private View view;
    private TextView toastText;

    /**
     * Constructing the object is what shows the message. The instance's own Toast is never given a
     * view or shown.
     */
    public ToastUtil(Context context, String descriptionText) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.my_toast1, null);
        // 实例化TextView
        toastText = view.findViewById(R.id.toastText);
        if (context != null) {
            toastText.setText(descriptionText);
            if (mToast == null) {
                // 实例化toast
                mToast = new Toast(context);
                // toast显示的位置
                mToast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
            // 将我们的自定义布局加载到toast的view当中
            mToast.setView(view);
            mToast.show();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (mToast != null) {
            mToast.cancel();
        }
    }
}
