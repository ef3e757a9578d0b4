/*
 * Builds UserStore instances that share one set of caches. createCloudStore passes the Context and
 * all four caches to a new CloudUserStore, createDiskStore passes only UserCache to a new
 * DiskUserStore, and create chooses between them. Because each call returns a new store, state
 * persists only in the injected caches.
 */
package com.landatix.data.repository.user.datasource.user;

import android.content.Context;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.utils.NetUtil;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class UserStoreFactory {

    private final Context context;
    private final UserCache userCache;
    private final TeacherAuthCache teacherAuthCache;
    private final ParentAuthCache parentAuthCache;
    private final ParentFollowCache parentFollowCache;

    @Inject
    public UserStoreFactory(Context context, UserCache userCache,
                            TeacherAuthCache teacherAuthCache,
                            ParentAuthCache parentAuthCache, ParentFollowCache parentFollowCache) {
        this.context = context;
        this.userCache = userCache;
        this.teacherAuthCache = teacherAuthCache;
        this.parentAuthCache = parentAuthCache;
        this.parentFollowCache = parentFollowCache;
    }

    public UserStore create() {
        UserStore userStore;
        // Network availability is checked on every call: with a network the cloud store is
        // returned, and without one the disk store.
        if (NetUtil.hasNetwork(context)) {
            userStore = createCloudStore();
        } else {
            userStore = createDiskStore();
        }
        return userStore;
    }

    public UserStore createCloudStore() {
        return new CloudUserStore(context, userCache, teacherAuthCache, parentAuthCache,
                parentFollowCache);
    }

    public UserStore createDiskStore() {
        return new DiskUserStore(userCache);
    }

}
