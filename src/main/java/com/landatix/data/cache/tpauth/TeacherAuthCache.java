/*
 * Contract for teacher authorization records: add one or many, list, wipe, and teacher or admin
 * checks either overall or for one department id.
 */
package com.landatix.data.cache.tpauth;

import com.landatix.data.db.bean.TeacherAuthEntity;

import java.util.List;

public interface TeacherAuthCache {

    void put(TeacherAuthEntity authEntity);

    void put(List<TeacherAuthEntity> authList);

    List<TeacherAuthEntity> getAuthList();

    boolean isTeacher();

    boolean isTeacher(long deptId);

    boolean isAdmin();

    boolean isAdmin(long deptId);

    void evictAll();
}
