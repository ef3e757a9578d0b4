/*
 * Dagger factory that builds a new FeedbackPresenter on each get, asking the provider for a
 * PostFeedback every time; newInstance builds one directly from an existing use case.
 */
package com.landatix.musicalstories.ui.feedback;

import com.landatix.domain.interactor.PostFeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<PostFeedback> postFeedbackProvider;

  public FeedbackPresenter_Factory(Provider<PostFeedback> postFeedbackProvider) {
    this.postFeedbackProvider = postFeedbackProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return newInstance(postFeedbackProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<PostFeedback> postFeedbackProvider) {
    return new FeedbackPresenter_Factory(postFeedbackProvider);
  }

  public static FeedbackPresenter newInstance(PostFeedback postFeedback) {
    return new FeedbackPresenter(postFeedback);
  }
}
