/*
 * BaseAdapter that shows GameBean items in game_word_adapter cells, each with an image and a name.
 * A cell is inflated once and then recycled, and its ViewHolder rides in the view tag so
 * findViewById runs only at inflate time. Each bind re-reads the bean at that position. The list
 * is held by reference, so callers must call notifyDataSetChanged after changing it.
 */
package com.dalletro.entertainment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.GameBean;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

/**
 * 游戏宫格：图标与名称
 */
public class GameWordAdapter extends BaseAdapter {

    private List<GameBean> games;
    private Context context;

    public GameWordAdapter(List<GameBean> games, Context context) {
        this.games = games;
        this.context = context;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout params on the layout's root are not applied.
            convertView = View.inflate(context, R.layout.game_word_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Image and name are set on every bind, including for recycled cells, so no cell keeps
        // data from a previous position.
        GlideUtil.loadImage(context, games.get(position).getCG_IMGS(), holder.gameImg);
        holder.gameName.setText(games.get(position).getCG_NAME());
        return convertView;
    }

    static class ViewHolder {
        ImageView gameImg;
        TextView gameName;

        ViewHolder(View view) {
            gameImg = view.findViewById(R.id.game_word_adapter_img);
            gameName = view.findViewById(R.id.game_word_adapter_name);
        }
    }
}
