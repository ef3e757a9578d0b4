package com.landatix.data.repository.tpauth.datasource.follow;

import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.db.bean.ParentFollowEntity;
import com.landatix.data.net.tpauth.rest.ParentFollowRestApi;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Network-backed store. Only the list and follow changes are supported; count and the checks throw
 * as soon as they are called, before any Flowable exists.
 */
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
    public Flowable<Boolean> postParentFollow(long followingId, boolean follow) {
        // Following caches the entity the server returns, then reports true. If the call errors,
        // nothing is cached.
        if (follow) {
            return this.followRestApi.postFollow(followingId)
                    .doOnNext(parentFollowCache::put)
                    .map(entity -> true);
        } else {
            // Unfollowing removes the local entry for every value the server emits and passes that
            // value on unchanged.
            return this.followRestApi.removeFollow(followingId)
                    .doOnNext(aBoolean -> {
                        parentFollowCache.remove(followingId);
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
    public Flowable<Boolean> checkFollower(long followingId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
