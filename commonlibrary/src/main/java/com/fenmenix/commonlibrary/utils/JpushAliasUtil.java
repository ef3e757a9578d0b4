/*
 * Keeps the JPush alias in step with the logged-in user by building "phone|appType" and calling
 * setAlias when it differs from the alias saved in SharedPreferences.
 */
package com.fenmenix.commonlibrary.utils;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.update.utils.SharePreferenceUtil;

import java.util.Set;

/**
 * <p> 极光推送别名工具类
 */

public class JpushAliasUtil {

    /**
     * SharedPreferences key under which the last alias confirmed by JPush is stored.
     */
    private static final String ALIAS_TAG = "alias";

    /**
     * Does nothing for a null user, an empty phone or an app type of -1. For phone "13800000000"
     * and app type 2 the alias is "13800000000|2", and it is sent only when the saved value is
     * empty or different.
     */
    public void isSetAlias(User user) {
        if (user != null) {
            String phone = user.getPhone();
            int appType = APPInfoHelper.getAppType();
            if (!TextUtils.isEmpty(phone) && appType != -1) {
                String currentUserAlias = phone + "|" + appType;
                // 当前本地保存的别名
                String alias = SharePreferenceUtil.getInstance(BaseApplication.getContext()).getString(ALIAS_TAG, "");
                if (TextUtils.isEmpty(alias) || !TextUtils.equals(alias, currentUserAlias)) {
                    // 修改推送别名
                    updateCurrentUserAlias(currentUserAlias);
                }
            }
        }
    }

    /**
     * 修改推送别名
     */
    private void updateCurrentUserAlias(final String alias) {
        // The callback is asynchronous; the saved alias changes only after JPush reports success.
        JPushInterface.setAlias(BaseApplication.getContext(), alias, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String returnedAlias, Set<String> set) {
                switch (responseCode) {
                    // 如果别名设置成功，将该别名存入本地SP中，待登出时进行对比
                    case 0:
                        // Response code 0 means success; the alias JPush returns is saved, so the
                        // next isSetAlias call with the same user skips the request.
                        SharePreferenceUtil.getInstance(BaseApplication.getContext()).setString(ALIAS_TAG, returnedAlias);
                        L.d("推送别名设置成功，别名：" + returnedAlias);
                        break;
                    default:
                        // 设置推送别名失败
                        L.e("推送别名设置失败！");
                        break;
                }
            }
        });
    }

}
