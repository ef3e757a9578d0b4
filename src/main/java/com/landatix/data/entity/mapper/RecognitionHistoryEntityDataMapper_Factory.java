/*
 * Dagger factory that makes a new RecognitionHistoryEntityDataMapper each time get() is called,
 * while create() always returns the same factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class RecognitionHistoryEntityDataMapper_Factory implements Factory<RecognitionHistoryEntityDataMapper> {
  @Override
  public RecognitionHistoryEntityDataMapper get() {
    return newInstance();
  }

  public static RecognitionHistoryEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecognitionHistoryEntityDataMapper newInstance() {
    return new RecognitionHistoryEntityDataMapper();
  }

  /**
   * Lazy holder: the one shared factory is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RecognitionHistoryEntityDataMapper_Factory INSTANCE = new RecognitionHistoryEntityDataMapper_Factory();
  }
}
