/*
 * Builds WorkCollectionEntityDataMapper instances for dependency injection, taking the
 * WorkExtendInfoEntityDataMapper they need from a Provider.
 */
package com.landatix.data.entity.mapper.diybook.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCollectionEntityDataMapper_Factory implements Factory<WorkCollectionEntityDataMapper> {
  /**
   * Kept as a Provider and asked again on each get(), so whether successive mappers share one
   * extend-info mapper depends on that provider's scoping.
   */
  private final Provider<WorkExtendInfoEntityDataMapper> workExtendInfoEntityDataMapperProvider;

  public WorkCollectionEntityDataMapper_Factory(
      Provider<WorkExtendInfoEntityDataMapper> workExtendInfoEntityDataMapperProvider) {
    this.workExtendInfoEntityDataMapperProvider = workExtendInfoEntityDataMapperProvider;
  }

  @Override
  public WorkCollectionEntityDataMapper get() {
    return newInstance(workExtendInfoEntityDataMapperProvider.get());
  }

  public static WorkCollectionEntityDataMapper_Factory create(
      Provider<WorkExtendInfoEntityDataMapper> workExtendInfoEntityDataMapperProvider) {
    return new WorkCollectionEntityDataMapper_Factory(workExtendInfoEntityDataMapperProvider);
  }

  /**
   * Static entry point that constructs the mapper directly, for callers already holding an
   * extend-info mapper.
   */
  public static WorkCollectionEntityDataMapper newInstance(
      WorkExtendInfoEntityDataMapper workExtendInfoEntityDataMapper) {
    return new WorkCollectionEntityDataMapper(workExtendInfoEntityDataMapper);
  }
}
