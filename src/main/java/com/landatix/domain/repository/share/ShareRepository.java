package com.landatix.domain.repository.share;

import com.landatix.domain.entity.bean.ShareEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 分享数据访问接口
 */
public interface ShareRepository {

    Flowable<List<ShareEntity>> getShareList(boolean isTeaching);

    Flowable<List<ShareEntity>> shareList();

    /**
     * Several neighbouring int parameters share one type, so swapping themeType, resourceType or
     * function still compiles. Keep the argument order.
     */
    Flowable<ShareEntity> saveShare(long contentId, int themeType, int resourceType, int function, String title, String imageUrl, String resourceUrl,
                                    String description, int platform, int contentType, boolean hasRecord, long shareId);

    Flowable<ShareEntity> deleteShare(long shareId);

    Flowable<List<ShareEntity>> deleteShares(List<Long> shareIds);

    Flowable<Long> getShareTeachingCount();

    Flowable<Long> getShareOtherCount();

    Flowable<Long> getShareCount();
}
