/*
 * Caches course comments in greenDAO for the user whose id the app config holds at construction.
 * Reads and the per-course clear match that id against the CurrentUserId column; the single delete
 * matches it against UserId. updateCommentSupport turns a LocalCommentModel into a Comment and
 * inserts or replaces it, so a support change lands in the same store the reads use.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.data.mode.local.LocalCommentModel;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.Comment;
import com.fenmenix.commonlibrary.db.dal.ICommentDal;
import com.fenmenix.commonlibrary.db.gen.CommentDao;

import java.util.List;

public class CommentDalImpl implements ICommentDal {

    private long mUserId;

    private CommentDao mCommentDao;

    public CommentDalImpl() {
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
        mCommentDao = DbManager.getInstances().getDaoSession().getCommentDao();
    }

    /**
     * 获取课程的所有评论列表
     *
     * @param courseId 课程id
     * @param start    起始位置
     * @return 评论列表
     */
    @Override
    public List<Comment> getComments(long courseId, long start) {
        // greenDAO applies an offset only together with a limit, so Integer.MAX_VALUE sets a limit
        // that never caps the result. For example, start 20 skips the first 20 matching rows.
        // start is cast to int, so values beyond int range wrap.
        return mCommentDao.queryBuilder()
                .where(CommentDao.Properties.CurrentUserId.eq(mUserId), CommentDao.Properties.CourseId.eq(courseId))
                .limit(Integer.MAX_VALUE)
                .offset((int) start)
                .build().list();
    }

    /**
     * 获取支持了的评论列表
     *
     * @param courseId 课程id
     * @return 未上传了的评论列表
     */
    @Override
    public List<Comment> getCommentBySupportIsOption(long courseId) {
        // Only this user's comments on the course that are flagged IsOperate.
        return mCommentDao.queryBuilder()
                .where(
                        CommentDao.Properties.CurrentUserId.eq(mUserId),
                        CommentDao.Properties.CourseId.eq(courseId),
                        CommentDao.Properties.IsOperate.eq(true))
                .build()
                .list();
    }

    /**
     * 插入评论列表
     *
     * @param comments 评论列表
     */
    @Override
    public void saveOrReplaceComment(List<Comment> comments) {
        mCommentDao.insertOrReplaceInTx(comments);
    }

    @Override
    public void saveOrReplaceComment(Comment comment) {
        mCommentDao.insertOrReplaceInTx(comment);
    }

    @Override
    public void clear(long courseId) {
        List<Comment> comments = mCommentDao.queryBuilder()
                .where(CommentDao.Properties.CurrentUserId.eq(mUserId), CommentDao.Properties.CourseId.eq(courseId))
                .build().list();
        // Skips the delete when the course has no cached comments.
        if (comments != null && comments.size() > 0) {
            mCommentDao.deleteInTx(comments);
        }
    }

    @Override
    public Comment deleteByCommentId(long commentId) {
        // greenDAO's unique() throws if more than one row matches; the method returns the deleted
        // comment, or null when none matched.
        Comment comment = mCommentDao.queryBuilder()
                .where(CommentDao.Properties.UserId.eq(mUserId)
                        , CommentDao.Properties.CommentId.eq(commentId))
                .unique();
        if (comment != null) {
            mCommentDao.delete(comment);
        }
        return comment;
    }

    /**
     * 支持点赞
     *
     * @param comment 评论
     */
    @Override
    public void updateCommentSupport(LocalCommentModel comment) {
        // The first argument joins the user and comment ids, so user 42 and comment 7 give "42|7".
        // The support count is narrowed to int, and mUserId is passed again as the last argument.
        Comment c = new Comment(mUserId + "|" + comment.getCommentId(), comment.getCommentId(), comment.getCourseId(), comment.getCommentTime(),
                (int) comment.getSupportCount(), comment.getCommentUserAvatar(), comment.getCommentContent(),
                comment.getCommentUserId(), comment.getCommentUserName(), comment.isSupport(),
                comment.isUpdateSupport(), mUserId);
        mCommentDao.insertOrReplaceInTx(c);
    }
}
