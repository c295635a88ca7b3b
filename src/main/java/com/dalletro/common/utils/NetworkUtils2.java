package com.dalletro.common.utils;

/**
 * 与 NetworkUtil 相同的网络工具方法
 */
public class NetworkUtils2 extends NetworkUtil {
}
