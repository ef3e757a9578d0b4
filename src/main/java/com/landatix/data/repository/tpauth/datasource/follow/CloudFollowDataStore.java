/*
 * Network-backed FollowDataStore that reads the follow list from the REST API and posts follow
 * changes. Each change the API emits is mirrored into the follow cache. Only parentFollowList and
 * postParentFollow are supported. Count and both checkFollower methods throw
 * UnsupportedOperationException as soon as they are called, before any Flowable exists.
 */
package com.landatix.data.repository.tpauth.datasource.follow;

import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.db.bean.ParentFollowEntity;
import com.landatix.data.net.tpauth.rest.ParentFollowRestApi;

import io.reactivex.Flowable;

import java.util.List;

class CloudFollowDataStore implements FollowDataStore {

    private final ParentFollowRestApi followRestApi;
    private final ParentFollowCache parentFollowCache;

    CloudFollowDataStore(ParentFollowRestApi followRestApi, ParentFollowCache parentFollowCache) {
        this.followRestApi = followRestApi;
        this.parentFollowCache = parentFollowCache;
    }

    @Override
    public Flowable<List<ParentFollowEntity>> parentFollowList() {
        return this.followRestApi.followList();
    }

    @Override
    public Flowable<Boolean> postParentFollow(long deptId, boolean isAdd) {
        if (isAdd) {
            // The add branch caches each emitted entity, then maps it to true, so an add that
            // emits always reports true. Nothing is cached if the call errors.
            return this.followRestApi.postFollow(deptId)
                    .doOnNext(parentFollowCache::put)
                    .map(entity -> true);
        } else {
            // The remove branch passes the server's Boolean through unchanged. It removes deptId
            // from the cache on every emission, whether that value is true or false.
            return this.followRestApi.removeFollow(deptId)
                    .doOnNext(aBoolean -> {
                        parentFollowCache.remove(deptId);
                    });
        }
    }

    @Override
    public Flowable<Long> count() {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> checkFollower() {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> checkFollower(long deptId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
