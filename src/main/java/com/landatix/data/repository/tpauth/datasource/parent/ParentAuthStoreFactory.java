package com.landatix.data.repository.tpauth.datasource.parent;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.tpauth.rest.impl.AuthFollowRestApiImpl;
import com.landatix.data.net.tpauth.rest.impl.ParentAuthRestApiImpl;

import javax.inject.Inject;

/**
 * Chooses between the cloud and disk stores. Both get the same cache instances, so entries the
 * cloud store writes are visible to later disk reads.
 */
public class ParentAuthStoreFactory {

    private final HttpApiWrapper httpApiWrapper;
    private final VersionCache versionCache;
    private final TeacherAuthCache teacherAuthCache;
    private final ParentAuthCache parentAuthCache;
    private final ParentFollowCache parentFollowCache;

    @Inject
    ParentAuthStoreFactory(HttpApiWrapper httpApiWrapper, VersionCache versionCache, TeacherAuthCache teacherAuthCache, ParentAuthCache parentAuthCache, ParentFollowCache parentFollowCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.versionCache = versionCache;
        this.teacherAuthCache = teacherAuthCache;
        this.parentAuthCache = parentAuthCache;
        this.parentFollowCache = parentFollowCache;
    }

    /**
     * Create {@link ParentAuthDataStore}, from the Cloud when a refresh is requested or the version is expired.
     */
    public ParentAuthDataStore create(boolean refresh) {

        // Record the current time as the cloud version of the parent-teacher follow data
        versionCache.putCloudVersion("parentTeacherFollow", System.currentTimeMillis());

        // refresh forces the network store whatever the version says. The "parentTeacherFollow"
        // key is shared with TeacherAuthStoreFactory, so both factories use one freshness entry.
        ParentAuthDataStore dataStore;
        if (refresh || versionCache.isExpired("parentTeacherFollow")) {
            dataStore = createCloudStore();
        } else {
            dataStore = createDiskStore();
        }

        return dataStore;
    }

    /**
     * Create {@link ParentAuthDataStore} to retrieve data from the Cloud.
     */
    public ParentAuthDataStore createCloudStore() {
        // New REST API objects are built on every call, and nothing is reused between stores.
        // AuthFollowRestApiImpl receives the same version and auth caches this factory holds.
        AuthFollowRestApiImpl authFollowRestApi = new AuthFollowRestApiImpl(httpApiWrapper, versionCache, teacherAuthCache, parentAuthCache, parentFollowCache);
        ParentAuthRestApiImpl tpAuthRestApi = new ParentAuthRestApiImpl(httpApiWrapper, authFollowRestApi);
        return new CloudParentAuthDataStore(tpAuthRestApi, parentAuthCache);
    }

    /**
     * Create {@link ParentAuthDataStore} to retrieve data from the Disk.
     */
    public ParentAuthDataStore createDiskStore() {
        // The disk store needs only parentAuthCache, and no network objects are created.
        return new DiskParentAuthDataStore(parentAuthCache);
    }
}
