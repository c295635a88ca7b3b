/*
 * Backs a grid of post-bar classes, where each cell shows a class name above a rounded image.
 * Every image has the same height: a quarter of the screen width left after a 48dp allowance. The
 * list passed to the constructor is kept by reference, so the caller's changes appear after
 * notifyDataSetChanged. getItem and getClassItem return the same bean, and getItemId is just the
 * position.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.PostBarClassBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ExchangeClassGridAdapter extends BaseAdapter {

    private String tag = "CommentHomeExchangeGridAdapter";
    private List<PostBarClassBean.DataBean.PostClassListBean> classList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;


    public ExchangeClassGridAdapter(Context context, List<PostBarClassBean.DataBean.PostClassListBean> classList) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.classList = classList;
    }

    public PostBarClassBean.DataBean.PostClassListBean getClassItem(int position) {
        return classList.get(position);
    }

    @Override
    public int getCount() {
        return classList.size();
    }

    @Override
    public Object getItem(int i) {
        return getClassItem(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled cell is reused as is, because the text, the image size and the image are all
        // set again below, so nothing from its last item remains.
        if (view == null) {
            view = inflater.inflate(R.layout.community_exchange_item, null);
        }
        ImageView imageView = (ImageView) view
                .findViewById(R.id.draweeview_community_exchange_item);
        TextView textView = (TextView) view
                .findViewById(R.id.tv_community_exchange_item_name);

        textView.setText(getClassItem(position).getFPB_NAME());
        // Needs DateUtils2.screenWidth to already hold the screen width set by BannerHolder.
        // Example: 1080px width, with 48dp = 144px at density 3, gives (1080 − 144) / 4 = 234px.
        int proportion = (DateUtils2.screenWidth - DensityUtils.dpToPx(48.0F, context))/4;
        // The width fills the cell while the height is fixed to the computed pixel value, so every
        // image in the grid has the same height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, proportion);
        imageView.setLayoutParams(params);
        GlideUtil.loadRoundImage(context, classList.get(position).getFPB_IMGS(), imageView, 5);

        return view;
    }
}
