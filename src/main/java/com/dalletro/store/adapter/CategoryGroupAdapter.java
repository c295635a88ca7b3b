/*
 * Shows a list of category groups, each row holding a title and an inner grid of that group's
 * child categories. The constructor builds one CategoryItemAdapter per group, in the same order as
 * the groups, and getView gives the matching one to the row's grid by position. Rows are recycled
 * through a view holder stored as the view's tag.
 */
package com.dalletro.store.adapter;

import com.dalletro.common.widget.MyGridView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.ChildProductBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryGroupAdapter extends BaseAdapter {
    private List<ChildProductBean.DataBean.ListoneBean> groups;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Entry i serves groups.get(i). The list is filled only in the constructor, so a groups list
     * that grows later would make getView index past its end.
     */
    List<CategoryItemAdapter> childAdapters = new ArrayList<>();

    public CategoryGroupAdapter(Context context, List<ChildProductBean.DataBean.ListoneBean> groups) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.context = context;
        for (int i = 0;i<groups.size();i++){
            CategoryItemAdapter adapter  = new CategoryItemAdapter(this.context,groups.get(i).getVal());
            childAdapters.add(adapter);
        }
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int i) {
        return groups.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryGroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_daily_item, null);
            holder = new CategoryGroupViewHolder();
            holder.titleView = (TextView)convertView.findViewById(R.id.daily_icon_cv);
            holder.gridView = (MyGridView)convertView.findViewById(R.id.index_end_item_gv);
            convertView.setTag(holder);
        } else {
            holder = (CategoryGroupViewHolder) convertView.getTag();
        }

        final ChildProductBean.DataBean.ListoneBean bean = groups.get(position);

        // Setting the prebuilt child adapter on every bind makes a recycled row's grid show its
        // new position's categories, not the ones it last showed.
        holder.gridView.setAdapter(childAdapters.get(position));

        // The title is cleared when the name is empty, so a recycled row never keeps the previous
        // group's title.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.titleView.setText(bean.getName());
        } else {
            holder.titleView.setText("");
        }
        return convertView;
    }
    private class CategoryGroupViewHolder {
        TextView titleView;
        GridView gridView;
    }
}
