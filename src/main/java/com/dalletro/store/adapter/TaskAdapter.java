/*
 * Renders TaskBean items as single text rows through the CommonAdapter base, which takes the row
 * layout from getLayoutId and calls bindData for each position, here colouring and labelling the
 * text by the task's check flag.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import base.CommonAdapter;
import base.CommonViewHolder;

import java.util.List;

public class TaskAdapter extends CommonAdapter {


    public TaskAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.string_adapter;
    }

    @Override
    public void bindData(CommonViewHolder holder, int position) {
        TextView tv = holder.getView(R.id.string_textview);
        // The list is untyped, so every element must be a TaskBean or this cast throws
        // ClassCastException.
        TaskBean taskBean = (TaskBean) list.get(position);
        // Both branches set background and text color, so a reused row never keeps the colors of
        // the task it showed before.
        if (taskBean.isCheck()) {
            tv.setBackgroundColor(context.getResources().getColor(R.color.white));
            tv.setTextColor(context.getResources().getColor(R.color.common_text));
        } else {
            tv.setBackgroundColor(context.getResources().getColor(R.color.common_bg));
            tv.setTextColor(context.getResources().getColor(R.color.common_text_gray_dark));
        }
        tv.setText(taskBean.getD_NAME());
    }
}
