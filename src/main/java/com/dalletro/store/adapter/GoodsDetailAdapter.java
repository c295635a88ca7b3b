/*
 * Lays out a goods detail list as a placeholder row at position 0, then a title row at position 1
 * only when title is non-empty, then one image row per URL. getItemCount and getItemViewType both
 * derive this layout from title and imageUrls, and onBindViewHolder subtracts the same number of
 * header rows to find the image index, so the three must stay in agreement. setTitle only stores
 * the new value; counts and types are re-derived from it the next time the list queries them.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

/**
 * 商品详情页面 adapter
 */

public class GoodsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String title;

    private Context context;
    private List<String> imageUrls;
    private LayoutInflater inflater;

    private final int TYPE_TEMP = 0;
    private final int TYPE_TEXT = 1;
    private final int TYPE_IMAGE = 2;


    public GoodsDetailAdapter(Context context, String title, List<String> imageUrls) {
        this.context = context;
        this.title = title;
        this.imageUrls = imageUrls;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (imageUrls == null || imageUrls.size() == 0) {
            // With no images only header rows remain: 1 for the placeholder alone, 2 when a title
            // row is added.
            return TextUtils.isEmpty(title) ? 1 : 2;
        } else {
            // Example: 3 URLs with a title give 5 rows (placeholder, title, 3 images); without a
            // title, 4.
            return TextUtils.isEmpty(title) ? imageUrls.size() + 1 : imageUrls.size() + 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TEMP:
                break;
            case TYPE_TEXT:
                TextHolder textHolder = (TextHolder) holder;
                textHolder.textView.setText(title);
                break;
            case TYPE_IMAGE:
                // Image index is position minus the header rows: with a title, position 2 maps to
                // imageUrls[0]; without one, position 1 does.
                int data = TextUtils.isEmpty(title) ? position - 1 : position - 2;// 图片
                String imageUrl = imageUrls.get(data);
                // An empty URL skips the load, so a reused image view keeps whatever picture it
                // last held.
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageHolder imageHolder = (ImageHolder) holder;
                    GlideUtil.loadSizedImage(context, imageHolder.imageView, "http://203.0.113.10:8080/ggwImg/" + imageUrl, 1);
                }
                break;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the placeholder whenever the list has rows, even with no title and no
        // images.
        if (position == 0) {
            return TYPE_TEMP;
        } else if (!TextUtils.isEmpty(title) && position == 1) {
            return TYPE_TEXT;
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_TEXT:
                view = inflater.inflate(R.layout.goods_detail_item_txt, parent, false);
                holder = new TextHolder(view);
                break;
            case TYPE_IMAGE:
            // Any view type other than text or placeholder gets an image holder.
            default:
                view = inflater.inflate(R.layout.goods_detail_item_img, parent, false);
                holder = new ImageHolder(view);
                break;
            case TYPE_TEMP:
                view = inflater.inflate(R.layout.goods_detail_item_temp, parent, false);
                holder = new PlaceholderHolder(view);
                break;
        }
        return holder;
    }

    class TextHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_goods_detail_item_desc);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_goods_detail_item);
        }
    }

    /**
     * Holder for the top placeholder row; onBindViewHolder binds nothing to it.
     */
    class PlaceholderHolder extends RecyclerView.ViewHolder {
        public PlaceholderHolder(View itemView) {
            super(itemView);
        }
    }
}
