package com.landatix.data.repository.tpauth.datasource.teacher;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.tpauth.rest.impl.AuthFollowRestApiImpl;
import com.landatix.data.net.tpauth.rest.impl.TeacherAuthRestApiImpl;

import javax.inject.Inject;

/**
 * Chooses between the cloud and disk teacher stores. Both get the same cache instances, so cloud
 * writes show up in later disk reads.
 */
public class TeacherAuthStoreFactory {

    private final HttpApiWrapper httpApiWrapper;
    private final VersionCache versionCache;
    private final TeacherAuthCache teacherAuthCache;
    private final ParentAuthCache parentAuthCache;
    private final ParentFollowCache parentFollowCache;

    @Inject
    TeacherAuthStoreFactory(HttpApiWrapper httpApiWrapper, VersionCache versionCache, TeacherAuthCache teacherAuthCache, ParentAuthCache parentAuthCache, ParentFollowCache parentFollowCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.versionCache = versionCache;
        this.teacherAuthCache = teacherAuthCache;
        this.parentAuthCache = parentAuthCache;
        this.parentFollowCache = parentFollowCache;
    }

    /**
     * Create {@link TeacherAuthDataStore}, from the Cloud when a refresh is requested or the version is expired.
     */
    public TeacherAuthDataStore create(boolean refresh) {

        // Record the current time as the cloud version of the parent-teacher follow data
        versionCache.putCloudVersion("parentTeacherFollow", System.currentTimeMillis());

        // refresh forces the network store. The "parentTeacherFollow" version key is the same one
        // ParentAuthStoreFactory uses, so both factories share one freshness entry.
        TeacherAuthDataStore dataStore;
        if (refresh || versionCache.isExpired("parentTeacherFollow")) {
            dataStore = createCloudStore();
        } else {
            dataStore = createDiskStore();
        }

        return dataStore;
    }

    /**
     * Create {@link TeacherAuthDataStore} to retrieve data from the Cloud.
     */
    public CloudTeacherAuthDataStore createCloudStore() {
        // New REST API objects are built per call. The return type is the concrete
        // CloudTeacherAuthDataStore, so callers may hold that class, not just the interface.
        AuthFollowRestApiImpl authFollowRestApi = new AuthFollowRestApiImpl(httpApiWrapper, versionCache, teacherAuthCache, parentAuthCache, parentFollowCache);
        TeacherAuthRestApiImpl teacherAuthRestApi = new TeacherAuthRestApiImpl(httpApiWrapper, authFollowRestApi);
        return new CloudTeacherAuthDataStore(teacherAuthRestApi, teacherAuthCache);
    }

    /**
     * Create {@link TeacherAuthDataStore} to retrieve data from the Disk.
     */
    public TeacherAuthDataStore createDiskStore() {
        // Only teacherAuthCache is needed, and no network objects are created.
        return new DiskTeacherAuthDataStore(teacherAuthCache);
    }
}
