/*
 * Builds WorkCommentEntityDataMapper instances for dependency injection, taking the
 * WorkUserEntityDataMapper they need from a Provider.
 */
package com.landatix.data.entity.mapper.diybook.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCommentEntityDataMapper_Factory implements Factory<WorkCommentEntityDataMapper> {
  /**
   * Held as a Provider and queried on every get(), so the provider's scoping decides whether
   * comment mappers share a user mapper.
   */
  private final Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider;

  public WorkCommentEntityDataMapper_Factory(
      Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider) {
    this.workUserEntityDataMapperProvider = workUserEntityDataMapperProvider;
  }

  @Override
  public WorkCommentEntityDataMapper get() {
    return newInstance(workUserEntityDataMapperProvider.get());
  }

  public static WorkCommentEntityDataMapper_Factory create(
      Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider) {
    return new WorkCommentEntityDataMapper_Factory(workUserEntityDataMapperProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a user mapper.
   */
  public static WorkCommentEntityDataMapper newInstance(
      WorkUserEntityDataMapper workUserEntityDataMapper) {
    return new WorkCommentEntityDataMapper(workUserEntityDataMapper);
  }
}
