/*
 * Fills a list or grid from a List of AVideoListList. Each row shows the item's image, which
 * GlideUtil loads from imgBaseUrl plus the item's VL_IMG, and its VL_NAME as the title. A
 * broadcast icon is shown or hidden for the whole adapter. Both constructors give every image the
 * same size, derived from DateUtils2.screenWidth, and rows are recycled through a
 * ButterKnife-bound ViewHolder kept as the view's tag. imgBaseUrl is read on each getView call, so
 * a change applies only to rows drawn afterwards.
 */
package com.dalletro.entertainment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.AVideoListList;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

public class VideoAdapter1 extends BaseAdapter {

    /**
     * Held by reference, not copied: getCount and getView read it live, so the caller must call
     * notifyDataSetChanged after changing it.
     */
    private List<AVideoListList> videos;
    private Context context;
    /**
     * A single LayoutParams object that every row's image view shares.
     */
    private RelativeLayout.LayoutParams imageLayoutParams;
    private String imgBaseUrl;

    /**
     * Chosen once at construction; it applies to every row alike.
     */
    private boolean showBroadcast;

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }

    public VideoAdapter1(List<AVideoListList> videos, Context context) {
        this.videos = videos;
        this.context = context;
        // Image width is half of DateUtils2.screenWidth minus 10, and height is 58% of that width,
        // using integer division. For example, screenWidth 1080 gives 530 by 307.
        imageLayoutParams = new RelativeLayout.LayoutParams(DateUtils2.screenWidth / 2 - 10, (DateUtils2.screenWidth / 2 - 10) * 58 / 100);
        showBroadcast = false;
    }

    public VideoAdapter1(List<AVideoListList> videos, Context context, boolean showBroadcast) {
        this.videos = videos;
        this.context = context;
        // Same sizing as the other constructor; only the broadcast flag differs.
        imageLayoutParams = new RelativeLayout.LayoutParams(DateUtils2.screenWidth / 2 - 10, (DateUtils2.screenWidth / 2 - 10) * 58 / 100);
        this.showBroadcast = showBroadcast;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.vide_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reapplied on every call, so recycled rows also get the shared size; FIT_XY stretches the
        // picture to fill that box whatever its aspect ratio.
        holder.videAdapterImg.setLayoutParams(imageLayoutParams);
        holder.videAdapterImg.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.loadImage(context, imgBaseUrl + videos.get(position).getVL_IMG(), holder.videAdapterImg);
        holder.videAdapterName.setText(videos.get(position).getVL_NAME());
        // Set in both branches because a recycled row keeps whatever visibility it had before.
        if (showBroadcast) {
            holder.iv_broadcast.setVisibility(View.VISIBLE);
        } else {
            holder.iv_broadcast.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.vide_adapter_img)
        ImageView videAdapterImg;
        @BindView(R.id.vide_adapter_name)
        TextView videAdapterName;

        @BindView(R.id.iv_broadcast)
        ImageView iv_broadcast;

        /**
         * Runs once per inflated row; recycled rows reuse the holder stored in the tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
