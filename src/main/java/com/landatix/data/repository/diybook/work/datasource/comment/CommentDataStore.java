/*
 * Contract for work comment data: listing top-level and child comments, a count by status,
 * posting, batch removal, a publish call with a cancel flag, and a user's own comment list with
 * its new-comment count. DiskCommentDataStore implements only count and CloudCommentDataStore
 * implements everything but count, so callers must pick the store per method.
 */
package com.landatix.data.repository.diybook.work.datasource.comment;

import com.landatix.data.Refresh;
import com.landatix.data.db.bean.WorkCommentChildEntity;
import com.landatix.data.db.bean.WorkCommentEntity;
import com.landatix.data.entity.MineCommentEntity;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentDeleteParam;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam;

import io.reactivex.Flowable;

import java.util.List;

public interface CommentDataStore {
  Flowable<List<WorkCommentEntity>> commentList(long sharedId, int status, Refresh refresh, long comparedId, int dataFrom);

  Flowable<List<WorkCommentChildEntity>> commentChildList(long sharedId, long topCommentId, int dataType);

  Flowable<Long> count(int status);

  Flowable<Boolean> postComment(WorkCommentPostParam workCommentPostParam);

  Flowable<Boolean> removeComment(List<WorkCommentDeleteParam> workCommentDeleteParams);

  Flowable<Boolean> publishedComment(long sharedId, long commentId, long topCommentId, long commentUserCenterId, boolean cancel);

  Flowable<List<MineCommentEntity>> mineCommentList(int dataType, long mineCommentTime, Refresh refresh);

  Flowable<Long> mineCommentNewCommentCount( );
}
