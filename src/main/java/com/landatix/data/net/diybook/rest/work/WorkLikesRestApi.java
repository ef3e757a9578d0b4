package com.landatix.data.net.diybook.rest.work;

import com.landatix.data.db.bean.WorkLikesEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Likes of the current user: paged listing, and adding or removing a like. Passing isCancel as true
 * removes the like.
 */
public interface WorkLikesRestApi {

    /**
     * 获取点赞列表
     *
     * @param refreshType
     * @param comparedSupportTime
     */
    Flowable<List<WorkLikesEntity>> likesList(int refreshType, long comparedSupportTime);

    /**
     * 提交点赞/取消点赞
     *
     * @param sharedId
     * @param isCancel
     */
    Flowable<Boolean> postLikes(long sharedId, boolean isCancel);
}
