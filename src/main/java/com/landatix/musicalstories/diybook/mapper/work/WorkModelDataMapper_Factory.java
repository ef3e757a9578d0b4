/*
 * Produces WorkModelDataMapper objects wired to a WorkUserModelDataMapper. get() asks the stored
 * provider for the user mapper and builds a new work mapper with it. create() returns a new
 * factory on each call rather than a shared one.
 */
package com.landatix.musicalstories.diybook.mapper.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkModelDataMapper_Factory implements Factory<WorkModelDataMapper> {
  private final Provider<WorkUserModelDataMapper> workUserModelDataMapperProvider;

  public WorkModelDataMapper_Factory(
      Provider<WorkUserModelDataMapper> workUserModelDataMapperProvider) {
    this.workUserModelDataMapperProvider = workUserModelDataMapperProvider;
  }

  @Override
  public WorkModelDataMapper get() {
    return newInstance(workUserModelDataMapperProvider.get());
  }

  public static WorkModelDataMapper_Factory create(
      Provider<WorkUserModelDataMapper> workUserModelDataMapperProvider) {
    return new WorkModelDataMapper_Factory(workUserModelDataMapperProvider);
  }

  /**
   * Skips the provider, for callers that already hold a user mapper.
   */
  public static WorkModelDataMapper newInstance(WorkUserModelDataMapper workUserModelDataMapper) {
    return new WorkModelDataMapper(workUserModelDataMapper);
  }
}
