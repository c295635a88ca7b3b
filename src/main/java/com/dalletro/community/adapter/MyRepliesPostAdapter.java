/*
 * Lists reply entries, each showing a post's author, relative time, title, content, comment count
 * and an optional image grid. It uses the same row layout as MyPostAdapter but has no delete
 * action. getView binds a recycled row through its tagged ViewHolder. It sets a click that opens
 * ExchangeDetailActivity unless the entry's post is flagged as deleted. The replies list belongs
 * to the caller and is held by reference.
 */
package com.dalletro.community.adapter;

import com.dalletro.common.widget.MyGridView;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.MyRepliesPostBean;
import com.dalletro.common.utils.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.community.activity.exchange.ExchangeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyRepliesPostAdapter extends BaseAdapter {

    private List<MyRepliesPostBean.DataBean.CommentListBean> replies;
    private Context context;
    /**
     * Replaced with a new list on each getView that has images, so it holds only the last bound
     * row's URLs.
     */
    private List<String> imageUrls = new ArrayList<>();


    public MyRepliesPostAdapter(List<MyRepliesPostBean.DataBean.CommentListBean> replies, Context context) {
        this.replies = replies;
        this.context = context;
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int i) {
        return replies.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_music_community, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        final MyRepliesPostBean.DataBean.CommentListBean bean = replies.get(position);

        GlideUtil.loadCircleImage(context, "" + bean.getM_IMG(), viewHolder.headPersoner);
        // Hidden on every bind so that a recycled row never shows it.
        viewHolder.post_master_iv.setVisibility(View.GONE);
        viewHolder.nameTv.setText(bean.getM_NAME());
        viewHolder.tiemTv.setText(DateUtils2.formatRelativeTime(bean.getFIP_CREATE_TIME()));
        viewHolder.postTitleTv.setText(bean.getFIP_TITLE());
        viewHolder.postContentTv.setText(bean.getFIP_CONTENT());
        // The count is turned into a String first, because setText with an int would be taken as a
        // string resource id.
        viewHolder.commentNumberTv.setText(bean.getCommentNum() + "");
        viewHolder.post_item_lly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deleted flag is read at click time: a value of 1 only shows a toast, and any
                // other value opens the detail screen with the post id as a String extra.
                if (replies.get(position).getFIP_IS_DELETE() == 1){
                    ToastUtils.showToast(context,"该贴已删除");
                }else{
                    Intent intent = new Intent(context, ExchangeDetailActivity.class);
                    intent.putExtra("fipId", replies.get(position).getFIP_ID() + "");
                    context.startActivity(intent);
                }

            }
        });
        // Uses the same comma split as MyPostAdapter, so "a.jpg,b.jpg" yields two cells. An empty
        // or null string hides the grid in the else branch, so recycled rows lose their old
        // images.
        if (!TextUtils.isEmpty(bean.getFIP_IMGS())) {
            String[] urls = bean.getFIP_IMGS().split(",");

            imageUrls = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {

                imageUrls.add(urls[i]);
            }
            viewHolder.commentGridview.setVisibility(View.VISIBLE);
            // A new grid adapter is built on each bind over this row's URL list.
            ExchangeImageGridAdapter gridAdapter = new ExchangeImageGridAdapter(context, imageUrls, R.layout.community_exchange_grid_item, true);
            viewHolder.commentGridview.setAdapter(gridAdapter);
        } else {
            viewHolder.commentGridview.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.header_personer_iv)
        ImageView headPersoner;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView tiemTv;
        @BindView(R.id.comment_number)
        TextView commentNumberTv;
        @BindView(R.id.post_title)
        TextView postTitleTv;
        @BindView(R.id.post_content_tv)
        TextView postContentTv;
        @BindView(R.id.goods_comment_gridview)
        MyGridView commentGridview;
        @BindView(R.id.post_item_lly)
        LinearLayout post_item_lly;
        @BindView(R.id.post_master_iv)
        ImageView post_master_iv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
