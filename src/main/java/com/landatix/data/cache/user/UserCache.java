package com.landatix.data.cache.user;

import com.landatix.data.db.bean.UserEntity;
import com.landatix.data.net.user.result.LoginResult;

import io.reactivex.Flowable;

public interface UserCache {
    /**
     * Gets a {@link Flowable} which will emit the stored user content.
     *
     */
    Flowable<String> getCurrentUser();

    /**
     * getCurrentUser emits the raw stored string. getUser and getCacheUser return the same data
     * parsed into a UserEntity.
     */
    Flowable<UserEntity> getUser();

    UserEntity getCacheUser();

    void put(LoginResult result, String phone, String serverToken);

    void put(LoginResult result);

    void updateUser(String nickName);

    void deleteCurrentLogin();

    boolean isLogin();
}
