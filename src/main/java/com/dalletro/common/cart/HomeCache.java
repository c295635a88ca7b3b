/*
 * Static fields shared across the app hold the cart goods count, status bar height and home
 * notices.
 */
package com.dalletro.common.cart;

import com.dalletro.common.bean.HomeSystemBean;

import java.util.List;

public class HomeCache {
    public static int cartGoodsCount;
    public static int statusBarHeight;
    public static List<String> noticeList = null;
    public static HomeSystemBean.HomeNoticeBean notice = null;
}
