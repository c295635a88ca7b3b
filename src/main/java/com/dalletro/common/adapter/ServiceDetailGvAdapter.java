/*
 * Feeds a grid of service items, each a checkbox with the item name and a price row shown only
 * while the item is checked. getView gets a cell's holder back through its tag and copies the
 * item's check state, name and price into it. It then installs a listener that stores each check
 * change back on the item and redraws the whole grid.
 */
package com.dalletro.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ListOne;

import java.util.List;

public class ServiceDetailGvAdapter extends BaseAdapter {

    private Context context;
    private List<ListOne> items;

    public ServiceDetailGvAdapter(Context context, List<ListOne> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The holder lives in the view tag, so reused cells skip inflating and binding.
        ViewHolder holder = null;
        if( convertView == null ) {
            convertView = View.inflate(context, R.layout.publish_service_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ListOne listOne = items.get(position);
        holder.cb_publish_service_item.setChecked(listOne.isCheck());
        holder.cb_publish_service_item.setText(listOne.getJsName());
        // Visibility follows the stored flag rather than the box, so the price row tracks the item
        // across redraws.
        if( listOne.isCheck() ) {
            holder.ll_item_price.setVisibility(View.VISIBLE);
        } else {
            holder.ll_item_price.setVisibility(View.GONE);
        }
        // A null reference price is shown as empty text.
        holder.tv_item_price.setText(listOne.getReferencePrice() == null ? "" : listOne.getReferencePrice());

        holder.cb_publish_service_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is written back before notifyDataSetChanged, so the redraw shows or
                // hides this item's price row.
                items.get(position).setCheck(isChecked);
                notifyDataSetChanged();
            }
        });


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_publish_service_item)
        CheckBox cb_publish_service_item;
        @BindView(R.id.tv_publish_service_item_price)
        TextView tv_item_price;
        @BindView(R.id.ll_publish_service_item_price)
        LinearLayout ll_item_price;

        ViewHolder( View v ) {
            ButterKnife.bind(this, v);
        }
    }
}
