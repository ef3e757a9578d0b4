package com.landatix.domain.repository.tpauth;

import com.landatix.domain.entity.bean.tpauth.follow.ParentFollowRelate;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 家长关注接口
 */

public interface ParentFollowRepository {

    /**
     * 关注家长
     */
    Flowable<Boolean> addOrRemoveFollow(long deptId, boolean isAdd);

    /**
     * 验证是否是关注
     */
    Flowable<Boolean> checkFollower();

    /**
     * check follow for current user
     */
    Flowable<Boolean> checkFollower(long deptId);

    /**
     * 查询关注数量
     */
    Flowable<Long> count();

    /**
     * 查询关注家长列表
     */
    Flowable<List<ParentFollowRelate>> followList();

}
