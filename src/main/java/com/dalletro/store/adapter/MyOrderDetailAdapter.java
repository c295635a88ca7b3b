/*
 * Lists the goods of one order, one row per order item, showing name, price, up to two parameter
 * pairs, an image and a quantity. A tap on the row opens OrderDetailsActivity. getView recycles
 * rows through a ViewHoder stored in the row tag and fills every view for the current position on
 * each call. The click handler combines three things at that position: the order item, the shop id
 * given to the constructor, and the element of a second list. That second list must therefore line
 * up with the order items index by index.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.ShopAllOrderBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.store.activity.order.OrderDetailsActivity;

import java.util.List;

public class MyOrderDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ShopAllOrderBean.DataBean.OrderlistinglistBean> orderItems;
    private Context context;
    /**
     * The shop id is fixed at construction and sent as the "sId" extra for every row.
     */
    private int shopId;
    /**
     * This list is read at the same position as orderItems when a row is clicked, to supply the
     * "hoiAlias" extra.
     */
    private List<ShopAllOrderBean.DataBean.ListBean> hoiBeans;

    public MyOrderDetailAdapter(Context context, List<ShopAllOrderBean.DataBean.OrderlistinglistBean> orderItems, int shopId,List<ShopAllOrderBean.DataBean.ListBean> hoiBeans) {
        inflater = LayoutInflater.from(context);
        this.orderItems = orderItems;
        this.context = context;
        this.shopId = shopId;
        this.hoiBeans=hoiBeans;
    }

    @Override
    public int getCount() {
        return orderItems.size();
    }

    @Override
    public Object getItem(int position) {
        return orderItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder hoder = null;

        if (convertView == null) {
            // The layout is inflated with a null parent, and the holder is tagged on the row so
            // that a recycled row skips the view lookups.
            convertView = inflater.inflate(R.layout.item_myorder_good_details, null);
            hoder = new ViewHoder(convertView);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }


        hoder.goods_comment_name_tv.setText(orderItems.get(position).getOlGoodsName());
        hoder.goods_price_tv.setText("￥" + DateUtils2.priceFormat.format(orderItems.get(position).getOlGoodsPrice()));
        // An empty first parameter hides both its label and its value. The else branch makes them
        // visible again, because a recycled row may still have them hidden from an earlier
        // position.
        if (orderItems.get(position).getOlGoodsParam1().equals("")) {
            hoder.olGoodsParam1.setVisibility(View.GONE);
            hoder.olGoodsValue1.setVisibility(View.GONE);
        } else {
            hoder.olGoodsParam1.setVisibility(View.VISIBLE);
            hoder.olGoodsValue1.setVisibility(View.VISIBLE);
            // A colon is added after the label, so a parameter "Color" with the value "Red" shows
            // as "Color:" next to "Red".
            hoder.olGoodsParam1.setText(orderItems.get(position).getOlGoodsParam1() + ":");
            hoder.olGoodsValue1.setText(orderItems.get(position).getOlGoodsValue1());
        }
        // The second parameter pair follows the same hide-or-show rule, independently of the
        // first, so a row can show one pair, both or neither.
        if (orderItems.get(position).getOlGoodsParam2().equals("")) {
            hoder.olGoodsParam2.setVisibility(View.GONE);
            hoder.olGoodsValue2.setVisibility(View.GONE);
        } else {
            hoder.olGoodsParam2.setVisibility(View.VISIBLE);
            hoder.olGoodsValue2.setVisibility(View.VISIBLE);
            hoder.olGoodsParam2.setText(orderItems.get(position).getOlGoodsParam2() + ":");
            hoder.olGoodsValue2.setText(orderItems.get(position).getOlGoodsValue2());
        }

        GlideUtil.loadAutoSizedImage(this.context, hoder.good_icon_iv, "http://203.0.113.10:8080/ggwImg/" + orderItems.get(position).getOlGoodsImg(), 4);
        // The quantity is shown with an "X " prefix, so a count of 3 reads "X 3".
        hoder.olGoodsCount.setText("X "+orderItems.get(position).getOlGoodsCount());
        // A new listener replaces the previous one on every bind, so a recycled row opens the item
        // at its current position. That is why position is final and captured here.
        hoder.good_derails_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does nothing unless both lists are non-null and non-empty. hoiBeans is
                // then indexed by the row position, so it must hold at least as many elements as
                // orderItems.
                if(hoiBeans!=null&&hoiBeans.size()!=0&&orderItems!=null&&orderItems.size()!=0) {
                    Intent intent=new Intent(context, OrderDetailsActivity.class);
                    // The order id and shop id are passed as strings made by appending "".
                    intent.putExtra("oId", orderItems.get(position).getOId() + "");
                    intent.putExtra("sId",shopId + "");
                    intent.putExtra("hoiAlias",hoiBeans.get(position).getHOI_ALIAS());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    static class ViewHoder {
        @BindView(R.id.goods_comment_name_tv)
        TextView goods_comment_name_tv;
        @BindView(R.id.goods_price_tv)
        TextView goods_price_tv;
        @BindView(R.id.olGoodsParam1)
        TextView olGoodsParam1;
        @BindView(R.id.olGoodsParam2)
        TextView olGoodsParam2;
        @BindView(R.id.olGoodsCount)
        TextView olGoodsCount;
        @BindView(R.id.olGoodsValue1)
        TextView olGoodsValue1;
        @BindView(R.id.olGoodsValue2)
        TextView olGoodsValue2;
        @BindView(R.id.good_icon_iv)
        ImageView good_icon_iv;
        @BindView(R.id.good_derails_llyt)
        LinearLayout good_derails_llyt;

        ViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
