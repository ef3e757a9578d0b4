/*
 * Declares calls to follow a department, list the follows, and unfollow a department, with the
 * last reporting its outcome as a Boolean.
 */
package com.landatix.data.net.tpauth.rest;

import com.landatix.data.db.bean.ParentFollowEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface ParentFollowRestApi {

    Flowable<ParentFollowEntity> postFollow(long deptId);

    Flowable<List<ParentFollowEntity>> followList();

    Flowable<Boolean> removeFollow(long deptId);
}
