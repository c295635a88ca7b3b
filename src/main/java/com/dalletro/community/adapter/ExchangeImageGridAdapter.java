/*
 * Fills a three-column grid with images from a list of URL strings, loaded through GlideUtil. Each
 * new cell is inflated from the layout id given to the constructor, and its ImageView is cached in
 * a ViewHolder tag so recycled cells skip the lookup. When preview is on, tapping an image starts
 * CommonBigImageActivity with the tapped position and the whole URL list.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalletro.CommonBigImageActivity;
import com.dalletro.common.R;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ExchangeImageGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> imageUrls;
    private String tag = "CommunityExchangeGridAdapter";
    /**
     * Set only in the constructor, so it is fixed for the adapter's life and decides whether image
     * taps open the large-image screen.
     */
    private boolean showPreviewOnClick;
    /**
     * Any layout passed here must contain an ImageView with id daily_furniture_iv, because the
     * holder looks it up by that id.
     */
    private int itemLayoutRes;

    public ExchangeImageGridAdapter(Context context, List<String> ImageUrls, int itemLayoutRes, boolean showPreviewOnClick) {
        this.inflater = LayoutInflater.from(context);
        this.imageUrls = ImageUrls;
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
        this.showPreviewOnClick = showPreviewOnClick;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Every view made here gets a ViewHolder tag, and the else branch relies on that when
            // it casts getTag() for a recycled view.
            convertView = inflater.inflate(itemLayoutRes, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.daily_furniture_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With the flag off no listener is ever set, and since the flag cannot change, recycled
        // views never carry one either.
        if (showPreviewOnClick) {
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bigImageIntent = new Intent(context, CommonBigImageActivity.class);
                    // position is captured per bind, and rebinding a recycled view replaces the
                    // listener, so a tap always sends the index currently shown.
                    bigImageIntent.putExtra("position", position);
                    // The cast needs the constructor's list to be an ArrayList; any other List
                    // type throws ClassCastException when an image is tapped.
                    bigImageIntent.putStringArrayListExtra("urlList", (ArrayList<String>) imageUrls);
                    context.startActivity(bigImageIntent);
                }
            });
        }

        String imageUrl = imageUrls.get(position);
        // Three images per row after 40dp. With DateUtils2.screenWidth 1080 and 40dp as 120px, each
        // image is (1080 - 120) / 3 = 320px high.
        int itemHeight = (DateUtils2.screenWidth - DensityUtils.dpToPx(40.0F, context)) / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        viewHolder.imageView.setLayoutParams(params);

        GlideUtil.loadAutoSizedImage(context, viewHolder.imageView, imageUrl, 3);
        return convertView;
    }

    /**
     * Holds the cell's image view so findViewById runs once per inflated view, not once per bind.
     */
    private class ViewHolder {
        ImageView imageView;
    }
}
