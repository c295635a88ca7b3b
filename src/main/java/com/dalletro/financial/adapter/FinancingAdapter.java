/*
 * Adapts a list of LiCaiBean products for a list widget, with a row per product. Each row shows
 * the product's name, earnings as a percentage, start–end text, class and duration in months, and
 * has a check-info button that opens the product's DF_URL in CommonWebActivity. Rows are recycled
 * through a ViewHolder stored in the view's tag, and ButterKnife fills its six fields.
 */
package com.dalletro.financial.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.LiCaiBean;

import java.util.List;

public class FinancingAdapter extends BaseAdapter {
    private List<LiCaiBean> items;
    private Context context;

    public FinancingAdapter(List<LiCaiBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes before that item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered. Otherwise the holder saved
            // in the recycled view's tag is reused.
            convertView = View.inflate(context, R.layout.financial_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.financialAdapterTitle.setText(items.get(position).getDF_NAME());
        // Earnings get a "%" suffix, so 4.5 shows as "4.5%".
        viewHolder.financialAdapterPercent.setText(items.get(position).getDF_EARNINGS() + "%");
        viewHolder.financialAdapterInfo.setText( items.get(position).getDF_START_END());
        viewHolder.financialAdapterInfo_1.setText(items.get(position).getDF_CLASS());
        // The duration is shown in months, so a value of 12 displays as 12 followed by the month
        // suffix.
        viewHolder.tv_time.setText(items.get(position).getDF_TIME_LONG()+"个月");

        viewHolder.financialAdapterCheckInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("webUrl", "http://" + items.get(position).getDF_URL()));
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.financial_adapter_title)
        TextView financialAdapterTitle;
        @BindView(R.id.financial_adapter_percent)
        TextView financialAdapterPercent;
        @BindView(R.id.financial_adapter_info)
        TextView financialAdapterInfo;
        @BindView(R.id.financial_adapter_check_info)
        TextView financialAdapterCheckInfo;
        @BindView(R.id.financial_adapter_time)
        TextView tv_time;
        @BindView(R.id.financial_adapter_info_1)
        TextView financialAdapterInfo_1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
