/*
 * Feeds a list of collected goods to an AdapterView, one row per list element, each showing an
 * image, a shortened name and a formatted price. getView reuses recycled rows through a ViewHolder
 * kept in the row's tag and only inflates the item layout when no row is given. The holder's views
 * are filled by ButterKnife in its constructor, and each call then rewrites the image, name and
 * price for the current position. The list is held by reference and never copied, so the host must
 * call notifyDataSetChanged after changing it.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.CollectionGoodBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

public class MyCollectionGoodAdapter extends BaseAdapter {
    private List<CollectionGoodBean.DataBean.ListBean> beans;
    private Context context;


    public MyCollectionGoodAdapter(List<CollectionGoodBean.DataBean.ListBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay attached to an item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means nothing can be recycled: the layout is inflated and its holder
        // is stored as the tag, so later calls reach the views through getTag without looking them
        // up again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.act_my_collection_good_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CollectionGoodBean.DataBean.ListBean collectionShopBean = beans.get(position);
        // When G_IMG is empty or has no comma, the else branch appends the whole value to the
        // image prefix. "a.jpg,b.jpg" splits to ["a.jpg","b.jpg"], and only "a.jpg" is loaded.
        if (!TextUtils.isEmpty(collectionShopBean.getG_IMG()) && collectionShopBean.getG_IMG().contains(",")) {
            // several images are comma-separated; show the first one
            String[] bannerImages = collectionShopBean.getG_IMG().split(",");
            GlideUtil.loadImage(context, "http://203.0.113.10:8080/ggwImg/" + bannerImages[0],
                    viewHolder.photoIV);

        } else {
            GlideUtil.loadImage(context, "http://203.0.113.10:8080/ggwImg/" + collectionShopBean.getG_IMG(),
                    viewHolder.photoIV);
        }


        // Names longer than 25 characters are cut to their first 25 plus "...". A 30-character
        // name is shown as 28 characters, and a 25-character name is shown whole.
        if (collectionShopBean.getG_NAME().length() > 25) {
            String goodName = collectionShopBean.getG_NAME().substring(0, 25) + "...";
            viewHolder.houseNameTv.setText(goodName);
        } else {
            viewHolder.houseNameTv.setText(collectionShopBean.getG_NAME());
        }
        // The price goes through the shared DateUtils2.priceFormat and gets a yen sign and a space
        // in front of it.
        viewHolder.good_number.setText("￥ " + DateUtils2.priceFormat.format(collectionShopBean.getG_PRICE()));
        return convertView;
    }

    /**
     * Its fields are package-private and not final, so the matching ViewBinder can assign them and
     * later null them.
     */
    static class ViewHolder {
        @BindView(R.id.iv_image)
        ImageView photoIV;
        @BindView(R.id.tv_house_name)
        TextView houseNameTv;
        @BindView(R.id.tv_good_number)
        TextView good_number;
        @BindView(R.id.tv_collection_number)
        TextView collection_number;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
