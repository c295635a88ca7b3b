/*
 * Adapts a list of product evaluations into list rows that show the reviewer's avatar, name,
 * review text, formatted time and an image grid. getView inflates item_goods_comment only when no
 * recycled row is passed in. It caches the five child views in a ViewHolder stored as the row's
 * tag, then fills them from the bean at that position. Each field is written on every bind, with a
 * placeholder image or empty text when the bean value is empty, so a recycled row does not keep
 * the previous row's content.
 */
package com.dalletro.store.adapter;

import com.dalletro.common.widget.MyGridView;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.GoodEvaluateBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.NetworkUtil;
import com.dalletro.store.activity.product.ShowBigPictureActivity;

import java.util.List;

/**
 * 商品评论适配器
 */
public class GoodEvaluateAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<GoodEvaluateBean.DataBean.ListBean> evaluations;

    /**
     * The list is kept by reference, so the caller can change it and then call
     * notifyDataSetChanged. The same context is used for inflating, image loading and starting
     * activities.
     */
    public GoodEvaluateAdapter(Context context, List<GoodEvaluateBean.DataBean.ListBean> evaluations) {
        inflater = LayoutInflater.from(context);
        this.evaluations = evaluations;
        this.context = context;
    }

    @Override
    public int getCount() {
        return evaluations.size();
    }

    @Override
    public Object getItem(int position) {
        return evaluations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the root's layout_ attributes are not applied against the list.
            convertView = inflater.inflate(R.layout.item_goods_comment, null);
            holder = new ViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.goods_comment_icon_iv);
            holder.nameView = (TextView) convertView.findViewById(R.id.goods_comment_name_tv);
            holder.timeView = (TextView) convertView.findViewById(R.id.goods_comment_time_tv);
            holder.contentView = (TextView) convertView.findViewById(R.id.goods_comment_chat_tv);
            holder.gridView = (MyGridView) convertView.findViewById(R.id.goods_comment_gridview);

            // The holder travels with the view, so later binds of a recycled row skip the
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodEvaluateBean.DataBean.ListBean evaluateBean = evaluations.get(position);
        //圆角的头像url:m_IMG
        if (!TextUtils.isEmpty(evaluateBean.getM_IMG())) {
            // The avatar path is appended to a fixed image base URL and drawn cropped to a circle.
            GlideUtil.loadCircleImage(context, "http://203.0.113.10:8080/img/" + evaluateBean.getM_IMG(), holder.iconView);
        } else {
            // Setting the placeholder replaces any avatar left over from the row this view showed
            // before.
            holder.iconView.setImageResource(R.mipmap.common_default_image_bg);
        }

        //用户名:m_NAME
        if (!TextUtils.isEmpty(evaluateBean.getM_NAME())) {
            holder.nameView.setText(evaluateBean.getM_NAME());
        } else {
            holder.nameView.setText("");
        }
        //评论内容:e_CONTENT
        if (!TextUtils.isEmpty(evaluateBean.getE_CONTENT())) {
            holder.contentView.setText(evaluateBean.getE_CONTENT());
        } else {
            holder.contentView.setText("");
        }
        //评论时间：e_TIME
        if (!TextUtils.isEmpty(evaluateBean.getE_TIME() + "")) {
            holder.timeView.setText(NetworkUtil.formatDate(evaluateBean.getE_TIME()));
        } else {
            holder.timeView.setText("");
        }
        // A new listener is set on each bind and replaces the one from the view's previous use.
        // Tapping any grid image opens ShowBigPictureActivity with no extras.
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context,ShowBigPictureActivity.class);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
    private class ViewHolder {
        ImageView iconView;
        TextView nameView;
        TextView timeView;
        TextView contentView;
        MyGridView gridView;
    }
}
