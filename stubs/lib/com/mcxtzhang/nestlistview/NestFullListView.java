// Stand-in for the NestFullListView library (com.mcxtzhang.nestlistview), written for this project.
package com.mcxtzhang.nestlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/** A vertical LinearLayout holding one inflated row per adapter item (for lists inside a ScrollView). */
public class NestFullListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(NestFullListView parent, View view, int position);
    }

    private NestFullListViewAdapter<?> adapter;
    private OnItemClickListener onItemClickListener;

    public NestFullListView(Context context) {
        this(context, null);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(NestFullListViewAdapter<?> adapter) {
        this.adapter = adapter;
        updateUI();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        for (int i = 0; i < getChildCount(); i++) setRowClick(getChildAt(i), i);
    }

    /** Drops all rows and inflates and binds them again from the adapter's items. */
    public void updateUI() {
        // Every call here drops and re-inflates all rows, unlike the library, which keeps its row
        // holders and reuses them on later updates.
        removeAllViews();
        if (adapter != null) bindRows(adapter);
    }

    private <T> void bindRows(NestFullListViewAdapter<T> adapter) {
        List<T> datas = adapter.getDatas();
        if (datas == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < datas.size(); i++) {
            View row = inflater.inflate(adapter.getItemLayoutId(), this, false);
            adapter.onBind(i, datas.get(i), new NestFullViewHolder(row));
            setRowClick(row, i);
            addView(row);
        }
    }

    private void setRowClick(View row, final int position) {
        if (onItemClickListener == null) return;
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(NestFullListView.this, v, position);
            }
        });
    }
}
