/*
 * Shows home-page goods as rows with an image, name, price and sales count. getView inflates
 * item_new_arriva only for a fresh row and binds its views through a ButterKnife ViewHolder kept
 * as the tag. It then sizes the image from the screen width and fills every view from the
 * HomeItemBean at that position.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.HomeItemBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

/**
 * 首页item数据
 */
public class ShopHomeItemAdapter extends BaseAdapter {

    String logTag = "ShopHomeItemAdapter";
    private Context context;

    /**
     * Held by reference; changes the caller makes appear after notifyDataSetChanged.
     */
    private List<HomeItemBean> homeItems;

    public ShopHomeItemAdapter(List<HomeItemBean> homeItems, Context context) {
        this.homeItems = homeItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return homeItems.size();
    }

    @Override
    public Object getItem(int position) {
        return homeItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (null == view) {
            view = View.inflate(context, R.layout.item_new_arriva, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // The holder is read back from the tag on both paths, so fresh and recycled views are
        // bound the same way.
        ViewHolder holder = (ViewHolder) view.getTag();
        HomeItemBean homeItemBean = homeItems.get(position);
        // GImg holds comma-separated image paths and only the first is shown. A value with no
        // comma comes back whole as that first entry.
        String[] urls = homeItemBean.getGImg().split(",");

        // The image fills the parent's width, and its height is this value. For example, screenWidth
        // 1080 with 12dp at 36px gives (1080 - 36) / 2 = 522px.
        int width = (DateUtils2.screenWidth - DensityUtils.dpToPx(12.0F, context)) / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        holder.indexShopIv.setLayoutParams(params);
        // The path is joined to the fixed image base URL before loading.
        GlideUtil.loadAutoSizedImage(context, holder.indexShopIv, "http://203.0.113.10:8080/img/" + urls[0], 2);
        holder.indexShopNameTv.setText(homeItemBean.getGName());
        // The price goes through the shared priceFormat and gets a currency sign in front.
        holder.indexShopPriceTv.setText("￥ " + DateUtils2.priceFormat.format(homeItemBean.getGPrice()));
        holder.indexShopNumberTv.setText("销量: " + homeItemBean.getGCount());
        return view;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor using the annotated ids; the
     * matching binder's unbinder nulls them.
     */
    static class ViewHolder {
        @BindView(R.id.index_shop_iv)
        ImageView indexShopIv;
        @BindView(R.id.index_shop_name_tv)
        TextView indexShopNameTv;
        @BindView(R.id.index_shop_price_tv)
        TextView indexShopPriceTv;
        @BindView(R.id.index_shop_number_tv)
        TextView indexShopNumberTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
