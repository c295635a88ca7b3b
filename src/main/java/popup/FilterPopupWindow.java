/*
 * Shows filter options as a list in a popup under an anchor view and reports the tapped option's
 * value and text. The constructor copies each option's text, in order, into an ArrayAdapter on a
 * ListView and wraps the list in a focusable PopupWindow. A tapped row is mapped back to the
 * option at the same index. show() sizes the popup from showType, which all three setters write.
 * The width is read only at show time, so set the type first.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选弹窗：在 anchor 下方以列表显示筛选项，点击后回调 (value, text) 并关闭。
 */
public class FilterPopupWindow {

    /**
     * 选中回调（单方法接口，可用 lambda）
     */
    public interface OnSelectListener {
        void onSelect(String value, String text);
    }

    private View anchor;
    private PopupWindow popupWindow;
    /**
     * 0：与 anchor 同宽；1：与屏幕同宽
     */
    private int showType;

    public FilterPopupWindow(Context context, final List<FilterOption> options, View anchor, String bgColor,
                             final OnSelectListener listener) {
        this.anchor = anchor;
        List<String> texts = new ArrayList<>();
        for (FilterOption option : options) {
            texts.add(option.getText());
        }
        ListView listView = new ListView(context);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // bgColor fails the constructor; the one colour paints both the list and the popup
        // background.
        int color = Color.parseColor(bgColor);
        listView.setBackgroundColor(color);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, texts));

        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
        popupWindow.setOutsideTouchable(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes options directly because texts was filled from it in
                // the same order; a null listener only dismisses the popup.
                FilterOption option = options.get(position);
                if (listener != null) {
                    listener.onSelect(option.getValue(), option.getText());
                }
                popupWindow.dismiss();
            }
        });
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setShowMode(int showMode) {
        setShowType(showMode);
    }

    public void setType(int type) {
        setShowType(type);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show() {
        if (showType == 1) {
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Before the anchor is laid out its width is 0, so the popup wraps its content
            // instead; any showType other than 1 takes this branch.
            popupWindow.setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.showAsDropDown(anchor);
    }
}
