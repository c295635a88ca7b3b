/*
 * Shows shop search results using the same row layout and view ids as the home-page goods list.
 * getView inflates a row only when none is recycled and keeps a ButterKnife ViewHolder in the tag.
 * It sets the image height from the screen width and fills the views from the ShopBean at that
 * position. Unlike the home list, the first image URL is loaded exactly as the bean gives it, with
 * no base URL prepended.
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
import com.dalletro.common.bean.ShopBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

/**
 * 商店搜索结果适配器
 */
public class ShopSearchAdapter extends BaseAdapter {

    private Context context;

    /**
     * Held by reference; changes the caller makes appear after notifyDataSetChanged.
     */
    private List<ShopBean> shops;

    public ShopSearchAdapter(List<ShopBean> shops, Context context) {
        this.shops = shops;
        this.context = context;
    }

    @Override
    public int getCount() {
        return shops.size();
    }

    @Override
    public Object getItem(int position) {
        return shops.get(position);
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
        // Read from the tag on both paths, so fresh and recycled views are bound the same way.
        ViewHolder holder = (ViewHolder) view.getTag();
        ShopBean homeItemBean = shops.get(position);
        // Only the first comma-separated URL is used; a value without a comma comes back whole.
        String[] urls = homeItemBean.getImgUrl().split(",");

        // Height of the image. For example, screenWidth 1080 with 12dp at 36px gives (1080 - 36) / 2
        // = 522px. The width fills the parent.
        int width = (DateUtils2.screenWidth - DensityUtils.dpToPx(12.0F, context)) / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        holder.indexShopIv.setLayoutParams(params);
        GlideUtil.loadAutoSizedImage(context, holder.indexShopIv, urls[0], 2);
        holder.indexShopNameTv.setText(homeItemBean.getName());
        // The price uses the shared priceFormat with a currency sign in front; the sales count
        // comes from getNumber.
        holder.indexShopPriceTv.setText("￥ " + DateUtils2.priceFormat.format(homeItemBean.getPrice()));
        holder.indexShopNumberTv.setText("销量: " + homeItemBean.getNumber());
        return view;
    }

    /**
     * Bound by ButterKnife.bind in the constructor; the matching binder's unbinder nulls the
     * fields.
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
