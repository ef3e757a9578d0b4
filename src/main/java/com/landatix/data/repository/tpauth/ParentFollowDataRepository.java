/*
 * Serves a parent's follow relations by building a FollowDataStore from the factory on every call
 * and returning its Flowable. The list call lets the factory choose between cloud and disk, then
 * maps entities to ParentFollowRelate beans. Adding or removing a follow always uses the cloud
 * store, which also writes the change into the follow cache. Count and both follower checks always
 * use the disk store, which reads that cache. Because a fresh store is built per call, no state
 * carries over between calls.
 */
package com.landatix.data.repository.tpauth;

import com.landatix.data.entity.mapper.tpauth.FollowRelateEntityDataMapper;
import com.landatix.data.repository.tpauth.datasource.follow.FollowDataStore;
import com.landatix.data.repository.tpauth.datasource.follow.FollowDataStoreFactory;
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollowRelate;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@AppScope
public class ParentFollowDataRepository implements ParentFollowRepository {

    private final FollowDataStoreFactory followDataStoreFactory;
    private final FollowRelateEntityDataMapper followRelateEntityMapper;

    @Inject
    ParentFollowDataRepository(FollowDataStoreFactory followDataStoreFactory,
                               FollowRelateEntityDataMapper followRelateEntityMapper) {
        this.followDataStoreFactory = followDataStoreFactory;
        this.followRelateEntityMapper = followRelateEntityMapper;
    }

    @Override
    public Flowable<List<ParentFollowRelate>> followList() {
        // With false, the factory returns the cloud store only when its version check reports the
        // follow key as expired.
        final FollowDataStore parentFollowDataStore = this.followDataStoreFactory.create(false);

        return parentFollowDataStore.parentFollowList().map(followRelateEntityMapper::transform);
    }

    @Override
    public Flowable<Boolean> addOrRemoveFollow(long deptId, boolean isAdd) {
        final FollowDataStore parentFollowDataStore =
                this.followDataStoreFactory.createCloudStore();

        // Only the cloud store implements this; the disk store throws
        // UnsupportedOperationException.
        return parentFollowDataStore.postParentFollow(deptId, isAdd);
    }

    @Override
    public Flowable<Long> count() {
        final FollowDataStore parentFollowDataStore =
                this.followDataStoreFactory.createDiskStore();

        // The disk store is required here because the cloud store throws on count and on both
        // follower checks.
        return parentFollowDataStore.count();
    }

    @Override
    public Flowable<Boolean> checkFollower() {
        final FollowDataStore parentFollowDataStore =
                this.followDataStoreFactory.createDiskStore();

        return parentFollowDataStore.checkFollower();
    }

    @Override
    public Flowable<Boolean> checkFollower(long deptId) {
        final FollowDataStore parentFollowDataStore =
                this.followDataStoreFactory.createDiskStore();

        return parentFollowDataStore.checkFollower(deptId);
    }
}
