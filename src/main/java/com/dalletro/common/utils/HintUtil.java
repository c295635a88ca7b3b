package com.dalletro.common.utils;

/**
 * 提示：与 ToastUtils 相同
 */
public class HintUtil extends ToastUtils {
}
