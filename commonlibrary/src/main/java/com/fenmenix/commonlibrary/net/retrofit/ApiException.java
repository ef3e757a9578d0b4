/*
 * Unchecked exception that pairs a server status code with its message, so handlers can branch on
 * getCode().
 */
package com.fenmenix.commonlibrary.net.retrofit;

/**
 * 接口返回的状态码不是成功（StatusCode.SUCCESS）时抛出，携带状态码和提示信息
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
