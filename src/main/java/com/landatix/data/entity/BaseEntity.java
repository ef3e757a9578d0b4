/*
 * Envelope shared by server responses: a numeric StatusCode and an Info message, with isSuccess
 * true only for code 2000.
 */
package com.landatix.data.entity;

import java.io.Serializable;

/**
 * 服务器返回基础JSON对象
 */

public class BaseEntity implements Serializable {
    private static final int STATUS_CODE_SUCCESS = 2000;
    //token失效的错误
    private static final int STATUS_CODE_TOKEN_INVALID = 4003;

    /**
     * StatusCode : 2000
     * Info : 请求成功
     */

    private long StatusCode;
    private String Info;

    public long getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(long statusCode) {
        StatusCode = statusCode;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    /**
     * Renders a JSON-like string; Info is quoted as it stands, so a null Info prints as "null"
     * inside quotes.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"StatusCode\":").append(StatusCode);
        builder.append(",\"Info\":").append("\"").append(Info).append("\"");
        builder.append("}");
        return builder.toString();
    }

    /**
     * The int constant widens to long for the compare. Every other code counts as failure,
     * including 4003 and the 0 left when a response omits StatusCode.
     */
    public boolean isSuccess() {
        return StatusCode == STATUS_CODE_SUCCESS;
    }
}
