/*
 * Adapts a list of LiCaiBean products for a list widget. Each row shows the product's name and its
 * earnings as a percentage, and a buy button opens the product's DF_URL in CommonWebActivity. Rows
 * are recycled through a ViewHolder stored in the view's tag, and ButterKnife fills its fields.
 * The list is kept by reference, so the caller's later changes to it are what gets shown.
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

public class CrashServiceMainLiCaiAdapter extends BaseAdapter {
    private List<LiCaiBean> items;
    private Context context;

    public CrashServiceMainLiCaiAdapter(List<LiCaiBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    private void openUrl(int position) {
        context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("webUrl", "http://" + items.get(position).getDF_URL()));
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
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and given a new holder only when no recycled view is offered. A
        // recycled view brings its holder back through its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_crashservicemain_licaiadapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.crashservicemainLicaiadapterTitle.setText(items.get(position).getDF_NAME());
        // Earnings are joined with "%", so a value of 5.2 shows as "5.2%".
        viewHolder.crashservicemainLicaiadapterPercent.setText(items.get(position).getDF_EARNINGS() + "%");

        // The listener is replaced on every bind so that a recycled row opens the URL for the
        // position it now shows, not the one it was built for.
        viewHolder.crashservicemainLicaiadapterBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.crashservicemain_licaiadapter_title)
        TextView crashservicemainLicaiadapterTitle;
        @BindView(R.id.crashservicemain_licaiadapter_percent)
        TextView crashservicemainLicaiadapterPercent;
        @BindView(R.id.crashservicemain_licaiadapter_buy)
        TextView crashservicemainLicaiadapterBuy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
