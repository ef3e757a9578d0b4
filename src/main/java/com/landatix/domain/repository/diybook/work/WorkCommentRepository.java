package com.landatix.domain.repository.diybook.work;

import com.landatix.domain.entity.bean.diybook.work.MineComment;
import com.landatix.domain.entity.bean.diybook.work.WorkComment;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentDeleteParam;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam;
import com.landatix.domain.entity.params.RefreshType;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 作品评论接口类，包括新增,删除,列表
 */

public interface WorkCommentRepository {

    //单点发布评论(不带自定义规则)
    Flowable<Boolean> postComment(WorkCommentPostParam postParam);

    /**
     * Sets whether a comment is published; the shared work, comment, top comment and comment user
     * IDs must all be given, and cancel picks unpublishing or publishing.
     */
    Flowable<Boolean> publishedComment(long sharedId, long commentId, long topCommentId, long commentUserCenterId, boolean cancel);

    //作品评论列表(包括子评论)
    Flowable<List<WorkComment>> commentList(long sharedId,int status,RefreshType refreshType,long comparedId,int dataFrom);

    //作品子评论列表
    Flowable<List<WorkComment>> commentChildList(long sharedId, long topCommentId,int dataType);

    //我的留言列表
    Flowable<List<MineComment>> mineCommentList(int dataType,long mineCommentTime,RefreshType refreshType);

    //我的留言新评论数量
    Flowable<Long> mineCommentNewCommentCount();

    //精灵口袋书的作品，未发布作品评论数
    Flowable<Long> count(int status);

    //作品删除评论(不带自定义规则)
    Flowable<Boolean> removeComment(List<WorkCommentDeleteParam> workCommentDeleteParams);

}
