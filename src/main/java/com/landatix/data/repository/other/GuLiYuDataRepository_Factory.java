/*
 * Provides GuLiYuDataRepository to dependency injection from a GuLiYuStoreFactory provider and a
 * record-mapper provider. get() resolves both in that order and passes them to newInstance, which
 * calls the public constructor. create() wraps the providers without resolving them.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.GuLiYuRecordEntityDataMapper;
import com.landatix.data.repository.other.datasource.guyilu.GuLiYuStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuLiYuDataRepository_Factory implements Factory<GuLiYuDataRepository> {
  private final Provider<GuLiYuStoreFactory> guLiYuStoreFactoryProvider;

  private final Provider<GuLiYuRecordEntityDataMapper> guLiYuRecordEntityDataMapperProvider;

  public GuLiYuDataRepository_Factory(
      Provider<GuLiYuStoreFactory> guLiYuStoreFactoryProvider,
      Provider<GuLiYuRecordEntityDataMapper> guLiYuRecordEntityDataMapperProvider) {
    this.guLiYuStoreFactoryProvider = guLiYuStoreFactoryProvider;
    this.guLiYuRecordEntityDataMapperProvider = guLiYuRecordEntityDataMapperProvider;
  }

  @Override
  public GuLiYuDataRepository get() {
    // No caching here: each call returns a new repository built from whatever instances the
    // providers return at that moment.
    return newInstance(guLiYuStoreFactoryProvider.get(), guLiYuRecordEntityDataMapperProvider.get());
  }

  public static GuLiYuDataRepository_Factory create(
      Provider<GuLiYuStoreFactory> guLiYuStoreFactoryProvider,
      Provider<GuLiYuRecordEntityDataMapper> guLiYuRecordEntityDataMapperProvider) {
    return new GuLiYuDataRepository_Factory(guLiYuStoreFactoryProvider, guLiYuRecordEntityDataMapperProvider);
  }

  /**
   * Builds a repository from dependencies already in hand, skipping the providers.
   */
  public static GuLiYuDataRepository newInstance(GuLiYuStoreFactory guLiYuStoreFactory,
      GuLiYuRecordEntityDataMapper guLiYuRecordEntityDataMapper) {
    return new GuLiYuDataRepository(guLiYuStoreFactory, guLiYuRecordEntityDataMapper);
  }
}
