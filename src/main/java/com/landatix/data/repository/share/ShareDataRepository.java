/*
 * Implements ShareRepository over the local share store only: every method asks ShareStoreFactory
 * for its disk store and calls the store method of the same name. Results that are shares or lists
 * of shares go through ShareEntityDataMapper into ShareEntity. The three count methods return the
 * store's Long values without mapping.
 */
package com.landatix.data.repository.share;

import com.landatix.data.entity.mapper.ShareEntityDataMapper;
import com.landatix.data.repository.other.datasource.share.ShareStoreFactory;
import com.landatix.domain.entity.bean.ShareEntity;
import com.landatix.domain.repository.share.ShareRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * De: 分享仓库资源-本地实现
 */
@Singleton
public class ShareDataRepository implements ShareRepository {

    /**
     * Requested again on every call, since no store is kept in a field.
     */
    private final ShareStoreFactory shareStoreFactory;
    /**
     * Used in every mapping below, so it must handle both a single share and a list of shares.
     */
    private final ShareEntityDataMapper shareEntityDataMapper;

    @Inject
    public ShareDataRepository(ShareStoreFactory shareStoreFactory, ShareEntityDataMapper shareEntityDataMapper) {
        this.shareStoreFactory = shareStoreFactory;
        this.shareEntityDataMapper = shareEntityDataMapper;
    }

    @Override
    public Flowable<ShareEntity> saveShare(long contentId, int themeType, int resourceType, int function, String title, String imageUrl,
                                           String resourceUrl, String description, int platform, int contentType, boolean hasRecord, long shareId) {
        // Arguments are forwarded in exactly this order. themeType, resourceType, function,
        // platform and contentType are all int, so swapping any two would still compile and store
        // wrong values.
        return this.shareStoreFactory.createDisk().saveShare(contentId, themeType, resourceType, function, title, imageUrl, resourceUrl, description, platform, contentType, hasRecord, shareId)
                .map(this.shareEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<ShareEntity>> shareList() {
        // map applies the mapper's transform to each emitted list as a whole, which resolves to
        // its List overload, so each emission yields one mapped list.
        return this.shareStoreFactory.createDisk().shareList()
                .map(this.shareEntityDataMapper::transform);
    }

    @Override
    public Flowable<ShareEntity> deleteShare(long shareId) {
        // The id is passed as is, and whatever the store emits for it is mapped to ShareEntity.
        return this.shareStoreFactory.createDisk().deleteShare(shareId)
                .map(this.shareEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<ShareEntity>> deleteShares(List<Long> shareIds) {
        // The id list goes to the store unchanged. This method adds no check for an empty list or
        // duplicate ids.
        return this.shareStoreFactory.createDisk().deleteShares(shareIds)
                .map(this.shareEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<ShareEntity>> getShareList(boolean isTeaching) {
        // The isTeaching flag is passed through unchanged, and the store does the filtering.
        return this.shareStoreFactory.createDisk().getShareList(isTeaching)
                .map(this.shareEntityDataMapper::transform);
    }

    @Override
    public Flowable<Long> getShareCount() {
        // The count is emitted exactly as the store returns it. The teaching and other counts
        // below follow the same pattern.
        return this.shareStoreFactory.createDisk().getShareCount();
    }

    @Override
    public Flowable<Long> getShareTeachingCount() {
        return this.shareStoreFactory.createDisk().getShareTeachingCount();
    }

    @Override
    public Flowable<Long> getShareOtherCount() {
        return this.shareStoreFactory.createDisk().getShareOtherCount();
    }
}
