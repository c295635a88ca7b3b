/*
 * Shows one row per order, with a picture, a name cut to fit, the status text, phone and order
 * number. getView inflates a row only when none is recycled and keeps the bound holder as the
 * view's tag, then fills it from the order at that position. The order list is the caller's, used
 * directly for counts and lookups.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.NHGetOrderBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;

import java.util.List;

public class MyReservationAdapter extends BaseAdapter {
    private List<NHGetOrderBean.DataBean.OrderListBean> orders;
    private LayoutInflater inflater;
    private Context context;

    public MyReservationAdapter(Context context, List<NHGetOrderBean.DataBean.OrderListBean> orders) {
        inflater = LayoutInflater.from(context);
        this.orders = orders;
        this.context = context;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder = null;
        if (convertView == null) {
            // A null root means the row's own root layout params are not applied.
            convertView = inflater.inflate(R.layout.item_my_reservation, null);
            hoder = new ViewHoder(convertView);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }
        LogUtils.log("ceshi", "myreservationdadpter" + orders.get(position).getHNH_NAME());
        NHGetOrderBean.DataBean.OrderListBean bean = orders.get(position);
        GlideUtil.loadFixedSizeImage(context, hoder.picture, bean.getHNH_IMG(), 4);
        // Names over 8 characters are cut to the first 8 plus "...": a 10-character name shows 8
        // and the dots, while one of exactly 8 shows whole.
        if (bean.getHNH_NAME().length() > 8) {
            hoder.hotel_name.setText(bean.getHNH_NAME().substring(0, 8) + "...");
        } else {
            hoder.hotel_name.setText(bean.getHNH_NAME());
        }
        // Status, phone and order number are set on every call so a recycled row never keeps the
        // previous order's text.
        hoder.order_statue.setText(bean.getHO_ISUSE());
        hoder.tel.setText(bean.getHNH_PHONE());
        hoder.order_no.setText(bean.getHO_NO());
        return convertView;
    }

    static class ViewHoder {
        @BindView(R.id.item_img_order)
        ImageView picture;
        @BindView(R.id.order_no_tv)
        TextView order_no;
        @BindView(R.id.hotel_name_tv)
        TextView hotel_name;
        @BindView(R.id.order_statue_tv)
        TextView order_statue;
        @BindView(R.id.tel_tv)
        TextView tel;

        ViewHoder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
