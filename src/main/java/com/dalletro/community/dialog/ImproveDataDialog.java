/*
 * Builds a dialog with one button that closes it and calls a confirm listener. create inflates the
 * given layout, sizes the window to four fifths of the screen width with wrapped height, and wires
 * the button. setListener supplies the callback before the button is tapped.
 */
package com.dalletro.community.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalletro.common.R;

public class ImproveDataDialog extends Dialog {
    Context context;
    public ImproveDataDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * 自定义的dialog
     */
    public static class ImproveDialogBuilder{
        ImproveDataDialog dialog;
        TextView improveButton;
        private Activity activity;
          private ConfirmListener listener;
        public ImproveDialogBuilder(Activity activity){
            this.activity = activity;
        }

        public ImproveDataDialog create(int layoutRes){
            dialog = new ImproveDataDialog(activity,R.style.customDialog);
            // 设置自定义中的布局
            View layout = View.inflate(activity, layoutRes, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Starts as non-cancelable; a caller can turn that back on after create, as
            // CommunityActivity does.
            dialog.setCancelable(false);
            Window w = dialog.getWindow();
            // Width uses integer math on the display width: on a 1080-pixel screen, 1080*4/5 gives
            // 864 pixels.
            WindowManager.LayoutParams lp = w.getAttributes();
            //根据屏幕宽度来设置dialog宽度
            lp.width = activity.getWindowManager()
                    .getDefaultDisplay().getWidth()*4/5;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            w.setAttributes(lp);
            // 设置布局中的按钮
            improveButton = (TextView) layout.findViewById(R.id.btn_improve_immediately);
            // The layout must contain btn_improve_immediately, or setting the click listener
            // throws.
            improveButton.setOnClickListener(clickListener);
            return dialog;
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.btn_improve_immediately:
                        // Dismisses before notifying, so the dialog is already closed when the
                        // listener starts its next screen.
                        dialog.dismiss();
                        listener.onConfirm();
                        break;
                }
            }
        };
        public void setListener(ConfirmListener listener){
            this.listener = listener;
        }
    }
}
