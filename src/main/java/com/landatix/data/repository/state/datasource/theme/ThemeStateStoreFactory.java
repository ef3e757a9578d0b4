/*
 * Chooses where theme states are read from. create() picks a cloud store when the user is logged
 * in and ThemeStateCache reports expiry, and otherwise a disk store that reads the same cache.
 * Both concrete stores share the injected ThemeStateCache.
 */
package com.landatix.data.repository.state.datasource.theme;

import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.repository.state.datasource.state.StateStore;
import com.landatix.data.repository.state.datasource.state.StateStoreFactory;

import javax.inject.Inject;

public class ThemeStateStoreFactory {

    private final StateStoreFactory stateStoreFactory;
    private final UserCache userCache;
    private final ThemeStateCache themeStateCache;

    @Inject
    ThemeStateStoreFactory(StateStoreFactory stateStoreFactory,
                           UserCache userCache,
                           ThemeStateCache themeStateCache) {
        this.stateStoreFactory = stateStoreFactory;
        this.userCache = userCache;
        this.themeStateCache = themeStateCache;
    }

    /**
     * 创建theme store
     * {@link CloudThemeStateStore} 用户已登录并且缓存过期
     * {@link DiskThemeStateStore} 其他情况
     */
    public ThemeStateStore create() {
        // && short-circuits, so isExpired is not consulted for a logged-out user: logged in and
        // expired gives cloud, logged in and fresh gives disk, and logged out gives disk.
        if (userCache.isLogin() && themeStateCache.isExpired()) { // 用户已经登录,如果缓存过期则执行下面语句
            return createCloudStore();
        } else {
            return createDiskStore();
        }
    }

    public ThemeStateStore createCloudStore() {
        StateStore stateStore = stateStoreFactory.createCloudStore();

        return new CloudThemeStateStore(stateStore, themeStateCache);
    }

    public ThemeStateStore createDiskStore() {
        return new DiskThemeStateStore(themeStateCache);
    }

}
