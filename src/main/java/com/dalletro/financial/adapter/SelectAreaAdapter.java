/*
 * Lists TaskBean areas by their D_NAME value in select_area_adapter rows. No holder is kept, so
 * the name view is found again on each bind. The list is held by reference.
 */
package com.dalletro.financial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;

import java.util.List;

/**
 * 地区列表：显示地区名称
 */
public class SelectAreaAdapter extends BaseAdapter {
    private Context context;
    private List<TaskBean> areas;

    /**
     * Takes the context first, the reverse of the (list, context) order used by the other
     * adapters.
     */
    public SelectAreaAdapter(Context context, List<TaskBean> areas) {
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so layout params on the layout's root are not applied.
            convertView = View.inflate(context, R.layout.select_area_adapter, null);
        }
        ((TextView) convertView.findViewById(R.id.select_area_adapter_name)).setText(areas.get(position).getD_NAME());
        return convertView;
    }
}
