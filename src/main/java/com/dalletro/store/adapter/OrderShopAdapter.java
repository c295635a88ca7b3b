/*
 * Shows an order confirmation grouped by shop: each row has the shop's round logo, its name and an
 * inner list of that shop's goods. The constructor builds one ConfirmGoodsAdapter per shop from
 * getList, kept in the same order as shops. getView attaches the matching adapter to the row's
 * MyListView by position. Rows are recycled through a holder stored in the view's tag.
 */
package com.dalletro.store.adapter;

import SunStarView.MyListView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.OrderShopBean;
import com.dalletro.common.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderShopAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<OrderShopBean> shops;
    private Context context;
    /**
     * Entry i serves shops.get(i). The list is built only in the constructor, so shops must not
     * grow afterwards or getView would index past its end.
     */
    List<ConfirmGoodsAdapter> childAdapters = new ArrayList<>();
    @Override
    public int getCount() {
        return shops.size();
    }

    public OrderShopAdapter(Context context, List<OrderShopBean> shops) {
        this.inflater = LayoutInflater.from(context);
        this.shops = shops;
        this.context = context;
        for (int i = 0;i<shops.size();i++){
            ConfirmGoodsAdapter adapter  = new ConfirmGoodsAdapter(this.context,shops.get(i).getList());
            childAdapters.add(adapter);
        }
    }

    @Override
    public Object getItem(int i) {
        return shops.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        OrderShopViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_daily_item, null);
            holder = new OrderShopViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.daily_icon_cv);
            holder.titleView = (TextView)convertView.findViewById(R.id.tv_title_parent);
            holder.childList = (MyListView)convertView.findViewById(R.id.index_end_item_gv);
            convertView.setTag(holder);
        } else {
            holder = (OrderShopViewHolder) convertView.getTag();
        }
        OrderShopBean bean = shops.get(position);
        // Setting the prebuilt adapter again on each bind makes a recycled row's inner list show
        // its new shop's goods.
        holder.childList.setAdapter(childAdapters.get(position));
        // The logo is loaded on every bind, using the shop's image name appended to a fixed server
        // prefix, and is drawn as a circle.
        GlideUtil.loadCircleImage(context, "http://203.0.113.10:8080/appImg/"+bean.getsImg(), holder.icon);
        if (!TextUtils.isEmpty(bean.getsName())) {
            holder.titleView.setText(bean.getsName());
        } else {
            // Clearing the title keeps a recycled row from showing the previous shop's name.
            holder.titleView.setText("");
        }
        return convertView;
    }
    private class OrderShopViewHolder {
        ImageView icon;
        TextView titleView;
        MyListView childList;
    }
}
