/*
 * Supplies WorkCollectionModelDataMapper objects that need a WorkExtendInfoModelDataMapper. The
 * factory keeps only a provider for that dependency and calls it on every get(). Each new
 * collection mapper gets whatever the provider returns, which may be the same object or a new one
 * depending on how that provider is bound.
 */
package com.landatix.musicalstories.diybook.mapper.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCollectionModelDataMapper_Factory implements Factory<WorkCollectionModelDataMapper> {
  private final Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider;

  public WorkCollectionModelDataMapper_Factory(
      Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider) {
    this.workExtendInfoModelDataMapperProvider = workExtendInfoModelDataMapperProvider;
  }

  @Override
  public WorkCollectionModelDataMapper get() {
    return newInstance(workExtendInfoModelDataMapperProvider.get());
  }

  public static WorkCollectionModelDataMapper_Factory create(
      Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider) {
    return new WorkCollectionModelDataMapper_Factory(workExtendInfoModelDataMapperProvider);
  }

  public static WorkCollectionModelDataMapper newInstance(
      WorkExtendInfoModelDataMapper workExtendInfoModelDataMapper) {
    // Builds the mapper directly when the caller already has the dependency.
    return new WorkCollectionModelDataMapper(workExtendInfoModelDataMapper);
  }
}
