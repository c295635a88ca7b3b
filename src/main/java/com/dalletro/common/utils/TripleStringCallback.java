/*
 * Callback that hands three strings to the implementer in one call.
 */
package com.dalletro.common.utils;

/**
 * 处理TripleString类型的回调
 */

public interface TripleStringCallback {

    void handle(String str1, String str2, String str3);
}
