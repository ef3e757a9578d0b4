/*
 * Generic envelope for the verification service's replies: a status code, a message and a typed
 * data payload.
 */
package com.fenmenix.auth.model;

/**
 * 实名服务的应答：code 为 0 时成功
 */
public class AuthResponseResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
