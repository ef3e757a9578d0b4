/*
 * Builds WorkLikesDataRepository instances for Dagger from two providers, a data store factory and
 * an entity mapper. get pulls one value from each provider and hands both to newInstance, which
 * calls the repository constructor. create is a static way to build the factory itself. The
 * factory keeps no instance, so each get call yields a new repository.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.entity.mapper.diybook.work.WorkLikesEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.likes.WorkLikesDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLikesDataRepository_Factory implements Factory<WorkLikesDataRepository> {
  private final Provider<WorkLikesDataStoreFactory> workLikeDataStoreFactoryProvider;

  private final Provider<WorkLikesEntityDataMapper> workLikesEntityDataMapperProvider;

  public WorkLikesDataRepository_Factory(
      Provider<WorkLikesDataStoreFactory> workLikeDataStoreFactoryProvider, 
      Provider<WorkLikesEntityDataMapper> workLikesEntityDataMapperProvider) {
    this.workLikeDataStoreFactoryProvider = workLikeDataStoreFactoryProvider;
    this.workLikesEntityDataMapperProvider = workLikesEntityDataMapperProvider;
  }

  @Override
  public WorkLikesDataRepository get() {
    // Arguments are evaluated left to right, so the store factory provider is asked before the
    // mapper provider on every call.
    return newInstance(workLikeDataStoreFactoryProvider.get(), workLikesEntityDataMapperProvider.get());
  }

  public static WorkLikesDataRepository_Factory create(
      Provider<WorkLikesDataStoreFactory> workLikeDataStoreFactoryProvider, 
      Provider<WorkLikesEntityDataMapper> workLikesEntityDataMapperProvider) {
    return new WorkLikesDataRepository_Factory(workLikeDataStoreFactoryProvider, workLikesEntityDataMapperProvider);
  }

  public static WorkLikesDataRepository newInstance(
      WorkLikesDataStoreFactory workLikeDataStoreFactory,
      WorkLikesEntityDataMapper workLikesEntityDataMapper) {
    return new WorkLikesDataRepository(workLikeDataStoreFactory, workLikesEntityDataMapper);
  }
}
