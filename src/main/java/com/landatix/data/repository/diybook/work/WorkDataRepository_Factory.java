/*
 * Dagger factory for WorkDataRepository. It holds providers for the work store factory and the two
 * work mappers. Each get() pulls one instance from each provider and builds the repository through
 * newInstance. The static create wraps the providers, while newInstance builds straight from ready
 * instances.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.entity.mapper.diybook.work.WorkChildEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.work.WorkDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDataRepository_Factory implements Factory<WorkDataRepository> {
  private final Provider<WorkDataStoreFactory> workDataStoreFactoryProvider;

  private final Provider<WorkEntityDataMapper> workEntityDataMapperProvider;

  private final Provider<WorkChildEntityDataMapper> workChildEntityDataMapperProvider;

  public WorkDataRepository_Factory(Provider<WorkDataStoreFactory> workDataStoreFactoryProvider, Provider<WorkEntityDataMapper> workEntityDataMapperProvider, Provider<WorkChildEntityDataMapper> workChildEntityDataMapperProvider) {
    this.workDataStoreFactoryProvider = workDataStoreFactoryProvider;
    this.workEntityDataMapperProvider = workEntityDataMapperProvider;
    this.workChildEntityDataMapperProvider = workChildEntityDataMapperProvider;
  }

  @Override
  public WorkDataRepository get() {
    // The three providers are read on every get(), in constructor order: store factory, work
    // mapper, then child mapper.
    return newInstance(workDataStoreFactoryProvider.get(), workEntityDataMapperProvider.get(), workChildEntityDataMapperProvider.get());
  }

  public static WorkDataRepository_Factory create(Provider<WorkDataStoreFactory> workDataStoreFactoryProvider, Provider<WorkEntityDataMapper> workEntityDataMapperProvider, Provider<WorkChildEntityDataMapper> workChildEntityDataMapperProvider) {
    return new WorkDataRepository_Factory(workDataStoreFactoryProvider, workEntityDataMapperProvider, workChildEntityDataMapperProvider);
  }

  /**
   * Takes ready instances and skips the providers, so the caller decides whether they are shared.
   */
  public static WorkDataRepository newInstance(WorkDataStoreFactory workDataStoreFactory, WorkEntityDataMapper workEntityDataMapper, WorkChildEntityDataMapper workChildEntityDataMapper) {
    return new WorkDataRepository(workDataStoreFactory, workEntityDataMapper, workChildEntityDataMapper);
  }
}
