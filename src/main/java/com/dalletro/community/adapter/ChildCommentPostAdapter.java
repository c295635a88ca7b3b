/*
 * List adapter that shows one reply per row from a list of ReplyListBean items. Each getView call
 * inflates a fresh row and binds a ViewHolder to it. It writes the reply text only when both the
 * member name and the message are non-empty, and it also measures the reply's age in whole days
 * from its creation time. The list passed to the constructor is kept by reference, and the count
 * and items are read straight from it.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.GetSinglePostBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChildCommentPostAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    /**
     * The empty list is replaced by the constructor argument, so a null argument makes getCount
     * throw.
     */
    private List<GetSinglePostBean.DataBean.CommentListBean.ReplyListBean> replies = new ArrayList<>();

    public ChildCommentPostAdapter(Context context, List<GetSinglePostBean.DataBean.CommentListBean.ReplyListBean> notices) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.replies = notices;
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored, so a new row and holder are built for every position.
        View view = inflater.inflate(R.layout.item_reply_comment, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        GetSinglePostBean.DataBean.CommentListBean.ReplyListBean reply = replies.get(position);
        if (reply != null) {
            // A null name or message throws here. When either one is empty, the text view keeps
            // whatever the layout already shows.
            if (!reply.getM_NAME().equals("") && !reply.getFCR_MESSAGE_1().equals("")) {
                holder.childCommentContent.setText(reply.getFCR_MESSAGE_1());
            }
            // Formats FCR_CREATE_TIME as "yyyy-MM-dd HH:mm:ss" and parses it back into a Date. The
            // millisecond gap from now is then divided by 86,400,000 to get whole days, so a gap
            // of 36 hours gives day = 1.
            Date date = com.dalletro.common.cart.DateUtils2.parseDateTime(com.dalletro.common.cart.DateUtils2.formatDate("yyyy-MM-dd HH:mm:ss", reply.getFCR_CREATE_TIME()));
            Date mDate = new Date();
            long timeDiff = mDate.getTime() - date.getTime();
            long day = timeDiff / (24 * 60 * 60 * 1000);
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.child_comment_content_tv)
        TextView childCommentContent;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
