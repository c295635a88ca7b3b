/*
 * Wraps one ProgressDialog per instance, made in the constructor with a default loading message or
 * the given one. Touches outside do not cancel it. show and dismiss can be called repeatedly on
 * the same dialog.
 */
package com.dalletro.common.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

public class ProgressUtil {

    private ProgressDialog dialog;

    /**
     * 构造函数，初始化 ProgressDialog
     */
    public ProgressUtil(Context context) {

        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 构造函数，初始化 ProgressDialog
     */
    public ProgressUtil(Context context, String message) {

        dialog = new ProgressDialog(context);
        // A null or empty message falls back to the default loading text.
        dialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {

        dialog.show();
    }

    public void dismiss() {

        // Dismisses only a showing dialog, so calling this twice or before show does nothing.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 返回 ProgressDialog 是否正在显示
     */
    public boolean isShowing() {

        return null != dialog && dialog.isShowing();
    }
}
