/*
 * Serves the domain SmsRepository by asking SmsStoreFactory for a cloud SmsStore on every call and
 * returning that store's Flowable unchanged. The two methods differ only in which store they
 * request: sendSmsCode uses the plain cloud store, and userCenterSendSmsCode uses the user-center
 * one.
 */
package com.landatix.data.repository.user;

import com.landatix.data.repository.user.datasource.sms.SmsStore;
import com.landatix.data.repository.user.datasource.sms.SmsStoreFactory;
import com.landatix.domain.repository.user.SmsRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SmsDataRepository implements SmsRepository {

    private final SmsStoreFactory smsStoreFactory;

    @Inject
    SmsDataRepository(SmsStoreFactory smsStoreFactory) {
        this.smsStoreFactory = smsStoreFactory;
    }

    @Override
    public Flowable<String> sendSmsCode(String phone, String serviceType) {
        // A fresh store is built on every call; nothing is cached here.
        final SmsStore smsStore = smsStoreFactory.createCloudStore();
        return smsStore.sendSmsCode(phone, serviceType);
    }

    @Override
    public Flowable<Boolean> userCenterSendSmsCode(String phone, String smsType) {
        final SmsStore smsStore = smsStoreFactory.createUserCenterCloudStore();
        return smsStore.userCenterSendSmsCode(phone, smsType);
    }
}
