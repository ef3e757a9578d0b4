/*
 * OkHttp interceptor that rebuilds each request with common headers drawn from the user stored in
 * SharedPreferences. BaseDataContext must be initialized before the first request, because its
 * context is read on every call.
 */
package com.landatix.data.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.landatix.data.db.bean.UserEntity;
import com.landatix.data.utils.JsonUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor
 */
public class HeaderInterceptor implements Interceptor {

    public HeaderInterceptor() {
    }

    /*添加公共参数*/
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The stored user is read again for every request, so a login or logout shows up on the
        // next call; a missing entry is parsed from an empty string.
        SharedPreferences userInfo = BaseDataContext.getInstance().getContext().getSharedPreferences("user8.3",
                Context.MODE_PRIVATE);
        UserEntity user = JsonUtil.fromJson(userInfo.getString("userKey", ""), UserEntity.class);
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // A servertoken set by the caller, as in login, is kept; only an empty one is replaced,
        // with an empty string if no user or token is stored.
        if (TextUtils.isEmpty(request.header("servertoken"))) {
            String serverToken = user == null || TextUtils.isEmpty(user.getServiceToken()) ? "" : user.getServiceToken();
            builder.header("servertoken", serverToken);
        }
        // A request whose isDeleteToken header reads true in any letter case gets no token header;
        // any other value, or no header at all, gets the stored token or an empty string.
        if (!"true".equalsIgnoreCase(request.header("isDeleteToken"))) {
            String token = user == null || TextUtils.isEmpty(user.getToken()) ? "" : user.getToken();
            builder.addHeader("token", token);
        }
        // serveruserid is the stored user-center id as text, or an empty string when no user is
        // stored.
        Request newRequest = builder
                .addHeader("appType", String.valueOf(4))
                .addHeader("APPVersion", "8.3")
                .addHeader("SysType", "Android")
                .addHeader("serveruserid",user != null ? user.getUserCenterId() + "":"")
                .build();
        return chain.proceed(newRequest);
    }
}
