/*
 * Shows a focusable drop-down list of Attraction items under an anchor view and reports the item
 * tapped. The constructor stores its arguments and shows the popup at once. show inflates the
 * layout, sizes the window, fills the ListView through a PopListAdapter over the same list and
 * then binds the click listener. A tap records the value, marks only that item selected, closes
 * the window and passes value, name and extra to the TripleStringCallback.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalletro.common.R;

import java.util.List;

public class PopupListWindow {

    private Context context;
    private List<Attraction> items;
    private PopupWindow popupWindow;
    private PopListAdapter adapter;
    private TripleStringCallback listener;
    /**
     * No setter changes singleSelect or fullWidth, so taps always take the single-select path and
     * the window always takes the anchor's width.
     */
    private boolean singleSelect = true;
    private String selectedValue;
    private boolean fullWidth;
    /**
     * The popup is sized to and dropped below this view.
     */
    private View anchor; // 锚点
    /**
     * Color string given to Color.parseColor for the popup background.
     */
    private String backgroundColor; // 气泡颜色
    private ListView listView;

    public PopupListWindow(Context context, List<Attraction> items, View anchor,
            String backgroundColor, TripleStringCallback listener) {

        this.context = context;

        this.items = items;

        this.anchor = anchor;

        this.backgroundColor = backgroundColor;

        this.listener = listener;

        show();
    }

    /**
     * 弹出框
     */
    private void show() {

        View popView = View.inflate(context, R.layout.poplistview, null);

        if (!fullWidth) {

            /** 创建一个PopuWidow对象 */
            popupWindow = new PopupWindow(popView, anchor.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        } else {

            /** 创建一个PopuWidow对象 */
            popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }

        listView = (ListView) popView.findViewById(R.id.poplistview);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // the window is shown.
        ColorDrawable dw = new ColorDrawable(Color.parseColor(backgroundColor));

        adapter = new PopListAdapter(items, context);
        listView.setAdapter(adapter);

        popupWindow.setBackgroundDrawable(dw);

        popupWindow.setContentView(popView);

        // Shown below the anchor, aligned with its left edge.
        popupWindow.showAsDropDown(anchor);

        bindClickListener();
    }

    private void bindClickListener() {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {

                selectedValue = items.get(position).getValue();

                if (singleSelect) {

                    // Clears every flag so exactly one item is selected. The flags live in the
                    // caller's list and carry over to any later popup built from it.
                    for (int i = 0; i < items.size(); i++) {

                        items.get(i).setSelected(false);
                    }

                    items.get(position).setSelected(true);
                    // The window is dismissed before the listener runs, so the listener may open
                    // another popup.
                    popupWindow.dismiss();

                    if (listener != null) {

                        listener.handle(selectedValue, items.get(position).getName(), items.get(position).getExtra());
                    }
                }
            }
        });
    }

    public PopupWindow getPopupWindow() {

        return popupWindow;
    }
}
