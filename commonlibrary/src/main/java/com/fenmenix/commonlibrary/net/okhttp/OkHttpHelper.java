/*
 * Builds an OkHttpClient with a response cache of 1024*1024*10 = 10,485,760 bytes in a "responses"
 * folder of the external cache directory, 100-second connect, read and write timeouts, and
 * CustomInterceptor as a network interceptor.
 */
package com.fenmenix.commonlibrary.net.okhttp;

import android.content.pm.ApplicationInfo;

import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.net.retrofit.CustomInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp封装类
 */
public class OkHttpHelper {

    public OkHttpClient getOkHttpClient(){
        File cacheFile = new File(BaseApplication.getContext().getExternalCacheDir(), "responses");
        // Each call creates a new client and a new Cache object over the same directory.
        Cache cache = new Cache(cacheFile, 1024*1024*10);
        // Logging is an application interceptor, so it logs requests before CustomInterceptor adds
        // its headers, and logs bodies only when the app is built debuggable.
        return new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .cache(cache)
                .addNetworkInterceptor(new CustomInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(
                        (BaseApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .build();
    }
}
