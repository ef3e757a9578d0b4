/*
 * Serves the domain UserRepository by taking a UserStore from UserStoreFactory on each call. Calls
 * that yield a UserEntity map it to the domain User with UserEntityDataMapper. getCurrentUser
 * reads from the disk store, defaultLogin lets the factory choose by network state, and login,
 * exit, register, updateNickname, uploadAvatar and qrCodeLogin go to the cloud store. Stores are
 * built fresh per call, so the repository holds no user state; that state lives in the caches the
 * stores share.
 */
package com.landatix.data.repository.user;

import com.landatix.data.entity.mapper.user.UserEntityDataMapper;
import com.landatix.data.repository.user.datasource.user.UserStore;
import com.landatix.data.repository.user.datasource.user.UserStoreFactory;
import com.landatix.domain.entity.bean.user.User;
import com.landatix.domain.repository.user.UserRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import javax.inject.Inject;

@AppScope
public class UserDataRepository implements UserRepository {

    private final UserStoreFactory userStoreFactory;
    private final UserEntityDataMapper userEntityDataMapper;

    @Inject
    public UserDataRepository(UserStoreFactory userStoreFactory, UserEntityDataMapper userEntityDataMapper) {
        this.userStoreFactory = userStoreFactory;
        this.userEntityDataMapper = userEntityDataMapper;
    }

    @Override
    public Flowable<String> getCurrentUser() {
        // The disk store answers this from UserCache; the cloud store would throw
        // UnsupportedOperationException here.
        final UserStore userStore = userStoreFactory.createDiskStore();
        return userStore.getCurrentUser();
    }

    @Override
    public Flowable<User> login(String phone, String code, String cloudPushDeviceId) {
        final UserStore userStore = userStoreFactory.createCloudStore();
        return userStore.login(phone, code, cloudPushDeviceId).map(userEntityDataMapper::transform);
    }

    @Override
    public Flowable<User> defaultLogin() {
        // Online, this logs in again on the server and refreshes UserCache; offline, it just
        // replays the cached user through the disk store.
        UserStore userStore = userStoreFactory.create();
        return userStore.defaultLogin().map(userEntityDataMapper::transform);
    }

    @Override
    public Flowable<String> exit() {
        final UserStore userStore = userStoreFactory.createCloudStore();
        return userStore.exit();
    }

    @Override
    public Flowable<String> register(String phone, String name) {
        final UserStore userStore = userStoreFactory.createCloudStore();
        return userStore.register(phone, name);
    }

    @Override
    public Flowable<User> updateNickname(String nickname) {
        final UserStore userStore = userStoreFactory.createCloudStore();
        // The mapped entity is re-read from the cache after the update, not taken from the server
        // reply.
        return userStore.updateNickname(nickname).map(userEntityDataMapper::transform);
    }

    @Override
    public Flowable<String> uploadAvatar(String filePath) {
        final UserStore userStore = userStoreFactory.createCloudStore();
        return userStore.uploadAvatar(filePath);
    }

    @Override
    public Flowable<Boolean> qrCodeLogin(String qrCode) {
        final UserStore userStore = userStoreFactory.createCloudStore();
        return userStore.qrCodeLogin(qrCode);
    }
}
