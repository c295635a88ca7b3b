package com.dalletro.common.utils;

/**
 * 与 ToastUtils 相同的吐司方法
 */
public class ToastUtils2 extends ToastUtils {
}
