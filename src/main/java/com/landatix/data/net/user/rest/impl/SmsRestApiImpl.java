/*
 * Implements the SMS calls through a private Retrofit interface that HttpApiWrapper builds on each
 * call. Each BaseResult response passes through HttpTransformer1, which turns it into its payload
 * type, and is then mapped to the public return type.
 */
package com.landatix.data.net.user.rest.impl;

import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.user.rest.SmsRestApi;
import com.landatix.data.net.user.result.SmsResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SmsRestApiImpl implements SmsRestApi {
    private final HttpApiWrapper httpApiWrapper;

    public SmsRestApiImpl(HttpApiWrapper httpApiWrapper) {
        this.httpApiWrapper = httpApiWrapper;
    }

    @Override
    public Flowable<String> sendSmsCode(String phone, String serviceType) {
        // After the transformer, items are SmsResult, so only the code string reaches the caller.
        return httpApiWrapper.createServer(SmsRestApiImpl.API.class).sendSms(phone, serviceType)
                .compose(new HttpTransformer1<>())
                .map(SmsResult::getSmsCode);
    }

    @Override
    public Flowable<Boolean> userCenterSendSmsCode(String phone, String smsType) {
        return httpApiWrapper.createServer(SmsRestApiImpl.API.class).userCenterSendSmsCode(phone, smsType)
                .compose(new HttpTransformer1<>())
                .map(smsResult -> true);
    }

    private interface API {
        @GET("User/GetSMSCode")
        Flowable<BaseResult<SmsResult>> sendSms(@Query("phoneNumber") String phoneNumber, @Query("serviceType") String serviceType);

        /**
         * Form-encoded POST; the server field name is lowercase phonenumber, unlike the GET query
         * key phoneNumber.
         */
        @FormUrlEncoded
        @POST("auth/smsVerify/sendSmsValidCode")
        Flowable<BaseResult<Void>> userCenterSendSmsCode(@Field("phonenumber") String phoneNumber, @Field("smsType") String serviceType);

    }
}
