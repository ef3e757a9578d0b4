/*
 * Answers the comment count from a WorkCommentCountCache and rejects every other CommentDataStore
 * method with UnsupportedOperationException. It pairs with CloudCommentDataStore, which does the
 * reverse, and CommentDataStoreFactory builds both over the same cache. The exceptions are thrown
 * at call time, not emitted through the returned Flowable, so a caller that picks the wrong store
 * fails before subscribing.
 */
package com.landatix.data.repository.diybook.work.datasource.comment;

import com.landatix.data.Refresh;
import com.landatix.data.cache.diybook.work.WorkCommentCountCache;
import com.landatix.data.db.bean.WorkCommentChildEntity;
import com.landatix.data.db.bean.WorkCommentEntity;
import com.landatix.data.entity.MineCommentEntity;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentDeleteParam;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam;

import io.reactivex.Flowable;

import java.util.List;

class DiskCommentDataStore implements CommentDataStore {


  private final WorkCommentCountCache workCommentCountCache;

  DiskCommentDataStore(WorkCommentCountCache workCommentCountCache) {
    this.workCommentCountCache = workCommentCountCache;
  }

  @Override
  public Flowable<List<WorkCommentEntity>> commentList(long sharedId, int status, Refresh refresh, long comparedId, int dataFrom) {
    // Listing is served only by the cloud store.
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Flowable<List<WorkCommentChildEntity>> commentChildList(long sharedId, long topCommentId, int dataType) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Flowable<Long> count(int status) {
    // The cache is read when count is called, not when the Flowable is subscribed, so a subscriber
    // sees the value as of that call even if the cache changes later. The status argument is
    // passed to the cache unchanged.
    return Flowable.just(workCommentCountCache.get(status));
  }

  @Override
  public Flowable<Boolean> postComment(WorkCommentPostParam workCommentPostParam) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Flowable<Boolean> removeComment(List<WorkCommentDeleteParam> workCommentDeleteParams) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Flowable<Boolean> publishedComment(long sharedId, long commentId, long topCommentId, long commentUserCenterId, boolean cancel) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Flowable<List<MineCommentEntity>> mineCommentList(int dataType, long mineCommentTime, Refresh refresh) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Flowable<Long> mineCommentNewCommentCount( ) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }
}
