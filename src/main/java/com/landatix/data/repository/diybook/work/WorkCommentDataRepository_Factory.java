/*
 * Dagger factory for WorkCommentDataRepository. It holds providers for the comment store factory
 * and the two comment mappers, and each get() pulls one instance from each provider and passes all
 * three to newInstance. The static create only wraps the three providers for later get() calls.
 * newInstance builds a repository directly from ready instances, in the same order as the
 * constructor.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.entity.mapper.diybook.work.MineCommentEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkCommentEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.comment.CommentDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCommentDataRepository_Factory implements Factory<WorkCommentDataRepository> {
  private final Provider<CommentDataStoreFactory> commentDataStoreFactoryProvider;

  private final Provider<WorkCommentEntityDataMapper> workCommentEntityDataMapperProvider;

  private final Provider<MineCommentEntityDataMapper> mineCommentEntityDataMapperProvider;

  public WorkCommentDataRepository_Factory(Provider<CommentDataStoreFactory> commentDataStoreFactoryProvider, Provider<WorkCommentEntityDataMapper> workCommentEntityDataMapperProvider, Provider<MineCommentEntityDataMapper> mineCommentEntityDataMapperProvider) {
    this.commentDataStoreFactoryProvider = commentDataStoreFactoryProvider;
    this.workCommentEntityDataMapperProvider = workCommentEntityDataMapperProvider;
    this.mineCommentEntityDataMapperProvider = mineCommentEntityDataMapperProvider;
  }

  @Override
  public WorkCommentDataRepository get() {
    // The providers are read on every get(), in constructor order: store factory, then the
    // work-comment mapper, then the mine-comment mapper.
    return newInstance(commentDataStoreFactoryProvider.get(), workCommentEntityDataMapperProvider.get(), mineCommentEntityDataMapperProvider.get());
  }

  public static WorkCommentDataRepository_Factory create(Provider<CommentDataStoreFactory> commentDataStoreFactoryProvider, Provider<WorkCommentEntityDataMapper> workCommentEntityDataMapperProvider, Provider<MineCommentEntityDataMapper> mineCommentEntityDataMapperProvider) {
    return new WorkCommentDataRepository_Factory(commentDataStoreFactoryProvider, workCommentEntityDataMapperProvider, mineCommentEntityDataMapperProvider);
  }

  /**
   * The two mapper parameters have different types, so passing them in the wrong order fails to
   * compile rather than mixing them up at runtime.
   */
  public static WorkCommentDataRepository newInstance(CommentDataStoreFactory commentDataStoreFactory, WorkCommentEntityDataMapper workCommentEntityDataMapper, MineCommentEntityDataMapper mineCommentEntityDataMapper) {
    return new WorkCommentDataRepository(commentDataStoreFactory, workCommentEntityDataMapper, mineCommentEntityDataMapper);
  }
}
