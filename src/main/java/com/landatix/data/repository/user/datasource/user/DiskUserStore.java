/*
 * Offline UserStore that answers only from UserCache. getCurrentUser and defaultLogin hand back
 * the cache's own Flowables, and exit clears the stored login without any network call. Every
 * other operation throws UnsupportedOperationException as soon as it is called, before a Flowable
 * is returned, so it cannot be handled through onError.
 */
package com.landatix.data.repository.user.datasource.user;

import com.landatix.data.cache.user.UserCache;
import com.landatix.data.db.bean.UserEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class DiskUserStore implements UserStore {

    private final UserCache userCache;

    public DiskUserStore(UserCache userCache) {
        this.userCache = userCache;
    }

    @Override
    public Flowable<String> getCurrentUser() {
        return userCache.getCurrentUser();
    }

    @Override
    public Flowable<UserEntity> login(String phone, String code, String cloudPushDeviceId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<UserEntity> defaultLogin() {
        // No server call: the cached user is replayed as is.
        return userCache.getUser();
    }

    @Override
    public Flowable<String> exit() {
        // The cache is cleared on each subscription, followed by one fixed success message and
        // completion; nothing happens if the Flowable is never subscribed.
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                userCache.deleteCurrentLogin();
                emitter.onNext("成功退出");
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<String> register(String phone, String name) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<UserEntity> updateNickname(String nickname) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<String> uploadAvatar(String filePath) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> qrCodeLogin(String qrCode) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
