/*
 * Dagger factory that builds ParentAuthDataRepository from two providers. The static create only
 * wraps the providers and builds nothing until get() runs. Each get() asks both providers for a
 * value and hands them to newInstance. newInstance calls the package-private constructor, which is
 * why this class shares the repository's package.
 */
package com.landatix.data.repository.tpauth;

import com.landatix.data.entity.mapper.tpauth.ParentAuthRelateEntityDataMapper;
import com.landatix.data.repository.tpauth.datasource.parent.ParentAuthStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentAuthDataRepository_Factory implements Factory<ParentAuthDataRepository> {
  /**
   * Despite its name, this supplies the ParentAuthStoreFactory, which is the first constructor
   * argument.
   */
  private final Provider<ParentAuthStoreFactory> tpAuthStoreFactoryProvider;

  private final Provider<ParentAuthRelateEntityDataMapper> parentAuthRelateEntityDataMapperProvider;

  public ParentAuthDataRepository_Factory(
      Provider<ParentAuthStoreFactory> tpAuthStoreFactoryProvider,
      Provider<ParentAuthRelateEntityDataMapper> parentAuthRelateEntityDataMapperProvider) {
    this.tpAuthStoreFactoryProvider = tpAuthStoreFactoryProvider;
    this.parentAuthRelateEntityDataMapperProvider = parentAuthRelateEntityDataMapperProvider;
  }

  @Override
  public ParentAuthDataRepository get() {
    // Arguments must follow the constructor's order: store factory first, mapper second.
    return newInstance(tpAuthStoreFactoryProvider.get(), parentAuthRelateEntityDataMapperProvider.get());
  }

  public static ParentAuthDataRepository_Factory create(
      Provider<ParentAuthStoreFactory> tpAuthStoreFactoryProvider,
      Provider<ParentAuthRelateEntityDataMapper> parentAuthRelateEntityDataMapperProvider) {
    return new ParentAuthDataRepository_Factory(tpAuthStoreFactoryProvider, parentAuthRelateEntityDataMapperProvider);
  }

  public static ParentAuthDataRepository newInstance(ParentAuthStoreFactory parentAuthStoreFactory,
      ParentAuthRelateEntityDataMapper parentAuthRelateEntityDataMapper) {
    return new ParentAuthDataRepository(parentAuthStoreFactory, parentAuthRelateEntityDataMapper);
  }
}
