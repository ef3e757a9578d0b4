/*
 * Common contract for the cloud and disk follow stores, with every method returning a Flowable.
 * Each of the two implementations supports only part of it and throws
 * UnsupportedOperationException for the rest.
 */
package com.landatix.data.repository.tpauth.datasource.follow;

import com.landatix.data.db.bean.ParentFollowEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface FollowDataStore {

    Flowable<List<ParentFollowEntity>> parentFollowList();

    Flowable<Boolean> postParentFollow(long deptId, boolean isAdd);

    Flowable<Long> count();

    Flowable<Boolean> checkFollower();

    Flowable<Boolean> checkFollower(long deptId);
}
