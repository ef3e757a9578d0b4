/*
 * Contract shared by the cloud and disk teacher authorization stores. Each call returns a
 * Flowable, and each implementation throws for some of the methods.
 */
package com.landatix.data.repository.tpauth.datasource.teacher;

import com.landatix.data.db.bean.TeacherAuthEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface TeacherAuthDataStore {

    Flowable<List<TeacherAuthEntity>> authList();

    Flowable<Boolean> auth();

    Flowable<Boolean> checkIsAdmin();

    Flowable<Boolean> checkIsAdmin(long deptId);

    Flowable<Boolean> checkIsTeacher();

    Flowable<Boolean> checkIsTeacher(long deptId);
}
