package com.landatix.data.repository.user.datasource.sms;

import io.reactivex.Flowable;

/**
 * Source of SMS verification requests. Both calls take a phone number and an SMS type.
 */
public interface SmsStore {

    Flowable<String> sendSmsCode(String phone, String serviceType);

    Flowable<Boolean> userCenterSendSmsCode(String phone, String smsType);
}
