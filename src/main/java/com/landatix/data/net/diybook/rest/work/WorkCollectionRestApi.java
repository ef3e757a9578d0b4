/*
 * Declares the current user's collection calls: a paged list keyed by refresh type and a compared
 * collected time, and collecting or uncollecting a shared work.
 */
package com.landatix.data.net.diybook.rest.work;

import com.landatix.data.db.bean.WorkCollectionEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface WorkCollectionRestApi {

    /**
     * 获取收藏列表
     *
     * @param refreshType
     * @param comparedCollectedTime
     */
    Flowable<List<WorkCollectionEntity>> collectionList(int refreshType, long comparedCollectedTime);

    /**
     * 提交收藏/取消收藏
     *
     * @param sharedId
     * @param cancel
     */
    Flowable<Boolean> postCollection(long sharedId, boolean cancel);
}
