package com.landatix.data.net.api;

/**
 * Envelope of the JSON answers of the newer APIs: a result code, its message and the data.
 */
public class BaseResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Codes 0 and 2000 both mean success; every other code is a failure the server explains in msg.
     */
    public boolean isSuccess() {
        return code == ResultCode.RESULT_CODE_0 || code == ResultCode.RESULT_CODE_2000;
    }
}
