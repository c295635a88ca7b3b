/*
 * Shows facility names from shineiBean items and marks checked ones through the TextView's
 * selected state. The check state lives in the beans, so toggling a facility means changing the
 * bean and then calling notifyDataSetChanged. No holder is kept, so the TextView is looked up
 * again each bind.
 */
package com.dalletro.financial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.shineiBean;

import java.util.List;

/**
 * 室内设施：名称，选中的设施高亮
 */
public class ShiNeiSheShiAdapter extends BaseAdapter {
    private List<shineiBean> facilities;
    private Context context;

    public ShiNeiSheShiAdapter(List<shineiBean> facilities, Context context) {
        this.facilities = facilities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return facilities.size();
    }

    @Override
    public Object getItem(int position) {
        return facilities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.shinei_sheshi_adapter, null);
        }
        TextView name = convertView.findViewById(R.id.shinei_sheshi_adapter_tv);
        name.setText(facilities.get(position).getName());
        // selected is set on every bind, true or false, so recycled rows never keep another item's
        // highlight.
        name.setSelected(facilities.get(position).isCheck());
        return convertView;
    }
}
