/*
 * Static helpers that build request URLs with query strings, or parameter maps for form posts.
 * Each map is a new HashMap with fixed key names, so callers can add to it freely. Values are
 * added exactly as passed, and a null argument is stored as a null value under its key.
 */
package com.dalletro.common.api;

import java.util.HashMap;
import java.util.Map;

public class ApiRequests {

    /**
     * The int id is appended in decimal as the mId query value.
     */
    public static String getUserAddressUrl(int mId) {
        StringBuffer sb = new StringBuffer("http://www.service.example/app/api/jujia/getJUserAddress");
        sb.append("?mId=").append(mId);
        return sb.toString();
    }

    /**
     * Builds a query in the order hnhId, begin, end. The begin and end strings are passed through
     * unchanged.
     */
    public static String apartmentListUrl(String hnhId, String begin, String end) {
        StringBuffer sb = new StringBuffer("http://www.service.example/app/api/nursingHome/hNursingHomes/selectApartmentByHnhId");
        sb.append("?hnhId=").append(hnhId).append("&begin=").append(begin)
        .append("&end=").append(end);
        return sb.toString();
    }

    public static Map<String, String> orderIdParams(String oId) {
        Map<String, String> params = new HashMap<>();
        params.put("oId", oId);
        return params;
    }

    public static Map<String, String> loginParams(String mId, String psw) {
        Map<String, String> params = new HashMap<>();
        params.put("mId", mId);
        params.put("psw", psw);
        return params;
    }

    /**
     * Maps the plain argument names to the jua-prefixed keys, so name goes under juaName and
     * isDefault under juaDefault.
     */
    public static Map<String, String> addAddressParams(String mId, String name, String phone,
                                                       String domain, String address, String isDefault) {
        Map<String, String> params = new HashMap<>();
        params.put("mId", mId);
        params.put("juaName", name);
        params.put("juaPhone", phone);
        params.put("juaDomain", domain);
        params.put("juaAddress", address);
        params.put("juaDefault", isDefault);
        return params;
    }

    /**
     * Uses the same keys as addAddressParams plus juaId, which selects the address to change.
     */
    public static Map<String, String> updateAddressParams(String juaId,
                                                          String mId, String juaName, String juaPhone, String domain,
                                                          String juaAddress, String juaDefault) {
        Map<String, String> params = new HashMap<>();
        params.put("juaId", juaId);
        params.put("mId", mId);
        params.put("juaName", juaName);
        params.put("juaPhone", juaPhone);
        params.put("juaDomain", domain);
        params.put("juaAddress", juaAddress);
        params.put("juaDefault", juaDefault);
        return params;
    }

    public static String nursingHomeDetailUrl(String id) {
        StringBuffer buffer = new StringBuffer("http://www.service.example/app/api/nursingHome/hNursingHomes/getDetail");
        // The rows value is fixed at 100 for every call.
        buffer.append("?id=").append(id).append("&rows=").append(100);
        return buffer.toString();
    }

    /**
     * Converts the int id to a string through concatenation. memberParams takes the id as a string
     * instead.
     */
    public static Map<String, String> memberIdParams(int mId) {
        Map<String, String> params = new HashMap<>();
        params.put("mId", mId + "");
        return params;
    }

    public static Map<String, String> jobOrderParams(String memberId, String jobOrderId) {
        Map<String, String> params = new HashMap<>();
        params.put("mId", memberId);
        params.put("joId", jobOrderId);
        return params;
    }

    /**
     * Adds an ip entry; simpleRechargeParams builds the same map without it.
     */
    public static Map<String, String> rechargeParams(String mId, String rechargeMoney, String ip) {
        Map<String, String> params = new HashMap<>();
        params.put("mId", mId);
        params.put("rechargeMoney", rechargeMoney);
        params.put("ip", ip);
        return params;
    }

    public static Map<String, String> jobOrderIdParams(String joId) {
        Map<String, String> params = new HashMap<>();
        params.put("joId", joId);
        return params;
    }

    public static Map<String, String> addressIdParams(String juaId, String mId) {
        Map<String, String> params = new HashMap<>();
        params.put("juaId", juaId);
        params.put("mId", mId);
        return params;
    }

    public static String audioListUrl(String vlId) {
        StringBuffer sb = new StringBuffer("http://www.service.example/app/api/video/aVideo/getAudioListByVLid");
        sb.append("?vlId=").append(vlId);
        return sb.toString();
    }

    public static Map<String, String> simpleRechargeParams(String mId, String rechargeMoney) {
        Map<String, String> params = new HashMap<>();
        params.put("mId", mId);
        params.put("rechargeMoney", rechargeMoney);
        return params;
    }

    public static Map<String, String> memberParams(String mId) {
        Map<String, String> params = new HashMap<>();
        params.put("mId", mId);
        return params;
    }
}
