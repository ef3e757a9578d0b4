/*
 * Result of a QR-code login, with only a code and a message and no data block.
 */
package com.landatix.data.entity;

public class ServerUserCenterQrCodeLoginEntity {
    private int code;
    private String msg;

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
}
