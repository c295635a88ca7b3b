/*
 * Message list whose rows show a system message: text from getMM_MESSAGE and time from
 * getMM_CREATE_TIME. The layout and formatting come from MessageListAdapter.
 */
package com.dalletro.common.adapter;

import android.content.Context;

import com.dalletro.common.bean.SystemMessageBean;

import java.util.List;

/**
 * Lists system messages: the message text and its creation time.
 */
public class SystemMessageAdapter extends MessageListAdapter<SystemMessageBean.DataBean.MemberMessageListBean> {

    public SystemMessageAdapter(List<SystemMessageBean.DataBean.MemberMessageListBean> messages, Context context) {
        super(messages, context);
    }

    @Override
    String text(SystemMessageBean.DataBean.MemberMessageListBean message) {
        return message.getMM_MESSAGE();
    }

    @Override
    long time(SystemMessageBean.DataBean.MemberMessageListBean message) {
        // The raw time value; MessageListAdapter formats it for display.
        return message.getMM_CREATE_TIME();
    }
}
