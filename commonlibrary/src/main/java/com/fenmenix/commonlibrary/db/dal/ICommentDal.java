package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.data.mode.local.LocalCommentModel;
import com.fenmenix.commonlibrary.db.bean.Comment;

import java.util.List;

/**
 * Cached course comments, scoped to the user id stored in the app config.
 */
public interface ICommentDal {

    /**
     * 获取课程的所有评论列表
     *
     * @param courseId 课程id
     * @param start    起始位置
     * @return 评论列表
     */
    List<Comment> getComments(long courseId, long start);

    /**
     * 获取支持了的评论列表
     *
     * @param courseId 课程id
     * @return 未上传了的评论列表
     */
    List<Comment> getCommentBySupportIsOption(long courseId);

    /**
     * 插入评论列表
     *
     * @param comments 评论列表
     */
    void saveOrReplaceComment(List<Comment> comments);

    /**
     * 插入评论列表
     *
     * @param comment bean
     */
    void saveOrReplaceComment(Comment comment);

    /**
     * Deletes all cached comments of one course for the current user. It does nothing when there
     * are none.
     */
    void clear(long courseId);

    /**
     * Returns the removed comment, or null when no row matched.
     */
    Comment deleteByCommentId(long commentId);

    /**
     * Writes the model back as a comment row, replacing the earlier row for the same user and
     * comment.
     */
    void updateCommentSupport(LocalCommentModel comment);
}
