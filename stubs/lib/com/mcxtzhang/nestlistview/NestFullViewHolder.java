// Stand-in for NestFullListView's NestFullViewHolder, written for this project.
package com.mcxtzhang.nestlistview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** Looks up (and caches) the views of one row. */
public class NestFullViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public NestFullViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public NestFullViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
