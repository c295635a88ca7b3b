/*
 * Lists the shop's delivery addresses; each row has a name, phone, joined address, a
 * default-address checkbox, and delete and edit actions. Check state lives on each bean rather
 * than on the row view, so it survives view recycling. Until the user taps a checkbox, the address
 * whose GA_ID equals the selectedId passed to the constructor is checked. Checking a box posts the
 * address id and the current member id to the set-default endpoint. Delete asks for confirmation
 * and then posts the same two parameters to the delete endpoint, and edit opens
 * SetAddressActivity. Both server callbacks dismiss the loading dialog on any response and on
 * error.
 */
package com.dalletro.store.adapter;

import SunStarUtils.DialogUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.ShopAddressBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.cart.SetAddressActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺的收货地址列表适配器
 */

public class ShopAddressListAdapter extends BaseAdapter {

    private List<ShopAddressBean.DataBean.ListBean> addressList;
    private Context context;
    /**
     * GA_ID of the address to check initially; it is compared with each bean's GA_ID while
     * binding.
     */
    private int selectedId;
    /**
     * Stays 0 until the user taps any checkbox, then stays 1 for the life of this adapter, which
     * stops selectedId from re-checking its bean.
     */
    private int userSelected = 0;

    public ShopAddressListAdapter(List<ShopAddressBean.DataBean.ListBean> addressList, Context context, int selectedId) {
        this.addressList = addressList;
        this.context = context;
        this.selectedId = selectedId;
    }

    //设置默认收货地址
    private void setDefaultAddress(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        // Success is judged by an exact match on the response's desc text; any other desc shows
        // nothing.
        OkHttpClientManager.postForm("http://www.store.example/api/shop/goodsaddress/setdefugoodsaddress", new OkHttpClientManager.ResultCallback<FatherBean>() {

            @Override
            public void onResponse(FatherBean response) {
                DialogUtils.dismissLoading();
                String desc = response.getMsg().getDesc();
                if (desc.equals("操作成功！")) {
                    ToastUtils.show(context, "设置成功");
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
            }
        }, params);
    }

    //删除收货地址
    private void deleteAddress(String id, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        OkHttpClientManager.postForm("http://www.store.example/api/shop/goodsaddress/delgoodsaddress", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean response) {
                DialogUtils.dismissLoading();
                int status = response.getMsg().getStatus();
                // Status 0 means success: the row at the position captured when the row was bound
                // is removed from the shared list. notifyDataSetChanged runs in both branches.
                if (status == 0) {
                    ToastUtils.show(context, "删除成功");
                    addressList.remove(position);
                } else {
                    ToastUtils.show(context, response.getMsg().getDesc());
                }
                notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
            }
        }, params);
    }


    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_recieve_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ShopAddressBean.DataBean.ListBean bean = addressList.get(position);

        holder.name.setText(bean.getGA_NAME());
        // Province, city, area and street are concatenated with no separator.
        holder.address.setText(bean.getGA_PROVINCE() + bean.getGA_CITY() + bean.getGA_AREA() + bean.getGA_ADDRESS());
        holder.phone.setText(bean.getGA_PHONE());

        //用户尚未手动选择时，勾选传入的地址
        if (selectedId == bean.getGA_ID() && userSelected == 0) {
            // This line only sets the flag; clearing it is left to the checkbox click handler.
            bean.setCheck(true);
        }
        // Removing the listener before setChecked keeps this programmatic update from posting a
        // set-default request. It also covers the listener left by whatever row this view showed
        // before.
        holder.setDefaultCb.setOnCheckedChangeListener(null);
        if (bean.isCheck()) {
            holder.setDefaultCb.setChecked(true);
        } else {
            holder.setDefaultCb.setChecked(false);
        }

        holder.deleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(context).setTitle("提示")
                        .setMessage("是否删除收货地址").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteAddress(bean.getGA_ID() + "", position);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                dialog.show();
            }
        });


        holder.setDefaultCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every bean and then checking this one keeps at most one address
                // checked, and notifyDataSetChanged redraws all rows from the beans. On a tap the
                // platform toggles the box before this handler runs, so the checked-change
                // listener below has already fired. Tapping a box that is already checked unchecks
                // it, and this handler checks it back without sending a request.
                for (ShopAddressBean.DataBean.ListBean item : addressList) {
                    item.setCheck(false);
                }
                userSelected = 1;
                addressList.get(position).setCheck(true);
                notifyDataSetChanged();
            }
        });

        holder.setDefaultCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked calls the server; unchecking sends nothing.
                if (isChecked) {
                    setDefaultAddress(bean.getGA_ID() + "");
                }
            }
        });

        holder.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SetAddressActivity.class);
                intent.putExtra("gaId", "" + bean.getGA_ID());
                intent.putExtra("modify", "modify");
                // NEW_TASK lets the start work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, which looks them up by the
     * annotated ids.
     */
    static class ViewHolder {

        @BindView(R.id.delete_address_tv)
        TextView deleteAddress;
        @BindView(R.id.edit_address_tv)
        TextView editAddress;
        @BindView(R.id.id_cb_select_parent)
        CheckBox setDefaultCb;
        @BindView(R.id.item_recieve_tv_name)
        TextView name;
        @BindView(R.id.item_recieve_tv_phone)
        TextView phone;
        @BindView(R.id.item_recieve_tv_address)
        TextView address;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
