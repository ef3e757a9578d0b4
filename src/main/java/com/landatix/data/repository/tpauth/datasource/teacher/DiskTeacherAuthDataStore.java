/*
 * Answers teacher authorization and role queries from the local TeacherAuthCache without any
 * network call. Each supported method returns a Flowable that reads the cache once per
 * subscription, emits that value and completes, so a later subscription can see different data.
 * auth, which the cloud store serves, throws UnsupportedOperationException as soon as it is
 * called.
 */
package com.landatix.data.repository.tpauth.datasource.teacher;

import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.db.bean.TeacherAuthEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

class DiskTeacherAuthDataStore implements TeacherAuthDataStore {

    private final TeacherAuthCache teacherAuthCache;

    /**
     * Construct a {@link TeacherAuthDataStore} based file system data store.
     *
     * @param teacherAuthCache A {@link TeacherAuthCache} to cache data.
     */
    DiskTeacherAuthDataStore(TeacherAuthCache teacherAuthCache) {
        this.teacherAuthCache = teacherAuthCache;
    }


    @Override
    public Flowable<List<TeacherAuthEntity>> authList() {
        // Flowable.create catches an exception thrown by getAuthList and delivers it through
        // onError instead of throwing to the caller.
        return Flowable.create(emitter -> {
            emitter.onNext(teacherAuthCache.getAuthList());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> auth() {
        // Throws at call time rather than on subscription, so no Flowable is returned.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> checkIsAdmin() {
        return Flowable.create(emitter -> {
            // Like the other checks here, the value comes from the cache as it stands when a
            // subscriber arrives, not when checkIsAdmin was called.
            emitter.onNext(teacherAuthCache.isAdmin());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> checkIsAdmin(long deptId) {
        return Flowable.create(emitter -> {
            // deptId is captured by the lambda, so resubscribing repeats the check for the same
            // department against the cache's current contents.
            emitter.onNext(teacherAuthCache.isAdmin(deptId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> checkIsTeacher() {
        return Flowable.create(emitter -> {
            emitter.onNext(teacherAuthCache.isTeacher());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * isTeacher(deptId) is evaluated at subscription, so each subscriber sees the cache state
     * at that moment, not when the Flowable was built.
     */
    @Override
    public Flowable<Boolean> checkIsTeacher(long deptId) {
        return Flowable.create(emitter -> {
            emitter.onNext(teacherAuthCache.isTeacher(deptId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }
}
