/*
 * Domain-facing share-code repository. getShareCode lets ShareCodeStoreFactory choose the cache or
 * the network for each user, while getCloudShareCode always builds the network store. Each emitted
 * ShareCode is mapped to a ShareCodeEntity by transform.
 */
package com.landatix.data.repository.share;

import com.landatix.data.db.bean.ShareCode;
import com.landatix.data.repository.other.datasource.sharecode.ShareCodeStoreFactory;
import com.landatix.domain.entity.bean.ShareCodeEntity;
import com.landatix.domain.repository.share.ShareCodeRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * De: ShareCode仓库资源-实现
 */
@Singleton
public class ShareCodeDataRepository implements ShareCodeRepository {

    private ShareCodeStoreFactory shareCodeStoreFactory;

    @Inject
    ShareCodeDataRepository(ShareCodeStoreFactory shareCodeStoreFactory) {
        this.shareCodeStoreFactory = shareCodeStoreFactory;
    }

    @Override
    public Flowable<ShareCodeEntity> getShareCode(long userId) {
        // The factory checks the cache for userId at the moment this method is called, before
        // anything subscribes.
        return this.shareCodeStoreFactory.create(userId).getShareCode(userId)
                .map(this::transform);
    }

    @Override
    public Flowable<ShareCodeEntity> getCloudShareCode(long userId) {
        // This skips the isCached check, so the request goes to the share-center service even when
        // the user is already cached.
        return this.shareCodeStoreFactory.createCloud().getCloudShareCode(userId)
                .map(this::transform);
    }

    /**
     * Copies the id and the code, then scales the expiry time. For example, an expiry of 90
     * becomes 90000, and the 1000L literal makes the multiplication run in long arithmetic.
     */
    private ShareCodeEntity transform(ShareCode entity) {
        ShareCodeEntity shareCodeEntity = new ShareCodeEntity();
        shareCodeEntity.setShareId(entity.getId());
        shareCodeEntity.setShareCode(entity.getCode());
        // seconds to milliseconds
        shareCodeEntity.setShareExpiredTime(entity.getExpiredTime() * 1000L);
        return shareCodeEntity;
    }
}
