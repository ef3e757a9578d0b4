/*
 * Creates WorkChildModelDataMapper objects that depend on a WorkUserModelDataMapper. That mapper
 * comes from the provider the constructor stores as workCreatorModelDataMapperProvider. Each get()
 * takes a mapper from that provider and builds a new WorkChildModelDataMapper with it.
 */
package com.landatix.musicalstories.diybook.mapper.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkChildModelDataMapper_Factory implements Factory<WorkChildModelDataMapper> {
  private final Provider<WorkUserModelDataMapper> workCreatorModelDataMapperProvider;

  public WorkChildModelDataMapper_Factory(
      Provider<WorkUserModelDataMapper> workCreatorModelDataMapperProvider) {
    this.workCreatorModelDataMapperProvider = workCreatorModelDataMapperProvider;
  }

  @Override
  public WorkChildModelDataMapper get() {
    return newInstance(workCreatorModelDataMapperProvider.get());
  }

  public static WorkChildModelDataMapper_Factory create(
      Provider<WorkUserModelDataMapper> workCreatorModelDataMapperProvider) {
    // Not cached: each call returns a separate factory that holds the given provider.
    return new WorkChildModelDataMapper_Factory(workCreatorModelDataMapperProvider);
  }

  public static WorkChildModelDataMapper newInstance(
      WorkUserModelDataMapper workCreatorModelDataMapper) {
    return new WorkChildModelDataMapper(workCreatorModelDataMapper);
  }
}
