/*
 * Dagger factory for ParentFollowDataRepository. The static create stores the two providers, and
 * each get() draws a fresh value from both and passes them to newInstance. newInstance calls the
 * package-private constructor directly, so this class must stay in the repository's package.
 */
package com.landatix.data.repository.tpauth;

import com.landatix.data.entity.mapper.tpauth.FollowRelateEntityDataMapper;
import com.landatix.data.repository.tpauth.datasource.follow.FollowDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentFollowDataRepository_Factory implements Factory<ParentFollowDataRepository> {
  private final Provider<FollowDataStoreFactory> followDataStoreFactoryProvider;

  private final Provider<FollowRelateEntityDataMapper> followRelateEntityMapperProvider;

  public ParentFollowDataRepository_Factory(
      Provider<FollowDataStoreFactory> followDataStoreFactoryProvider,
      Provider<FollowRelateEntityDataMapper> followRelateEntityMapperProvider) {
    this.followDataStoreFactoryProvider = followDataStoreFactoryProvider;
    this.followRelateEntityMapperProvider = followRelateEntityMapperProvider;
  }

  @Override
  public ParentFollowDataRepository get() {
    // Provider order must match the constructor: store factory first, then mapper. The two types
    // differ, so swapping them would not compile.
    return newInstance(followDataStoreFactoryProvider.get(), followRelateEntityMapperProvider.get());
  }

  public static ParentFollowDataRepository_Factory create(
      Provider<FollowDataStoreFactory> followDataStoreFactoryProvider,
      Provider<FollowRelateEntityDataMapper> followRelateEntityMapperProvider) {
    return new ParentFollowDataRepository_Factory(followDataStoreFactoryProvider, followRelateEntityMapperProvider);
  }

  public static ParentFollowDataRepository newInstance(
      FollowDataStoreFactory followDataStoreFactory,
      FollowRelateEntityDataMapper followRelateEntityMapper) {
    // Returns a new repository on every call; this factory keeps no instance of its own.
    return new ParentFollowDataRepository(followDataStoreFactory, followRelateEntityMapper);
  }
}
