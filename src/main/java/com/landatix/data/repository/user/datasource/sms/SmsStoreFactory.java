/*
 * Builds CloudSmsStore instances bound to one of two HttpApiWrappers: the unqualified one for the
 * plain SMS calls and the @QualifierUserCenter one for the user center. Each call wraps a new
 * SmsRestApiImpl around the chosen wrapper.
 */
package com.landatix.data.repository.user.datasource.sms;

import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.user.rest.SmsRestApi;
import com.landatix.data.net.user.rest.impl.SmsRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierUserCenter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SmsStoreFactory {

    private final HttpApiWrapper smsHttpApiWrapper;
    private final HttpApiWrapper userCenterHttpApiWrapper;

    @Inject
    SmsStoreFactory(HttpApiWrapper smsHttpApiWrapper, @QualifierUserCenter HttpApiWrapper userCenterHttpApiWrapper) {
        this.smsHttpApiWrapper = smsHttpApiWrapper;
        this.userCenterHttpApiWrapper = userCenterHttpApiWrapper;
    }

    public SmsStore createCloudStore() {
        final SmsRestApi smsRestApi = new SmsRestApiImpl(smsHttpApiWrapper);
        return new CloudSmsStore(smsRestApi);
    }

    public SmsStore createUserCenterCloudStore() {
        // Same store type as createCloudStore; only the wrapper differs, so calling the wrong
        // method sends the request through the other wrapper.
        final SmsRestApi smsRestApi = new SmsRestApiImpl(userCenterHttpApiWrapper);
        return new CloudSmsStore(smsRestApi);
    }
}
