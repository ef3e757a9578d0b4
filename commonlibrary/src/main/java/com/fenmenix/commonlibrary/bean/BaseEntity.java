/*
 * Generic response wrapper holding a status code, a message and a typed payload; subclasses fix
 * the payload type to their own nested Data class.
 */
package com.fenmenix.commonlibrary.bean;

/**
 * 接口返回的数据实体：状态码（见StatusCode）、提示信息和数据
 */
public class BaseEntity<T> {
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
        // Prints the payload through its own toString, e.g. BaseEntity{statusCode=0, info='ok',
        // data=null} when no payload is set.
        return "BaseEntity{" +
                "statusCode=" + statusCode +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }
}
