/*
 * Maps an order's status, payment and comment codes to a display label; an empty or null
 * orderStatus and orderStatus "1" give the same label.
 */
package com.dalletro.common.cart;

import android.text.TextUtils;

public class OrderStatusText {
    /**
     * 订单状态文字
     * @param orderStatus 订单状态
     * @param payOkStatus 支付状态
     * @param commentStatus 评论状态
     * @return 状态文字
     */
    public static String getOrderStatusText(String orderStatus, String payOkStatus, String commentStatus) {
        String orderStatusText = "未接单";
        if (TextUtils.isEmpty(orderStatus)) {
            return orderStatusText;
        }
        if (orderStatus.equals("1")) {
            orderStatusText = "未接单";
        } else if (orderStatus.equals("2")) {
            // payOkStatus must be non-null here; "0" gives the in-progress label and any other
            // value gives the pay-now label.
            if (payOkStatus.equals("0")) {
                orderStatusText = "进行中";
            } else {
                orderStatusText = "去支付";
            }
        } else {
            if (commentStatus.equals("0")) {
                orderStatusText = "去评价";
            } else {
                orderStatusText = "已完成";
            }
        }
        return orderStatusText;
    }
}
