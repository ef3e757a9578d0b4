/*
 * Maps a stored WorkExtendInfoEntity, holding comment, like and collection counts, the liked and
 * collected flags and a score, into a WorkExtendInfo.
 */
package com.landatix.data.entity.mapper.diybook.work;

import com.landatix.data.db.bean.WorkExtendInfoEntity;
import com.landatix.domain.entity.bean.diybook.work.WorkExtendInfo;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class WorkExtendInfoEntityDataMapper {

    @Inject
    public WorkExtendInfoEntityDataMapper() {

    }

    /**
     * Never returns null: a null entity yields a freshly constructed WorkExtendInfo with its
     * constructor defaults, which lets the collection mapper store the result without a null
     * check.
     */
    public WorkExtendInfo transform(WorkExtendInfoEntity entity) {
        WorkExtendInfo extendInfo = new WorkExtendInfo();
        if (entity == null) {
            return extendInfo;
        }
        extendInfo.setPublishedCommentCount(entity.getPublishedCommentCount());
        extendInfo.setGeneralCommentCount(entity.getGeneralCommentCount());
        extendInfo.setLikesCount(entity.getLikesCount());
        extendInfo.setCollectionCount(entity.getCollectionCount());
        extendInfo.setIsLiked(entity.getIsLiked());
        extendInfo.setIsCollected(entity.getIsCollected());
        extendInfo.setScore(entity.getScore());
        return extendInfo;
    }

}
