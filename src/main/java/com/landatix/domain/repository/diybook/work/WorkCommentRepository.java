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
     * Sets whether a comment is published; the work, comment, user and origin IDs must all be
     * given, and isPublished picks publishing or unpublishing.
     */
    Flowable<Boolean> publishedComment(long workId, long commentId, long userId, long originId, boolean isPublished);

    //作品评论列表(包括子评论)
    Flowable<List<WorkComment>> commentList(long workId,int type,RefreshType refreshType,long parentId,int pageType);

    //作品子评论列表
    Flowable<List<WorkComment>> commentChildList(long workId, long parentId,int pageType);

    //我的留言列表
    Flowable<List<MineComment>> mineCommentList(int type,long workUserId,RefreshType refreshType);

    //我的留言新评论数量
    Flowable<Long> mineCommentNewCommentCount();

    //精灵口袋书的作品，未发布作品评论数
    Flowable<Long> count(int isPublished);

    //作品删除评论(不带自定义规则)
    Flowable<Boolean> removeComment(List<WorkCommentDeleteParam> groupDeleteParamList);

}
