/*
 * Wraps a raw key/value payment-result map and copies three of its entries into fields once,
 * during construction.
 */
package com.dalletro.common.utils;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 为 9000 表示支付成功
 */
public class AlipayResult {

    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parse();
    }

    /**
     * The constructor calls this. A null map leaves all three fields null, and any absent key also
     * yields null. Calling it again re-reads the same map, so later changes to that map become
     * visible.
     */
    public void parse() {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
