/*
 * Builds a dialog with three text items and reports the text of the tapped item to a single
 * listener. create inflates the given layout into a new dialog and wires the three items to one
 * click handler. setListener supplies the callback, which must be set before any item is tapped.
 * Each tap dismisses the dialog first and then passes on the item's text.
 */
package com.dalletro.community.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalletro.common.R;

public class ChoiceDialog extends Dialog{
    Context context;
    public ChoiceDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Receives the visible text of the chosen item, not its view id.
     */
    public interface OnItemSelectedListener{
        void onSelected(String itemName);
    }
    public static class ChoiceDialogBuilder{
        ChoiceDialog dialog;
        TextView firstItem;
        TextView secondItem;
        TextView thirdItem;
        private Activity activity;
        private OnItemSelectedListener listener;
        public ChoiceDialogBuilder(Activity activity){
            this.activity = activity;
        }
        /**
         * Each call makes a new dialog and rebinds the three item fields, so the shared click
         * handler always acts on the latest dialog. The layout must contain first_item,
         * second_item and third_item.
         */
        public ChoiceDialog create(int layoutRes){
            dialog = new ChoiceDialog(activity,R.style.customDialog);
            // 设置自定义中的布局
            View layout = View.inflate(activity, layoutRes, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            firstItem = (TextView) layout.findViewById(R.id.first_item);
            secondItem = (TextView) layout.findViewById(R.id.second_item);
            thirdItem = (TextView) layout.findViewById(R.id.third_item);

            firstItem.setOnClickListener(clickListener);
            secondItem.setOnClickListener(clickListener);
            thirdItem.setOnClickListener(clickListener);
            return dialog;
        }
        /**
         * One handler serves all three items and chooses the text by view id; any other id is
         * ignored.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.first_item:
                        dialog.dismiss();
                        listener.onSelected(firstItem.getText().toString());
                        break;
                    case R.id.second_item:
                        dialog.dismiss();
                        listener.onSelected(secondItem.getText().toString());
                        break;
                    case R.id.third_item:
                        dialog.dismiss();
                        listener.onSelected(thirdItem.getText().toString());
                        break;
                }
            }
        };
        public void setListener(OnItemSelectedListener listener){
            this.listener = listener;
        }
    }
}
