/*
 * Cache-backed FollowDataStore that answers reads from ParentFollowCache. Each supported method
 * wraps a single cache call in Flowable.create, so the cache is read when the Flowable is
 * subscribed, not when the method is called. Each of these Flowables emits exactly one item and
 * then completes. postParentFollow throws UnsupportedOperationException instead.
 */
package com.landatix.data.repository.tpauth.datasource.follow;

import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.db.bean.ParentFollowEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

class DiskFollowDataStore implements FollowDataStore {

    private final ParentFollowCache parentFollowCache;

    DiskFollowDataStore(ParentFollowCache parentFollowCache) {
        this.parentFollowCache = parentFollowCache;
    }

    @Override
    public Flowable<List<ParentFollowEntity>> parentFollowList() {
        // BUFFER holds the single item until the subscriber requests it. Under RxJava 2 rules, a
        // null list from the cache would arrive as a NullPointerException error rather than as an
        // item.
        return Flowable.create(emitter -> {
            emitter.onNext(parentFollowCache.getFollowList());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> postParentFollow(long deptId, boolean isAdd) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Long> count() {
        return Flowable.create(emitter -> {
            emitter.onNext(parentFollowCache.getCount());
            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> checkFollower() {
        return Flowable.create(emitter -> {
            emitter.onNext(parentFollowCache.isFollowed());
            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> checkFollower(long deptId) {
        return Flowable.create(emitter -> {
            emitter.onNext(parentFollowCache.isFollowed(deptId));
            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }
}
