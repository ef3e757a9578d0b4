/*
 * Adds a platform type and two tokens from ConfigCache to each outgoing request. Each token is
 * filled only when the caller has not already set a non-empty one. Here the isDeleteToken flag
 * suppresses only serverToken; the token header is still filled.
 */
package com.landatix.data.net.api.interceptor;

import android.text.TextUtils;

import com.landatix.data.cache.config.ConfigCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class XunDaHeaderInterceptor implements Interceptor {

    private final ConfigCache configCache;

    public XunDaHeaderInterceptor(ConfigCache configCache) {
        this.configCache = configCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String myToken = this.configCache.getXunDaToken();
        String userCenterToken = this.configCache.getServerToken();

        Request originaRequest = chain.request();
        Request.Builder builder = originaRequest.newBuilder();

        builder.addHeader("platformType", String.valueOf(4));
        if(TextUtils.isEmpty(originaRequest.header("token"))) {
            builder.addHeader("token", myToken == null ? "" : myToken);
        }
        // Both conditions must hold: serverToken is empty or absent, and isDeleteToken is not
        // "true" in any letter case, so "TRUE" also skips it.
        if(TextUtils.isEmpty(originaRequest.header("serverToken"))
                && !"true".equalsIgnoreCase(originaRequest.header("isDeleteToken"))){
            builder.header("serverToken", userCenterToken == null ? "" : userCenterToken);
        }

        Request request = builder.build();

        return chain.proceed(request);
    }
}
