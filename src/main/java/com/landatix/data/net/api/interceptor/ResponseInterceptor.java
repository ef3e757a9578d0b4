/*
 * Runs the rest of the chain first, then copies the server's timestamp header from the response
 * into ConfigCache and passes the response on unchanged.
 */
package com.landatix.data.net.api.interceptor;

import com.landatix.data.cache.config.ConfigCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {
    private final ConfigCache configCache;

    public ResponseInterceptor(ConfigCache configCache) {
        this.configCache = configCache;
    }

    /**
     * Stores the server timestamp sent back in the response headers.
     */
    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        // An absent header gives the "" default, so only a present, non-blank value reaches
        // parseLong. parseLong gets the untrimmed text, so a non-numeric value or one with spaces
        // such as " 123" throws NumberFormatException out of intercept.
        String serverTimestamp = response.header("ServerTimestamp", "");
        if (null != serverTimestamp && serverTimestamp.trim().length() > 0) {
            configCache.putServerTimestamp(Long.parseLong(serverTimestamp));
        }

        return response;
    }
}
