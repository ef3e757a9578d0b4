/*
 * Copies the comment, like and collection counts, the liked and collected flags, and the score
 * from an extend-info result into a new WorkExtendInfoEntity.
 */
package com.landatix.data.net.diybook.mapper.work;

import com.landatix.data.db.bean.WorkExtendInfoEntity;
import com.landatix.data.net.diybook.result.work.WorkExtendInfoResult;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class WorkExtendInfoResultMapper {

    @Inject
    public WorkExtendInfoResultMapper() {}

    /**
     * Has no null check, so a null argument throws NullPointerException on the first getter. Each
     * call returns a new entity.
     */
    public WorkExtendInfoEntity transform(WorkExtendInfoResult extendInfoResult) {
        WorkExtendInfoEntity extendInfoEntity = new WorkExtendInfoEntity();
        extendInfoEntity.setPublishedCommentCount(extendInfoResult.getPublishedCommentCount());
        extendInfoEntity.setGeneralCommentCount(extendInfoResult.getGeneralCommentCount());
        extendInfoEntity.setLikesCount(extendInfoResult.getLikesCount());
        extendInfoEntity.setCollectionCount(extendInfoResult.getCollectionCount());
        extendInfoEntity.setIsLiked(extendInfoResult.getIsLiked());
        extendInfoEntity.setIsCollected(extendInfoResult.getIsCollected());
        extendInfoEntity.setScore(extendInfoResult.getScore());
        return extendInfoEntity;
    }
}
