/*
 * Keeps the signed-in user as one serialized UserEntity string under a single preference file name
 * and key, and mirrors the tokens and user-center id into ConfigCache. The put methods build the
 * entity from a LoginResult, serialize it and write it, also passing the result to OtherInfoCache;
 * the read methods fetch the string and deserialize it, either directly or inside a Flowable.
 * deleteCurrentLogin clears the file and ConfigCache, and isLogin only checks that the stored
 * string is non-empty.
 */
package com.landatix.data.cache.user.impl;

import android.content.Context;
import android.text.TextUtils;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.cache.other.OtherInfoCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.db.bean.UserEntity;
import com.landatix.data.net.user.result.LoginResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link UserCache} 的实现
 */
@Singleton
public class UserCacheImpl implements UserCache {

    /**
     * Preference file that holds only the serialized user; deleteCurrentLogin clears this whole
     * file.
     */
    public final static String SHARE_PREFERENCE_USER_NAME = "user8.3";
    /**
     * Key under which the serialized UserEntity string is stored in that file.
     */
    public final static String SHARE_PREFERENCE_USER_KEY = "userKey";

    private Serializer serializer;
    private OtherInfoCache otherInfoCache;
    private SharePreferenceManager sharePreferenceManager;
    /**
     * Mirror of the server token, token and user-center id, kept in step by both put methods and
     * cleared by deleteCurrentLogin.
     */
    private final ConfigCache configCache;

    private Context context;

    /**
     * 构造方法
     *
     * @param context               {@link Context}
     * @param serializer
     * @param otherInfoCache
     * @param sharePreferenceManager
     * @param configCache
     */
    @Inject
    public UserCacheImpl(Context context, Serializer serializer, OtherInfoCache otherInfoCache, SharePreferenceManager sharePreferenceManager, ConfigCache configCache) {
        this.context = context;
        this.serializer = serializer;
        this.otherInfoCache = otherInfoCache;
        this.sharePreferenceManager = sharePreferenceManager;
        this.configCache = configCache;
    }

    @Override
    public Flowable<String> getCurrentUser() {

        // Flowable.create runs this callback on each subscription, so every subscriber re-reads
        // the preference; exactly one value and then completion is emitted, so BUFFER never holds
        // more than one item.
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {

                // Raw serialized content, passed on without parsing; an empty string is the
                // default given for a missing key.
                String userContent = sharePreferenceManager.getFromPreferences(context, SHARE_PREFERENCE_USER_NAME, SHARE_PREFERENCE_USER_KEY, "");

                emitter.onNext(userContent);

                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);

    }

