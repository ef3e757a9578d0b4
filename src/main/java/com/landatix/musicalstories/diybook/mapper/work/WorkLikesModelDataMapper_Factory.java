/*
 * Builds WorkLikesModelDataMapper objects on top of a WorkExtendInfoModelDataMapper taken from a
 * provider, the same way as the collection mapper factory. The provider is set at construction and
 * called inside get(). So the extend-info mapper is not obtained until a likes mapper is actually
 * requested.
 */
package com.landatix.musicalstories.diybook.mapper.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLikesModelDataMapper_Factory implements Factory<WorkLikesModelDataMapper> {
  private final Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider;

  public WorkLikesModelDataMapper_Factory(
      Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider) {
    this.workExtendInfoModelDataMapperProvider = workExtendInfoModelDataMapperProvider;
  }

  @Override
  public WorkLikesModelDataMapper get() {
    return newInstance(workExtendInfoModelDataMapperProvider.get());
  }

  public static WorkLikesModelDataMapper_Factory create(
      Provider<WorkExtendInfoModelDataMapper> workExtendInfoModelDataMapperProvider) {
    return new WorkLikesModelDataMapper_Factory(workExtendInfoModelDataMapperProvider);
  }

  public static WorkLikesModelDataMapper newInstance(
      WorkExtendInfoModelDataMapper workExtendInfoModelDataMapper) {
    return new WorkLikesModelDataMapper(workExtendInfoModelDataMapper);
  }
}
