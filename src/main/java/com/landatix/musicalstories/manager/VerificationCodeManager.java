/*
 * Remembers the last phone and code pair sent, with the time it was set, in one shared instance.
 * checkCode accepts a code only for that same phone within three minutes of setVerificationCode.
 */
package com.landatix.musicalstories.manager;

import android.text.TextUtils;

import java.util.Date;

public class VerificationCodeManager {
    private static volatile VerificationCodeManager sInstance;
    private String phone;
    private String verificationCode;
    private long timestamp;
    /**
     * 1000 * 60 * 3 = 180000 ms, three minutes.
     */
    private static final int TIME_INTERVAL = 1000 * 60 * 3;

    private VerificationCodeManager() {

    }

    public static VerificationCodeManager getInstance() {
        if (sInstance == null) {
            synchronized (VerificationCodeManager.class) {
                if (sInstance == null) {
                    sInstance = new VerificationCodeManager();
                }
            }
        }

        return sInstance;
    }

    public void setVerificationCode(String phone, String code) {
        this.phone = phone;
        this.verificationCode = code;
        this.timestamp = new Date().getTime();
    }

    public boolean checkCode(String phone, String code) {
        long currentTimestamp = new Date().getTime();
        // All three checks must pass. If the code was set at t, a check at t+180000 passes and one
        // at t+180001 fails. Before any set, timestamp is 0, so the time check fails.
        return TextUtils.equals(this.verificationCode, code) && currentTimestamp - timestamp <= TIME_INTERVAL && TextUtils.equals(this.phone, phone);
    }
}
