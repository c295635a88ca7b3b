/*
 * Shows a list of category labels with at most one row highlighted. The caller picks the
 * highlighted index with setSelectedPosition, and getView, reusing row views through a LabelHolder
 * tag, styles each row as selected or not by comparing its position with that index.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.CategorizeBean;

import java.util.List;

public class LabelAdapter extends BaseAdapter {
    private List<CategorizeBean.DataBean.LabellistBean> labels;

    private LayoutInflater inflater;
    private Context context;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called; any index
     * outside the list has the same effect.
     */
    private int selectedPosition = -1;

    public LabelAdapter(Context context, List<CategorizeBean.DataBean.LabellistBean> labels) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.labels = labels;
    }

    /**
     *  设置选中的位置
     */
    public void setSelectedPosition(int position) {
        // Only stores the index; rows change style when the list next calls getView for them.
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int i) {
        return labels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final LabelHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.frg_categorize_item, null);
            holder = new LabelHolder();
            holder.name = (TextView) view.findViewById(R.id.name_tv);
            holder.colorView = (TextView) view.findViewById(R.id.color_tv);
            view.setTag(holder);
        } else {
            holder = (LabelHolder) view.getTag();
        }

        CategorizeBean.DataBean.LabellistBean bean = labels.get(position);
        // An empty or null name sets an empty string, so a reused row does not keep the previous
        // label's text.
        if (!TextUtils.isEmpty(bean.getLName())) {
            holder.name.setText(bean.getLName());
        } else {
            holder.name.setText("");
        }

        //设置颜色
        if (selectedPosition == position) {
            holder.colorView.setVisibility(View.VISIBLE);
            holder.name.setTextColor(context.getResources().getColor(R.color.color_FD4964));
            view.setBackgroundColor(context.getResources().getColor(R.color.common_bg));
        } else {
            holder.colorView.setVisibility(View.INVISIBLE);
            holder.name.setTextColor(context.getResources().getColor(R.color.colorBalck));
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return view;
    }

    private class LabelHolder {
        TextView name;
        TextView colorView;
    }
}
