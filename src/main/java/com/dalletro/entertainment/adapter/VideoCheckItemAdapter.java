/*
 * Episode grid that shows each EpisodeBean's id in a TextView and reflects the bean's check flag
 * through that view's selected state. The check state lives in the beans, so moving the highlight
 * means updating the beans and then calling notifyDataSetChanged. No holder is kept, so the
 * TextView is looked up again on every bind.
 */
package com.dalletro.entertainment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.EpisodeBean;

import java.util.List;

/**
 * 选集宫格：显示集数，选中的一集高亮
 */
public class VideoCheckItemAdapter extends BaseAdapter {

    private List<EpisodeBean> episodes;
    private Context context;

    public VideoCheckItemAdapter(List<EpisodeBean> episodes, Context context) {
        this.episodes = episodes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return episodes.size();
    }

    @Override
    public Object getItem(int position) {
        return episodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.video_check_item, null);
        }
        TextView number = convertView.findViewById(R.id.video_check_item_tv);
        number.setText(episodes.get(position).getId());
        // selected is set on every bind, both true and false, so a recycled cell never keeps
        // another episode's highlight.
        number.setSelected(episodes.get(position).isCheck());
        return convertView;
    }
}
