/*
 * Shows a string array as a tappable list inside a PopupWindow, sized and placed by numeric codes.
 * The constructor only stores the data, anchor view and callback; nothing is built until
 * showPopup. showPopup inflates the layout, picks the window size from the item count and anchor,
 * fills the list through setData and PopupAdapter, then shows the window. The item listener goes
 * in last. A tap reports the chosen entry's text and status to the callback and closes the window,
 * unless row 0 was made unclickable.
 */
package com.dalletro.store.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.FriendFinderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * popwindow and list are replaced on every showPopup call; getWindow returns null until the first
 * call.
 */
public class MyPopUpWindow {
    private Context mContext;
    private String[] data;
    private View parentView;
    private PopupWindow popwindow;
    private ListView listView;
    private List<FriendFinderBean> list;
    private IPopCallBack callback;

    public MyPopUpWindow(Context context, String[] data, View parentView, IPopCallBack callback) {
        this.mContext = context;
        this.data = data;
        this.parentView = parentView;
        this.callback = callback;

    }

    private void setListener(final int topPositionClickable) {
        // ListView Item点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Row 0 is ignored only when topPositionClickable is 0. Then the tap does nothing
                // and the window stays open; every other tap reports and dismisses.
                if (position != 0 || topPositionClickable != 0) {
                    if (callback != null) {
                        callback.callBack(list.get(position).getText(), list.get(position).getStatus());
                    }

                    // dismiss当前window
                    popwindow.dismiss();
                }
            }
        });
    }

    public PopupWindow getWindow(){
        return popwindow;
    }
    /**
     * 设置数据
     *
     * @param data     数据源
     * @param listView 对应的listview
     */
    public void setData(String[] data, ListView listView) {
        // Each entry pairs the item's index, as a string, with its label from data. The adapter
        // and the click listener share this list.
        list = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            list.add(new FriendFinderBean("" + i, data[i]));
        }

        // 设置Adapter
        listView.setAdapter(new PopupAdapter(list));
    }

    /**
     * 引用pop的XML文件
     *
     * @param which 选择哪个布局
     */
    public View inflateView(int which) {
        View v = null;
        // Only layout code 1 yields a view, showing the first list and hiding the other two; any
        // other code returns null.
        switch (which){
            case 1:
                // 装载XML文件
                v = View.inflate(mContext, R.layout.act_friendfinder_check_listview, null);
                v.findViewById(R.id.first_listview).setVisibility(View.VISIBLE);
                v.findViewById(R.id.second_listview).setVisibility(View.GONE);
                v.findViewById(R.id.third_listview).setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return v;
    }

    /**
     * 显示
     *
     * @param layout    选择Layout布局
     * @param positon   显示的位置
     * @param size      显示的范围
     * @param clickable popWindow布局的第一个位置(0)是否可以点击
     */
    public void showPopup(int layout, int positon, int size, int clickable) {
        View v = inflateView(layout);
        // Size code 0 uses the anchor width minus 200 px, and 1 uses the full width. Both wrap the
        // height under 13 items, otherwise they cap it at half the anchor height plus 200. For
        // example, a 1000x1600 anchor with 20 items under code 0 gives 800x1000. Code 2 uses the
        // anchor width, wrapping under 7 items, otherwise a third of the anchor height.
        switch (size) {
            case 0:// 第一种大小状态
                    if (data.length < 13) {
                        popwindow = new PopupWindow(v, parentView.getWidth() - 200, WindowManager.LayoutParams.WRAP_CONTENT, true);
                    } else {
                        popwindow = new PopupWindow(v, parentView.getWidth() - 200, parentView.getHeight() / 2 + 200, true);
                    }
                break;
            case 1:// 第二种大小状态
                    if (data.length < 13) {
                        popwindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                    } else {
                        popwindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, parentView.getHeight() / 2 + 200, true);
                    }
                break;
            case 2:
                    if (data.length < 7) {
                        popwindow = new PopupWindow(v, parentView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
                    } else {
                        popwindow = new PopupWindow(v, parentView.getWidth(), parentView.getHeight() / 3, true);
                    }
                    break;
        }

        // Only first_listview is filled, matching the one list that layout 1 makes visible.
        listView = (ListView) v.findViewById(R.id.first_listview);
        setData(data, listView);

        // 实例化一个ColorDrawable颜色为白色
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        // 设置弹出窗体的背景
        popwindow.setBackgroundDrawable(dw);
        // 设置弹出窗体外部可点击
        popwindow.setOutsideTouchable(true);

        // Position 0 centres the window on the anchor's window, 1 pins it to the bottom, and 2
        // drops it down below the anchor view.
        switch (positon) {
            case 0:
                popwindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
                break;
            case 1:
                popwindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case 2:
                popwindow.showAsDropDown(parentView);
                break;
        }

        // The click listener is attached after the list is filled, and it reads the list created
        // by this call.
        setListener(clickable);
    }

    public interface IPopCallBack {
        void callBack(String str, String key);
    }

    /**
     * Pop Adapter
     */
    private class PopupAdapter extends BaseAdapter {

        private List<FriendFinderBean> list;

        public PopupAdapter(List<FriendFinderBean> list) {
            this.list = list;
        }

        @Override public int getCount() {
            return list.size();
        }

        @Override public Object getItem(int position) {
            return list.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled: a new row is inflated only when convertView is null, and its
         * ViewHolder is kept as the tag for reuse.
         */
        @Override public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.item_friendfinder_pop, null);
                holder.getView(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // 相应的字体描述...
            holder.poptext.setText(list.get(position).getText());
            return convertView;
        }

        class ViewHolder {
            TextView poptext;

            public void getView(View v) {
                poptext = (TextView) v.findViewById(R.id.text);
            }
        }
    }
}
