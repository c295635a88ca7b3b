/*
 * Shows dating messages in a list, where each row carries the sender's round avatar, name,
 * formatted send time and message text, and a tap opens the sender's detail screen. getView builds
 * a new row and holder each time and fills them from the message at that position. It also wires
 * the row's click to start that screen with the sender's id.
 */
package com.dalletro.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.MyMessageBean;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.NetworkUtil;
import com.dalletro.common.widget.MoreTextView;
import com.dalletro.community.activity.mate.PersonDetailActivity;

import java.util.List;

public class MyMessageAdapter extends BaseAdapter{
    private Context context;
    private List<MyMessageBean.DataBean.GDatingMessageListBean> messages;

    public MyMessageAdapter(List<MyMessageBean.DataBean.GDatingMessageListBean> messages,Context context) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is replaced by a new inflation on every call, so rows are never reused and
        // no holder is kept in a tag.
        convertView = View.inflate(context, R.layout.item_my_message, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        // The message text view is not part of the holder, so it is looked up directly on the new
        // row.
        MoreTextView customMoreTextView = (MoreTextView) convertView.findViewById(R.id.cusTextView);

        final MyMessageBean.DataBean.GDatingMessageListBean messageListBean = messages.get(position);
        // The avatar address is a fixed prefix followed by the record's image name.
        CommonUtils.loadCircleAvatar(context, "http://203.0.113.1:8080/ggwImg/" + messageListBean.getGDM_IMG(), viewHolder.imageHeader);
        String dateStr=NetworkUtil.formatDate(messageListBean.getGDME_CREATE_TIME());
        viewHolder.timeTv.setText(dateStr);
        viewHolder.mNameNew.setText(messageListBean.getGDM_REAL_NAME()); // 名字
        customMoreTextView.setText(messageListBean.getGDME_CONTENT()); // 消息。

        // The listener is installed on the whole row layout, so a tap anywhere on the row opens
        // the detail screen.
        viewHolder.allItem.setOnClickListener(new View.OnClickListener() { // 详情。
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonDetailActivity.class);
                // The id is read from the list at tap time using the captured position, and
                // becomes a String by being appended to an empty string.
                intent.putExtra("gdmId",""+messages.get(position).getGDM_ID()); // 用户id。
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * ButterKnife.bind fills these four annotated fields from the inflated row by their ids.
     */
    static class ViewHolder{

        @BindView(R.id.time_tv)
        TextView timeTv; // 发消息的时间啊。
        @BindView(R.id.m_name_new)
        TextView mNameNew;
        @BindView(R.id.gdm_img)
        ImageView imageHeader;
        @BindView(R.id.all_layout_item)
        LinearLayout allItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
