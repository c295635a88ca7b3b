/*
 * Lists service addresses in a RecyclerView inside the address activity, where each row shows a
 * name, phone, address, default badge and selected mark. onCreateViewHolder inflates a row and its
 * holder, and onBindViewHolder fills it from the address at that position. It also wires the edit
 * icon to open the edit screen for a result. A tap on the row itself goes to the listener set
 * through setOnAddressClickListener, if one is set.
 */
package com.dalletro.common.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.ServiceAddressBean;
import com.dalletro.homeservice.address.ServiceAddressEditActivity;
import com.dalletro.homeservice.address.ServiceAdressActivity;

import java.util.List;

public class ServiceAddressAdapter extends RecyclerView.Adapter {
    private String tag="ServiceSkillAdapter";

    /**
     * Typed as the address activity rather than a plain Context, because the edit click calls
     * startActivityForResult on it.
     */
    private ServiceAdressActivity activity;
    private List<ServiceAddressBean> addresses;
    private LayoutInflater inflater;

    /**
     * Stays null until setOnAddressClickListener is called; row taps do nothing until then.
     */
    private OnAddressClickListener listener = null;

    public ServiceAddressAdapter(ServiceAdressActivity activity, List<ServiceAddressBean> addresses) {
        this.activity = activity;
        this.addresses = addresses;
        inflater = LayoutInflater.from(activity);
    }


    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it; RecyclerView adds the row itself.
        View v=inflater.inflate(R.layout.item_service_address,parent,false);
        MyViewHolder holder=new MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        bindViewHolder((MyViewHolder)holder,position);
    }

    public void bindViewHolder(MyViewHolder holder, final int position) {
        ServiceAddressBean address=addresses.get(position);
        holder.tvUserName.setText(address.getJuaName()==null?"":address.getJuaName());
        holder.tvUserPhone.setText(address.getJuaPhone()==null?"":address.getJuaPhone());
        Integer juaDefault=address.getJuaDefault();
        // The null check runs first, so a null default flag hides the badge instead of throwing on
        // unboxing; only the value 1 shows it.
        if(juaDefault!=null&&juaDefault==1) holder.tvUserAddressDefault.setVisibility(View.VISIBLE);
        else holder.tvUserAddressDefault.setVisibility(View.GONE);
        // Domain and address are joined by one space, so "A" and "B" give "A B".
        holder.tvUserAddress.setText(address.getCharDomain()+" "+address.getJuaAddress());

        boolean isSelected=address.isSelected();
        if(isSelected) holder.ivAddressSelected.setVisibility(View.VISIBLE);
        else  holder.ivAddressSelected.setVisibility(View.GONE);
        holder.ivAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity,ServiceAddressEditActivity.class);
                // The bean is sent as a Parcelable extra, so it must implement Parcelable or this
                // cast throws ClassCastException.
                intent.putExtra("address_detail",(Parcelable) addresses.get(position));
                // The result comes back to the activity's onActivityResult under request code 410.
                activity.startActivityForResult(intent,410);
            }
        });
    }


    /**
     * Not static, so its click handler can read the adapter's current listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_phone)
        TextView tvUserPhone;
        @BindView(R.id.tv_user_address_default)
        TextView tvUserAddressDefault;
        @BindView(R.id.tv_user_address)
        TextView tvUserAddress;
        @BindView(R.id.iv_address_edit)
        ImageView ivAddressEdit;
        @BindView(R.id.iv_address_selected)
        ImageView ivAddressSelected;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position, or
                    // RecyclerView.NO_POSITION while the row is not bound, and the listener
                    // receives that value unchanged.
                    if(listener!=null) listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }


    public interface OnAddressClickListener{
        public void onItemClick(int pos);
    }

    public void setOnAddressClickListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent,viewType);
    }
}
