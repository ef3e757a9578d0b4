/*
 * Dagger Factory that builds WorkLikesEntityDataMapper instances and takes the extend-info mapper
 * they need from a Provider.
 */
package com.landatix.data.entity.mapper.diybook.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLikesEntityDataMapper_Factory
        implements Factory<WorkLikesEntityDataMapper> {
  private final Provider<WorkExtendInfoEntityDataMapper>
      workExtendInfoEntityDataMapperProvider;

  public WorkLikesEntityDataMapper_Factory(
      Provider<WorkExtendInfoEntityDataMapper>
          workExtendInfoEntityDataMapperProvider) {
    this.workExtendInfoEntityDataMapperProvider =
        workExtendInfoEntityDataMapperProvider;
  }

  @Override
public WorkLikesEntityDataMapper get() {
    // The provider is queried on every call, so each get() builds a new mapper and asks the
    // provider afresh for its dependency; this factory caches nothing.
    return newInstance(workExtendInfoEntityDataMapperProvider.get());
  }

  public static WorkLikesEntityDataMapper_Factory create(
      Provider<WorkExtendInfoEntityDataMapper>
          workExtendInfoEntityDataMapperProvider) {
    // Unlike the no-argument factories, create() returns a new factory on each call rather than a
    // shared instance.
    return new WorkLikesEntityDataMapper_Factory(
        workExtendInfoEntityDataMapperProvider);
  }

  /** Proxies {@link WorkLikesEntityDataMapper#WorkLikesEntityDataMapper} */
public static WorkLikesEntityDataMapper newInstance(
      WorkExtendInfoEntityDataMapper workExtendInfoEntityDataMapper) {
    return new WorkLikesEntityDataMapper(workExtendInfoEntityDataMapper);
  }
}
