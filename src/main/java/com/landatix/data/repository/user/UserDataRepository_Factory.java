/*
 * Dagger Factory for UserDataRepository: it holds one Provider per constructor argument, and get()
 * resolves both and hands them to newInstance, which calls the constructor in the same order.
 */
package com.landatix.data.repository.user;

import com.landatix.data.entity.mapper.user.UserEntityDataMapper;
import com.landatix.data.repository.user.datasource.user.UserStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<UserStoreFactory> userStoreFactoryProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  public UserDataRepository_Factory(
      Provider<UserStoreFactory> userStoreFactoryProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
    this.userStoreFactoryProvider = userStoreFactoryProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
  }

  @Override
  public UserDataRepository get() {
    // Both providers are queried on every get() and a new repository results each time; keeping
    // one per @AppScope is left to the component's scoping.
    return newInstance(userStoreFactoryProvider.get(), userEntityDataMapperProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get().
   */
  public static UserDataRepository_Factory create(
      Provider<UserStoreFactory> userStoreFactoryProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
    return new UserDataRepository_Factory(userStoreFactoryProvider, userEntityDataMapperProvider);
  }

  public static UserDataRepository newInstance(UserStoreFactory userStoreFactory,
      UserEntityDataMapper userEntityDataMapper) {
    return new UserDataRepository(userStoreFactory, userEntityDataMapper);
  }
}
