/*
 * Cloud SmsStore that forwards each call to its SmsRestApi with the arguments unchanged and
 * returns the resulting Flowable; which server it reaches depends on the HttpApiWrapper that
 * SmsStoreFactory gave that api.
 */
package com.landatix.data.repository.user.datasource.sms;

import com.landatix.data.net.user.rest.SmsRestApi;

import io.reactivex.Flowable;

public class CloudSmsStore implements SmsStore {

    private final SmsRestApi smsRestApi;

    CloudSmsStore(SmsRestApi smsRestApi) {
        this.smsRestApi = smsRestApi;
    }

    @Override
    public Flowable<String> sendSmsCode(String phone, String serviceType) {
        return smsRestApi.sendSmsCode(phone, serviceType);
    }

    @Override
    public Flowable<Boolean> userCenterSendSmsCode(String phone, String smsType) {
        return smsRestApi.userCenterSendSmsCode(phone, smsType);
    }
}
