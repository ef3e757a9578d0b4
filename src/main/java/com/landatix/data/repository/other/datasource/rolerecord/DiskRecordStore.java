package com.landatix.data.repository.other.datasource.rolerecord;

import com.landatix.data.cache.other.RoleRecordCache;
import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.data.db.bean.RoleRecordWorks;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

/**
 * Local RoleRecordStore that hands every works and role-state call to RoleRecordCache unchanged
 * and adds no logic of its own.
 */
public class DiskRecordStore implements RoleRecordStore {

    private RoleRecordCache roleRecordCache;

    /**
     * The cache reference is kept as given, so every store built by RoleRecordStoreFactory shares
     * the factory's single cache instance.
     */
    public DiskRecordStore(RoleRecordCache roleRecordCache) {
        this.roleRecordCache = roleRecordCache;
    }

    @Override
    public Flowable<RoleRecordWorks> createWorks(String worksCover,
                                                 int userId,
                                                 String worksName,
                                                 String worksDesc,
                                                 String subject,
                                                 int dubbingType,
                                                 String grade,
                                                 String audition,
                                                 String duration,
                                                 String filePath) {
        return this.roleRecordCache.createWorks(worksCover, userId, worksName, worksDesc,
                subject, dubbingType, grade, audition, duration, filePath);
    }

    @Override
    public Flowable<List<RoleRecordWorks>> getWorksList(int type) {
        return this.roleRecordCache.getWorksList(type);
    }

    @Override
    public Flowable<RoleRecordWorks> getWorks(long storyWorksId) {
        return this.roleRecordCache.getWorks(storyWorksId);
    }

    @Override
    public Flowable<List<RoleRecordRoleState>> getWorksRoleState(long worksId) {
        return this.roleRecordCache.getWorksRoleState(worksId);
    }

    /**
     * Arguments go to the cache in the order received. The third and fourth names differ from the
     * interface's type and audition, but only position counts.
     */
    @Override
    public Flowable<List<RoleRecordRoleState>> saveRoleRecord(long storyWorks,
                                                              List<String> roles,
                                                              int status,
                                                              String worksName) {
        return this.roleRecordCache.saveRoleRecord(storyWorks, roles, status,
                worksName);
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
