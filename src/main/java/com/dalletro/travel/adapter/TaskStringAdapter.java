/*
 * Binds each task to a single text row showing its D_NAME. Checked tasks use one background and
 * text colour pair; unchecked tasks get a white background with another text colour.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.widget.TextView;

import base.CommonAdapter;
import base.CommonViewHolder;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;

import java.util.List;

public class TaskStringAdapter extends CommonAdapter{
    public TaskStringAdapter(Context context, List<?> obj) {
        super(context, obj);
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every position uses the same layout, so there is only one row type.
        return R.layout.string_adapter;
    }

    @Override
    public void bindView(CommonViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.string_textview);
        // The inherited items list must hold TaskBean objects, since each one is cast here.
        TaskBean bean = (TaskBean) items.get(position);
        if (bean.isCheck()){
            textView.setBackgroundColor(context.getResources().getColor(R.color.color_FFF0F1F3));
            textView.setTextColor(context.getResources().getColor(R.color.color_FF343434));
        }else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
            textView.setTextColor(context.getResources().getColor(R.color.FF9A9A9A));
        }
        textView.setText(bean.getD_NAME());
    }

}
