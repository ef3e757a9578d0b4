/*
 * Converts two kinds of stored comment, top-level WorkCommentEntity and reply
 * WorkCommentChildEntity, into the same WorkComment domain type. Each kind has a list method that
 * loops over its single-item method and drops null results. The single-item methods copy the same
 * fields and send both the commentator and the reply commentator through the shared
 * WorkUserEntityDataMapper. Because both kinds end up as WorkComment, callers can put top-level
 * comments and replies in one list once mapped.
 */
package com.landatix.data.entity.mapper.diybook.work;

import com.landatix.data.db.bean.WorkCommentChildEntity;
import com.landatix.data.db.bean.WorkCommentEntity;
import com.landatix.domain.entity.bean.diybook.work.WorkComment;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkCommentEntityDataMapper {

    private final WorkUserEntityDataMapper workUserEntityDataMapper;

    @Inject
    WorkCommentEntityDataMapper(WorkUserEntityDataMapper workUserEntityDataMapper) {
        this.workUserEntityDataMapper = workUserEntityDataMapper;
    }

    /**
     * Null or empty input gives an empty list; null elements are skipped, so [a, null, b] yields
     * two comments.
     */
    public List<WorkComment> transform(List<WorkCommentEntity> commentEntities) {
        List<WorkComment> comments = new ArrayList<>();

        if(commentEntities != null && !commentEntities.isEmpty()) {
            for(WorkCommentEntity each : commentEntities) {
                WorkComment comment = transform(each);
                if(comment != null) {
                    comments.add(comment);
                }
            }
        }

        return comments;
    }

    /**
     * Returns null for null; otherwise copies the id, top and parent comment ids, content, type,
     * time and child count one to one.
     */
    public WorkComment transform(WorkCommentEntity entity) {
        if(entity == null) {
            return null;
        }

        WorkComment comment = new WorkComment(entity.getId());
        comment.setTopCommentId(entity.getTopCommentId());
        comment.setParentCommentId(entity.getParentCommentId());
        comment.setContent(entity.getContent());
        comment.setType(entity.getType());
        comment.setTime(entity.getTime());
        comment.setChildCount(entity.getChildCount());
        comment.setCommentator(workUserEntityDataMapper.transform(entity.getCommentator()));
        comment.setReplyCommentator(workUserEntityDataMapper.transform(entity.getReplyCommentator()));

        return comment;
    }


    /**
     * Named differently from transform because a List<WorkCommentChildEntity> overload would have
     * the same erasure as transform(List<WorkCommentEntity>) and fail to compile.
     */
    public List<WorkComment> transformCommentChild(List<WorkCommentChildEntity> commentChildEntities) {
        List<WorkComment> comments = new ArrayList<>();

        if(commentChildEntities != null && !commentChildEntities.isEmpty()) {
            for(WorkCommentChildEntity each : commentChildEntities) {
                WorkComment comment = transformCommentChild(each);
                if(comment != null) {
                    comments.add(comment);
                }
            }
        }

        return comments;
    }

    /**
     * Mirrors transform(WorkCommentEntity) field for field; a field added to one must be added to
     * the other or the two comment kinds will map differently.
     */
    public WorkComment transformCommentChild(WorkCommentChildEntity entity) {
        if(entity == null) {
            return null;
        }

        WorkComment comment = new WorkComment(entity.getId());
        comment.setTopCommentId(entity.getTopCommentId());
        comment.setParentCommentId(entity.getParentCommentId());
        comment.setContent(entity.getContent());
        comment.setType(entity.getType());
        comment.setTime(entity.getTime());
        comment.setChildCount(entity.getChildCount());
        comment.setCommentator(workUserEntityDataMapper.transform(entity.getCommentator()));
        comment.setReplyCommentator(workUserEntityDataMapper.transform(entity.getReplyCommentator()));

        return comment;
    }

}
