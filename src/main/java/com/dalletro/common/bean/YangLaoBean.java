package com.dalletro.common.bean;

/**
 * 添加收藏的返回：msg.status 为 0 表示成功
 */
public class YangLaoBean extends ParentBean {
}
