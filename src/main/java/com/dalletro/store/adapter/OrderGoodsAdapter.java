/*
 * Binds each goods line of an order detail screen and drives its refund or return-of-goods
 * actions. orderType picks the wording, 2 for refunds and 3 for returns. Each line's olMessage2
 * state picks which of the apply button, cancel button and status text is visible. The apply
 * button confirms in a dialog and then starts ReturnOrderActivity for a result. The cancel button
 * confirms in a dialog and then posts to the server through requestReturnAction, whose success
 * path updates the row, sets result 1 and finishes the hosting activity.
 */
package com.dalletro.store.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.OrderDetailsBean;
import com.dalletro.common.bean.OrderStateBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.store.activity.order.ReturnOrderActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderGoodsAdapter extends BaseAdapter {
    private List<OrderDetailsBean.DataBean.ListBean> orders;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * cancelReturnMessage, applyReturnMessage and returnTag are rewritten from orderType on every
     * getView, so they hold the same values for all rows, and the click handlers read them later.
     * They are set only when orderType is 2 or 3.
     */
    private String cancelReturnMessage;
    private String applyReturnMessage;
    private int returnTag;   //0是退款，1是退货
    /**
     * Fixed at construction. Besides choosing labels in getView, it selects the toast and view
     * changes in requestReturnAction.
     */
    private int orderType;

    /**
     * An Activity, not just a Context, is needed because the handlers call startActivityForResult,
     * setResult and finish on it.
     */
    public OrderGoodsAdapter(Activity activity, List<OrderDetailsBean.DataBean.ListBean> orders,int orderType) {
        this.inflater = LayoutInflater.from(activity);
        this.orders = orders;
        this.activity = activity;
        this.orderType = orderType;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        OrderGoodsViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_myorder_good_details, null);
            holder = new OrderGoodsViewHolder();
            holder.icon = convertView.findViewById(R.id.good_icon_iv);
            holder.nameView = convertView.findViewById(R.id.goods_comment_name_tv);
            holder.param1View = convertView.findViewById(R.id.olGoodsParam1);
            holder.value1View = convertView.findViewById(R.id.olGoodsValue1);
            holder.param2View = convertView.findViewById(R.id.olGoodsParam2);
            holder.value2View = convertView.findViewById(R.id.olGoodsValue2);
            holder.countView = convertView.findViewById(R.id.olGoodsCount);
            holder.priceView = (TextView)convertView.findViewById(R.id.goods_price_tv);
            holder.returnView = (TextView)convertView.findViewById(R.id.tuihuo_tv);
            holder.cancelReturnView = (TextView)convertView.findViewById(R.id.cancel_tuihuo_tv);
            holder.returnStatusView = (TextView)convertView.findViewById(R.id.tuihuo_status_tv);
            // Looked up by the same id as cancelReturnView, so both fields point to the one view
            // in this row. The switch below drives it through actionView, and requestReturnAction
            // drives it through cancelReturnView.
            holder.actionView = convertView.findViewById(R.id.cancel_tuihuo_tv);
            convertView.setTag(holder);
        } else {
            holder = (OrderGoodsViewHolder) convertView.getTag();
        }
        // Only orderType 3 and 2 are handled. With any other value the three action views keep the
        // visibility they got from the layout or from the row's earlier binding.
        switch (orderType){
            case 3:
                cancelReturnMessage= "确定要取消退货吗？";
                applyReturnMessage= "确定要申请退货吗？";
                returnTag = 1;//退货
                // olMessage2 holds the line's return state as a string. "0" and "2" offer the
                // apply button, "1" offers the cancel button, and "3" shows the finished status
                // text. Each case sets all three views, so a recycled row keeps nothing from its
                // earlier item.
                switch (orders.get(position).getOlMessage2()) {
                    case "0":
                        holder.returnView.setText("退货");
                        holder.returnView.setVisibility(View.VISIBLE);
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.actionView.setVisibility(View.GONE);
                        break;
                    case "1":
                        holder.returnView.setVisibility(View.GONE);
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.actionView.setText("取消退货");
                        holder.actionView.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        holder.returnView.setVisibility(View.VISIBLE);
                        holder.returnView.setText("退货");
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.actionView.setVisibility(View.GONE);
                        break;
                    case "3":
                        holder.returnView.setVisibility(View.GONE);
                        holder.returnStatusView.setVisibility(View.VISIBLE);
                        holder.returnStatusView.setText("已退货");
                        holder.actionView.setVisibility(View.GONE);
                        break;
                }
                break;
            case 2:
                cancelReturnMessage= "确定要取消退款吗？";
                applyReturnMessage= "确定要申请退款吗？";
                returnTag = 0;//退款
                // Same state mapping as the return branch, with refund wording.
                switch (orders.get(position).getOlMessage2().toString()) {
                    case "0":
                        holder.returnView.setText("退款");
                        holder.returnView.setVisibility(View.VISIBLE);
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.actionView.setVisibility(View.GONE);
                        break;
                    case "1":
                        holder.returnView.setVisibility(View.GONE);
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.actionView.setText("取消退款");
                        holder.actionView.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        holder.returnView.setText("退款");
                        holder.returnView.setVisibility(View.VISIBLE);
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.actionView.setVisibility(View.GONE);
                        break;
                    case "3":
                        holder.returnView.setVisibility(View.GONE);
                        holder.returnStatusView.setVisibility(View.VISIBLE);
                        holder.returnStatusView.setText("已退款");
                        holder.actionView.setVisibility(View.GONE);
                        break;
                }
                break;
        }

        // holder is assigned in two branches, so it is not effectively final. This final copy lets
        // the anonymous network callback reach this row's views.
        final OrderGoodsViewHolder holderRef = holder;
        //取消退款按钮
        holder.actionView.setOnClickListener(new View.OnClickListener() {//取消退款or取消退货
            @Override
            public void onClick(View v) {
                // Each press builds a fresh Dialog from the dialog_circle_dele layout. The dialog
                // is shown first and its content is set afterwards, with the message taken from
                // cancelReturnMessage.
                final Dialog dialog = new Dialog(activity, R.style.dialog);//显示dialog
                dialog.setCanceledOnTouchOutside(true);
                View dialog_view = View.inflate(activity, R.layout.dialog_circle_dele,
                        null);
                dialog.show();
                dialog.addContentView(dialog_view, new AbsListView.LayoutParams(
                        DateUtils2.screenWidth * 0, DateUtils2.screenHeight * 0));
                dialog.setContentView(dialog_view);
                Button btn_ok = (Button) dialog_view.findViewById(R.id.btn_circle_ok);
                TextView content = (TextView)dialog_view.findViewById(R.id.txt_circle_content);
                content.setText(cancelReturnMessage);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Confirming posts the line's olId with action 0, which
                        // requestReturnAction treats as a cancel, and then dismisses the dialog.
                        requestReturnAction("http://www.shop.example/app/api/shop/order/quxiaotuihuo",""+orders.get(position).getOlId(),true,holderRef,0);
                        dialog.dismiss();
                    }
                });
                Button btn_No = (Button) dialog_view.findViewById(R.id.btn_circle_no);
                btn_No.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Declining only closes the dialog; no request is made.
                        dialog.dismiss();
                    }
                });
            }
        });
        //申请退款按钮
        holder.returnView.setOnClickListener(new View.OnClickListener() {//申请退款or申请退货
            @Override
            public void onClick(View v) {
                // Same dialog setup as the cancel button, but showing applyReturnMessage.
                final Dialog dialog = new Dialog(activity, R.style.dialog);//显示dialog
                dialog.setCanceledOnTouchOutside(true);
                View dialog_view = View.inflate(activity, R.layout.dialog_circle_dele,
                        null);
                dialog.show();
                dialog.addContentView(dialog_view, new AbsListView.LayoutParams(
                        DateUtils2.screenWidth * 0, DateUtils2.screenHeight * 0));
                dialog.setContentView(dialog_view);
                Button btn_ok = (Button) dialog_view.findViewById(R.id.btn_circle_ok);
                TextView content = (TextView)dialog_view.findViewById(R.id.txt_circle_content);
                content.setText(applyReturnMessage);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Applying makes no server call here. It hands the line's olId as a
                        // string, together with returnTag, to ReturnOrderActivity, and the hosting
                        // activity gets the outcome under request code 1.
                        Intent intent = new Intent(activity,ReturnOrderActivity.class);
                        intent.putExtra("olId",""+orders.get(position).getOlId());
                        intent.putExtra("Tag",returnTag);  //0是退款，1是退货
                        activity.startActivityForResult(intent,1);
                        dialog.dismiss();
                    }
                });
                Button btn_No = (Button) dialog_view.findViewById(R.id.btn_circle_no);
                btn_No.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                    }
                });
            }
        });
        OrderDetailsBean.DataBean.ListBean bean = orders.get(position);
        // Name and both parameter pairs are cleared when empty, so a recycled row shows none of
        // the previous item's text for them.
        if (!TextUtils.isEmpty(bean.getOlGoodsName())) {
            holder.nameView.setText(bean.getOlGoodsName());
        } else {
            holder.nameView.setText("");
        }
        if (!TextUtils.isEmpty(""+bean.getOlGoodsCount())) {
            // Quantity is shown as X and a space followed by the count, for example X 2.
            holder.countView.setText("X "+bean.getOlGoodsCount());
        }
        if (!TextUtils.isEmpty(bean.getOlGoodsImg())) {
            GlideUtil.loadAutoSizedImage(activity,holder.icon,"http://203.0.113.10:8080/appImg/"+bean.getOlGoodsImg(),4);
        }
        if (!TextUtils.isEmpty(""+bean.getOlGoodsPrice())) {
            // The price uses the shared DateUtils2.priceFormat with the yen sign directly in
            // front.
            holder.priceView.setText("￥"+DateUtils2.priceFormat.format(bean.getOlGoodsPrice()));
        }
        if (!TextUtils.isEmpty(bean.getOlGoodsValue1())) {
            // A pair is shown only when its value is non-empty. For example, Size and L give the
            // labels "Size: " and "L".
            holder.param1View.setText(bean.getOlGoodsParam1()+": ");
            holder.value1View.setText(bean.getOlGoodsValue1());
        } else {
            holder.param1View.setText("");
            holder.value1View.setText("");
        }
        if (!TextUtils.isEmpty(bean.getOlGoodsValue2())) {
            holder.param2View.setText(bean.getOlGoodsParam2()+": ");
            holder.value2View.setText(bean.getOlGoodsValue2());
        } else {
            holder.param2View.setText("");
            holder.value2View.setText("");
        }
        return convertView;
    }
    /**
     * Holds the row's views so recycled rows skip repeated findViewById lookups. It is stored as
     * the row view's tag.
     */
    private class OrderGoodsViewHolder {
        ImageView icon;
        TextView nameView;
        TextView priceView;
        TextView param1View;
        TextView value1View;
        TextView param2View;
        TextView value2View;
        TextView countView;
        TextView returnView;    //退款or退货按钮
        TextView cancelReturnView;   //取消退款or取消退货按钮
        TextView returnStatusView;  //已退款or已退货 status
        TextView actionView;  //与cancelReturnView 为一个按钮
    }

    /**
     * Posts a form carrying one id to url and updates the row from the reply. isOlId chooses olId
     * or oId as the form key. action 1 means an apply and 0 a cancel, and together with orderType
     * it picks one of four toast and view updates. In this adapter it is called only with isOlId
     * true and action 0.
     */
    private void requestReturnAction(final String url, final String id,final boolean isOlId, final OrderGoodsViewHolder holder, final int action){

        final Map<String, String> params = new HashMap<>();
        if (isOlId){
            params.put("olId", ""+id);
        } else {
            params.put("oId", ""+id);
        }

        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<OrderStateBean>() {

            // A failed request only shows a network-failure toast; the row and the activity stay
            // as they are.
            @Override
            public void onError(Request error, Exception e) {
                Toast.makeText(activity,"网络连接失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(OrderStateBean response) {
                // Status 0 means success. Any other status shows the server's desc message
                // instead.
                if (response.getMsg().getStatus()==0) {
                    if (action==1&&orderType==3){
                        ToastUtils.show(activity, "申请退货成功");
                        // cancelReturnView is the same view as actionView, so this shows the
                        // cancel button in place of the apply button.
                        holder.returnView.setVisibility(View.GONE);
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.cancelReturnView.setVisibility(View.VISIBLE);
                        holder.cancelReturnView.setText("取消退货");
                    }else if (action==0&&orderType==3){
                        ToastUtils.show(activity, "取消退货成功");
                        holder.returnView.setVisibility(View.VISIBLE);
                        holder.returnView.setText("退货");
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.cancelReturnView.setVisibility(View.GONE);
                    }else if (action==1&&orderType==2){
                        ToastUtils.show(activity, "申请退款成功");
                        holder.returnView.setVisibility(View.GONE);
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.cancelReturnView.setVisibility(View.VISIBLE);
                        holder.cancelReturnView.setText("取消退款");
                    }else if (action==0&&orderType==2){
                        ToastUtils.show(activity, "取消退款成功");
                        holder.returnView.setVisibility(View.VISIBLE);
                        holder.returnView.setText("退款");
                        holder.returnStatusView.setVisibility(View.GONE);
                        holder.cancelReturnView.setVisibility(View.GONE);
                    }
                    // On every success, whichever branch ran or if none matched, the activity
                    // returns result code 1 and closes.
                    activity.setResult(1);
                    activity.finish();
                }else {
                    ToastUtils.show(activity,response.getMsg().getDesc());
                }
            }
        }, params);
    }

}
