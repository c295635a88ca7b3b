/*
 * Binds each notice to the platform's two-line list row, with the title on the first line and the
 * time on the second. No holder is kept, so both TextViews are looked up again on every bind. The
 * list is held by reference and needs notifyDataSetChanged after it changes.
 */
package com.dalletro.entertainment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.bean.sunhaodatabean.NoticBean;

import java.util.List;

/**
 * 通知列表：标题与时间
 */
public class NoticAdapter extends BaseAdapter {

    private List<NoticBean> notices;
    private Context context;

    public NoticAdapter(List<NoticBean> notices, Context context) {
        this.notices = notices;
        this.context = context;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object getItem(int position) {
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The framework layout supplies the text1 and text2 views, so no app layout is needed.
            // It is inflated without a parent, so its root layout params are not applied.
            convertView = View.inflate(context, android.R.layout.simple_list_item_2, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(notices.get(position).getB_TITLE());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(notices.get(position).getTime());
        return convertView;
    }
}
