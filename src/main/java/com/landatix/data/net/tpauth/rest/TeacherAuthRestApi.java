/*
 * Declares two calls, auth and authList, each emitting a list of TeacherAuthEntity objects.
 */
package com.landatix.data.net.tpauth.rest;

import com.landatix.data.db.bean.TeacherAuthEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface TeacherAuthRestApi {

    Flowable<List<TeacherAuthEntity>> auth();

    Flowable<List<TeacherAuthEntity>> authList();
}
