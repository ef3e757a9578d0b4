/*
 * Converts MineCommentEntity data objects, singly or as a list, into MineComment domain objects.
 * The list form calls the single form for each element; the single form copies the scalar comment
 * and share fields and hands the three user sub-objects to the injected WorkUserEntityDataMapper.
 */
package com.landatix.data.entity.mapper.diybook.work;

import com.landatix.data.entity.MineCommentEntity;
import com.landatix.domain.entity.bean.diybook.work.MineComment;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class MineCommentEntityDataMapper {
    /**
     * Shared user mapper; the share creator, commentator and reply commentator of every comment
     * all pass through it, so a change to how users map affects all three.
     */
    private final WorkUserEntityDataMapper workUserEntityDataMapper;

    @Inject
    MineCommentEntityDataMapper(WorkUserEntityDataMapper workUserEntityDataMapper) {
        this.workUserEntityDataMapper = workUserEntityDataMapper;
    }

    /**
     * Null entries are skipped rather than kept: [a, null, b] gives two comments, and a null or
     * empty input gives an empty list, never null.
     */
    public List<MineComment> transform(List<MineCommentEntity> mineCommentEntities) {
        List<MineComment> mineComments = new ArrayList<>();

        if(mineCommentEntities != null && !mineCommentEntities.isEmpty()) {
            for(MineCommentEntity each : mineCommentEntities) {
                MineComment mineComment = transform(each);
                if(mineComment != null) {
                    mineComments.add(mineComment);
                }
            }
        }

        return mineComments;
    }

    /**
     * Returns null for a null entity; otherwise the id goes into the constructor and every other
     * scalar field is copied one to one with no conversion.
     */
    public MineComment transform(MineCommentEntity entity) {
        if(entity == null) {
            return null;
        }

        MineComment mineComment = new MineComment(entity.getId());
        mineComment.setTopCommentId(entity.getTopCommentId());
        mineComment.setContent(entity.getContent());
        mineComment.setType(entity.getType());
        mineComment.setCommentTime(entity.getCommentTime());
        mineComment.setIsNewComment(entity.getIsNewComment());
        mineComment.setReplyContent(entity.getReplyContent());
        mineComment.setParentRecordId(entity.getParentRecordId());
        mineComment.setParentRecordUserCenterId(entity.getParentRecordUserCenterId());
        mineComment.setShareId(entity.getShareId());
        mineComment.setShareName(entity.getShareName());
        mineComment.setShareUrl(entity.getShareUrl());
        mineComment.setCoverImage(entity.getCoverImage());
        mineComment.setShareTime(entity.getShareTime());
        mineComment.setIfhorizontal(entity.getIfhorizontal());
        mineComment.setShareType(entity.getShareType());
        // The user sub-objects are handed to the user mapper as they are, null or not, and
        // whatever it returns is stored unchanged.
        mineComment.setShareCreator(workUserEntityDataMapper.transform(entity.getShareCreator()));
        mineComment.setCommentator(workUserEntityDataMapper.transform(entity.getCommentator()));
        mineComment.setReplyCommentator(workUserEntityDataMapper.transform(entity.getReplyCommentator()));

        return mineComment;
    }
}
