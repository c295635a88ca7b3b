/*
 * Base adapter for message lists of any item type. Subclasses only say how to get a message's text
 * and its time. getView fills the same two TextViews for every row and formats the time with
 * NetworkUtil.formatDate.
 */
package com.dalletro.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.utils.NetworkUtil;

import java.util.List;

/**
 * Lists messages: each row shows a message's text and its creation time.
 */
abstract class MessageListAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> messages;

    MessageListAdapter(List<T> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    /**
     * Text shown in the content TextView.
     */
    abstract String text(T message);

    /**
     * Creation time passed to NetworkUtil.formatDate; the row only shows the formatted result.
     */
    abstract long time(T message);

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
        // The row position is used as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is given; reused rows keep their layout and just
            // get new text below.
            convertView = View.inflate(context, R.layout.item_new_message, null);
        }
        T message = messages.get(position);
        ((TextView) convertView.findViewById(R.id.message_content_tv)).setText(text(message));
        ((TextView) convertView.findViewById(R.id.message_time_tv)).setText(NetworkUtil.formatDate(time(message)));
        return convertView;
    }
}
