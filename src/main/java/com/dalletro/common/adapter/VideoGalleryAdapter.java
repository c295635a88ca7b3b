/*
 * Shows video thumbnails in a RecyclerView, one image per row. The image is loaded from the
 * entry's videoImg address when a network is available, or a bundled background picture is used
 * otherwise. onCreateViewHolder inflates the item and finds the image view once per holder, and
 * onBindViewHolder picks the image and attaches a click handler. The click listener must be set
 * before rows are bound, because binding attaches a handler only while a listener is present.
 */
package com.dalletro.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalletro.common.R;
import com.dalletro.common.bean.AboutWeVideoList;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.NetworkUtils;

import java.util.List;

public class VideoGalleryAdapter extends RecyclerView.Adapter<VideoGalleryAdapter.GalleryViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<AboutWeVideoList.DataBean.VideoListBean> videos;
    private GalleryItemClickListener listener;

    private String tag = "GalleryAdapter";

    public VideoGalleryAdapter(Context context, List<AboutWeVideoList.DataBean.VideoListBean> videos) {
        inflater = LayoutInflater.from(context);
        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.aboutitem, parent,
                false);
        GalleryViewHolder viewHolder = new GalleryViewHolder(view);
        // The image view is looked up here rather than in the holder's constructor, so the
        // holder's field stays null until this line runs.
        viewHolder.imageView = (ImageView) view
                .findViewById(R.id.id_index_gallery_item_image);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GalleryViewHolder holder, final int position) {
        // Connectivity is checked on every bind, so a row bound while offline keeps the fallback
        // image until it is bound again.
        if (NetworkUtils.isNetworkAvailable(context)) {
            String videoImg = videos.get(position).getVideoImg();
            LogUtils.log(tag, "videoImg: " + videoImg);
            GlideUtil.loadBannerImage(context, videoImg, holder.imageView);
        } else {
            holder.imageView.setImageResource(R.mipmap.background1);
        }

        if (listener != null) {
            //为条目设置点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView, position);
                }
            });
        }
    }


    public void setOnItemClickListener(GalleryItemClickListener listener) {
        this.listener = listener;
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        public GalleryViewHolder(View view) {
            super(view);
        }

        ImageView imageView;
    }

    public interface GalleryItemClickListener {
        void onItemClick(View view, int pos);
    }
}
