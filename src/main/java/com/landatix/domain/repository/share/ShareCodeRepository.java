/*
 * Declares two share-code lookups, each taking a user id and emitting one ShareCodeEntity through
 * a Flowable.
 */
package com.landatix.domain.repository.share;

import com.landatix.domain.entity.bean.ShareCodeEntity;

import io.reactivex.Flowable;

public interface ShareCodeRepository {

    /**
     * 获取分享码
     */
    Flowable<ShareCodeEntity> getShareCode(long userId);

    /**
     * 获取公开资源分享码
     */
    Flowable<ShareCodeEntity> getCloudShareCode(long userId);
}
