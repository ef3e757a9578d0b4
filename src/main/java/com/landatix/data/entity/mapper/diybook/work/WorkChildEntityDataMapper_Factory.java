/*
 * Builds WorkChildEntityDataMapper instances for dependency injection, taking their
 * WorkUserEntityDataMapper dependency from a Provider.
 */
package com.landatix.data.entity.mapper.diybook.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkChildEntityDataMapper_Factory implements Factory<WorkChildEntityDataMapper> {
  /**
   * Held as a Provider and queried on every get(), so the provider's scoping decides whether
   * successive mappers share a user mapper.
   */
  private final Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider;

  public WorkChildEntityDataMapper_Factory(
      Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider) {
    this.workUserEntityDataMapperProvider = workUserEntityDataMapperProvider;
  }

  @Override
  public WorkChildEntityDataMapper get() {
    return newInstance(workUserEntityDataMapperProvider.get());
  }

  public static WorkChildEntityDataMapper_Factory create(
      Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider) {
    return new WorkChildEntityDataMapper_Factory(workUserEntityDataMapperProvider);
  }

  /**
   * Static entry point that skips the provider, for callers already holding a user mapper.
   */
  public static WorkChildEntityDataMapper newInstance(
      WorkUserEntityDataMapper workUserEntityDataMapper) {
    return new WorkChildEntityDataMapper(workUserEntityDataMapper);
  }
}
