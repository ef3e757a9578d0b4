package com.landatix.data.net.diybook.rest.work;

import com.landatix.data.db.bean.WorkCommentChildEntity;
import com.landatix.data.db.bean.WorkCommentEntity;
import com.landatix.data.entity.MineCommentEntity;
import com.landatix.data.net.diybook.entity.work.CommentDeleteCloudParam;
import com.landatix.data.net.diybook.entity.work.CommentPostCloudParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Comment operations on a shared work: top-level and child lists, posting, deleting, marking as
 * selected, and the user's own comment feed with its new-comment count. Note that mineCommentList
 * takes the time before refreshType, unlike the other list calls.
 */
public interface WorkCommentRestApi {

    /**
     * 获取评论列表
     *
     * @param sharedId    作品id
     * @param status      状态（1是全部，2是最新）
     * @param refreshType 刷新方式
     * @param comparedId  比较节点
     * @param dataFrom    客户端
     */
    Flowable<List<WorkCommentEntity>> commentList(long sharedId, int status, int refreshType, long comparedId, int dataFrom);

    /**
     * 获取子级评论列表
     *
     * @param sharedId
     * @param topCommentId
     * @param dataType
     */
    Flowable<List<WorkCommentChildEntity>> commentChildList(long sharedId, long topCommentId, int dataType);

    /**
     * 提交评论
     *
     * @param commentPostCloudParam
     */
    Flowable<Boolean> postComment(CommentPostCloudParam commentPostCloudParam);

    /**
     * 删除评论
     *
     * @param paramList
     */
    Flowable<Boolean> removeComment(List<CommentDeleteCloudParam> paramList);

    /**
     * 发布/取消发布评论
     *
     * @param sharedId
     * @param commentId
     * @param topCommentId
     * @param commentUserCenterId
     * @param cancel
     */
    Flowable<Boolean> publishedComment(long sharedId, long commentId, long topCommentId, long commentUserCenterId, boolean cancel);

    /**
     * 获取我的评论列表
     *
     * @param dataType        数据类型
     * @param refreshType     刷新方式
     * @param mineCommentTime 上一次评论时间
     */
    Flowable<List<MineCommentEntity>> mineCommentList(int dataType, long mineCommentTime, int refreshType);

    /**
     * 获取最新消息
     */
    Flowable<Long> mineCommentNewCommentCount();
}
