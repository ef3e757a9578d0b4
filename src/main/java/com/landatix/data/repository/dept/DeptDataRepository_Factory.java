/*
 * Dagger factory for DeptDataRepository, which needs a DeptStoreFactory to pick data sources and a
 * DeptEntityDataMapper to convert entities. create() wraps the two providers, and get() draws one
 * value from each on every call and hands them to newInstance(). newInstance() builds the
 * repository directly, so a caller already holding both objects can skip the providers.
 */
package com.landatix.data.repository.dept;

import com.landatix.data.entity.mapper.dept.DeptEntityDataMapper;
import com.landatix.data.repository.dept.datasource.DeptStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeptDataRepository_Factory implements Factory<DeptDataRepository> {
  private final Provider<DeptStoreFactory> deptStoreFactoryProvider;

  private final Provider<DeptEntityDataMapper> deptEntityDataMapperProvider;

  public DeptDataRepository_Factory(Provider<DeptStoreFactory> deptStoreFactoryProvider,
                                    Provider<DeptEntityDataMapper> deptEntityDataMapperProvider) {
    this.deptStoreFactoryProvider = deptStoreFactoryProvider;
    this.deptEntityDataMapperProvider = deptEntityDataMapperProvider;
  }

  @Override
  public DeptDataRepository get() {
    // The arguments follow DeptDataRepository's constructor: store factory first, mapper second.
    return newInstance(deptStoreFactoryProvider.get(), deptEntityDataMapperProvider.get());
  }

  public static DeptDataRepository_Factory create(Provider<DeptStoreFactory> deptStoreFactoryProvider,
                                                 Provider<DeptEntityDataMapper> deptEntityDataMapperProvider) {
    return new DeptDataRepository_Factory(deptStoreFactoryProvider, deptEntityDataMapperProvider);
  }

  public static DeptDataRepository newInstance(DeptStoreFactory deptStoreFactory,
                                               DeptEntityDataMapper deptEntityDataMapper) {
    return new DeptDataRepository(deptStoreFactory, deptEntityDataMapper);
  }
}
