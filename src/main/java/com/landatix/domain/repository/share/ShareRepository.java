package com.landatix.domain.repository.share;

import com.landatix.domain.entity.bean.ShareEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 分享数据访问接口
 */
public interface ShareRepository {

    Flowable<List<ShareEntity>> getShareList(boolean privacy);

    Flowable<List<ShareEntity>> shareList();

    /**
     * Several neighbouring int parameters share one type, so swapping shareType, subjectId or
     * gradeId still compiles. Keep the argument order.
     */
    Flowable<ShareEntity> saveShare(long shareId, int shareType, int subjectId, int gradeId, String title, String content, String coverImage,
                                    String coverVideo, int duration, int size, boolean isTeaching, long propertyId);

    Flowable<ShareEntity> deleteShare(long shareId);

    Flowable<List<ShareEntity>> deleteShares(List<Long> shareIds);

    Flowable<Long> getShareTeachingCount();

    Flowable<Long> getShareOtherCount();

    Flowable<Long> getShareCount();
}
