/*
 * Shows a list of collected shops, one row per element, each with the shop image, a shortened shop
 * name and two counts. getView recycles rows: it inflates the layout and tags it with a ViewHolder
 * only when no row is given, and otherwise takes the holder back from the tag. Every call then
 * rewrites all four views from the element at that position. The list is kept by reference, so
 * changes to it show only after notifyDataSetChanged.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.CollectionShopBean;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

public class MyCollectionShopAdapter extends BaseAdapter {
    private List<CollectionShopBean.DataBean.ListBean> beans;
    private Context context;


    public MyCollectionShopAdapter(List<CollectionShopBean.DataBean.ListBean> beans, Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is stored in the row's tag so the cast in the else branch can get it back
            // when the row is recycled.
            convertView = View.inflate(context, R.layout.act_my_collection_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CollectionShopBean.DataBean.ListBean collectionShopBean = beans.get(position);
        // S_IMG is appended whole to the image prefix. Unlike the goods adapter, there is no
        // splitting on commas here.
        GlideUtil.loadImage(context, "http://203.0.113.10:8080/ggwImg/" + collectionShopBean.getS_IMG(),
                viewHolder.photoIV);
        // Over 25 characters, the name becomes its first 25 characters plus "...". For example, 26
        // characters are shown as 25 characters followed by the ellipsis.
        if (collectionShopBean.getS_NAME().length() > 25) {
            String shopName = collectionShopBean.getS_NAME().substring(0, 25) + "...";
            viewHolder.houseNameTv.setText(shopName);
        } else {
            viewHolder.houseNameTv.setText(collectionShopBean.getS_NAME());
        }
        // Appending "" turns each count into a String, so the CharSequence overload of setText is
        // the one that is called.
        viewHolder.good_number.setText(collectionShopBean.getCount()+"");
        viewHolder.collection_number.setText(collectionShopBean.getS_COLLECTION_COUNT()+"");
        return convertView;
    }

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
