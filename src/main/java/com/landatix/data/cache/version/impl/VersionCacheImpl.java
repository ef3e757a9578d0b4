/*
 * Stores two version numbers per string key in greenDAO tables reached through the DBHelper
 * singleton: the cloud version in DataVersion.lastVersion and the locally cached version in
 * CacheVersion.version. isExpired reads both rows and reports a key as expired when either row is
 * missing or the cloud number is larger. Every writer uses insertOrReplace, so putting the same
 * key again overwrites its earlier row instead of adding a duplicate.
 */
package com.landatix.data.cache.version.impl;

import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.CacheVersion;
import com.landatix.data.db.bean.DataVersion;
import com.landatix.data.db.greendao.CacheVersionDao;
import com.landatix.data.db.greendao.DataVersionDao;
import com.landatix.data.db.utils.DBHelper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VersionCacheImpl implements VersionCache {

    @Inject
    VersionCacheImpl() {
    }

    @Override public boolean isExpired(String key) {
        DataVersion cloudVersion = queryCloudVersion(key);

        // With no cloud row there is no known remote version to compare against, so the caller is
        // told to refresh.
        if (cloudVersion == null) {
            return true;
        }

        CacheVersion cacheVersion = queryCacheVersion(key);
        if (cacheVersion == null) {
            return true;
        }
        // Expired only when the cloud version is strictly greater than the cached one; for
        // example, cloud 5 with cache 5 gives false, and cloud 6 with cache 5 gives true.
        return !(cloudVersion.getLastVersion() <= cacheVersion.getVersion());
    }

    @Override public void putCacheVersion(String key, long version) {
        insertCacheVersion(key, version);
    }

    @Override public void putCloudVersion(String key, long version) {
        insertCloudVersion(key, version);
    }

    /**
     * Writes the whole list in one transaction, replacing any existing row that has the same key.
     */
    @Override public void putCloudVersion(List<DataVersion> dataVersions) {
        DBHelper.getInstance()
            .getDaoSession()
            .getDataVersionDao()
            .insertOrReplaceInTx(dataVersions);
    }

    private void insertCacheVersion(String key, long version) {
        CacheVersionDao dao = DBHelper.getInstance()
            .getDaoSession()
            .getCacheVersionDao();

        CacheVersion cacheVersion = new CacheVersion();
        cacheVersion.setKey(key);
        cacheVersion.setVersion(version);
        dao.insertOrReplace(cacheVersion);
    }

    private CacheVersion queryCacheVersion(String key) {
        CacheVersionDao dao = DBHelper.getInstance()
            .getDaoSession()
            .getCacheVersionDao();
        // unique() returns null when no row matches, which isExpired treats as expired; it throws
        // if more than one row matches the key.
        return dao.queryBuilder()
            .where(CacheVersionDao.Properties.Key.eq(key))
            .build()
            .unique();
    }

    private void insertCloudVersion(String key, long version) {
        DataVersionDao dao = DBHelper.getInstance()
            .getDaoSession()
            .getDataVersionDao();

        DataVersion dataVersion = new DataVersion();
        dataVersion.setKey(key);
        dataVersion.setLastVersion(version);
        dao.insertOrReplace(dataVersion);
    }

    private DataVersion queryCloudVersion(String key) {
        DataVersionDao dao = DBHelper.getInstance()
            .getDaoSession()
            .getDataVersionDao();
        // load looks the row up by its primary key, so the string key is the DataVersion row id,
        // while cache versions are found through a query on the Key property.
        return dao.load(key);
    }
}
