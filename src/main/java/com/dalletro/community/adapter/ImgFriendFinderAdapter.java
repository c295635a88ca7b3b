/*
 * Shows dating members as grid cells, each with a picture, name and age. getView inflates the
 * caller's layoutId only when there is no recycled view, and stores a ViewHoder in the view's tag.
 * It then fills the cell from the item at that position, sizing the picture to a third of the
 * screen width less a margin. The picture URL is imageUrlPrefix followed by the item's image path.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.DateingMemberListBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

public class ImgFriendFinderAdapter extends BaseAdapter {
    List<DateingMemberListBean.DataBean.GDatingMemberListBean> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Prepended to every item's image path to form the full picture URL.
     */
    private String imageUrlPrefix;
    private int layoutId;
    public ImgFriendFinderAdapter(Context context, List<DateingMemberListBean.DataBean.GDatingMemberListBean> items, String imageUrlPrefix, int layoutId) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.layoutId = layoutId;
        this.imageUrlPrefix = imageUrlPrefix;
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
        ViewHoder viewHoder;
        // A null convertView means there is nothing to recycle, so a new cell is inflated and its
        // holder is bound and stored in the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);
            viewHoder = new ViewHoder();
            viewHoder.bind(convertView);
            convertView.setTag(viewHoder);
        } else {
            viewHoder = (ViewHoder) convertView.getTag();
        }
        DateingMemberListBean.DataBean.GDatingMemberListBean item = items.get(position);
        // Three pictures per row
        int width = (DateUtils2.screenWidth - DensityUtils.dpToPx(12.0F, context)) / 3;
        // The width is full, and the computed value is used as the height. For example, if
        // DateUtils2.screenWidth is 1080 and 12 dp is 36 px, the height is (1080 - 36) / 3 = 348 px.
        // Integer division drops any remainder.
        viewHoder.picture.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
        GlideUtil.loadAutoSizedImage(context, viewHoder.picture, imageUrlPrefix + item.getGDM_IMG(),3);
        // Empty names show a fixed placeholder text. Names longer than three characters are cut,
        // so "Alexander" shows as "Ale...".
        if ("".equals(item.getGDM_REAL_NAME())) {
            viewHoder.name.setText("未填写");
        } else if (item.getGDM_REAL_NAME().length() > 3) {
            viewHoder.name.setText(item.getGDM_REAL_NAME().substring(0, 3) + "...");
        } else {
            viewHoder.name.setText(item.getGDM_REAL_NAME());
        }
        // An empty birthday shows no age. Otherwise DateUtils2 parses the birthday and turns it
        // into an age, and any exception there is printed rather than passed up.
        if (item.getGDM_BIRTHDAY().equals("")) {
            viewHoder.age.setText("");
        } else {
            try {
                viewHoder.age.setText("" + DateUtils2.getAge(DateUtils2.parseDate(item.getGDM_BIRTHDAY())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }

    class ViewHoder {
        @BindView(R.id.daily_furniture_iv)
        ImageView picture;
        @BindView(R.id.name_tv)
        TextView name;
        @BindView(R.id.age_tv)
        TextView age;

        public void bind(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
