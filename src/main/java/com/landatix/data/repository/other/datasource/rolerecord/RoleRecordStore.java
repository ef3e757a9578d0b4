/*
 * Declares the operations for works and per-role record state that DiskRecordStore and
 * CloudRecordStore implement. Every operation returns an RxJava Flowable. Callers subscribe to get
 * one RoleRecordWorks, a list of works for a worksFunction value, or a list of RoleRecordRoleState
 * for one works id.
 */
package com.landatix.data.repository.other.datasource.rolerecord;

import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.data.db.bean.RoleRecordWorks;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

public interface RoleRecordStore {

    /**
     * CloudRecordStore uses the file's name and the roles list to build the request's role list.
     */
    Flowable<RoleRecordWorks> createStoryWorksToServer(long worksId, String worksName, long courseId, String duration, long resourceId, List<String> roles, File file);

    Flowable<RoleRecordWorks> createWorks(String name,
                                          int worksFunction,
                                          String url,
                                          String thumbnail,
                                          String createTime,
                                          int delayTime,
                                          String validDay,
                                          String phone,
                                          String nickname,
                                          String avatar);

    Flowable<List<RoleRecordWorks>> getWorksList(int worksFunction);

    Flowable<RoleRecordWorks> getWorks(long storyWorksId);

    Flowable<List<RoleRecordRoleState>> getWorksRoleState(long worksId);

    /**
     * DiskRecordStore hands keyList, index and path to the cache unchanged. The Flowable emits the
     * works' role-state list.
     */
    Flowable<List<RoleRecordRoleState>> saveRoleRecord(long worksId,
                                                       List<String> keyList,
                                                       int index, String path);
}
