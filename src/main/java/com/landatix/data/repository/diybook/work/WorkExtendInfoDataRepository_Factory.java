/*
 * Dagger factory for WorkExtendInfoDataRepository. It holds providers for the store factory and
 * the mapper, and each get() pulls one of each and passes them to newInstance. The static create
 * wraps the two providers for later get() calls, while newInstance builds a repository straight
 * from ready instances.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.entity.mapper.diybook.work.WorkExtendInfoEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.ext.WorkExtendInfoDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkExtendInfoDataRepository_Factory implements Factory<WorkExtendInfoDataRepository> {
  private final Provider<WorkExtendInfoDataStoreFactory> workExtendInfoDataStoreFactoryProvider;

  private final Provider<WorkExtendInfoEntityDataMapper> workExtendInfoEntityDataMapperProvider;

  public WorkExtendInfoDataRepository_Factory(Provider<WorkExtendInfoDataStoreFactory> workExtendInfoDataStoreFactoryProvider, Provider<WorkExtendInfoEntityDataMapper> workExtendInfoEntityDataMapperProvider) {
    this.workExtendInfoDataStoreFactoryProvider = workExtendInfoDataStoreFactoryProvider;
    this.workExtendInfoEntityDataMapperProvider = workExtendInfoEntityDataMapperProvider;
  }

  @Override
  public WorkExtendInfoDataRepository get() {
    // Both providers are read on every get(), in constructor order: store factory first, then
    // mapper.
    return newInstance(workExtendInfoDataStoreFactoryProvider.get(), workExtendInfoEntityDataMapperProvider.get());
  }

  public static WorkExtendInfoDataRepository_Factory create(Provider<WorkExtendInfoDataStoreFactory> workExtendInfoDataStoreFactoryProvider, Provider<WorkExtendInfoEntityDataMapper> workExtendInfoEntityDataMapperProvider) {
    return new WorkExtendInfoDataRepository_Factory(workExtendInfoDataStoreFactoryProvider, workExtendInfoEntityDataMapperProvider);
  }

  /**
   * The providers are skipped here, so the caller decides whether the two instances are shared.
   */
  public static WorkExtendInfoDataRepository newInstance(WorkExtendInfoDataStoreFactory workExtendInfoDataStoreFactory, WorkExtendInfoEntityDataMapper workExtendInfoEntityDataMapper) {
    return new WorkExtendInfoDataRepository(workExtendInfoDataStoreFactory, workExtendInfoEntityDataMapper);
  }
}
