/*
 * Answers parent authorization queries from the local ParentAuthCache alone, with no network
 * access. Each supported query wraps one cache read in a Flowable that emits that result once and
 * completes. The read runs at each subscription, not when the method is called. students, auth and
 * cancelAuth, which the cloud store serves, throw UnsupportedOperationException as soon as they
 * are called.
 */
package com.landatix.data.repository.tpauth.datasource.parent;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.domain.entity.bean.tpauth.Student;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

class DiskParentAuthDataStore implements ParentAuthDataStore {

    private final ParentAuthCache parentAuthCache;

    /**
     * Construct a {@link ParentAuthDataStore} based file system data store.
     *
     * @param parentAuthCache A {@link ParentAuthCache} to cache data.
     */
    DiskParentAuthDataStore(ParentAuthCache parentAuthCache) {
        this.parentAuthCache = parentAuthCache;
    }


    @Override
    public Flowable<List<Student>> students(String studentNumber) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<ParentAuthEntity>> authList() {
        // Flowable.create catches an exception thrown by getAuthList and delivers it through
        // onError instead of throwing to the caller. Only one item is emitted per subscription, so
        // the BUFFER strategy never holds more than that one value.
        return Flowable.create(emitter -> {
            emitter.onNext(parentAuthCache.getAuthList());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> auth(long studentDeptRelatedId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> cancelAuth(long studentDeptRelatedId, int reasonType, String reasonDesc) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Long> count() {
        return Flowable.create(emitter -> {
            // The count is read again on every subscription, so a Flowable kept and resubscribed
            // reflects later cache changes.
            emitter.onNext(parentAuthCache.getCount());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> checkIsParent() {
        return Flowable.create(emitter -> {
            emitter.onNext(parentAuthCache.isParent());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> checkIsParent(long deptId) {
        return Flowable.create(emitter -> {
            // deptId is captured by the lambda, so every subscription asks the cache about the
            // same department, using the cache's contents at that moment.
            emitter.onNext(parentAuthCache.isParent(deptId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }
}
