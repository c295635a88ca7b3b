/*
 * Adapter that lists notices, showing each one's release date, title and image in a row. A row is
 * inflated only when Android passes no recycled view. Otherwise the ViewHolder stored in the
 * view's tag is reused, so the bound views are looked up once per row. getItem goes through
 * getNotice, which reads straight from the list given to the constructor.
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
import com.dalletro.common.bean.sunhaodatabean.NoticBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentHomeInfoListAdapter extends BaseAdapter {

    /**
     * Log tag used when printing each row's image URL.
     */
    private String tag = "CommentHomeInfoListAdapter";

    private LayoutInflater inflater;
    private Context context;
    /**
     * The empty list is replaced in the constructor by the caller's list, which is then read
     * directly.
     */
    private List<NoticBean> items = new ArrayList<>();

    public CommentHomeInfoListAdapter(Context context, List<NoticBean> notices) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = notices;
    }

    public NoticBean getNotice(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getNotice(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //对控件进行实例化
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.community_health_item,null);
            holder = new ViewHolder( convertView );
            // Storing the holder in the tag is what lets the else branch recover it when this view
            // is recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // B_RELEASE_TIME must parse as a long. A null or non-numeric value throws
        // NumberFormatException out of getView.
        holder.tv_time.setText(ToastUtils.formatTime("yyyy-MM-dd",Long.parseLong(items.get(position).getB_RELEASE_TIME())));
        // Appending "" turns a null title into the text "null" instead of throwing.
        holder.tv_title.setText(items.get(position).getB_TITLE() + "");

        LogUtils.print(tag, "imgUrl: "+ items.get(position).getB_IMGS());
        GlideUtil.loadFixedSizeImage(context, holder.mImageView, items.get(position).getB_IMGS(), 3);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.draweeview_community_health_info_item)
        ImageView mImageView;
        @BindView(R.id.tv_community_health_info_item_name)
        TextView tv_title;
        @BindView(R.id.tv_community_health_info_item_time)
        TextView tv_time;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
