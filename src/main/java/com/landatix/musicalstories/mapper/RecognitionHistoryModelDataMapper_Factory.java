/*
 * Feeds RecognitionHistoryModelDataMapper instances to Dagger; create() returns one shared factory
 * held in a nested class, and get() delegates to newInstance(), which constructs a new field-less
 * mapper each time.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class RecognitionHistoryModelDataMapper_Factory implements Factory<RecognitionHistoryModelDataMapper> {
  @Override
  public RecognitionHistoryModelDataMapper get() {
    return newInstance();
  }

  public static RecognitionHistoryModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecognitionHistoryModelDataMapper newInstance() {
    return new RecognitionHistoryModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final RecognitionHistoryModelDataMapper_Factory INSTANCE = new RecognitionHistoryModelDataMapper_Factory();
  }
}
