/*
 * Lists the strings of a menu array, one per item_oper_menu row, with the position as both the
 * item index and the id.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;

/**
 * 操作菜单的列表，每行显示一个菜单项文字
 */
public class OperMenuAdapter extends BaseAdapter {
    private Context context;
    private String[] menuArray;

    public OperMenuAdapter(Context context, String[] menuArray) {
        this.context = context;
        this.menuArray = menuArray;
    }

    @Override
    public int getCount() {
        // A null array gives zero rows, so getItem and getView are never asked for any position.
        return menuArray == null ? 0 : menuArray.length;
    }

    @Override
    public Object getItem(int position) {
        return menuArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent and attachToRoot false applies the row layout's params
            // without attaching the row a second time.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_oper_menu, parent, false);
        }
        TextView menuTv = convertView.findViewById(R.id.tv_menu_item);
        menuTv.setText(menuArray[position]);
        return convertView;
    }
}
