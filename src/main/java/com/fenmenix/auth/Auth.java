/*
 * Keeps one shared instance. Its isAuth2 answers from the per-user real-name records held by
 * AuthCache, while isAuth and auth ask APIService for the user's record, sending the level and
 * platform from Config. init sets the platform code; until it runs, appType keeps Java's default
 * of 0.
 */
package com.fenmenix.auth;

import android.app.Activity;
import android.content.Context;

import com.fenmenix.auth.cache.AuthCache;
import com.fenmenix.auth.model.AuthModel;
import com.fenmenix.auth.model.AuthState;
import com.fenmenix.auth.service.APIService;

import io.reactivex.Flowable;

/**
 * 实名认证入口
 */
public class Auth {

    /**
     * Marked volatile so that the double-checked getInstance never hands another thread a
     * reference to a partly built instance.
     */
    private static volatile Auth instance;

    private final AuthCache mAuthCache = new AuthCache();

    private Auth() {
    }

    public static Auth getInstance() {
        if (instance == null) {
            synchronized (Auth.class) {
                if (instance == null) {
                    instance = new Auth();
                }
            }
        }
        return instance;
    }

    /**
     * @param appType 系统平台
     */
    public void init(int appType) {
        Config.appType = appType;
    }

    /**
     * 用户是否已实名：以本地保存的实名信息为准，已认证为 true；
     * isIgnoreChecked 为 true 时审核中也视为通过。没有实名信息时为 false。
     */
    public boolean isAuth2(Context context, long userId, boolean isIgnoreChecked) {
        // A user with no saved record is never treated as verified.
        AuthModel model = mAuthCache.get(context, userId);
        if (model == null) {
            return false;
        }
        // With isIgnoreChecked true, a record in STATE_CHECKING also passes; with it false, only
        // STATE_CHECKED passes.
        return model.getState() == AuthState.STATE_CHECKED
                || (isIgnoreChecked && model.getState() == AuthState.STATE_CHECKING);
    }

    /**
     * 向服务器取回用户的实名信息并保存（启动时刷新本地实名信息），之后 isAuth2 按它回答。
     */
    public Flowable<AuthModel> isAuth(Context context, long userId) {
        return APIService.getInstance()
                .authInfo(context.getApplicationContext(), userId, Config.level, Config.appType);
    }

    /**
     * 实名认证：向服务器取回用户的实名信息并保存，之后 isAuth2 按它回答。
     *
     * @param support 联系客服页面的类名
     */
    public void auth(Activity activity, long userId, String support) {
        // Subscribes at once with empty handlers, so the caller receives neither the record nor
        // any error.
        APIService.getInstance()
                .authInfo(activity.getApplicationContext(), userId, Config.level, Config.appType)
                .subscribe(model -> {
                }, throwable -> {
                });
    }
}
