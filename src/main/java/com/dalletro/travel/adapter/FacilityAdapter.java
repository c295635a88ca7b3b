/*
 * Shows one row per facility in the supplied list, each with a name and an optional icon, all rows
 * inflated from a single layout.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.NursingHomesDeatilBean;

import java.util.List;

public class FacilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<NursingHomesDeatilBean.FacilityBean> facilities;

    public FacilityAdapter(Context context, List<NursingHomesDeatilBean.FacilityBean> facilities) {

        this.context = context;
        this.facilities = facilities;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so the list must be non-null.
        return facilities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NursingHomesDeatilBean.FacilityBean facility = facilities.get(position);
        ((FacilityViewHolder) holder).nameView.setText("" + facility.getName());
        // getResId yields a boxed value, and this check keeps a null from being unboxed into the
        // int that setImageResource takes.
        if (facility.getResId() != null) {
            ((FacilityViewHolder) holder).icon.setImageResource(facility.getResId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.travel_hotel_facility_item, parent, false);
        return new FacilityViewHolder(itemView);
    }

    public static class FacilityViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView nameView;

        public FacilityViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView)itemView.findViewById(R.id.iv_travel_hotel_facility_icon);
            nameView = (TextView)itemView.findViewById(R.id.tv_travel_hotel_facility_name);
        }
    }

}
