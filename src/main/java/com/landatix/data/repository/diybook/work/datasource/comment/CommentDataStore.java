package com.landatix.data.repository.diybook.work.datasource.comment;

import com.landatix.data.Refresh;
import com.landatix.data.db.bean.WorkCommentChildEntity;
import com.landatix.data.db.bean.WorkCommentEntity;
import com.landatix.data.entity.MineCommentEntity;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentDeleteParam;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Comment operations are split across two stores. The cloud store serves everything except count,
 * and the disk store serves only count. Callers must pick the store per operation, because
 * unsupported calls throw instead of falling back.
 */
public interface CommentDataStore {
  Flowable<List<WorkCommentEntity>> commentList(long lastId, int recordId, Refresh refresh, long userCenterId, int filterUserCenterId);

  Flowable<List<WorkCommentChildEntity>> commentChildList(long parentId, long lastId, int userCenterId);

  Flowable<Long> count(int recordId);

  Flowable<Boolean> postComment(WorkCommentPostParam workCommentPostParam);

  Flowable<Boolean> removeComment(List<WorkCommentDeleteParam> removeCommentParam);

  Flowable<Boolean> publishedComment(long commentId, long recordId, long parentCommentId, long topCommentId, boolean isPublish);

  Flowable<List<MineCommentEntity>> mineCommentList(int lastId, long commentId, Refresh refresh);

  Flowable<Long> mineCommentNewCommentCount( );
}
