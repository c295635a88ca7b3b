/*
 * Lists shop categories as checkboxes and keeps each DicShopCategory's checked flag in step with
 * its box. getView reuses row views through a CheckBoxHolder tag, sets the label and checked state
 * from the category, and installs a click listener that writes the box's new state back into that
 * category.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.dalletro.common.R;
import com.dalletro.store.bean.DicShopCategory;

import java.util.List;

public class ShopCategoryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<DicShopCategory> categories;

    public ShopCategoryAdapter(Context context, List<DicShopCategory> categories) {
        this.categories = categories;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final CheckBoxHolder holder;
        if (view == null) {
            holder = new CheckBoxHolder();
            view = inflater.inflate(R.layout.dialog_shop_catogory_item, null);
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb_dialog_shop_caegory);
            view.setTag(holder);
        } else {
            holder = (CheckBoxHolder) view.getTag();
        }

        DicShopCategory category = categories.get(position);
        String name = category.getName();

        holder.checkBox.setText(name);
        // The checked state comes from the model on every bind, so a recycled checkbox shows this
        // category's state, not the previous row's.
        holder.checkBox.setChecked(category.isChecked());
        // A new listener replaces the old one on each bind; by the time onClick runs the box has
        // already toggled, so isChecked gives the new state.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read again at click time, so the update goes to whatever category is
                // at this position then.
                DicShopCategory category = categories.get(position);
                category.setChecked(holder.checkBox.isChecked());
            }
        });
        return view;
    }

    class CheckBoxHolder {
        public CheckBox checkBox;
    }
}
