/*
 * Adapter that shows Attraction items as text rows in PopupListWindow's list, one row per item in
 * list order. Selected items use the textorg color and the others textBlcak. It keeps a reference
 * to the caller's list, so selection flags that PopupListWindow sets show once the list redraws.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;

import java.util.List;

/**
 * 弹窗适配器
 */
class PopListAdapter extends BaseAdapter {

    private List<Attraction> items;

    private Context context;

    public PopListAdapter(List<Attraction> items, Context context) {

        this.items = items;

        this.context = context;
    }

    @Override public int getCount() {

        return items.size();
    }

    @Override public Object getItem(int position) {

        return items.get(position);
    }

    @Override public long getItemId(int position) {

        // The position doubles as the item id.
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Inflates only when no recycled view is supplied, and caches the TextView in the tag so
        // later calls skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(this.context, R.layout.adapter_poplistview, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.popadapter_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(items.get(position).getName());
        // Both branches set a color because a recycled row may still carry the other one.
        if (items.get(position).isSelected()) {

            viewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.textorg));
        } else {

            viewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.textBlcak));
        }
        return convertView;
    }

    class ViewHolder {

        TextView textView;
    }
}
