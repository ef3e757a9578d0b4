/*
 * Builds a MineCommentModelDataMapper around a WorkUserModelDataMapper taken from a stored
 * provider. get() calls that provider on each call and passes the result to newInstance().
 * create() wraps the given provider in a new factory every time.
 */
package com.landatix.musicalstories.diybook.mapper.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCommentModelDataMapper_Factory implements Factory<MineCommentModelDataMapper> {
  private final Provider<WorkUserModelDataMapper> workUserModelDataMapperProvider;

  public MineCommentModelDataMapper_Factory(
      Provider<WorkUserModelDataMapper> workUserModelDataMapperProvider) {
    this.workUserModelDataMapperProvider = workUserModelDataMapperProvider;
  }

  @Override
  public MineCommentModelDataMapper get() {
    // The provider is only called here, so a null provider fails at this point rather than at
    // construction.
    return newInstance(workUserModelDataMapperProvider.get());
  }

  public static MineCommentModelDataMapper_Factory create(
      Provider<WorkUserModelDataMapper> workUserModelDataMapperProvider) {
    return new MineCommentModelDataMapper_Factory(workUserModelDataMapperProvider);
  }

  public static MineCommentModelDataMapper newInstance(
      WorkUserModelDataMapper workUserModelDataMapper) {
    return new MineCommentModelDataMapper(workUserModelDataMapper);
  }
}
