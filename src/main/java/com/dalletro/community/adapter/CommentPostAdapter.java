/*
 * Adapter for a post's top-level comments; each row shows the commenter's avatar, name, creation
 * date, text and number of replies. getView inflates a fresh row per position, copies that
 * comment's replies into the shared replies list, hides the divider when there are none, and
 * attaches a click listener to the reply count. Clicking the count passes the comment's FC_ID, as
 * a string, to the static commentClickCallback, which callers must set before any click.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.GetSinglePostBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentPostAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Kept by reference; getCount and getItem read it directly, so it must be non-null while the
     * adapter is attached.
     */
    private List<GetSinglePostBean.DataBean.CommentListBean> comments;
    /**
     * One list reused across rows. It is cleared at the start of every getView and refilled with
     * the current comment's replies, so after a call it holds only the replies of the last
     * rendered row.
     */
    private List<GetSinglePostBean.DataBean.CommentListBean.ReplyListBean> replies;

    public CommentPostAdapter(Context context, List<GetSinglePostBean.DataBean.CommentListBean> comments) {
        this.context = context;
        this.comments = comments;
        inflater = LayoutInflater.from(context);
        replies = new ArrayList<>();
    }

    /**
     * Static, so every instance of this adapter shares one callback. onClick calls it without a
     * null check.
     */
    public static CommentClickCallback commentClickCallback;

    public interface CommentClickCallback {
        void onCommentClick(String commentId);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Clearing first keeps the previous row's replies out of this row's size check.
        replies.clear();

        // convertView is ignored, so every position gets a newly inflated row and holder.
        View view = inflater.inflate(R.layout.common_reply_comment, null);

        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        if (comments.size() > 0) {
            holder.timeTv.setText(DateUtils2.formatDate("yyyy-MM-dd", comments.get(position).getFC_CREATE_TIME()));

            GlideUtil.loadCircleImage(context, comments.get(position).getM_IMG(), holder.imagHeader);


            holder.nameTv.setText(comments.get(position).getM_NAME());
            holder.commentContent.setText(comments.get(position).getFC_CONTENT());
            // The leading space pads the number; for example, a comment with 3 replies shows " 3".
            holder.commentNumber.setText(" " + comments.get(position).getReplyList().size() );

            replies.addAll(comments.get(position).getReplyList());
            // No replies hides the divider. Because each row is inflated fresh, a row with replies
            // keeps the divider's visibility from the layout.
            if (replies.size() == 0) {
                holder.divider_reply_post.setVisibility(View.GONE);
            } else if (replies.size() > 0){
                ChildCommentPostAdapter myReplyListAdapter = new ChildCommentPostAdapter(context, replies);
            }
            // Each row gets its own listener, which captures that row's position, so a click
            // reports the comment shown in that row.
            holder.commentNumber.setOnClickListener(new CommentClickListener(position));
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.image_header)
        ImageView imagHeader;

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.comment_content)
        TextView commentContent;

        @BindView(R.id.divider_reply_post)
        TextView divider_reply_post;

        //评论数量
        @BindView(R.id.comment_number)
        TextView commentNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    class CommentClickListener implements View.OnClickListener {

        private int position;

        public CommentClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (comments != null) {
                // Appending "" turns the id into a string, so an FC_ID of 42 is passed as "42".
                commentClickCallback.onCommentClick(comments.get(position).getFC_ID() + "");
            } else {
                ToastUtils.showToast(context, "网络链接较慢，请稍后再试");
            }
        }
    }
}
