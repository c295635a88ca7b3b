/*
 * Grid adapter that shows one image per path, each given a height derived from the screen width
 * and loaded through GlideUtil. Item views are recycled, with a small holder kept in each view's
 * tag. When clickable is set, tapping an image opens CommonBigImageActivity on the full path list
 * at that index.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class ImageGridAdapter extends BaseAdapter {

    private LayoutInflater inflater; //视图容器
    private List<String> imagePaths;    //图片路径
    private Context context;
    private boolean clickable;
    private int itemLayoutId;
    /**
     * The layout given by itemLayoutId must contain an ImageView with id daily_furniture_iv, since
     * getView looks it up there.
     */
    public ImageGridAdapter(Context context, List<String> imagePaths,int itemLayoutId,boolean clickable){
        this.inflater = LayoutInflater.from(context);
        this.imagePaths = imagePaths;
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.clickable = clickable;
    }
    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageGridViewHolder holder = null;
        // A new view stores its holder as the tag; a recycled view reuses that holder and skips
        // the findViewById lookup.
        if(convertView == null){
            convertView = inflater.inflate(itemLayoutId,null);
            holder = new ImageGridViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.daily_furniture_iv);
            convertView.setTag(holder);
        }else {
            holder = (ImageGridViewHolder) convertView.getTag();
        }
        String imagePath = imagePaths.get(position);
        // Null or empty paths skip both the sizing and the loading.
        if (!TextUtils.isEmpty(imagePath)) {
            // Height is half of DateUtils2.screenWidth minus 36dp. For example, 1080 - 108 (36dp at
            // 3x density) = 972, halved to 486 px.
            int width = DateUtils2.screenWidth-DensityUtils.dpToPx(36.0F,context);
            width/=2;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    width);
            holder.imageView.setLayoutParams(params);
            GlideUtil.loadAutoSizedImage(context,holder.imageView,imagePath, 2);
        }
        if (clickable){
            // The listener is set on each bind and captures the final position, so each tap opens
            // the viewer at the image shown. The cast requires imagePaths to actually be an
            // ArrayList at runtime, or a ClassCastException follows.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonBigImageActivity.launch(context, (ArrayList) imagePaths,position);
                }
            });
        }
        return convertView;
    }

    private class ImageGridViewHolder {
        ImageView imageView;
    }
}
