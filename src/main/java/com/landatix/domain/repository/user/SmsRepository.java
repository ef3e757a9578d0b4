/*
 * Declares two SMS verification code requests, each for a phone number.
 */
package com.landatix.domain.repository.user;

import io.reactivex.Flowable;

/**
 * 短信验证Repository
 *
 */
public interface SmsRepository {

    /**
     * 验证码获取
     */
    Flowable<String> sendSmsCode(String phone, String serviceType);

    /**
     * Unlike sendSmsCode, this emits only a Boolean, not a String.
     */
    Flowable<Boolean> userCenterSendSmsCode(String phone, String smsType);
}
