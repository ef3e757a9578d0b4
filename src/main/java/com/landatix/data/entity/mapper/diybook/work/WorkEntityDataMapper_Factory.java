/*
 * Builds WorkEntityDataMapper instances for dependency injection, taking the
 * WorkUserEntityDataMapper they need from a Provider.
 */
package com.landatix.data.entity.mapper.diybook.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkEntityDataMapper_Factory implements Factory<WorkEntityDataMapper> {
  /**
   * Queried again on every get(), so whether successive work mappers share one user mapper depends
   * on the provider's scoping.
   */
  private final Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider;

  public WorkEntityDataMapper_Factory(Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider) {
    this.workUserEntityDataMapperProvider = workUserEntityDataMapperProvider;
  }

  @Override
  public WorkEntityDataMapper get() {
    return newInstance(workUserEntityDataMapperProvider.get());
  }

  public static WorkEntityDataMapper_Factory create(
      Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider) {
    return new WorkEntityDataMapper_Factory(workUserEntityDataMapperProvider);
  }

  /**
   * Static entry point for callers that already hold a user mapper and need no provider.
   */
  public static WorkEntityDataMapper newInstance(
      WorkUserEntityDataMapper workUserEntityDataMapper) {
    return new WorkEntityDataMapper(workUserEntityDataMapper);
  }
}
