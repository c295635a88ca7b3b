package com.dalletro.common.bean.sunhaodatabean;

/**
 * 银行列表项
 */
public class BankBean {
}
