/*
 * Holds one static progress dialog for the whole app. show creates a new dialog that touches
 * outside cannot cancel, and stores it in the shared field. dismiss hides it only if it is
 * showing, clears the reference and ignores any exception thrown while dismissing.
 */
package com.dalletro.common.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {
    static ProgressDialog dialog;

    public static void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception ex) {

        }
    }

    public static void show(Context context,String message) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
