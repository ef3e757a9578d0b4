/*
 * Supplies FeedbackDataRepository instances for dependency injection, wrapping a provider of the
 * store factory.
 */
package com.landatix.data.repository.app;

import com.landatix.data.repository.app.datasource.feedback.FeedbackStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDataRepository_Factory implements Factory<FeedbackDataRepository> {
  private final Provider<FeedbackStoreFactory> feedbackStoreFactoryProvider;

  public FeedbackDataRepository_Factory(
      Provider<FeedbackStoreFactory> feedbackStoreFactoryProvider) {
    this.feedbackStoreFactoryProvider = feedbackStoreFactoryProvider;
  }

  /**
   * Asks the provider for a FeedbackStoreFactory on each call and builds a new repository around
   * it; no instance is kept here.
   */
  @Override
  public FeedbackDataRepository get() {
    return newInstance(feedbackStoreFactoryProvider.get());
  }

  public static FeedbackDataRepository_Factory create(
      Provider<FeedbackStoreFactory> feedbackStoreFactoryProvider) {
    return new FeedbackDataRepository_Factory(feedbackStoreFactoryProvider);
  }

  /**
   * Constructs from a factory that is already resolved; this is the path get() uses.
   */
  public static FeedbackDataRepository newInstance(FeedbackStoreFactory feedbackStoreFactory) {
    return new FeedbackDataRepository(feedbackStoreFactory);
  }
}
