/*
 * Supplies ParticipantParentCommentPresenter objects from PostCommentUseCase, RemoveCommentUseCase
 * and PublishCommentUseCase. The constructor and create() only record the providers. get()
 * requests one value from each provider, in post, remove, publish order, and passes them to
 * newInstance, which calls the presenter's constructor. Every get() therefore yields a fresh
 * presenter, while whether the use cases themselves are shared is decided by the providers.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.parent;

import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantParentCommentPresenter_Factory implements Factory<ParticipantParentCommentPresenter> {
  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<RemoveCommentUseCase> removeCommentUseCaseProvider;

  private final Provider<PublishCommentUseCase> publishCommentUseCaseProvider;

  public ParticipantParentCommentPresenter_Factory(
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<RemoveCommentUseCase> removeCommentUseCaseProvider,
      Provider<PublishCommentUseCase> publishCommentUseCaseProvider) {
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
    this.removeCommentUseCaseProvider = removeCommentUseCaseProvider;
    this.publishCommentUseCaseProvider = publishCommentUseCaseProvider;
  }

  @Override
  public ParticipantParentCommentPresenter get() {
    // Provider lookups happen on each call rather than once in the constructor, so a provider that
    // fails reports its error here, when a presenter is requested.
    return newInstance(postCommentUseCaseProvider.get(), removeCommentUseCaseProvider.get(), publishCommentUseCaseProvider.get());
  }

  public static ParticipantParentCommentPresenter_Factory create(
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<RemoveCommentUseCase> removeCommentUseCaseProvider,
      Provider<PublishCommentUseCase> publishCommentUseCaseProvider) {
    // Each call returns a new factory; factories are not cached here.
    return new ParticipantParentCommentPresenter_Factory(postCommentUseCaseProvider, removeCommentUseCaseProvider, publishCommentUseCaseProvider);
  }

  public static ParticipantParentCommentPresenter newInstance(
      PostCommentUseCase postCommentUseCase, RemoveCommentUseCase removeCommentUseCase,
      PublishCommentUseCase publishCommentUseCase) {
    return new ParticipantParentCommentPresenter(postCommentUseCase, removeCommentUseCase, publishCommentUseCase);
  }
}
