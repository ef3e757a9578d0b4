/*
 * Adds client identification and session headers to every outgoing OkHttp request. The tokens and
 * user-center id are read from the shared ConfigCache each time a request passes, so a token
 * stored later is used by the next call. A caller may preset its own servertoken, or leave out the
 * token header by sending isDeleteToken as true.
 */
package com.landatix.data.net.api.interceptor;

import android.text.TextUtils;

import com.landatix.data.cache.config.ConfigCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private final ConfigCache configCache;

    public HeaderInterceptor(ConfigCache configCache) {
        this.configCache = configCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String myToken = this.configCache.getToken();
        String userCenterToken = this.configCache.getServerToken();

        Request originaRequest = chain.request();
        Request.Builder builder = originaRequest.newBuilder();

        builder.addHeader("appType", String.valueOf(4));
        builder.addHeader("APPVersion", "8.3");
        builder.addHeader("SysType", "Android");
        builder.addHeader("serveruserid", String.valueOf(configCache.getUserCenterId()));
        // TextUtils.isEmpty treats an absent header and an empty one alike; header() then replaces
        // any existing value instead of appending, so an empty preset servertoken is overwritten
        // rather than doubled.
        if(TextUtils.isEmpty(originaRequest.header("servertoken"))) {
            builder.header("servertoken", userCenterToken == null ? "" : userCenterToken);
        }
        if(!"true".equalsIgnoreCase(originaRequest.header("isDeleteToken"))){
            builder.addHeader("token", myToken == null ? "" : myToken);
        }

        Request request = builder.build();

        return chain.proceed(request);
    }
}
