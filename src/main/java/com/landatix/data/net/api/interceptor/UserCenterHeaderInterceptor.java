/*
 * Stamps every request with the session token from ConfigCache, read fresh for each request, and a
 * fixed platform type, then forwards it.
 */
package com.landatix.data.net.api.interceptor;

import com.landatix.data.cache.config.ConfigCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserCenterHeaderInterceptor implements Interceptor {
    private final ConfigCache configCache;

    public UserCenterHeaderInterceptor(ConfigCache configCache) {
        this.configCache = configCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String ssoToken = this.configCache.getServerToken();

        Request originalRequest = chain.request();

        Request.Builder builder = originalRequest.newBuilder();

        // addHeader appends, so a serverToken the caller already set is kept and a second value is
        // added beside it. A missing token is sent as an empty string rather than left out.
        builder.addHeader("serverToken", ssoToken == null ? "" : ssoToken);
        builder.addHeader("platformType", String.valueOf(4));

        Request compressedRequest = builder.build();

        Response proceed = chain.proceed(compressedRequest);

        return proceed;
    }
}
