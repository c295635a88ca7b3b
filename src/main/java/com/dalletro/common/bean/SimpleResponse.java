/*
 * Carries a serializable int code and message string; toLzyResponse copies both into a newly
 * created YLResponse and returns it.
 */
package com.dalletro.common.bean;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;
    public int code;
    public String msg;

    public YLResponse toLzyResponse() {
        YLResponse response = new YLResponse();
        response.code = code;
        response.msg = msg;
        return response;
    }
}
