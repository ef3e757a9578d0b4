package com.landatix.data.net.user.rest;

import io.reactivex.Flowable;

/**
 * SMS code requests. Results are emitted as Flowables.
 */
public interface SmsRestApi {
    Flowable<String> sendSmsCode(String phone, String tag);

    /**
     * Emits true once the request succeeds.
     */
    Flowable<Boolean> userCenterSendSmsCode(String smsToken, String smsType);
}
