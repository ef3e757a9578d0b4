/*
 * Builds each ApiService the first time its getter is called and keeps it in a static field for
 * every later call, so each host kind has one shared instance. Every getter is static
 * synchronized, so two threads calling it at once still create only one. client gives the same
 * connect, write and read time-out plus HeaderInterceptor to all but the download service, and
 * create wires a Retrofit with RxJava 2 call adapters and Gson, putting a plain-text converter in
 * front of Gson only for the string service.
 */
package com.landatix.data.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The {@link ApiService} for each host the older calls reach: the app's API, the user center,
 * the share center, uploads, and whole URLs fetched as files or as text.
 */
public class HttpHelper {

    private static ApiService apiService;
    private static ApiService userCenterService;
    private static ApiService shareCenterService;
    private static ApiService uploadServer;
    private static ApiService downloadServer;
    private static ApiService stringServer;

    private HttpHelper() {
    }

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = create(ApiService.BASE_URL, client(60), false);
        }
        return apiService;
    }

    public static synchronized ApiService getUserCenterService() {
        if (userCenterService == null) {
            userCenterService = create(ApiService.USER_CENTER_BASE_URL, client(60), false);
        }
        return userCenterService;
    }

    public static synchronized ApiService getShareCenterService() {
        if (shareCenterService == null) {
            shareCenterService = create(ApiService.SHARE_CENTER_BASE_URL, client(60), false);
        }
        return shareCenterService;
    }

    /** Uploads of recordings: longer time-outs than the other calls. */
    public static synchronized ApiService getUploadServer() {
        if (uploadServer == null) {
            uploadServer = create(ApiService.BASE_URL, client(300), false);
        }
        return uploadServer;
    }

    /** Files fetched by their whole URL. */
    public static synchronized ApiService getDownloadServer() {
        if (downloadServer == null) {
            // Built with its own client: 60-second connect and 300-second read time-outs, OkHttp's
            // default write time-out, and no HeaderInterceptor, so its requests carry none of the
            // headers that interceptor adds.
            downloadServer = create(ApiService.BASE_URL, new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .build(), false);
        }
        return downloadServer;
    }

    /** Files fetched by their whole URL and handed on as text. */
    public static synchronized ApiService getStringServer() {
        if (stringServer == null) {
            stringServer = create(ApiService.BASE_URL, client(60), true);
        }
        return stringServer;
    }

    private static OkHttpClient client(int timeoutSeconds) {
        // Each call builds a new OkHttpClient, so every service holds its own connection pool and
        // dispatcher rather than sharing one.
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    /**
     * Retrofit asks converter factories in the order added and uses the first that returns a
     * converter, so the String converter must go before Gson, which accepts every type; with
     * asString true, a call typed String for a body of {"a":1} yields that text as is.
     */
    private static ApiService create(String baseUrl, OkHttpClient client, boolean asString) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (asString) {
            builder.addConverterFactory(new StringConverterFactory());
        }
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build().create(ApiService.class);
    }

    /** Reads a String answer as the plain text of the body. */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit to try the next factory, so non-String types still
            // reach Gson.
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    return value.string();
                }
            };
        }
    }
}
