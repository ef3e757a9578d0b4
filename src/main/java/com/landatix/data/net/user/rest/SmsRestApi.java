/*
 * Requests SMS verification codes; one call yields the code, the other only success.
 */
package com.landatix.data.net.user.rest;

import io.reactivex.Flowable;

public interface SmsRestApi {
    Flowable<String> sendSmsCode(String phone, String serviceType);

    Flowable<Boolean> userCenterSendSmsCode(String phone, String smsType);
}
