/*
 * Hashes raw bytes with MD5 and renders the 16-byte digest as a 32-character lowercase hex string.
 */
package com.dalletro.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具：支付密码和微信签名都用 MD5，结果为小写十六进制
 */
public class EncryptUtil {

    /**
     * Only an alias for digest; the result is a one-way hash and cannot be turned back into the
     * input.
     */
    public static String encrypt(byte[] data) {
        return digest(data);
    }

    public static String digest(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                // b & 0xff maps the signed byte into 0..255, so byte -1 becomes 255 and prints as
                // ff. %02x pads small values, so 10 prints as 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