    @Override
    public Flowable<UserEntity> getUser() {

        return Flowable.create(new FlowableOnSubscribe<UserEntity>() {
            @Override
            public void subscribe(FlowableEmitter<UserEntity> emitter) throws Exception {

                String userContent = sharePreferenceManager.getFromPreferences(context, SHARE_PREFERENCE_USER_NAME, SHARE_PREFERENCE_USER_KEY, "");

                UserEntity userEntity = serializer.deserialize(userContent, UserEntity.class);

                // When deserialize returns null the stream completes without emitting, so
                // subscribers see an empty Flowable rather than an error.
                if (userEntity != null) {
                    emitter.onNext(userEntity);
                }

                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);

    }

    @Override
    public UserEntity getCacheUser() {

        // Synchronous counterpart of getUser(); returns whatever deserialize gives, including
        // null.
        String userContent = sharePreferenceManager.getFromPreferences(context, SHARE_PREFERENCE_USER_NAME, SHARE_PREFERENCE_USER_KEY, "");

        UserEntity userEntity = serializer.deserialize(userContent, UserEntity.class);

        return userEntity;
    }

    @Override
    public void put(LoginResult result, String phone, String serverToken) {

        LoginResult.LoginData userResultData = result.getData();

        // A LoginResult without data leaves the stored user, OtherInfoCache and ConfigCache
        // untouched.
        if (null != userResultData) {
            UserEntity userEntity = new UserEntity();
            userEntity.setId(userResultData.getUserId());
            userEntity.setUserCenterId(userResultData.getServeruserid());
            userEntity.setPhone(phone);
            userEntity.setNickname(userResultData.getUserName());
            userEntity.setAvatar(userResultData.getUserAvatar());
            userEntity.setToken(userResultData.getToken());
            // The server token comes from the caller, not from the result, and is stored both on
            // the entity and in ConfigCache.
            userEntity.setServiceToken(serverToken);
            String userContent = serializer.serialize(userEntity, UserEntity.class);
            sharePreferenceManager.writeToPreferences(context, SHARE_PREFERENCE_USER_NAME, SHARE_PREFERENCE_USER_KEY, userContent);

            otherInfoCache.put(result);

            configCache.putServerToken(serverToken);
            configCache.putToken(userResultData.getToken());
            configCache.putUserCenterId(userResultData.getServeruserid());
        }

    }

    @Override
    public void put(LoginResult result) {

        LoginResult.LoginData userResultData = result.getData();

        if (null != userResultData) {
            // The result supplies no phone or server token, so both come from the stored user.
            String oldUserContent = sharePreferenceManager.getFromPreferences(context, SHARE_PREFERENCE_USER_NAME, SHARE_PREFERENCE_USER_KEY, "");

            // Keep phone and service token from the previously stored user
            UserEntity oldUserEntity = serializer.deserialize(oldUserContent, UserEntity.class);
            // Example: a stored phone P and service token T carry over unchanged; with nothing
            // stored both become empty strings, and the empty token is also written to
            // ConfigCache.
            String oldServiceToken = oldUserEntity != null ? oldUserEntity.getServiceToken() : "";

            UserEntity userEntity = new UserEntity();
            userEntity.setId(userResultData.getUserId());
            userEntity.setUserCenterId(userResultData.getServeruserid());
            userEntity.setPhone(oldUserEntity != null ? oldUserEntity.getPhone() : "");
            userEntity.setNickname(userResultData.getUserName());
            userEntity.setAvatar(userResultData.getUserAvatar());
            userEntity.setToken(userResultData.getToken());
            userEntity.setServiceToken(oldServiceToken);

            // Unlike the three-argument put, OtherInfoCache is updated before the preference
            // write.
            otherInfoCache.put(result);

            String userContent = serializer.serialize(userEntity, UserEntity.class);
            sharePreferenceManager.writeToPreferences(context, SHARE_PREFERENCE_USER_NAME, SHARE_PREFERENCE_USER_KEY, userContent);


            configCache.putServerToken(oldServiceToken);
            configCache.putToken(userResultData.getToken());
            configCache.putUserCenterId(userResultData.getServeruserid());
        }
    }

    @Override
    public void updateUser(String nickName) {

        String userContent = sharePreferenceManager.getFromPreferences(context, SHARE_PREFERENCE_USER_NAME, SHARE_PREFERENCE_USER_KEY, "");

        UserEntity userEntity = serializer.deserialize(userContent, UserEntity.class);

        if (null != userEntity) {
            userEntity.setNickname(nickName);
        }
        // Only the nickname changes; all other fields are re-serialized as they were read.
        String content = serializer.serialize(userEntity, UserEntity.class);

        sharePreferenceManager.writeToPreferences(context, SHARE_PREFERENCE_USER_NAME, SHARE_PREFERENCE_USER_KEY, content);
    }

    @Override
    public void deleteCurrentLogin() {
        // Clears every key in the user preference file, then the ConfigCache mirror.
        sharePreferenceManager.clear(context, SHARE_PREFERENCE_USER_NAME);
        configCache.evictAll();
    }

    @Override
    public boolean isLogin() {
        String userContent = sharePreferenceManager.getFromPreferences(context, SHARE_PREFERENCE_USER_NAME, SHARE_PREFERENCE_USER_KEY, "");

        // TextUtils.isEmpty treats both null and an empty string as empty, so any non-empty stored
        // content counts as logged in, without deserializing it.
        if (!TextUtils.isEmpty(userContent)) {
            return true;
        }
        return false;
    }
}
