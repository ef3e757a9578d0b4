/*
 * Adds the app type, the current user's token and the UI language as headers to every request, and
 * sets the request's cache policy by connectivity: FORCE_CACHE when there is no network,
 * FORCE_NETWORK otherwise. The token is looked up from the user record for the configured current
 * user id.
 */
package com.fenmenix.commonlibrary.net.retrofit;

import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.IUserDal;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.model.IConfigModel;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.utils.APPInfoHelper;
import com.fenmenix.commonlibrary.utils.AppLanguageHelper;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.utils.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义拦截器，修改请求头的内容
 */
public class CustomInterceptor implements Interceptor {

    /**
     * Both helpers are read on every request, so a change of current user or token shows up in the
     * next request's header.
     */
    private IConfigModel mConfigModel = ConfigModelImpl.getConfigModel();
    private IUserDal mUserDal = new UserDalImpl();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtil.hasNetwork(BaseApplication.getContext())) {
            L.d("读取缓存中的数据");
            // FORCE_CACHE sets Cache-Control to only-if-cached with an unlimited max-stale.
            request = request.newBuilder()
                    .addHeader("appType", String.valueOf(APPInfoHelper.getAppType()))
                    .addHeader("token", getToken())
                    .addHeader("language", AppLanguageHelper.getAppLanguage())
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        } else {
            L.d("从网络读取数据");
            // FORCE_NETWORK sets Cache-Control: no-cache on the outgoing request.
            request = request.newBuilder()
                    .addHeader("appType", String.valueOf(APPInfoHelper.getAppType()))
                    .addHeader("token", getToken())
                    .addHeader("language", AppLanguageHelper.getAppLanguage())
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
        }

        Response originalResponse = chain.proceed(request);
        if (NetworkUtil.hasNetwork(BaseApplication.getContext())) {
        }
        return originalResponse;
    }

    /**
     * Returns an empty string when no user row exists for the current id, so the token header is
     * still added, with an empty value.
     */
    private String getToken() {
        User user = mUserDal.getUser(mConfigModel.getCurrentUserId());
        if (user == null) {
            return "";
        }
        return user.getToken();
    }
}
