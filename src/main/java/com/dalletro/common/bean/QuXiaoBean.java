package com.dalletro.common.bean;

/**
 * 取消收藏的返回：msg.status 为 0 表示成功
 */
public class QuXiaoBean extends ParentBean {
}
