/*
 * Message list whose rows show an order-assistant message: text from getOA_TEXT and time from
 * getCG_CREATE_TIME.
 */
package com.dalletro.common.adapter;

import android.content.Context;

import com.dalletro.common.bean.OrderMessageBean;

import java.util.List;

/**
 * Lists order-assistant messages: the message text and its creation time.
 */
public class OrderMessageAdapter extends MessageListAdapter<OrderMessageBean.DataBean.ListBean> {

    public OrderMessageAdapter(List<OrderMessageBean.DataBean.ListBean> messages, Context context) {
        super(messages, context);
    }

    @Override
    String text(OrderMessageBean.DataBean.ListBean message) {
        return message.getOA_TEXT();
    }

    @Override
    long time(OrderMessageBean.DataBean.ListBean message) {
        // The raw time value; MessageListAdapter formats it.
        return message.getCG_CREATE_TIME();
    }
}
