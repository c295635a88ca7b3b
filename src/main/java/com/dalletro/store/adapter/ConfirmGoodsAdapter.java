/*
 * Binds one cart line of an order confirmation: goods name, quantity, image, formatted price and a
 * text built from up to two parameter name and value pairs. Views are recycled through a holder
 * kept in the view's tag. OrderShopAdapter in this package creates one of these per shop for the
 * shop's inner list.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.ConfirmOrderBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

public class ConfirmGoodsAdapter extends BaseAdapter {
    private List<ConfirmOrderBean.DataBean.ShoppingcartlistBean> items;
    private LayoutInflater inflater;
    private Context context;

    public ConfirmGoodsAdapter(Context context, List<ConfirmOrderBean.DataBean.ShoppingcartlistBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        ConfirmGoodsViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_child_layout, null);
            holder = new ConfirmGoodsViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.id_iv_logo);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_items_child);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.category_item_r1_layout);
            holder.descView = (TextView)convertView.findViewById(R.id.tv_items_child_desc);
            holder.discountPriceView = convertView.findViewById(R.id.id_tv_discount_price);
            holder.countView = convertView.findViewById(R.id.id_tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmGoodsViewHolder) convertView.getTag();
        }

        ConfirmOrderBean.DataBean.ShoppingcartlistBean bean = items.get(position);
        if (!TextUtils.isEmpty(bean.getScGoodsName())) {
            holder.nameView.setText(bean.getScGoodsName());
        }
        if (!TextUtils.isEmpty(""+bean.getScGoodsCount())) {
            // Quantity is shown with an x prefix, so a count of 3 becomes x3.
            holder.countView.setText("x"+bean.getScGoodsCount());
        }
        if (!TextUtils.isEmpty(bean.getScGoodsImg())) {
            GlideUtil.loadAutoSizedImage(context,holder.icon,"http://203.0.113.10:8080/appImg/"+bean.getScGoodsImg(),4);
        }
        if (!TextUtils.isEmpty(""+bean.getScGoodsPrice())) {
            // The price goes through the shared DateUtils2.priceFormat and is prefixed with a yen
            // sign and a space.
            holder.discountPriceView.setText("￥ "+ DateUtils2.priceFormat.format(bean.getScGoodsPrice()));
        }
        // desc joins the two pairs. With Color/Red and Size/L it becomes Color:Red  Size:L. With
        // only the second pair it is Size:L, and with only the first it is Color:Red followed by
        // two spaces. A pair is included only when its value is non-empty; its name is not
        // checked.
        String desc = "";
        if (!TextUtils.isEmpty(bean.getScParamValue())) {
            desc = bean.getScParamName()+":"+bean.getScParamValue()+"  ";
        }
        if (!TextUtils.isEmpty(bean.getScParamValue2())) {
            desc = desc+bean.getScParamName2()+":"+bean.getScParamValue2();
        }
        if (!TextUtils.isEmpty(desc)) {
            holder.descView.setText(desc);
        } else {
            // Clearing the text here stops a recycled row from keeping the previous item's
            // parameters.
            holder.descView.setText("");
        }
        return convertView;
    }
    private class ConfirmGoodsViewHolder {
        ImageView icon;
        TextView nameView;
        TextView descView;
        TextView discountPriceView;
        TextView countView;
        LinearLayout layout;
    }
}
