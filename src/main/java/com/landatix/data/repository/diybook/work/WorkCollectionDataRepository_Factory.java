/*
 * Dagger factory for WorkCollectionDataRepository. It holds providers for the store factory and
 * the entity mapper, and each get() pulls one instance from each provider and passes them to
 * newInstance. The static create wraps the two providers for later get() calls, while newInstance
 * builds a repository straight from ready instances.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.entity.mapper.diybook.work.WorkCollectionEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.collection.WorkCollectionDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCollectionDataRepository_Factory implements Factory<WorkCollectionDataRepository> {
  private final Provider<WorkCollectionDataStoreFactory> workCollectionDataStoreFactoryProvider;

  private final Provider<WorkCollectionEntityDataMapper> workCollectionEntityDataMapperProvider;

  public WorkCollectionDataRepository_Factory(Provider<WorkCollectionDataStoreFactory> workCollectionDataStoreFactoryProvider, Provider<WorkCollectionEntityDataMapper> workCollectionEntityDataMapperProvider) {
    this.workCollectionDataStoreFactoryProvider = workCollectionDataStoreFactoryProvider;
    this.workCollectionEntityDataMapperProvider = workCollectionEntityDataMapperProvider;
  }

  @Override
  public WorkCollectionDataRepository get() {
    // Both providers are read on every get(), in constructor order: first the store factory, then
    // the mapper.
    return newInstance(workCollectionDataStoreFactoryProvider.get(), workCollectionEntityDataMapperProvider.get());
  }

  public static WorkCollectionDataRepository_Factory create(Provider<WorkCollectionDataStoreFactory> workCollectionDataStoreFactoryProvider, Provider<WorkCollectionEntityDataMapper> workCollectionEntityDataMapperProvider) {
    return new WorkCollectionDataRepository_Factory(workCollectionDataStoreFactoryProvider, workCollectionEntityDataMapperProvider);
  }

  /**
   * This skips the providers entirely, so the caller decides whether the two instances are shared.
   */
  public static WorkCollectionDataRepository newInstance(WorkCollectionDataStoreFactory workCollectionDataStoreFactory, WorkCollectionEntityDataMapper workCollectionEntityDataMapper) {
    return new WorkCollectionDataRepository(workCollectionDataStoreFactory, workCollectionEntityDataMapper);
  }
}
