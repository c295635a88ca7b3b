/*
 * Builds a titled menu dialog whose rows come from a string array. Builder collects the title, the
 * entries and an item listener. create() then inflates the layout, binds the views through
 * ButterKnife and wires the clicks. Tapping a row passes its position to the listener and cancels
 * the dialog; the back view only cancels it.
 */
package com.dalletro.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.store.adapter.OperMenuAdapter;

/**
 * 自定义对话框
 *
 */
public class OperMenuDialog extends Dialog {

    public OperMenuDialog(Context context) {
        super(context);
    }

    public OperMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    public OperMenuDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 自定义对话框生成，接受参数，设置内容，传入消息
     *
     */
    public static class Builder {
        private Context context;
        private String[] menuArray;
        private ItemClickListener itemClickListener;

        @BindView(R.id.title_back_view) ImageView mTitleBackView;
        @BindView(R.id.menu_list_listview) ListView mMenuListListview;
        @BindView(R.id.app_title_view) TextView mAppTitleView;

        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            // The resource text is cast to String, so the resource should hold plain, unstyled
            // text.
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Stores the menu entries and the listener. A row tap calls the listener without a null
         * check, so this must be set with a listener before create.
         */
        public Builder setCntDate(String[] menuArray, ItemClickListener itemClickListener) {
            this.menuArray = menuArray;
            this.itemClickListener = itemClickListener;
            return this;
        }

        public OperMenuDialog create() {
            // instantiate the dialog with the custom Theme
            final OperMenuDialog dialog = new OperMenuDialog(context, R.style.customDialog);
            View layout = View.inflate(context, R.layout.custom_dialog_formenu, null);
            // Binding fills mTitleBackView, mMenuListListview and mAppTitleView from the inflated
            // layout, so the lines below may use them.
            ButterKnife.bind(this, layout);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mAppTitleView.setText(title);
            OperMenuAdapter menuAdapter = new OperMenuAdapter(context, menuArray);

            // This is the same view that binding stored in mMenuListListview.
            ListView menuListView = (ListView) layout.findViewById(R.id.menu_list_listview);
            menuListView.setAdapter(menuAdapter);
            menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The listener runs before cancel, so it gets the position while the dialog is
                    // still showing.
                    itemClickListener.itemClick(position);
                    dialog.cancel();
                }
            });
            mTitleBackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //返回时关闭对话框
                    dialog.cancel();
                }
            });

            return dialog;
        }
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }

}
