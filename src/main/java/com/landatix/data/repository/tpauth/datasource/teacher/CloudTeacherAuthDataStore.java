/*
 * Handles teacher authorization requests through the REST API. authList returns the API stream
 * unchanged. auth stores each entity the API emits in the TeacherAuthCache and then reports true.
 * The admin and teacher role checks throw UnsupportedOperationException here; the disk store
 * answers them from the cache.
 */
package com.landatix.data.repository.tpauth.datasource.teacher;

import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.db.bean.TeacherAuthEntity;
import com.landatix.data.net.tpauth.rest.TeacherAuthRestApi;

import io.reactivex.Flowable;

import java.util.List;

public class CloudTeacherAuthDataStore implements TeacherAuthDataStore {

    private final TeacherAuthRestApi teacherAuthRestApi;
    /**
     * The factory hands the same cache instance to DiskTeacherAuthDataStore, so what auth writes
     * here is what the disk store's checks read.
     */
    private final TeacherAuthCache teacherAuthCache;

    /**
     * Construct a {@link TeacherAuthDataStore} based on connections to the api (Cloud).
     *
     * @param teacherAuthRestApi The {@link TeacherAuthRestApi} implementation to use.
     */
    CloudTeacherAuthDataStore(TeacherAuthRestApi teacherAuthRestApi, TeacherAuthCache teacherAuthCache) {
        this.teacherAuthRestApi = teacherAuthRestApi;
        this.teacherAuthCache = teacherAuthCache;
    }


    @Override
    public Flowable<List<TeacherAuthEntity>> authList() {
        return this.teacherAuthRestApi.authList();
    }

    @Override
    public Flowable<Boolean> auth() {
        // The cache write happens before map, so a subscriber receiving true finds the entity
        // already cached. An API error skips the write and is passed to the subscriber.
        return teacherAuthRestApi.auth()
                .doOnNext(teacherAuthCache::put)
                .map(entity -> true);
    }

    @Override
    public Flowable<Boolean> checkIsAdmin() {
        // Throws when called, before any Flowable is returned; the other three role checks behave
        // the same way.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> checkIsAdmin(long deptId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> checkIsTeacher() {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> checkIsTeacher(long deptId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
