/*
 * Builds RoleRecordDataRepository instances from three Providers, one for each constructor
 * parameter. get() reads every provider on each call and hands the values to newInstance, which
 * calls the constructor in the same order. create only wraps the providers, and nothing is
 * requested from them until get() runs.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.RoleRecordRoleStateEntityDataMapper;
import com.landatix.data.entity.mapper.RoleRecordWorksEntityDataMapper;
import com.landatix.data.repository.other.datasource.rolerecord.RoleRecordStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordDataRepository_Factory implements Factory<RoleRecordDataRepository> {
  /**
   * These three final fields match the constructor parameters one to one.
   */
  private final Provider<RoleRecordStoreFactory> roleRecordStoreFactoryProvider;

  private final Provider<RoleRecordWorksEntityDataMapper> roleRecordWorksEntityDataMapperProvider;

  private final Provider<RoleRecordRoleStateEntityDataMapper> roleRecordRoleStateEntityDataMapperProvider;

  public RoleRecordDataRepository_Factory(
      Provider<RoleRecordStoreFactory> roleRecordStoreFactoryProvider,
      Provider<RoleRecordWorksEntityDataMapper> roleRecordWorksEntityDataMapperProvider,
      Provider<RoleRecordRoleStateEntityDataMapper> roleRecordRoleStateEntityDataMapperProvider) {
    this.roleRecordStoreFactoryProvider = roleRecordStoreFactoryProvider;
    this.roleRecordWorksEntityDataMapperProvider = roleRecordWorksEntityDataMapperProvider;
    this.roleRecordRoleStateEntityDataMapperProvider = roleRecordRoleStateEntityDataMapperProvider;
  }

  /**
   * A new repository is built on every call. The providers are read at that moment, so each
   * argument is only as shared as its own binding makes it.
   */
  @Override
  public RoleRecordDataRepository get() {
    return newInstance(roleRecordStoreFactoryProvider.get(), roleRecordWorksEntityDataMapperProvider.get(), roleRecordRoleStateEntityDataMapperProvider.get());
  }

  public static RoleRecordDataRepository_Factory create(
      Provider<RoleRecordStoreFactory> roleRecordStoreFactoryProvider,
      Provider<RoleRecordWorksEntityDataMapper> roleRecordWorksEntityDataMapperProvider,
      Provider<RoleRecordRoleStateEntityDataMapper> roleRecordRoleStateEntityDataMapperProvider) {
    return new RoleRecordDataRepository_Factory(roleRecordStoreFactoryProvider, roleRecordWorksEntityDataMapperProvider, roleRecordRoleStateEntityDataMapperProvider);
  }

  /**
   * Builds the repository directly from ready values, bypassing the providers. The order is store
   * factory, works mapper, role-state mapper, matching the constructor.
   */
  public static RoleRecordDataRepository newInstance(
      RoleRecordStoreFactory roleRecordStoreFactory,
      RoleRecordWorksEntityDataMapper roleRecordWorksEntityDataMapper,
      RoleRecordRoleStateEntityDataMapper roleRecordRoleStateEntityDataMapper) {
    return new RoleRecordDataRepository(roleRecordStoreFactory, roleRecordWorksEntityDataMapper, roleRecordRoleStateEntityDataMapper);
  }
}
