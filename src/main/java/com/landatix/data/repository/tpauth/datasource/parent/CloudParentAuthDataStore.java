/*
 * Handles parent authorization requests by forwarding them to the REST API. For auth and
 * cancelAuth it also keeps the ParentAuthCache in step with what the server returns. students and
 * authList return the API's Flowable unchanged. auth stores each emitted entity in the cache and
 * reports true, and cancelAuth drops the cached entry for the id after each emitted value. count
 * and both checkIsParent overloads throw UnsupportedOperationException here; the disk-backed store
 * answers those from the cache.
 */
package com.landatix.data.repository.tpauth.datasource.parent;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.data.net.tpauth.rest.ParentAuthRestApi;
import com.landatix.domain.entity.bean.tpauth.Student;

import io.reactivex.Flowable;

import java.util.List;

class CloudParentAuthDataStore implements ParentAuthDataStore {

    private final ParentAuthRestApi tpAuthRestApi;
    /**
     * The factory hands this same cache instance to the disk store, so entries written or removed
     * here are what DiskParentAuthDataStore later reads.
     */
    private final ParentAuthCache parentAuthCache;

    /**
     * Construct a {@link ParentAuthDataStore} based on connections to the api (Cloud).
     *
     * @param tpAuthRestApi The {@link ParentAuthRestApi} implementation to use.
     */
    CloudParentAuthDataStore(ParentAuthRestApi tpAuthRestApi, ParentAuthCache parentAuthCache) {
        this.tpAuthRestApi = tpAuthRestApi;
        this.parentAuthCache = parentAuthCache;
    }

    @Override
    public Flowable<List<Student>> students(String studentNumber) {
        return tpAuthRestApi.studentsByNumber(studentNumber);
    }

    @Override
    public Flowable<List<ParentAuthEntity>> authList() {
        return this.tpAuthRestApi.authList();
    }

    @Override
    public Flowable<Boolean> auth(long studentDeptRelatedId) {
        // Each entity is put in the cache before map turns it into true, so a subscriber that
        // receives true finds the entry already cached. An API error skips both steps and reaches
        // the subscriber as onError.
        return tpAuthRestApi.auth(studentDeptRelatedId)
                .doOnNext(parentAuthCache::put)
                .map(entity -> true);
    }

    /**
     * The cached entry for studentDeptRelatedId is removed only when the request emits a value; an error
     * leaves it in place.
     */
    @Override
    public Flowable<Boolean> cancelAuth(long studentDeptRelatedId, int reasonType, String reasonDesc) {
        // The server's Boolean is passed on as is, and the removal runs whether that value is true
        // or false.
        return tpAuthRestApi.cancelAuth(studentDeptRelatedId, reasonType, reasonDesc)
                .doOnNext(success -> parentAuthCache.remove(studentDeptRelatedId));
    }

    @Override
    public Flowable<Long> count() {
        // Throws as soon as the method is called, not on subscription, so the caller never gets a
        // Flowable.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> checkIsParent() {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> checkIsParent(long deptId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
