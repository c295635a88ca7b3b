/*
 * Fills list rows of wallet records, where each row shows a kind label, a signed amount, an
 * optional second amount and a creation time. getView gets a row's holder back through the view
 * tag, then sets every shown value from the item at that position. The label and the sign come
 * from the record's state code, and the amount text comes from a shared price formatter.
 */
package com.dalletro.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.FinancialDetailBean;
import com.dalletro.common.cart.DateUtils2;

import java.util.List;

public class FinancialDetailAdapter extends BaseAdapter {

    /**
     * The constructor stores the reference it is given; getCount, getItem and getView read it on
     * each call.
     */
    private List<FinancialDetailBean.DataBean.JyWalletListBean> items;
    private Context context;

    public FinancialDetailAdapter(List<FinancialDetailBean.DataBean.JyWalletListBean> items, Context context) {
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
        // The first time, the layout is inflated and its holder is stored in the view tag; a
        // reused row gets the holder back from the tag. Such a row still shows its last item's
        // values, so each value below is set on every call.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_financial_details, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set visibility, so a reused row that showed the extra amount hides it
        // again when this record's third message is null.
        if (items.get(position).getMWD_MESSAGE_3() != null) {
            holder.tv_cs_money.setVisibility(View.VISIBLE);
        } else {
            holder.tv_cs_money.setVisibility(View.GONE);
        }

        // States 1, 6 and 7 add money and get a plus sign, while states 2 to 5 take money and get
        // a minus sign. Any other state sets neither text view in this block.
        switch (items.get(position).getMWD_STATE()) {
            case 1:
                holder.change_name.setText("充值");
                holder.money_tv.setText("+" + DateUtils2.priceFormat.format(items.get(position).getMWD_MONEY()));
                if (items.get(position).getMWD_MESSAGE_3() != null) {
                    // The third message is a String parsed as a double, so text that is not a
                    // number throws NumberFormatException here.
                    holder.tv_cs_money.setText("+" + DateUtils2.priceFormat.format(Double.parseDouble(items.get(position).getMWD_MESSAGE_3())));
                }
                break;
            case 2:
                holder.change_name.setText("提现");
                holder.money_tv.setText("-" + DateUtils2.priceFormat.format(items.get(position).getMWD_MONEY()));
                break;
            case 3:
                holder.change_name.setText("购物");
                holder.money_tv.setText("-" + DateUtils2.priceFormat.format(items.get(position).getMWD_MONEY()));
                break;
            case 4:
                holder.change_name.setText("居家支付");
                holder.money_tv.setText("-" + DateUtils2.priceFormat.format(items.get(position).getMWD_MONEY()));
                break;
            case 5:
                holder.change_name.setText("异地养生支付");
                holder.money_tv.setText("-" + DateUtils2.priceFormat.format(items.get(position).getMWD_MONEY()));
                break;
            case 6:
                holder.change_name.setText("商城退货");
                holder.money_tv.setText("+" + DateUtils2.priceFormat.format(items.get(position).getMWD_MONEY()));
                break;
            case 7:
                holder.change_name.setText("异地养生退款");
                holder.money_tv.setText("+" + DateUtils2.priceFormat.format(items.get(position).getMWD_MONEY()));
                break;
        }

        // A zero creation time leaves the field blank instead of formatting time 0. This call uses
        // the DateUtils2 in utils, not the one in cart that formats prices.
        if (0 != items.get(position).getMWD_CREATE_TIME()) {
            holder.createTime.setText(com.dalletro.common.utils.DateUtils2.formatRelativeTime(items.get(position).getMWD_CREATE_TIME()));
        } else {
            holder.createTime.setText("");
        }
        return convertView;
    }

    /**
     * ButterKnife.bind in the constructor fills the four annotated fields from the row view by
     * their ids.
     */
    static class ViewHolder {
        @BindView(R.id.goods_comment_name_tv)
        TextView change_name;
        @BindView(R.id.time_tv)
        TextView createTime;
        @BindView(R.id.money_tv)
        TextView money_tv;
        @BindView(R.id.tv_cs_money)
        TextView tv_cs_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
