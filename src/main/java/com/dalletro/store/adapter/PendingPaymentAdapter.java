/*
 * Feeds a list of shop orders, one row per entry in shopOrders. Each row shows the shop name, a
 * nested list of that order's detail lines, the item count, the formatted total and the action
 * labels allowed by the order state. getView picks each row's details by order ID, chooses labels
 * through showOrderState and routes each label to showConfirmDialog. On confirm, that dialog
 * either opens the payment screen or calls requestOrderAction, which posts to the order service.
 * On success requestOrderAction prunes the shared lists or sends a broadcast, then refreshes the
 * list.
 */
package com.dalletro.store.adapter;

import SunStarView.MyListView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.CommonLanguageBean;
import com.dalletro.common.bean.OrderStateBean;
import com.dalletro.common.bean.ShopAllOrderBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.store.activity.StorePayActivity;
import com.dalletro.store.activity.order.CommentActivity;
import com.dalletro.store.activity.order.LogisticsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PendingPaymentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * One entry per list row; getCount, getItem and every click handler index this list by row
     * position.
     */
    private List<ShopAllOrderBean.DataBean.ListBean> shopOrders;
    /**
     * Flat list of detail lines across all orders; each row keeps the ones whose getOId equals its
     * order's getO_ID.
     */
    private List<ShopAllOrderBean.DataBean.OrderlistinglistBean> orderDetails;
    //标识符
    private int pageType;
    private int currentPosition;
    /**
     * Formatted total of the order whose payment or delete label was clicked last. The click
     * handler sets it before opening the dialog, and showConfirmDialog reads it when action 2 is
     * confirmed.
     */
    private String totalPrice;

    /**
     * pageType decides which actions show: 1 to 8 apply one fixed state to every row, while 9
     * makes each row use its own order state. Both lists are stored as given and not copied, so
     * later removals also change the caller's lists.
     */
    public PendingPaymentAdapter(Context context, List<ShopAllOrderBean.DataBean.OrderlistinglistBean> orderDetails, List<ShopAllOrderBean.DataBean.ListBean> shopOrders, int pageType) {
        inflater = LayoutInflater.from(context);
        this.orderDetails = orderDetails;
        this.shopOrders = shopOrders;
        this.context = context;
        this.pageType = pageType;
    }

    /**
     * 计算商品数量
     */
    public int countGoods(List<ShopAllOrderBean.DataBean.OrderlistinglistBean> details) {
        // Adds up getOlGoodsCount over the given details, skipping counts of zero or below; counts
        // of 2, 0 and 3 give 5. An empty list gives 0, since the size check only skips the loop.
        int sum = 0;
        if (details.size() > 0) {
            for (ShopAllOrderBean.DataBean.OrderlistinglistBean detail : details) {
                if (detail.getOlGoodsCount() > 0) {
                    sum += detail.getOlGoodsCount();
                }
            }
        }
        return sum;
    }

    /**
     * 显示订单的状态（各种状态）
     */
    public void showOrderState(int state, ViewHoder viewHoder) {
        // Every state first resets all actions, because a recycled row keeps the label visibility
        // of the order it showed before. State 1 shows cancel and pay, 3 shows confirm-receipt and
        // logistics, 4 shows logistics and comment, and 5 and 8 show delete. States 2, 6 and 7
        // only set the status text. State 9 hides every action and leaves the status text as it
        // was. Any other value changes nothing.
        switch (state) {
            case 1:
                hideAllActions(viewHoder);
                viewHoder.tag_name.setText("待付款");
                viewHoder.item_tv_cancelorder.setVisibility(View.VISIBLE);
                viewHoder.item_tv_payment.setVisibility(View.VISIBLE);
                break;
            case 2:
                hideAllActions(viewHoder);
                viewHoder.tag_name.setText("待发货");
                break;
            case 3:
                hideAllActions(viewHoder);
                viewHoder.tag_name.setText("待收货");
                viewHoder.tv_aggree_get.setVisibility(View.VISIBLE);
                viewHoder.tv_check_send.setVisibility(View.VISIBLE);
                break;
            case 4:
                hideAllActions(viewHoder);
                viewHoder.tag_name.setText("待评价");
                viewHoder.tv_check_send.setVisibility(View.VISIBLE);
                viewHoder.tv_communt_good.setVisibility(View.VISIBLE);
                break;
            case 5:
                hideAllActions(viewHoder);
                viewHoder.tag_name.setText("订单取消");
                viewHoder.tv_delete.setVisibility(View.VISIBLE);
                break;
            case 6:
                hideAllActions(viewHoder);
                viewHoder.tag_name.setText("退货中");
                break;
            case 7:
                hideAllActions(viewHoder);
                viewHoder.tag_name.setText("已退货");
                break;
            case 8:
                hideAllActions(viewHoder);
                viewHoder.tag_name.setText("已完成");
                viewHoder.tv_delete.setVisibility(View.VISIBLE);
                break;
            case 9:
                hideAllActions(viewHoder);
                break;
            default:
                break;
        }
    }

    /**
     * 显示操作的二次确认弹框
     */
    public void showConfirmDialog(final int action, final String orderId, final int position, final ViewHoder viewHolder) {
        // Builds a two-button confirmation dialog from dialog_circle_dele and sets its message
        // from the action code. The codes are 1 to 6, and the confirm handler below gives each
        // code its own request or screen.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_circle_dele, null);
        dialog.show();
        dialog.addContentView(view, new AbsListView.LayoutParams(DateUtils2.screenWidth * 0, DateUtils2.screenHeight * 0));
        dialog.setContentView(view);
        Button engSure = (Button) view.findViewById(R.id.btn_circle_ok);
        TextView tvTitle = (TextView) view.findViewById(R.id.txt_circle_content);
        if (action == 1) {
            tvTitle.setText("确定要取消订单吗？");
        } else if (action == 2) {
            tvTitle.setText("确定要付款吗？");
        } else if (action == 3) {
            tvTitle.setText("确定要取消退货吗？");
        } else if (action == 4) {
            tvTitle.setText("确定要确认收货吗？");
        } else if (action == 5) {
            tvTitle.setText("确定要申请退货吗？");
        } else if (action == 6) {
            tvTitle.setText("确定要删除吗？");
        }
        // Codes 3 and 5 send the ID as olId; codes 1, 4 and 6 send it as oId. Code 2 makes no
        // request and instead opens StorePayActivity with the stored totalPrice and the order ID.
        // A code outside 1 to 6 has no message and its confirm only closes the dialog.
        engSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (action == 1) {
                    requestOrderAction("http://www.store-service.example/app/api/shop/order/quxiaoorder", orderId, false, action, position, viewHolder);
                } else if (action == 2) {
                    Intent intent = new Intent(context,
                            StorePayActivity.class);
                    intent.putExtra("shop",1);
                    intent.putExtra("total",totalPrice);
                    intent.putExtra("hNhId",orderId);
                    intent.putExtra("PayUrl", "http://www.store-service.example/app/api/shop/order/payinfo");
                    intent.putExtra("WeChatUrl", "api/order/WeChatOrderSearchApi");
                    context.startActivity(intent);
                } else if (action == 3) {
                    requestOrderAction("http://www.store-service.example/app/api/shop/order/quxiaotuihuo", orderId, true, action, position, viewHolder);
                } else if (action == 4) {
                    requestOrderAction("http://www.store-service.example/app/api/shop/order/querenshouhuo", orderId, false, action, position, viewHolder);
                } else if (action == 5) {
                    requestOrderAction("http://www.store-service.example/app/api/shop/order/shenqingtuihuo", orderId, true, action, position, viewHolder);
                } else if (action == 6) {
                    requestOrderAction("http://www.store-service.example/app/api/shop/order/delorder", orderId, false, action, position, viewHolder);
                }
                dialog.dismiss();
            }
        });
        Button engCancel = (Button) view.findViewById(R.id.btn_circle_no);
        engCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 隐藏所有的actions
     */
    public void hideAllActions(ViewHoder viewHoder) {
        // Hides every action label but leaves tag_name and the nested list alone; showOrderState
        // calls this before showing a state's labels.
        viewHoder.item_tv_cancelorder.setVisibility(View.GONE);
        viewHoder.item_tv_payment.setVisibility(View.GONE);
        viewHoder.tv_request_back.setVisibility(View.GONE);
        viewHoder.tv_send_good.setVisibility(View.GONE);
        viewHoder.tv_contact_seller.setVisibility(View.GONE);
        viewHoder.tv_communt_good.setVisibility(View.GONE);
        viewHoder.tv_aggree_get.setVisibility(View.GONE);
        viewHoder.tv_check_send.setVisibility(View.GONE);
        viewHoder.tv_cancel_back.setVisibility(View.GONE);
        viewHoder.tv_delete.setVisibility(View.GONE);
    }

    //普通的网络请求
    public void requestOrderAction(String url, String orderId, boolean isOlId, final int action, final int position, final ViewHoder viewHolder) {
        // isOlId picks the form key: true sends the ID as olId, false sends it as oId.
        Map<String, String> params = new HashMap<>();
        if (isOlId) {
            params.put("olId", orderId + "");
        } else {
            params.put("oId", orderId + "");
        }
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<OrderStateBean>() {
            @Override
            public void onError(Request error, Exception e) {
                // A failed request only shows a toast; the lists and the row stay unchanged.
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(OrderStateBean response) {
                // The server's description is shown on every response; only status 0 goes on to
                // touch the list.
                Toast.makeText(context, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                //0成功
                if (response.getMsg().getStatus() == 0) {
                    // For actions 1 and 4 on the all-orders page (pageType 9), the row stays and a
                    // broadcast with DateUtils2.exitAccountBroadcast as its action is sent. On any
                    // other page, the order and every detail with the same ID are removed. Action
                    // 6 always removes. Actions 3 and 5 only get the toast.
                    switch (action) {
                        case 1://取消订单成功
                            if (pageType == 9) {
                                viewHolder.tv_delete.setVisibility(View.VISIBLE);
                                Intent intent = new Intent();
                                intent.setAction(DateUtils2.exitAccountBroadcast);
                                context.sendBroadcast(intent);
                            } else {
                                // IDs are compared as strings, so orderId must be the same decimal
                                // text that getO_ID() + "" produces in getView. removeIf writes
                                // into the caller's lists, which must therefore be mutable.
                                shopOrders.removeIf(order -> orderId.equals(order.getO_ID() + ""));
                                orderDetails.removeIf(detail -> orderId.equals(detail.getOId() + ""));
                            }
                            notifyDataSetChanged();
                            break;
                        case 4:
                            if (pageType == 9) {
                                Intent intent = new Intent();
                                intent.setAction(DateUtils2.exitAccountBroadcast);
                                context.sendBroadcast(intent);
                            } else {
                                shopOrders.removeIf(order -> orderId.equals(order.getO_ID() + ""));
                                orderDetails.removeIf(detail -> orderId.equals(detail.getOId() + ""));
                            }
                            notifyDataSetChanged();
                            break;
                        case 6:
                            shopOrders.removeIf(order -> orderId.equals(order.getO_ID() + ""));
                            orderDetails.removeIf(detail -> orderId.equals(detail.getOId() + ""));
                            notifyDataSetChanged();
                            break;
                    }
                }
            }
        }, params);
    }

    @Override
    public int getCount() {
        // The row count follows shopOrders only; orderDetails can be longer, because one order
        // owns several detail lines.
        return shopOrders.size();
    }

    @Override
    public Object getItem(int position) {
        return shopOrders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder viewHoder = null;
        // A new row is inflated and given a holder once, and recycled rows reuse the holder stored
        // in the view tag. Every view state below must therefore be set on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_product_indent, null);
            viewHoder = new ViewHoder(convertView);
            convertView.setTag(viewHoder);
        } else {
            viewHoder = (ViewHoder) convertView.getTag();
        }
        currentPosition = position;
        viewHoder.shop_name_tv.setText(shopOrders.get(position).getS_NAME());
        // Collects this order's details by order ID. If three details exist and two carry this
        // row's getO_ID, the nested list and the item count use those two.
        List<ShopAllOrderBean.DataBean.OrderlistinglistBean> orderDetailList = new ArrayList<>();
        for (ShopAllOrderBean.DataBean.OrderlistinglistBean detail : orderDetails) {
            if (detail.getOId() == shopOrders.get(position).getO_ID()) {
                orderDetailList.add(detail);
            }
        }
        // The page state is applied first. On the all-orders page that is state 9, which hides
        // every action, and the row's own getO_STATE then sets the text and actions.
        showOrderState(pageType, viewHoder);
        //如果是全部订单
        if (pageType == 9) {
            showOrderState(shopOrders.get(position).getO_STATE(), viewHoder);
        }
        // Kept final so the payment and delete handlers can copy it into totalPrice when clicked.
        final String formatPrice = DateUtils2.priceFormat.format(shopOrders.get(position).getO_TOTAL());
        viewHoder.tv_shop_order_num.setText("共" + countGoods(orderDetailList) + "件商品");
        viewHoder.shop_price_tv.setText("合计：￥" + formatPrice);
        // The nested list gets a new MyOrderDetailAdapter only when this order has at least one
        // detail line.
        if (orderDetailList.size() > 0) {
            viewHoder.listView.setAdapter(new MyOrderDetailAdapter(context, orderDetailList, shopOrders.get(position).getS_ID(), shopOrders));
        }
        //事件
        final ViewHoder viewHolder = viewHoder;
        viewHoder.item_tv_cancelorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog(1, shopOrders.get(position).getO_ID() + "", position, viewHolder);
            }
        });
        viewHoder.item_tv_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                totalPrice = formatPrice;
                showConfirmDialog(2, shopOrders.get(position).getO_ID() + "", position, viewHolder);
            }
        });
        viewHoder.tv_cancel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog(3, orderDetails.get(position).getOlId() + "", position, viewHolder);
            }
        });
        viewHoder.tv_aggree_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog(4, shopOrders.get(position).getO_ID() + "", position, viewHolder);
            }
        });
        viewHoder.tv_request_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog(5, orderDetails.get(position).getOlId() + "", position, viewHolder);
            }
        });
        viewHoder.tv_contact_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds its own confirmation dialog, like showConfirmDialog does. Confirming
                // starts a dial intent for the fixed number shown in the message. A
                // SecurityException is only printed, and the dialog closes either way.
                final Dialog dialog = new Dialog(context, R.style.dialog);
                dialog.setCanceledOnTouchOutside(true);
                View view2 = View.inflate(context, R.layout.dialog_circle_dele, null);
                dialog.show();
                dialog.addContentView(view2, new AbsListView.LayoutParams(DateUtils2.screenWidth * 0, DateUtils2.screenHeight * 0));
                dialog.setContentView(view2);
                Button engSure = (Button) view2.findViewById(R.id.btn_circle_ok);
                TextView tvTitle = (TextView) view2.findViewById(R.id.txt_circle_content);
                tvTitle.setText("12345678901");
                engSure.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "12345678901"));
                            context.startActivity(intent);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                Button engCancel = (Button) view2.findViewById(R.id.btn_circle_no);
                engCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        viewHoder.tv_communt_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refills the shared DateUtils2.commentGoods with this order's detail lines before
                // CommentActivity opens; details whose getOlMessage2 equals "3" are left out. The
                // activity starts even if nothing was added.
                int shopOrderId = shopOrders.get(position).getO_ID();
                if (orderDetails.size() > 0) {
                    DateUtils2.commentGoods.clear();
                    for (ShopAllOrderBean.DataBean.OrderlistinglistBean detail : orderDetails) {
                        CommonLanguageBean bean1 = new CommonLanguageBean();
                        if (shopOrderId == detail.getOId()) {
                            bean1.setgId(detail.getOlMessage1());
                            bean1.setIcon(detail.getOlGoodsImg());
                            bean1.setoId(detail.getOId() + "");
                            if (!detail.getOlMessage2().equals("3")) {
                                DateUtils2.commentGoods.add(bean1);
                            }
                        }
                    }
                }
                Intent intent = new Intent(context, CommentActivity.class);
                context.startActivity(intent);
            }
        });
        viewHoder.tv_check_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LogisticsActivity.class);
                // The logistics screen gets this order's getO_MESSAGE_2 as its OMessage extra.
                intent.putExtra("OMessage", shopOrders.get(position).getO_MESSAGE_2().toString());
                context.startActivity(intent);
            }
        });
        viewHoder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                totalPrice = formatPrice;
                showConfirmDialog(6, shopOrders.get(position).getO_ID() + "", position, viewHolder);
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views; the constructor fills the annotated fields through Butter Knife, each
     * from the resource ID in its annotation.
     */
    static class ViewHoder {
        @BindView(R.id.tag_name)
        TextView tag_name;
        @BindView(R.id.shop_list)
        MyListView listView;
        @BindView(R.id.shop_name_tv)
        TextView shop_name_tv;
        @BindView(R.id.tv_shop_order_num)
        TextView tv_shop_order_num;
        @BindView(R.id.shop_price_tv)
        TextView shop_price_tv;
        @BindView(R.id.item_tv_cancelorder)
        TextView item_tv_cancelorder;
        @BindView(R.id.item_tv_payment)
        TextView item_tv_payment;
        @BindView(R.id.tv_request_back)
        TextView tv_request_back;
        @BindView(R.id.tv_send_good)
        TextView tv_send_good;
        @BindView(R.id.tv_contact_seller)
        TextView tv_contact_seller;
        @BindView(R.id.tv_communt_good)
        TextView tv_communt_good;
        @BindView(R.id.tv_aggree_get)
        TextView tv_aggree_get;
        @BindView(R.id.tv_check_send)
        TextView tv_check_send;
        @BindView(R.id.tv_cancel_back)
        TextView tv_cancel_back;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.order_detail_llyt)
        LinearLayout orderDetailLlyt;

        ViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
