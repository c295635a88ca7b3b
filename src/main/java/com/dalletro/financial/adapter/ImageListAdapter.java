/*
 * Shows one image per URL string in image_list_adapter rows. No holder is kept, so each bind looks
 * up the ImageView again. The list is shared by reference and needs notifyDataSetChanged after it
 * changes.
 */
package com.dalletro.financial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalletro.common.R;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

/**
 * 房源图片列表，每项为完整图片地址
 */
public class ImageListAdapter extends BaseAdapter {
    private List<String> urls;
    private Context context;

    public ImageListAdapter(List<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.image_list_adapter, null);
        }
        // The URL at this position is handed to GlideUtil.loadImage on every bind, recycled rows
        // included, so a row is always re-bound to its own entry.
        GlideUtil.loadImage(context, urls.get(position), (ImageView) convertView.findViewById(R.id.image_list_adapter_iv));
        return convertView;
    }
}
