/*
 * Static helpers for connection state, the device IP and a date string. isNetworkAvailable and
 * isWifiConnected read the active NetworkInfo from ConnectivityManager. getIpAddress2 uses
 * isWifiConnected to choose between the Wi-Fi address and the first non-loopback address of any
 * network interface. It returns an empty string when neither yields an address.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

public class NetworkUtil {

    private static String intToIp(int i) {

        // The low byte becomes the first octet, so 0x0100A8C0 gives 192.168.0.1.
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }

    /**
     * 返回指定模式的日期
     */
    public static String formatDate(long timestamp) {

        Date date = new Date(timestamp);

        // Uses the device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");

        return formatter.format(date);
    }

    public static String getIpAddress2(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // 判断当前是否连着wifi
        if (isWifiConnected(context)) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            String ip = intToIp(ipAddress);
            return ip;
        } else {
            try {
                // Returns the first non-loopback address in enumeration order, which may be IPv6
                // or link-local.
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            return inetAddress.getHostAddress().toString();
                        }
                    }
                }
            } catch (SocketException ex) {
            }
        }
        // Reached when no non-loopback address was found or the interface enumeration threw
        // SocketException.
        return "";
    }

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active, which gives false.
        return info != null && info.isConnected();
    }

    /**
     * 当前是否连着 wifi
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only a connected Wi-Fi network counts; mobile or ethernet connections give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Same result as isWifiConnected.
     */
    public static boolean isWifi(Context context) {
        return isWifiConnected(context);
    }
}
