/*
 * Keeps a few values from a login response, namely the community, order and gift-card URLs plus
 * role id and name, as one serialized OtherInfo string in shared preferences. put copies those
 * fields out of LoginResult and writes the string, and get reads it back and deserializes it. Both
 * methods use the same preference file and key, so get returns whatever the last put wrote.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.other.OtherInfoCache;
import com.landatix.data.db.bean.OtherInfo;
import com.landatix.data.net.user.result.LoginResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OtherInfoCacheImpl implements OtherInfoCache {

    /**
     * Preference file name and key shared by put and get; changing either one leaves earlier
     * stored data unreachable.
     */
    private static final String SHARE_PREFERENCE_OTHER_NAME = "other";
    private static final String SHARE_PREFERENCE_OTHER_KEY = "otherKey";

    private Context context;
    private Serializer serializer;
    private SharePreferenceManager sharePreferenceManager;

    @Inject
    public OtherInfoCacheImpl(Context context, Serializer serializer,
                              SharePreferenceManager sharePreferenceManager) {
        this.context = context;
        this.serializer = serializer;
        this.sharePreferenceManager = sharePreferenceManager;
    }

    @Override
    public void put(LoginResult userResult) {
        LoginResult.LoginData loginData = userResult.getData();
        // A response without data writes nothing, so the value stored before is kept.
        if (loginData != null) {
            OtherInfo otherInfo = new OtherInfo();
            otherInfo.setCommunityUrl(loginData.getCommunityUrl());
            otherInfo.setOrderUrl(loginData.getOrderUrl());
            otherInfo.setGiftCardUrl(loginData.getGiftUrl());
            otherInfo.setRoleId(loginData.getRoleId());
            otherInfo.setRoleName(loginData.getRoleName());

            String content = this.serializer.serialize(otherInfo, OtherInfo.class);
            this.sharePreferenceManager.writeToPreferences(this.context, SHARE_PREFERENCE_OTHER_NAME,
                    SHARE_PREFERENCE_OTHER_KEY, content);
        }
    }

    @Override
    public Flowable<OtherInfo> get() {

        // The read happens on subscription, not when get is called, and runs again for each
        // subscriber; it emits one item and then completes.
        return Flowable.create(emitter -> {

            String value = sharePreferenceManager.getFromPreferences(context, SHARE_PREFERENCE_OTHER_NAME,
                    SHARE_PREFERENCE_OTHER_KEY, "");

            OtherInfo otherInfo = serializer.deserialize(value, OtherInfo.class);
            emitter.onNext(otherInfo);

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

}
