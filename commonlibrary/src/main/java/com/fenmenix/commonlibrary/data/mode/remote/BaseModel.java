/*
 * Generic response wrapper of status code, message and typed payload, the same shape as
 * bean.BaseEntity; each Remote model fixes T to its own nested payload class.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 接口返回的数据模型：状态码（见StatusCode）、提示信息和数据
 */
public class BaseModel<T> {
    private int statusCode;
    private String info;
    private T data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Output such as BaseModel{statusCode=1, info='done', data=null} relies on the payload's
        // own toString.
        return "BaseModel{" +
                "statusCode=" + statusCode +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }
}
