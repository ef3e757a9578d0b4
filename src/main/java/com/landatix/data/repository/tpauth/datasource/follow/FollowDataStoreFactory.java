/*
 * Chooses and builds FollowDataStore instances. create records the current time as the cloud
 * version for the "parentTeacherFollow" key. It then returns the cloud store when forced or when
 * the version cache reports that key expired, and the disk store otherwise. Every call builds a
 * new store. The cloud store is wired from a new AuthFollowRestApiImpl wrapped by a new
 * ParentFollowRestApiImpl. Both kinds of store share the injected ParentFollowCache.
 */
package com.landatix.data.repository.tpauth.datasource.follow;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.tpauth.rest.impl.AuthFollowRestApiImpl;
import com.landatix.data.net.tpauth.rest.impl.ParentFollowRestApiImpl;

import javax.inject.Inject;

public class FollowDataStoreFactory {

    private final HttpApiWrapper httpApiWrapper;
    private final VersionCache versionCache;
    private final TeacherAuthCache teacherAuthCache;
    private final ParentAuthCache parentAuthCache;
    private final ParentFollowCache parentFollowCache;


    @Inject
    FollowDataStoreFactory(HttpApiWrapper httpApiWrapper, VersionCache versionCache,
                           TeacherAuthCache teacherAuthCache, ParentAuthCache parentAuthCache, ParentFollowCache parentFollowCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.versionCache = versionCache;
        this.teacherAuthCache = teacherAuthCache;
        this.parentAuthCache = parentAuthCache;
        this.parentFollowCache = parentFollowCache;

    }

    public FollowDataStore create(boolean isForce) {
        // This write happens on every call, before the expiry check reads the same key.
        this.versionCache.putCloudVersion("parentTeacherFollow", System.currentTimeMillis());

        if (isForce || this.versionCache.isExpired("parentTeacherFollow")) {
            return createCloudStore();
        }

        return this.createDiskStore();
    }

    public FollowDataStore createCloudStore() {
        // The teacher and parent auth caches are used only by this REST layer; the disk store
        // needs the follow cache alone.
        AuthFollowRestApiImpl authFollowRestApi = new AuthFollowRestApiImpl(httpApiWrapper, versionCache, teacherAuthCache, parentAuthCache, parentFollowCache);

        ParentFollowRestApiImpl parentFollowRestApi = new ParentFollowRestApiImpl(httpApiWrapper, authFollowRestApi);

        return new CloudFollowDataStore(parentFollowRestApi, parentFollowCache);
    }

    public FollowDataStore createDiskStore() {

        return new DiskFollowDataStore(parentFollowCache);
    }
}
