/*
 * Repository for work comments that picks a data store on each call. The list, child-list, post,
 * remove, publish and mineComment calls go to a fresh cloud store, and count(status) is the one
 * call that reads the disk store. List results pass through WorkCommentEntityDataMapper, for a
 * work's comments and their children, or through MineCommentEntityDataMapper, for mineCommentList.
 * Write calls return the store's Boolean unmapped. The repository keeps no results between calls;
 * its only state is the factory and the two mappers.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.Refresh;
import com.landatix.data.entity.mapper.diybook.work.MineCommentEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkCommentEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.comment.CommentDataStore;
import com.landatix.data.repository.diybook.work.datasource.comment.CommentDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.work.MineComment;
import com.landatix.domain.entity.bean.diybook.work.WorkComment;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentDeleteParam;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 作品评论
 */
@AppScope
public class WorkCommentDataRepository implements WorkCommentRepository {

  /**
   * Supplies either a cloud or a disk comment store, and it is asked again on each call.
   */
  private final CommentDataStoreFactory commentDataStoreFactory;

  private final WorkCommentEntityDataMapper workCommentEntityDataMapper;

  private final MineCommentEntityDataMapper mineCommentEntityDataMapper;

  @Inject
  WorkCommentDataRepository(CommentDataStoreFactory commentDataStoreFactory,
      WorkCommentEntityDataMapper workCommentEntityDataMapper,
      MineCommentEntityDataMapper mineCommentEntityDataMapper) {
    this.commentDataStoreFactory = commentDataStoreFactory;
    this.workCommentEntityDataMapper = workCommentEntityDataMapper;
    this.mineCommentEntityDataMapper = mineCommentEntityDataMapper;
  }

  @Override
  public Flowable<List<WorkComment>> commentList(long sharedId, int status,
      RefreshType refreshType,
      long comparedId, int dataFrom) {
    // Read from the cloud store. sharedId, status, comparedId and dataFrom pass through unchanged.
    final CommentDataStore workCommentDataStore = this.commentDataStoreFactory.createCloudStore();
    // Only REFRESH_PULL_UP maps to Refresh.UP. Every other value, null included, maps to
    // Refresh.DOWN, because the constant sits on the left of ==.
    boolean refreshUp = RefreshType.REFRESH_PULL_UP == refreshType;
    return workCommentDataStore
        .commentList(sharedId, status,
            refreshUp ? Refresh.UP : Refresh.DOWN, comparedId, dataFrom).map(
            workCommentEntityDataMapper::transform);
  }

  @Override
  public Flowable<List<WorkComment>> commentChildList(long sharedId, long topCommentId, int dataType) {
    // There is no refresh direction or cursor here. The result is shaped by transformCommentChild
    // instead of the transform used for top-level comment lists.
    final CommentDataStore workCommentDataStore = this.commentDataStoreFactory.createCloudStore();
    return workCommentDataStore
        .commentChildList(sharedId, topCommentId, dataType)
        .map(workCommentEntityDataMapper::transformCommentChild);
  }

  @Override
  public Flowable<Long> count(int status) {
    // status goes to the disk store unchanged, and its Long is returned as is, with no mapping.
    return this.commentDataStoreFactory.createDiskStore().count(status);
  }

  @Override
  public Flowable<Boolean> postComment(WorkCommentPostParam workCommentPostParam) {
    final CommentDataStore workCommentDataStore = this.commentDataStoreFactory.createCloudStore();
    return workCommentDataStore.postComment(workCommentPostParam);
  }

  @Override
  public Flowable<Boolean> removeComment(List<WorkCommentDeleteParam> workCommentDeleteParams) {
    final CommentDataStore workCommentDataStore = this.commentDataStoreFactory.createCloudStore();
    // The whole list of delete parameters goes to the store in a single call, and the Boolean
    // comes back unmapped.
    return workCommentDataStore.removeComment(workCommentDeleteParams);
  }

  @Override
  public Flowable<Boolean> publishedComment(long sharedId, long commentId, long topCommentId,
      long commentUserCenterId, boolean cancel) {
    final CommentDataStore workCommentDataStore = this.commentDataStoreFactory.createCloudStore();
    // Four of the five arguments are long and are passed in declared order, so swapping sharedId,
    // commentId, topCommentId or commentUserCenterId would still compile.
    return workCommentDataStore
        .publishedComment(sharedId, commentId, topCommentId, commentUserCenterId, cancel);
  }

  @Override
  public Flowable<List<MineComment>> mineCommentList(int dataType,
      long mineCommentTime, RefreshType refreshType) {
    final CommentDataStore workCommentDataStore = this.commentDataStoreFactory.createCloudStore();
    boolean refreshUp = RefreshType.REFRESH_PULL_UP == refreshType;
    // The store takes the direction last, after dataType and the time cursor. For example,
    // REFRESH_PULL_UP with mineCommentTime 1000 becomes mineCommentList(dataType, 1000,
    // Refresh.UP).
    return workCommentDataStore
        .mineCommentList(dataType, mineCommentTime, refreshUp ? Refresh.UP : Refresh.DOWN).map(
            mineCommentEntityDataMapper::transform);
  }

  @Override
  public Flowable<Long> mineCommentNewCommentCount() {
    final CommentDataStore workCommentDataStore = this.commentDataStoreFactory.createCloudStore();
    // Comes from the cloud store, unlike count(status), which reads disk.
    return workCommentDataStore
        .mineCommentNewCommentCount();
  }
}
