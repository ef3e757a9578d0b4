/*
 * Contract shared by CloudUserStore and DiskUserStore, between which UserStoreFactory chooses.
 * Every operation returns a Flowable, and an implementation may throw
 * UnsupportedOperationException for operations it does not serve.
 */
package com.landatix.data.repository.user.datasource.user;

import com.landatix.data.db.bean.UserEntity;

import io.reactivex.Flowable;

public interface UserStore {

    Flowable<String> getCurrentUser();

    Flowable<UserEntity> login(String phone, String code, String cloudPushDeviceId);

    Flowable<UserEntity> defaultLogin();

    Flowable<String> exit();

    Flowable<String> register(String phone, String name);

    Flowable<UserEntity> updateNickname(String nickname);

    Flowable<String> uploadAvatar(String filePath);

    Flowable<Boolean> qrCodeLogin(String qrCode);
}
