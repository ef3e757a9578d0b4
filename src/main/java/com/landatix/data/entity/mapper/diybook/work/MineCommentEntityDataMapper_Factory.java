/*
 * Builds MineCommentEntityDataMapper instances for dependency injection, taking the
 * WorkUserEntityDataMapper they need from a Provider.
 */
package com.landatix.data.entity.mapper.diybook.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCommentEntityDataMapper_Factory implements Factory<MineCommentEntityDataMapper> {
  /**
   * Kept as a Provider rather than resolved once, so each get() asks it again and the provider's
   * own scoping decides whether mappers share a user mapper.
   */
  private final Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider;

  public MineCommentEntityDataMapper_Factory(
      Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider) {
    this.workUserEntityDataMapperProvider = workUserEntityDataMapperProvider;
  }

  @Override
  public MineCommentEntityDataMapper get() {
    return newInstance(workUserEntityDataMapperProvider.get());
  }

  public static MineCommentEntityDataMapper_Factory create(
      Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider) {
    return new MineCommentEntityDataMapper_Factory(workUserEntityDataMapperProvider);
  }

  /**
   * Static entry point for callers that already hold a user mapper and need no provider.
   */
  public static MineCommentEntityDataMapper newInstance(
      WorkUserEntityDataMapper workUserEntityDataMapper) {
    return new MineCommentEntityDataMapper(workUserEntityDataMapper);
  }
}
