/*
 * Binds one child category cell: its name, an image sized from the screen width, and a click that
 * opens the shop mall screen for that category. Cells are recycled through a holder kept in the
 * view's tag. The click passes its data through static fields on DateUtils2 rather than Intent
 * extras, so those fields must be written before the activity starts.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.ChildProductBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.store.activity.ShopMallActivity;

import java.util.List;

public class CategoryItemAdapter extends BaseAdapter {
    private List<ChildProductBean.DataBean.ListoneBean.ValBean> items;
    private LayoutInflater inflater;
    private Context context;

    public CategoryItemAdapter(Context context, List<ChildProductBean.DataBean.ListoneBean.ValBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryItemViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.category_right_item, null);
            holder = new CategoryItemViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.category_item_r1_imgv);
            holder.nameView = (TextView) convertView.findViewById(R.id.category_item_r1_txtv);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.category_item_r1_layout);
            convertView.setTag(holder);
        } else {
            holder = (CategoryItemViewHolder) convertView.getTag();
        }

        final ChildProductBean.DataBean.ListoneBean.ValBean item = this.items.get(position);

        if (!TextUtils.isEmpty(item.getCName())) {
            holder.nameView.setText(item.getCName().toString());
        }
        if (!TextUtils.isEmpty(item.getLImg())) {
            // screenWidth is treated as a width in pixels. Example at density 3 with screenWidth 1080:
            // 1080−36=1044, 1044/3=348, 348×2−24=672, and 672/2 gives a height of 336 px. Integer
            // division truncates at each step.
            int width = DateUtils2.screenWidth - DensityUtils.dpToPx(12,context);
            int itemWidth = width/3;
            int imageHeight = itemWidth*2 - DensityUtils.dpToPx(8,context);
            int textHeight = imageHeight / 2;
            // A width of -1 is MATCH_PARENT, so the image fills the cell's width while its height
            // is fixed to the value computed above.
            holder.icon.setLayoutParams(
                    new LinearLayout.LayoutParams(-1,textHeight)
            );
            // The stored image name is appended to a fixed server prefix to form the address that
            // GlideUtil loads.
            GlideUtil.loadAutoSizedImage(context,holder.icon,"http://203.0.113.10:8080/appImg/"+item.getLImg(),3);
        } else {
            // Without an image name the cell shows the default placeholder, which also replaces
            // any image left on a recycled view.
            holder.icon.setImageResource(R.mipmap.common_default_image_bg);
        }
        // A new listener is set on every bind, so a click on a recycled view always uses the item
        // now bound to this position.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ShopMallActivity.class);
                // These static values are set before startActivity, and the Intent carries no
                // extras, so in this code they are the only data handed to ShopMallActivity: mode
                // 1, the category id as text and the category name.
                DateUtils2.mallMode = 1;
                DateUtils2.categoryId = ""+item.getCId();
                DateUtils2.searchKeyword = item.getCName().toString();
                context.startActivity(intent);
            }
        });
        return convertView;
    }
    private class CategoryItemViewHolder {
        ImageView icon;
        TextView nameView;
        LinearLayout layout;
    }
}
