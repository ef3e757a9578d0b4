/*
 * Manages role recording works. It lists works by an int function, reads a works and its per-role
 * states, creates works locally or on the server, and saves a role recording. Works are keyed by a
 * long worksId, which getWorks, getWorksRoleState and saveStoryRoleRecord all take.
 */
package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.RoleRecordRoleStateEntity;
import com.landatix.domain.entity.bean.RoleRecordWorksEntity;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

public interface RoleRecordRepository {

    Flowable<List<RoleRecordWorksEntity>>getWorksList(int worksFunction);

    Flowable<List<RoleRecordRoleStateEntity>> getWorksRoleState(long worksId);

    Flowable<RoleRecordWorksEntity>getWorks(long worksId);

    /**
     * All ten arguments are positional, and several Strings come in a row (title, file, authors,
     * cover), so swapping two of them still compiles. theme_id is a String here, though the other
     * ids in this interface are long.
     */
    Flowable<RoleRecordWorksEntity>createWorks(String title,
                                               int mode,
                                               String file,
                                               String authors,
                                               String cover,
                                               int duration,
                                               String storyContent,
                                               String theme_id,
                                               String storyComments,
                                               String storyTitle);

    /**
     * The index is an int here, and the recording is given as a path String rather than a File.
     */
    Flowable<List<RoleRecordRoleStateEntity>>saveStoryRoleRecord(long worksId,
                                                                 List<String>keyList,
                                                                 int index,
                                                                 String path);

    /**
     * Recordings are passed as File objects here, unlike saveStoryRoleRecord, which takes a path
     * String. Roles and mp3s are passed as two separate lists.
     */
    Flowable<RoleRecordWorksEntity> createStoryWorksToServer(long storyId,
                                                             String storyName,
                                                             long currentMode,
                                                             String recommend,
                                                             long roleNumber,
                                                             List<String> _roles,
                                                             List<File> mp3s);
}
