/*
 * Generic holder of an int code, text msg and payload T.
 */
package com.dalletro.common.bean;

import java.io.Serializable;

public class YLResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;
    public int code;
    public T data;
    public String msg;
}
