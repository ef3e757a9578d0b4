package com.landatix.data.repository.other.datasource.rolerecord;

import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.data.db.bean.RoleRecordWorks;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

/**
 * Source of role-recording works and role states. There is a disk implementation over
 * RoleRecordCache and a cloud one, and every result comes back as an RxJava Flowable.
 */
public interface RoleRecordStore {

    Flowable<RoleRecordWorks> createStoryWorksToServer(long worksId, String worksName, long courseId, String duration, long resourceId, List<String> roles, File file);

    Flowable<RoleRecordWorks> createWorks(String worksCover,
                                          int userId,
                                          String worksName,
                                          String worksDesc,
                                          String subject,
                                          int dubbingType,
                                          String grade,
                                          String audition,
                                          String duration,
                                          String filePath);

    Flowable<List<RoleRecordWorks>> getWorksList(int type);

    Flowable<RoleRecordWorks> getWorks(long storyWorksId);

    Flowable<List<RoleRecordRoleState>> getWorksRoleState(long worksId);

    /**
     * Implementations rename these parameters, so keep the argument order when changing this
     * signature.
     */
    Flowable<List<RoleRecordRoleState>> saveRoleRecord(long storyWorks,
                                                       List<String> roles,
                                                       int type, String audition);
}
