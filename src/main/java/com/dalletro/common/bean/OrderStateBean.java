package com.dalletro.common.bean;

/**
 * 订单操作（取消、确认收货、退货、删除、评价）的返回：msg.status 为 0 表示成功
 */
public class OrderStateBean extends ParentBean {
}
