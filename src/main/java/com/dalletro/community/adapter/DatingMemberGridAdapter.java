/*
 * Shows a grid of dating members, each cell with a round-cropped photo and the member's real name.
 * The adapter reads the list the caller passed in, so edits to that list appear once the grid is
 * told to redraw. getView inflates a cell only when no recycled view is given, then sizes the
 * image and fills both views from the member at that position.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.DateingMemberListBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DatingMemberGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private String tag = "CommentHomeMateGridAdapter2";
    /**
     * The empty list assigned here is always replaced by the constructor argument, so the grid
     * shows exactly the caller's list.
     */
    private List<DateingMemberListBean.DataBean.GDatingMemberListBean> members = new ArrayList<>();

    public DatingMemberGridAdapter(Context context, List<DateingMemberListBean.DataBean.GDatingMemberListBean> members) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.members = members;
    }

    /**
     * Returns the member at position from the shared list; getItem calls this too, so both return
     * the same object.
     */
    public DateingMemberListBean.DataBean.GDatingMemberListBean getDatingMember(int position) {
        return members.get(position);
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return getDatingMember(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled cells are reused as they are, and no holder is cached, so both views are looked
        // up on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.img_friendfinder_item_2, null);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.daily_furniture_iv);
        TextView name_tv = (TextView) convertView.findViewById(R.id.name_tv);

        DateingMemberListBean.DataBean.GDatingMemberListBean member = members.get(position);

        // Four rows share the height left after 48dp. With DateUtils2.screenWidth 1080 and 48dp as
        // 144px, each image is (1080 - 144) / 4 = 234px high.
        int itemHeight = (DateUtils2.screenWidth - DensityUtils.dpToPx(48.0F, context)) / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        imageView.setLayoutParams(params);

        // Because cells are recycled, each branch sets an image, so a reused cell never keeps the
        // previous member's photo; an empty or null image name falls back to the default head
        // picture.
        if (!TextUtils.isEmpty(member.getGDM_IMG())) {
            GlideUtil.loadCircleImage(context, "http://203.0.113.10:8080/ggwImg/" + member.getGDM_IMG(), imageView);
        } else {
            imageView.setImageResource(R.mipmap.common_default_head_bg);
        }
        // The name is also set on every bind, for the same recycling reason.
        name_tv.setText(member.getGDM_REAL_NAME());

        return convertView;
    }

}
