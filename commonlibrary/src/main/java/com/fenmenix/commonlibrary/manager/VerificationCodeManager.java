/*
 * Process-wide singleton that stores the latest code with the time it was set, and rejects a check
 * made more than three minutes after that.
 */
package com.fenmenix.commonlibrary.manager;

import java.util.Date;

/**
 * 使用单例模式的验证码管理器
 */

public class VerificationCodeManager {

    private String verificationCode;//验证码
    private long timestamp;//获取验证码的时间戳
    /**
     * 3 * 60 * 1000 = 180000 ms; a check exactly 180000 ms later still passes, since the test is
     * strictly greater.
     */
    private static final int TIME_INTERVAL = 3 * 60 * 1000;//有效期
    private static volatile VerificationCodeManager sInstance;

    //单例
    private VerificationCodeManager() {
    }

    /**
     * Double-checked locking; the volatile field publishes the built instance to other threads.
     */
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

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        //记录获取验证码的当前时间戳
        this.timestamp = new Date().getTime();
    }

    public boolean checkCode(String code) {
        // A check before any code is stored returns false here.
        if (verificationCode == null || code == null) {
            return false;
        }
        if (new Date().getTime() - timestamp > TIME_INTERVAL) {
            return false;
        }
        return verificationCode.equals(code);
    }


}
