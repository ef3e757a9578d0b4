/*
 * Wires a WorkCommentModelDataMapper to a WorkUserModelDataMapper. The provider passed to the
 * constructor or create() is stored. get() takes a user mapper from it and then builds the comment
 * mapper through newInstance().
 */
package com.landatix.musicalstories.diybook.mapper.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCommentModelDataMapper_Factory implements Factory<WorkCommentModelDataMapper> {
  private final Provider<WorkUserModelDataMapper> workUserModelDataMapperProvider;

  public WorkCommentModelDataMapper_Factory(
      Provider<WorkUserModelDataMapper> workUserModelDataMapperProvider) {
    this.workUserModelDataMapperProvider = workUserModelDataMapperProvider;
  }

  @Override
  public WorkCommentModelDataMapper get() {
    // Each call makes one provider call and builds one new comment mapper.
    return newInstance(workUserModelDataMapperProvider.get());
  }

  public static WorkCommentModelDataMapper_Factory create(
      Provider<WorkUserModelDataMapper> workUserModelDataMapperProvider) {
    return new WorkCommentModelDataMapper_Factory(workUserModelDataMapperProvider);
  }

  public static WorkCommentModelDataMapper newInstance(
      WorkUserModelDataMapper workUserModelDataMapper) {
    return new WorkCommentModelDataMapper(workUserModelDataMapper);
  }
}
