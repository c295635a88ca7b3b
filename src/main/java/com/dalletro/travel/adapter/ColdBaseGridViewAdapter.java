/*
 * Feeds a grid one cell per day, labelled 1 up to the day count, and draws each cell's background
 * as selected or normal from a list of flags that runs parallel to the cells. The constructor
 * fixes the days; setSelectionStates swaps in the flags and asks the attached grid to redraw.
 * getView reuses recycled cells through a holder kept in the view's tag, so views are looked up
 * only when a cell is first inflated.
 */
package com.dalletro.travel.adapter;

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

import java.util.ArrayList;
import java.util.List;

public class ColdBaseGridViewAdapter extends BaseAdapter {

    /**
     * Indexed by position in getView, so it needs at least one flag per day before cells are
     * drawn; the starting list is empty.
     */
    private List<Boolean> selectionStates = new ArrayList<>();
    private List<Integer> mNumbers = new ArrayList<>();
    private LayoutInflater inflater = null;
    private Context context;

    public ColdBaseGridViewAdapter(Context context, int day) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // For day = 3 the cells hold 1, 2, 3; zero or a negative count leaves the grid empty.
        for (int i = 1; i <= day; i++) {
            mNumbers.add(i);//每天的日期
        }
    }

    public void setSelectionStates(List<Boolean> selectionStates) {
        // Kept by reference, not copied, so the caller's list is what getView reads from now on.
        this.selectionStates = selectionStates;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNumbers.size();
    }

    @Override
    public Object getItem(int position) {
        return mNumbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cold_base_gv_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //true 代表已选中  false 代表未选中
        if (selectionStates.get(position)) {
            holder.iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.number_selected));
        } else {
            holder.iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.number_normal));
        }
        // Because the numbers start at 1, position + 1 is the same value stored in mNumbers at
        // this position.
        holder.tv.setText((position + 1) + "");
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_gv_item_bg)
        ImageView iv;
        @BindView(R.id.tv_gv_item)
        TextView tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
