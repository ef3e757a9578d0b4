/*
 * Holds the one Retrofit instance of the network layer and the ApiWrapper service built from it.
 * getInstance creates the holder once using double-checked locking. The constructor builds
 * Retrofit with OkHttpHelper's client, a custom Gson converter and an RxJava2 call adapter, so
 * service methods can return RxJava types. getApiWrapper creates the service proxy on first use
 * and returns that same proxy afterwards.
 */
package com.fenmenix.commonlibrary.net.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fenmenix.commonlibrary.net.okhttp.OkHttpHelper;

import retrofit2.Retrofit;

public class NetHelper {
    /**
     * volatile lets the double-checked locking publish a fully constructed instance to other
     * threads.
     */
    private static volatile NetHelper mNetHelper;
    private Retrofit mRetrofit;
    private volatile ApiWrapper mApiWrapper;

    private NetHelper() {
        createRetrofit();
    }

    public static NetHelper getInstance() {
        if (mNetHelper == null) {
            synchronized (NetHelper.class) {
                if (mNetHelper == null) {
                    mNetHelper = new NetHelper();
                }
            }
        }
        return mNetHelper;
    }

    /**
     * 创建Retrofit对象
     */
    private void createRetrofit() {
        OkHttpHelper okHttpHelper = new OkHttpHelper();
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://mobile.api.example/api/")
                .client(okHttpHelper.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 获取ApiWrapper对象
     */
    public ApiWrapper getApiWrapper() {
        if (mApiWrapper == null) {
            synchronized (this) {
                if (mApiWrapper == null) {
                    mApiWrapper = mRetrofit.create(ApiWrapper.class);
                }
            }
        }
        return mApiWrapper;
    }
}
