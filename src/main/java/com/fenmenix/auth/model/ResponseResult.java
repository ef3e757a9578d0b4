/*
 * Generic envelope for API replies, mapping error_code, error_msg and result through Gson. If
 * error_code is absent, errorCode stays 0, which is the success value.
 */
package com.fenmenix.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * 百度 API 的应答：error_code 为 0 时成功
 */
public class ResponseResult<T> {

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("result")
    private T result;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getResult() {
        return result;
    }
}
