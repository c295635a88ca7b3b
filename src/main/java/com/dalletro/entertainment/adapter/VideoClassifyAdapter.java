/*
 * Binds VideoClassifyBean items to the video_show_classify_adapter layout through the
 * CommonAdapter base. convert casts the item at the position, has Glide load its image into the
 * ImageView and sets its name as the text.
 */
package com.dalletro.entertainment.adapter;

import base.CommonAdapter;
import base.CommonViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.VideoClassifyBean;

import java.util.List;

public class VideoClassifyAdapter extends CommonAdapter {
    public VideoClassifyAdapter(Context context, List<?> mDatas) {
        super(context, mDatas);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        ImageView videoImg = holder.getImageView(R.id.video_show_classify_img);
        VideoClassifyBean bean = (VideoClassifyBean) datas.get(position);
        // The image address is a fixed server path with the bean's image id appended.
        Glide.with(context).load("http://203.0.113.10:8080/images/" + bean.getImgId()).into(videoImg);
        holder.getTextView(R.id.video_show_classify_tv).setText(bean.getName());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.video_show_classify_adapter;
    }
}
