/*
 * Implements RoleRecordStore over a RoleRecordCache. Its create, get and save operations pass
 * their arguments straight to the cache method of the same name and return the cache's Flowable
 * unchanged. So when and where the work runs is decided by the cache, not here. The cache is its
 * only state, and it is shared by every store that RoleRecordStoreFactory builds.
 */
package com.landatix.data.repository.other.datasource.rolerecord;

import com.landatix.data.cache.other.RoleRecordCache;
import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.data.db.bean.RoleRecordWorks;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

public class DiskRecordStore implements RoleRecordStore {

    /**
     * Set once by the constructor and never reassigned. A null cache is accepted here and only
     * fails when an operation is called.
     */
    private RoleRecordCache roleRecordCache;

    public DiskRecordStore(RoleRecordCache roleRecordCache) {
        this.roleRecordCache = roleRecordCache;
    }

    @Override
    public Flowable<RoleRecordWorks> createWorks(String name,
                                                 int worksFunction,
                                                 String url,
                                                 String thumbnail,
                                                 String createTime,
                                                 int delayTime,
                                                 String validDay,
                                                 String phone,
                                                 String nickname,
                                                 String avatar) {
        // The argument order must match the cache's createWorks exactly. Many neighbouring
        // parameters are Strings (url, thumbnail, createTime, validDay, phone, nickname, avatar),
        // so a swap would still compile and store wrong values.
        return this.roleRecordCache.createWorks(name, worksFunction, url, thumbnail,
                createTime, delayTime, validDay, phone, nickname, avatar);
    }

    @Override
    public Flowable<List<RoleRecordWorks>> getWorksList(int worksFunction) {
        return this.roleRecordCache.getWorksList(worksFunction);
    }

    @Override
    public Flowable<RoleRecordWorks> getWorks(long storyWorksId) {
        // storyWorksId is used as the lookup key in the cache as given. Whatever happens when no
        // works has that id is decided by the cache.
        return this.roleRecordCache.getWorks(storyWorksId);
    }

    @Override
    public Flowable<List<RoleRecordRoleState>> getWorksRoleState(long worksId) {
        return this.roleRecordCache.getWorksRoleState(worksId);
    }

    @Override
    public Flowable<List<RoleRecordRoleState>> saveRoleRecord(long worksId,
                                                              List<String> keyList,
                                                              int index,
                                                              String path) {
        // keyList, index and path go through unchanged. The result is the cache's list of role
        // states for the works, not a single record.
        return this.roleRecordCache.saveRoleRecord(worksId, keyList, index,
                path);
    }

    @Override
    public Flowable<RoleRecordWorks> createStoryWorksToServer(long worksId,
                                                              String worksName, long courseId,
                                                              String duration,
                                                              long resourceId,
                                                              List<String> roles, File file) {
        return null;
    }
}
