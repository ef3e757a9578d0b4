/*
 * Chooses and builds the department data source. create(ids) picks the cache-backed store or the
 * network one, based on the department cache's contents and, for a full-list request, the
 * "deptList" entry of the version cache. createDiskStore() and createCloudStore() build each kind
 * directly. Every store shares this factory's DeptCache, and the cloud store's REST API also
 * receives the VersionCache.
 */
package com.landatix.data.repository.dept.datasource;

import com.landatix.data.cache.dept.DeptCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.dept.rest.DeptRestApi;
import com.landatix.data.net.dept.rest.impl.DeptRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierXunDa;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 部门（组织机构）数据源工厂
 */
@Singleton
public class DeptStoreFactory {

    private final HttpApiWrapper httpApiWrapper;
    private final VersionCache versionCache;
    private final DeptCache deptCache;

    @Inject
    DeptStoreFactory(@QualifierXunDa HttpApiWrapper httpApiWrapper,
                     VersionCache versionCache,
                     DeptCache deptCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.versionCache = versionCache;
        this.deptCache = deptCache;
    }

    /**
     * Create {@link DeptDataStore} reading from the cache or from the Cloud.
     */
    public DeptDataStore create(Long... ids) {
        DeptDataStore deptDataStore;
        // 获取全部系统: 检查版本是否过期
        if ((ids == null || ids.length == 0) && deptCache.isCached()) {
            // The current time is stored as the cloud version of "deptList" before expiry is
            // checked. The disk store is returned only when isExpired then reports false.
            this.versionCache.putCloudVersion("deptList", System.currentTimeMillis());
            if (!this.versionCache.isExpired("deptList")) {
                deptDataStore = createDiskStore();
                return deptDataStore;
            }
        }
        // 获取部分系统: 检查是否已缓存
        if (ids != null && ids.length > 0
                && deptCache.isCached(ids)) {
            deptDataStore = createDiskStore();
        } else {
            deptDataStore = createCloudStore();
        }
        return deptDataStore;
    }

    /**
     * Create {@link DeptDataStore} to read data from the data Storage.
     */
    public DeptDataStore createDiskStore() {
        return new DiskDeptDataStore(this.deptCache);
    }

    /**
     * Create {@link DeptDataStore} to get data from the Cloud.
     */
    public DeptDataStore createCloudStore() {
        // Besides the HTTP wrapper, the REST API also receives the version cache.
        DeptRestApi deptRestApi = new DeptRestApiImpl(this.httpApiWrapper, this.versionCache);
        return new CloudDeptDataStore(deptRestApi, this.deptCache);
    }

}
