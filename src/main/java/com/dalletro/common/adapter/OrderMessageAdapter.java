package com.dalletro.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.OrderMessageBean;
import com.dalletro.common.utils.NetworkUtil;

import java.util.List;

/**
 * Lists order-assistant messages: the message text and its creation time.
 */
public class OrderMessageAdapter extends BaseAdapter {
    private Context context;
    private List<OrderMessageBean.DataBean.ListBean> messages;

    public OrderMessageAdapter(List<OrderMessageBean.DataBean.ListBean> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_new_message, null);
        }
        TextView contentTv = (TextView) convertView.findViewById(R.id.message_content_tv);
        TextView timeTv = (TextView) convertView.findViewById(R.id.message_time_tv);
        OrderMessageBean.DataBean.ListBean bean = messages.get(position);
        contentTv.setText(bean.getOA_TEXT());
        timeTv.setText(NetworkUtil.formatDate(bean.getCG_CREATE_TIME()));
        return convertView;
    }
}
