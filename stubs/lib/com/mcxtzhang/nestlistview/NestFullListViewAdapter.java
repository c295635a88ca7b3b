// Stand-in for NestFullListView's NestFullListViewAdapter, written for this project.
package com.mcxtzhang.nestlistview;

import java.util.List;

/** Gives NestFullListView the row layout and the items; onBind fills one inflated row. */
public abstract class NestFullListViewAdapter<T> {
    private final int itemLayoutId;
    private final List<T> datas;

    public NestFullListViewAdapter(int itemLayoutId, List<T> datas) {
        this.itemLayoutId = itemLayoutId;
        this.datas = datas;
    }

    public abstract void onBind(int pos, T bean, NestFullViewHolder holder);

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public List<T> getDatas() {
        return datas;
    }
}
