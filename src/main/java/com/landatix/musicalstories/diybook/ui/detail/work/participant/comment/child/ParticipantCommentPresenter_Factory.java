/*
 * Creates ParticipantCommentPresenter objects from three comment use cases: post, remove and
 * publish. The providers passed to the constructor or to create() are stored unchanged. get()
 * resolves each provider once, in the order post, remove, publish, and forwards the results to
 * newInstance, which constructs the presenter. The fields are final and nothing else is recorded
 * between calls, so the factory can hand out any number of independent presenters.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.child;

import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantCommentPresenter_Factory implements Factory<ParticipantCommentPresenter> {
  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<RemoveCommentUseCase> removeCommentUseCaseProvider;

  private final Provider<PublishCommentUseCase> publishCommentUseCaseProvider;

  public ParticipantCommentPresenter_Factory(
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<RemoveCommentUseCase> removeCommentUseCaseProvider,
      Provider<PublishCommentUseCase> publishCommentUseCaseProvider) {
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
    this.removeCommentUseCaseProvider = removeCommentUseCaseProvider;
    this.publishCommentUseCaseProvider = publishCommentUseCaseProvider;
  }

  @Override
  public ParticipantCommentPresenter get() {
    // A null provider field, which the constructor does not rule out, surfaces as a
    // NullPointerException at this point.
    return newInstance(postCommentUseCaseProvider.get(), removeCommentUseCaseProvider.get(), publishCommentUseCaseProvider.get());
  }

  public static ParticipantCommentPresenter_Factory create(
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<RemoveCommentUseCase> removeCommentUseCaseProvider,
      Provider<PublishCommentUseCase> publishCommentUseCaseProvider) {
    return new ParticipantCommentPresenter_Factory(postCommentUseCaseProvider, removeCommentUseCaseProvider, publishCommentUseCaseProvider);
  }

  /**
   * Static, so a presenter can be built without a factory instance, for example when all three use
   * cases are already available.
   */
  public static ParticipantCommentPresenter newInstance(PostCommentUseCase postCommentUseCase,
      RemoveCommentUseCase removeCommentUseCase, PublishCommentUseCase publishCommentUseCase) {
    return new ParticipantCommentPresenter(postCommentUseCase, removeCommentUseCase, publishCommentUseCase);
  }
}
