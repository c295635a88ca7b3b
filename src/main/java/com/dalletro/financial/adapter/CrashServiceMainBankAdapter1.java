/*
 * Grid of banks, each cell showing an image and a name from a ClassList item. Cells are inflated
 * from crashservicemain_bank_adapter once and recycled, with a ViewHolder kept in the view tag.
 * The list is held by reference, so changes need notifyDataSetChanged.
 */
package com.dalletro.financial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ClassList;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

/**
 * 银行宫格：银行图标（DB_IMGS，完整地址）与名称
 */
public class CrashServiceMainBankAdapter1 extends BaseAdapter {
    private List<ClassList> banks;
    private Context context;

    public CrashServiceMainBankAdapter1(List<ClassList> banks, Context context) {
        this.banks = banks;
        this.context = context;
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so layout params on the layout's root are ignored.
            convertView = View.inflate(context, R.layout.crashservicemain_bank_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // DB_IMGS is passed to GlideUtil.loadImage unchanged. ShopCartAdapter, by contrast,
        // prefixes a server image path to its image names.
        GlideUtil.loadImage(context, banks.get(position).getDB_IMGS(), viewHolder.bankImg);
        viewHolder.bankName.setText(banks.get(position).getDB_NAME());
        return convertView;
    }

    /**
     * Static holder that keeps the two child views found at inflate time, so binding does not
     * repeat the lookups.
     */
    static class ViewHolder {
        ImageView bankImg;
        TextView bankName;

        ViewHolder(View view) {
            bankImg = view.findViewById(R.id.crashservicemain_bank_img);
            bankName = view.findViewById(R.id.crashservicemain_bank_name);
        }
    }
}
