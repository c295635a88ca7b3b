/*
 * Shows a list of ListOne skill entries as rows, each a checkbox labelled with the entry's name
 * and a reference-price line that is visible only while the entry is checked. onCreateViewHolder
 * inflates a row, and MyViewHolder binds its views and adds a row click handler. onBindViewHolder
 * then copies one entry's check state, name and price into those views. A click passes the adapter
 * position to the listener set through setOnItemClickListener. That listener can be set at any
 * time, since the handler reads the field on each click.
 */
package com.dalletro.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ListOne;

import java.util.List;

/**
 * 发布服务装东西
 */
public class ServiceSkillAdapter extends RecyclerView.Adapter<ServiceSkillAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, so getItemCount and binding always read its current
     * contents.
     */
    private List<ListOne> items;
    private LayoutInflater inflater;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    private String tag = "ServiceSkillAdapter";

    private OnItemClickListener listener = null;

    public ServiceSkillAdapter(Context context, List<ListOne> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewMain = inflater.inflate(R.layout.publish_service_adapter, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(viewMain);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ListOne one = items.get(position);
        holder.cb_publish_service_item.setChecked(one.isCheck());
        holder.cb_publish_service_item.setText(one.getJsName());
        // Visibility is set in both branches because a recycled holder keeps the previous row's
        // state.
        if (one.isCheck()){
            holder.ll_item_price.setVisibility(View.VISIBLE);
        }else {
            holder.ll_item_price.setVisibility(View.GONE);
        }
        final String referencePrice = one.getReferencePrice();
        // A null or empty price shows "面议" (negotiable) after the label, so "" gives "参考价：面议" and
        // "80" gives "参考价：80".
        holder.tv_item_price.setText(TextUtils.isEmpty(referencePrice)? "参考价：面议":"参考价："+referencePrice);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_publish_service_item)
        CheckBox cb_publish_service_item;

        @BindView(R.id.ll_publish_service_item_price)
        LinearLayout ll_item_price;

        @BindView(R.id.tv_publish_service_item_price)
        TextView tv_item_price;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read at click time, so it reflects rows that moved after
                    // binding.
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
