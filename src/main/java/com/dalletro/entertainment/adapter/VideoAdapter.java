/*
 * Grid adapter over VideoBean. Each cell passes imgurl to GlideUtil.loadImage and shows title and
 * introduce as text. Cells are inflated from video_adapter once and then recycled, with a
 * ViewHolder stored in the view tag so view lookups happen only at inflate time. The list is held
 * by reference, so additions or removals need notifyDataSetChanged.
 */
package com.dalletro.entertainment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.VideoBean;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

/**
 * 视频宫格：图片、标题、简介
 */
public class VideoAdapter extends BaseAdapter {

    private List<VideoBean> videos;
    private Context context;

    public VideoAdapter(List<VideoBean> videos, Context context) {
        this.videos = videos;
        this.context = context;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.video_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder that was attached when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is fetched once per bind, so all three fields come from the same item.
        VideoBean video = videos.get(position);
        GlideUtil.loadImage(context, video.getImgurl(), holder.videoImg);
        holder.videoTitle.setText(video.getTitle());
        holder.videoIntroduce.setText(video.getIntroduce());
        return convertView;
    }

    /**
     * A static nested class holds no reference to the adapter. It caches the three child views
     * found when the cell was created.
     */
    static class ViewHolder {
        ImageView videoImg;
        TextView videoTitle;
        TextView videoIntroduce;

        ViewHolder(View view) {
            videoImg = view.findViewById(R.id.video_adapter_img);
            videoTitle = view.findViewById(R.id.video_adapter_title);
            videoIntroduce = view.findViewById(R.id.video_adapter_introduce);
        }
    }
}
