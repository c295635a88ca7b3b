/*
 * Lists the followed post bars, each row showing an image, name, short text, post count and a
 * follow icon. getView reuses recycled rows through the ViewHolder in their tag and hands the
 * row's item to bindItem, which fills the views and sets the icon's click handler. A click sends a
 * cancel request through cancelAttention, then removes the item from items at once and refreshes
 * the list. It does not wait for the server reply, whose outcome is only shown as a toast.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.ImageViewBean;
import com.dalletro.common.bean.MyAttentionBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class MyAttentionAdapter extends BaseAdapter {
    private List<MyAttentionBean.DataBean.AttationListBean> items;
    private Context context;
    /**
     * Shared by every row and replaced by each bindItem call, so it reflects only the row bound
     * last.
     */
    private ImageViewBean attentionIcon;

    public MyAttentionAdapter(List<MyAttentionBean.DataBean.AttationListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_tieba, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(items.get(position), holder, position);
        return convertView;
    }

    private void bindItem(MyAttentionBean.DataBean.AttationListBean attention, ViewHolder holder, int position) {
        GlideUtil.loadRoundImage(context, attention.getFPB_IMG(), holder.imagePost, 5);
        holder.communityName.setText(attention.getFPB_NAME());
        holder.simpleInfo.setText(attention.getFPB_MESSAGE_1());
        holder.postCount.setText("帖子数：" + attention.getFPB_POSTBAR());
        // The new bean starts unchosen, and the next call marks it chosen and sets the followed
        // icon, so every bound row shows icon_attention.
        attentionIcon = new ImageViewBean(R.mipmap.icon_attention_not, false);
        updateAttentionIcon(true, holder);
        holder.addAttentionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when the row was bound. After
                // notifyDataSetChanged the visible rows are bound again, so their click handlers
                // get the current indices.
                cancelAttention(attention.getFA_ID(), position);
                items.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    private void updateAttentionIcon(boolean existAttention, ViewHolder holder) {
        // true sets the choice flag and the followed icon; false clears the flag and sets the
        // not-followed icon.
        if (existAttention) {
            attentionIcon.setOnChoice(true);
            holder.addAttentionIv.setImageResource(R.mipmap.icon_attention);
        } else {
            attentionIcon.setOnChoice(false);
            holder.addAttentionIv.setImageResource(R.mipmap.icon_attention_not);
        }
    }

    static class ViewHolder {
        @BindView(R.id.image_post)
        ImageView imagePost;
        @BindView(R.id.community_name)
        TextView communityName;
        @BindView(R.id.simple_info)
        TextView simpleInfo;
        @BindView(R.id.post_bar_count)
        TextView postCount;
        @BindView(R.id.image_add_attention)
        ImageView addAttentionIv;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

    public void cancelAttention(int faId, final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("faId", faId + "");
        OkHttpClientManager.postForm("http://www.community-server.example/app/api/postBar/postBar/cancelAttation", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                ToastUtils.showToast(context, "请检查网络链接");
            }

            @Override
            public void onResponse(FatherBean response) {
                // Both status branches show the server's description, so status 0 and any other
                // status look the same to the user. A network failure shows a fixed message
                // instead.
                if(response.getMsg().getStatus()==0){
                    ToastUtils.showToast(context, response.getMsg().getDesc());
                }else{
                    ToastUtils.showToast(context,response.getMsg().getDesc());
                }
            }
        }, params);
    }
}
