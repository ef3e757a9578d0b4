/*
 * Chooses where VIP states are read from. It returns a cloud store built on a new StateStore when
 * the user is logged in and VIPStateCache is expired, and otherwise a disk store over
 * VIPStateCache.
 */
package com.landatix.data.repository.state.datasource.vip;

import com.landatix.data.cache.state.VIPStateCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.repository.state.datasource.state.StateStore;
import com.landatix.data.repository.state.datasource.state.StateStoreFactory;

import javax.inject.Inject;

public class VIPStateStoreFactory {

    private final StateStoreFactory stateStoreFactory;
    private final UserCache userCache;
    private final VIPStateCache vipStateCache;

    @Inject
    VIPStateStoreFactory(StateStoreFactory stateStoreFactory,
                         UserCache userCache,
                         VIPStateCache vipStateCache) {
        this.stateStoreFactory = stateStoreFactory;
        this.userCache = userCache;
        this.vipStateCache = vipStateCache;
    }

    /**
     * 创建vip store
     * {@link CloudVIPStateStore} 用户已登录并且缓存过期
     * {@link DiskVIPStateStore} 其他情况
     */
    public VIPStateStore create() {
        // isExpired runs only for a logged-in user; a logged-out user always gets the disk store,
        // even when the cache is expired.
        if (userCache.isLogin() && vipStateCache.isExpired()) {
            return this.createCloudStore();
        } else {
            return this.createDiskStore();
        }
    }

    /**
     * Unlike the disk store, the cloud store receives no cache, so it neither reads nor writes
     * VIPStateCache itself.
     */
    public VIPStateStore createCloudStore() {
        StateStore stateStore = stateStoreFactory.createCloudStore();

        return new CloudVIPStateStore(stateStore);
    }

    public VIPStateStore createDiskStore() {
        return new DiskVIPStateStore(vipStateCache);
    }

}
