/*
 * Sizes a list by an internal image list that begins empty, and for each row inflates a
 * line_details_lv_item layout against the list when no recycled view is given, returning that view
 * without filling it.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalletro.common.R;
import com.dalletro.travel.bean.LineDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class LineDetailsLVAdapter extends BaseAdapter {

    private List<LineDetailsBean.DataBean.ImgListBean> imgList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public LineDetailsLVAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object getItem(int position) {
        return imgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false lets the row take the list's layout params without
            // attaching it, which the list does itself.
            convertView = inflater.inflate(R.layout.line_details_lv_item, parent, false);
        }

        return convertView;
    }

    /**
     * Has no constructor, so its fields are filled only by the matching ViewBinder's bind.
     */
    class ViewHolder {
        @BindView(R.id.tv_line_details_lv_item_num)
        TextView tv_num;
        @BindView(R.id.tv_line_details_lv_item_name)
        TextView tv_name;
        @BindView(R.id.tv_line_details_lv_item_content)
        TextView tv_content;
        @BindView(R.id.iv_line_details_lv_item_1)
        ImageView iv_1;
        @BindView(R.id.iv_line_details_lv_item_2)
        ImageView iv_2;
    }
}
