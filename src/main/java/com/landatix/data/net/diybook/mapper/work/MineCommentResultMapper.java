/*
 * Builds MineCommentEntity objects from comment results, copying the comment, its parent record
 * and the shared item field by field. The share creator, the commentator and the replied-to
 * commentator become WorkUserEntity objects through a WorkUserResultMapper held by this class. The
 * list method runs the single-item method on each element and keeps the non-null results in input
 * order.
 */
package com.landatix.data.net.diybook.mapper.work;

import com.landatix.data.entity.MineCommentEntity;
import com.landatix.data.net.diybook.result.work.MineCommentListResult.MineCommentResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class MineCommentResultMapper {

    /**
     * Created with this mapper instead of being injected. WorkUserResultMapper has no fields, so a
     * private instance behaves the same as a shared one.
     */
    private final WorkUserResultMapper workUserResultMapper = new WorkUserResultMapper();

    @Inject
    public MineCommentResultMapper() {}

    /**
     * A null or empty input gives an empty list, and null elements are skipped.
     */
    public List<MineCommentEntity> transform(List<MineCommentResult> resultList) {
        List<MineCommentEntity> commentEntityList = new ArrayList<>();
        if (resultList != null && !resultList.isEmpty()) {
            for (MineCommentResult result : resultList) {
                MineCommentEntity commentEntity = transform(result);
                if (commentEntity != null) {
                    commentEntityList.add(commentEntity);
                }
            }
        }
        return commentEntityList;
    }

    public MineCommentEntity transform(MineCommentResult result) {
        if (result == null) {
            return null;
        }

        MineCommentEntity commentEntity = new MineCommentEntity();
        commentEntity.setId(result.getId());
        commentEntity.setTopCommentId(result.getTopCommentId());
        commentEntity.setContent(result.getContent());
        commentEntity.setType(result.getType());
        commentEntity.setCommentTime(result.getCommentTime());
        commentEntity.setIsNewComment(result.getIsNewComment());
        // getReplyInfo() is dereferenced directly here and again for the reply commentator, so a
        // result without reply info throws NullPointerException.
        commentEntity.setReplyContent(result.getReplyInfo().getContent());
        commentEntity.setParentRecordId(result.getParentRecordId());
        commentEntity.setParentRecordUserCenterId(result.getParentRecordUserCenterId());
        commentEntity.setShareId(result.getShareId());
        commentEntity.setShareName(result.getShareName());
        commentEntity.setShareUrl(result.getShareUrl());
        commentEntity.setCoverImage(result.getCoverImage());
        commentEntity.setShareTime(result.getShareTime());
        commentEntity.setIfhorizontal(result.getIfhorizontal());
        commentEntity.setShareType(result.getShareType());
        // WorkUserResultMapper.transform reads its argument without a null check, so all three
        // users must be present in the result.
        commentEntity.setShareCreator(workUserResultMapper.transform(result.getShareCreator()));
        commentEntity.setCommentator(workUserResultMapper.transform(result.getCommentator()));
        commentEntity.setReplyCommentator(workUserResultMapper.transform(result.getReplyInfo().getReplyCommentator()));

        return commentEntity;
    }
}
