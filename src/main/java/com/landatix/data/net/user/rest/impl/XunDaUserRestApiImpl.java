/*
 * Logs in with a parameterless POST, unwraps the BaseResult through HttpTransformer1, stores the
 * returned token in ConfigCache as a side effect and emits true. Callers therefore read the token
 * from the cache rather than from the stream.
 */
package com.landatix.data.net.user.rest.impl;

import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.user.rest.XunDaUserRestApi;
import com.landatix.data.net.user.result.XunDaUserResult;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public class XunDaUserRestApiImpl implements XunDaUserRestApi {

    private final HttpApiWrapper httpApiWrapper;
    private final ConfigCache configCache;

    public XunDaUserRestApiImpl(HttpApiWrapper httpApiWrapper,
                                ConfigCache configCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.configCache = configCache;
    }

    @Override
    public Flowable<Boolean> getToken() {
        return httpApiWrapper.createServer(XunDaUserRestApiImpl.API.class)
                .xunDaLogin()
                .compose(new HttpTransformer1<>())
                .doOnNext(userResult -> {
                    String token = userResult.getToken();
                    // Runs before the map, so a subscriber reacting to true can already read the
                    // stored token; whatever getToken returns, including null, is passed on
                    // unchecked.
                    configCache.putXunDaToken(token);
                }).map(userResult -> true);
    }

    private interface API {
        @POST("api/login")
        Flowable<BaseResult<XunDaUserResult>> xunDaLogin();
    }
}
