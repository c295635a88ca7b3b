/*
 * Lists posts in a ListView and lets each one be opened or deleted. getView binds a recycled row
 * through a ButterKnife ViewHolder kept in the view's tag. It shows the author, relative time,
 * title, content and an optional image grid, and links the row to ExchangeDetailActivity. The
 * delete button asks for confirmation in an AlertDialog and then calls deletePost. deletePost
 * posts the id to the server and, on a zero status, removes the matching post from postList and
 * refreshes the list. postList is the caller's list, held by reference and changed in place.
 */
package com.dalletro.community.adapter;

import com.dalletro.common.widget.MyGridView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.GetPostBarsBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.activity.exchange.ExchangeDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的帖子的adapter
 */

public class MyPostAdapter extends BaseAdapter {

    /**
     * Shared with the caller and changed by deletePost, so the caller sees removals.
     */
    private List<GetPostBarsBean.DataBean.FInvitationPostListBean> postList;
    private Context context;
    /**
     * imageUrls and gridAdapter are reassigned on each getView that has images, so each holds only
     * the last row bound.
     */
    List<String> imageUrls;
    ExchangeImageGridAdapter gridAdapter;

    public MyPostAdapter(List<GetPostBarsBean.DataBean.FInvitationPostListBean> postList,
                         Context context) {
        this.postList = postList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return postList.size();
    }

    @Override
    public Object getItem(int i) {
        return postList.get(i);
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
        // The same layout is used by MyPostAdapter and MyRepliesPostAdapter, so these three
        // visibilities are set on every bind. This makes a recycled row always show the delete
        // button and hide the master icon and comment count.
        viewHolder.post_master_iv.setVisibility(View.GONE);
        viewHolder.deletePostTv.setVisibility(View.VISIBLE);
        viewHolder.comment_number.setVisibility(View.GONE);
        final GetPostBarsBean.DataBean.FInvitationPostListBean post = postList.get(position);
        // Concatenating with an empty string turns a null image value into the text "null" instead
        // of passing null to GlideUtil.
        GlideUtil.loadCircleImage(context, "" + post.getM_IMG(), viewHolder.headPersoner);
        // With no author name, the row shows the phone number of the member kept in UserPrefs.
        if (TextUtils.isEmpty(post.getM_NAME())) {
            viewHolder.nameTv.setText(UserPrefs.getInstance().getMember().getM_PHONE());
        }else {
            viewHolder.nameTv.setText(post.getM_NAME());
        }
        viewHolder.tiemTv.setText(DateUtils2.formatRelativeTime(post.getFIP_CREATE_TIME()));
        viewHolder.postTitleTv.setText(post.getFIP_TITLE());

        viewHolder.postContentTv.setText(post.getFIP_CONTENT());
        // A new listener is set on each bind, so a recycled row never deletes the post it showed
        // before; the listener captures this row's post.
        viewHolder.deletePostTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new AlertDialog.Builder(context).setTitle("提示").setMessage("是否删除主贴").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the post's id, and deletePost finds the row by that id, not by
                        // this captured position.
                        deletePost(post.getFIP_ID(), position);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
            }
        });

        // Opens the detail screen with the post id sent as a String extra under "fipId".
        viewHolder.post_item_lly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExchangeDetailActivity.class);
                intent.putExtra("fipId", postList.get(position).getFIP_ID() + "");
                context.startActivity(intent);
            }
        });
        // Images arrive as one comma-separated string, so "a.jpg,b.jpg" gives two grid cells,
        // while an empty or null value hides the grid.
        if (!TextUtils.isEmpty(post.getFIP_IMGS())) {
            String[] urls = post.getFIP_IMGS().split(",");
            imageUrls = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {

                imageUrls.add(urls[i]);
            }
            // The grid is shown here and hidden in the else branch, so a recycled row never keeps
            // the previous post's images visible.
            viewHolder.commentGridview.setVisibility(View.VISIBLE);
            gridAdapter = new ExchangeImageGridAdapter(context, imageUrls, R.layout.community_exchange_grid_item, true);
            viewHolder.commentGridview.setAdapter(gridAdapter);
        } else {
            viewHolder.commentGridview.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Holds the row's views, which ButterKnife fills through MyPostAdapter$ViewHolder$$ViewBinder;
     * one is created per inflated row and stored in its tag.
     */
    static class ViewHolder {
        @BindView(R.id.header_personer_iv)
        ImageView headPersoner;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView tiemTv;
        @BindView(R.id.delete_post)
        TextView deletePostTv;
        @BindView(R.id.comment_number)
        TextView comment_number;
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



    /**
     * 删除主贴
     *
     * @param postId 主贴id
     * @param position 位置
     */
    public void deletePost(final int postId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("fipId", "" + postId);
        // The form carries only fipId, and the server's answer arrives as a FatherBean whose
        // status and description decide the result.
        OkHttpClientManager.postForm("http://forum.example/api/postBar/postBar/deletePostBar", new OkHttpClientManager.ResultCallback<FatherBean>() {

            @Override
            public void onError(Request error, Exception e) {
                // On a request failure nothing is removed; only a toast asking the user to check
                // the network is shown.
                ToastUtils.showToast(context, "请检查网络链接");
            }

            public void handleDeleteResult(FatherBean bean){
                // A status of 0 counts as success; any other status leaves the list untouched and
                // only shows the server's description.
                if (bean.getMsg().getStatus() == 0) {
                    // The row is looked up by its post id, since earlier removals may have
                    // shifted positions. After removal, notifyDataSetChanged rebinds every row
                    // with fresh positions.
                    for (int i = 0; i < postList.size(); i++) {
                        if (postList.get(i).getFIP_ID() == postId) {
                            postList.remove(i);
                            // Stops at the first match, so only one row is removed even if ids
                            // repeat.
                            break;
                        }
                    }
                    notifyDataSetChanged();
                    ToastUtils.showToast(context, bean.getMsg().getDesc());
                } else {
                    ToastUtils.showToast(context, bean.getMsg().getDesc());
                }

            }

            @Override
            public void onResponse(FatherBean bean) {
                handleDeleteResult(bean);
            }
        }, map);
    }
}
