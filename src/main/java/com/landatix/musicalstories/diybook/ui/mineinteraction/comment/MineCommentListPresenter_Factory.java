/*
 * Builds MineCommentListPresenter instances for Dagger's object graph. Five providers are captured
 * at construction: one for a comment-list use case, three for posting, removing and publishing
 * comments, and one for a comment model mapper. Every get() asks each provider for a value in that
 * order, then newInstance passes the values to the presenter constructor. create is a static way
 * to build the factory, and newInstance bypasses the providers when values are already available.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.comment;

import com.landatix.domain.interactor.diybook.work.comment.GetMineCommentListUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase;
import com.landatix.musicalstories.diybook.mapper.work.MineCommentModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for this presenter; get() returns a new instance on every call.
 */
public final class MineCommentListPresenter_Factory implements Factory<MineCommentListPresenter> {
  private final Provider<GetMineCommentListUseCase> mineCommentListUseCaseProvider;

  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<RemoveCommentUseCase> removeCommentUseCaseProvider;

  private final Provider<PublishCommentUseCase> publishCommentUseCaseProvider;

  private final Provider<MineCommentModelDataMapper> mineCommentModelDataMapperProvider;

  /**
   * No provider is invoked during construction; resolution waits for get().
   */
  public MineCommentListPresenter_Factory(
      Provider<GetMineCommentListUseCase> mineCommentListUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<RemoveCommentUseCase> removeCommentUseCaseProvider,
      Provider<PublishCommentUseCase> publishCommentUseCaseProvider,
      Provider<MineCommentModelDataMapper> mineCommentModelDataMapperProvider) {
    this.mineCommentListUseCaseProvider = mineCommentListUseCaseProvider;
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
    this.removeCommentUseCaseProvider = removeCommentUseCaseProvider;
    this.publishCommentUseCaseProvider = publishCommentUseCaseProvider;
    this.mineCommentModelDataMapperProvider = mineCommentModelDataMapperProvider;
  }

  /**
   * All five provider get() calls are evaluated before the presenter constructor runs, so a
   * failing provider leaves no partly built presenter.
   */
  @Override
  public MineCommentListPresenter get() {
    return newInstance(mineCommentListUseCaseProvider.get(), postCommentUseCaseProvider.get(), removeCommentUseCaseProvider.get(), publishCommentUseCaseProvider.get(), mineCommentModelDataMapperProvider.get());
  }

  public static MineCommentListPresenter_Factory create(
      Provider<GetMineCommentListUseCase> mineCommentListUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<RemoveCommentUseCase> removeCommentUseCaseProvider,
      Provider<PublishCommentUseCase> publishCommentUseCaseProvider,
      Provider<MineCommentModelDataMapper> mineCommentModelDataMapperProvider) {
    return new MineCommentListPresenter_Factory(mineCommentListUseCaseProvider, postCommentUseCaseProvider, removeCommentUseCaseProvider, publishCommentUseCaseProvider, mineCommentModelDataMapperProvider);
  }

  /**
   * Parameter order is list, post, remove, publish, then mapper; PostCommentUseCase and
   * PublishCommentUseCase are separate types, so the compiler rejects a swap.
   */
  public static MineCommentListPresenter newInstance(
      GetMineCommentListUseCase getMineCommentListUseCase,
      PostCommentUseCase postCommentUseCase, RemoveCommentUseCase removeCommentUseCase,
      PublishCommentUseCase publishCommentUseCase,
      MineCommentModelDataMapper mineCommentModelDataMapper) {
    return new MineCommentListPresenter(getMineCommentListUseCase, postCommentUseCase, removeCommentUseCase, publishCommentUseCase, mineCommentModelDataMapper);
  }
}
