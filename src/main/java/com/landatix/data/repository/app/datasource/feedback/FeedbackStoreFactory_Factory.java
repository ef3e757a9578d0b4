/*
 * Supplies FeedbackStoreFactory instances; they need no dependencies, so one factory object can be
 * shared.
 */
package com.landatix.data.repository.app.datasource.feedback;

import dagger.internal.Factory;

public final class FeedbackStoreFactory_Factory implements Factory<FeedbackStoreFactory> {
  @Override
  public FeedbackStoreFactory get() {
    return newInstance();
  }

  public static FeedbackStoreFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackStoreFactory newInstance() {
    return new FeedbackStoreFactory();
  }

  /**
   * Defers creating the shared factory until create() first touches this holder, relying on Java
   * class initialization to build it exactly once.
   */
  private static final class InstanceHolder {
    private static final FeedbackStoreFactory_Factory INSTANCE = new FeedbackStoreFactory_Factory();
  }
}
