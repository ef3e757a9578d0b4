/*
 * Builds the networking graph for dependency injection as four parallel chains: one unqualified,
 * and one each under QualifierUserCenter, QualifierShareCenter and QualifierXunDa. In each chain a
 * ConfigCache-backed OkHttpClient feeds a Retrofit with Gson conversion and RxJava2 call
 * adaptation, and that Retrofit is wrapped in an HttpApiWrapper. Every binding is @Singleton, so
 * within one component each chain yields one shared client, one Retrofit and one wrapper. The
 * qualifier on each parameter is what stops a chain from picking up another chain's client or
 * Retrofit.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.interceptor.HeaderInterceptor;
import com.landatix.data.net.api.interceptor.ResponseInterceptor;
import com.landatix.data.net.api.interceptor.UserCenterHeaderInterceptor;
import com.landatix.data.net.api.interceptor.XunDaHeaderInterceptor;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fenmenix.common.utils.DebugUtil;
import com.fenmenix.inject.qualifier.QualifierShareCenter;
import com.fenmenix.inject.qualifier.QualifierUserCenter;
import com.fenmenix.inject.qualifier.QualifierXunDa;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class HttpModule {


    /**
     * Unqualified client behind the default Retrofit. Application interceptors run in the order
     * they are added, so HeaderInterceptor handles each outgoing request before
     * ResponseInterceptor does, and handles the response after it.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(ConfigCache configCache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, write and read each get their own 60-second limit. The read limit applies to
        // each wait on the socket, so a slow but steady response does not fail just because the
        // whole call takes longer.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new HeaderInterceptor(configCache));
        builder.addInterceptor(new ResponseInterceptor(configCache));
        // Logging runs as a network interceptor, so it sees each request as OkHttp actually sends
        // it, after the application interceptors above. Level.BODY prints headers and full bodies,
        // and it is added only when DebugUtil.isDebug() returns true.
        if (DebugUtil.isDebug()) {
            builder.addNetworkInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        return builder.build();
    }


    /**
     * Retrofit resolves endpoint paths against this base URL and rejects a base URL whose path
     * does not end in a slash, so edits must keep the trailing slash.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://mobile.app-vendor.example/api/");
        builder.client(okHttpClient);
        // Gson here has default settings, so date fields use Gson's default handling, unlike the
        // XunDa chain.
        builder.addConverterFactory(GsonConverterFactory
                .create(new GsonBuilder().create()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return builder.build();
    }

    /**
     * Requests for HttpApiWrapper that carry no qualifier receive this wrapper over the default
     * Retrofit.
     */
    @Provides
    @Singleton
    HttpApiWrapper provideApiWrapper(Retrofit retrofit) {
        return new HttpApiWrapper(retrofit);
    }

    /**
     * Uses the same timeouts and ResponseInterceptor as the default client, but
     * UserCenterHeaderInterceptor replaces HeaderInterceptor for requests on this chain.
     */
    @Provides
    @Singleton
    @QualifierUserCenter
    OkHttpClient provideUserCenterOkHttpClient(ConfigCache configCache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new UserCenterHeaderInterceptor(configCache));
        builder.addInterceptor(new ResponseInterceptor(configCache));
        if (DebugUtil.isDebug()) {
            builder.addNetworkInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        return builder.build();
    }

    /**
     * The parameter qualifier ties this Retrofit to the user-center client; without it the default
     * client and its interceptors would be used.
     */
    @Provides
    @Singleton
    @QualifierUserCenter
    Retrofit provideUserCenterRetrofit(@QualifierUserCenter OkHttpClient okHttpClient) {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://user-center.app-vendor.example/");
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory
                .create(new GsonBuilder().create()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return builder.build();
    }

    @Provides
    @Singleton
    @QualifierUserCenter
    HttpApiWrapper provideUserCenterApiWrapper(@QualifierUserCenter Retrofit retrofit) {
        return new HttpApiWrapper(retrofit);
    }

    /**
     * Configured like the unqualified client, HeaderInterceptor included, but built as a separate
     * client with its own interceptor instances and connection pool.
     */
    @Provides
    @Singleton
    @QualifierShareCenter
    OkHttpClient provideShareCenterOkHttpClient(ConfigCache configCache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new HeaderInterceptor(configCache));
        builder.addInterceptor(new ResponseInterceptor(configCache));
        if (DebugUtil.isDebug()) {
            builder.addNetworkInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        return builder.build();
    }

    @Provides
    @Singleton
    @QualifierShareCenter
    Retrofit provideShareCenterRetrofit(@QualifierShareCenter OkHttpClient okHttpClient) {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://share-center.vendor-two.example/api/");
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory
                .create(new GsonBuilder().create()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return builder.build();
    }

    @Provides
    @Singleton
    @QualifierShareCenter
    HttpApiWrapper provideShareApiWrapper(@QualifierShareCenter Retrofit retrofit) {
        return new HttpApiWrapper(retrofit);
    }

    /**
     * XunDaHeaderInterceptor takes the place of the default header interceptor; everything else
     * matches the other clients.
     */
    @Provides
    @Singleton
    @QualifierXunDa
    OkHttpClient provideXunDaOkHttpClient(ConfigCache configCache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new XunDaHeaderInterceptor(configCache));
        builder.addInterceptor(new ResponseInterceptor(configCache));
        if (DebugUtil.isDebug()) {
            builder.addNetworkInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        return builder.build();
    }

    @Provides
    @Singleton
    @QualifierXunDa
    Retrofit provideXunDaRetrofit(@QualifierXunDa OkHttpClient okHttpClient) {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://v4.vendor-two.example/");
        builder.client(okHttpClient);
        // Only this chain sets a Gson date pattern, so Date fields are written as a four-digit
        // year, month and day followed by 24-hour hours, minutes and seconds.
        builder.addConverterFactory(GsonConverterFactory
                .create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return builder.build();
    }

    @Provides
    @Singleton
    @QualifierXunDa
    HttpApiWrapper provideXunDaApiWrapper(@QualifierXunDa Retrofit retrofit) {
        return new HttpApiWrapper(retrofit);
    }

}
