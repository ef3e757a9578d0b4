package com.landatix.data.repository.user.datasource.sms;

import com.landatix.data.net.user.rest.SmsRestApi;

import io.reactivex.Flowable;

/**
 * Thin pass-through to the REST API. Which server is hit depends on the wrapper the API was built
 * with.
 */
public class CloudSmsStore implements SmsStore {

    private final SmsRestApi smsRestApi;

    CloudSmsStore(SmsRestApi smsRestApi) {
        this.smsRestApi = smsRestApi;
    }

    @Override
    public Flowable<String> sendSmsCode(String phone, String code) {
        return smsRestApi.sendSmsCode(phone, code);
    }

    @Override
    public Flowable<Boolean> userCenterSendSmsCode(String phone, String code) {
        return smsRestApi.userCenterSendSmsCode(phone, code);
    }
}
