/*
 * Builds ParticipantScorePresenter objects whose only dependency is a PostScoreCommentUseCase:
 * get() fetches that use case from the stored provider and passes it to newInstance, which
 * constructs a new presenter on every call.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.score;

import com.landatix.domain.interactor.diybook.work.score.PostScoreCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantScorePresenter_Factory implements Factory<ParticipantScorePresenter> {
  private final Provider<PostScoreCommentUseCase> postScoreCommentUseCaseProvider;

  public ParticipantScorePresenter_Factory(
      Provider<PostScoreCommentUseCase> postScoreCommentUseCaseProvider) {
    this.postScoreCommentUseCaseProvider = postScoreCommentUseCaseProvider;
  }

  @Override
  public ParticipantScorePresenter get() {
    // The provider is queried per call, so the presenter receives whatever instance the provider's
    // scoping yields at that moment.
    return newInstance(postScoreCommentUseCaseProvider.get());
  }

  public static ParticipantScorePresenter_Factory create(
      Provider<PostScoreCommentUseCase> postScoreCommentUseCaseProvider) {
    return new ParticipantScorePresenter_Factory(postScoreCommentUseCaseProvider);
  }

  public static ParticipantScorePresenter newInstance(
      PostScoreCommentUseCase postScoreCommentUseCase) {
    return new ParticipantScorePresenter(postScoreCommentUseCase);
  }
}
