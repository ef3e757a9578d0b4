/*
 * Holds one smsCode string behind a getter and setter, with no checks.
 */
package com.landatix.data.net.user.result;

public class SmsResult {
    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
