/*
 * Wraps one Retrofit instance and creates service implementations from interface classes, so every
 * service shares its configuration.
 */
package com.landatix.data.net.api;

import retrofit2.Retrofit;

public class HttpApiWrapper {

    private final Retrofit mRetrofit;

    public HttpApiWrapper(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    public <T> T createServer(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }

}
