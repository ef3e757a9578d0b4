/*
 * Builds RecordDataRepository instances for the injection graph from three providers: the store
 * factory, the record mapper and the upload mapper. get() reads all three at call time and passes
 * them to newInstance, which calls the public constructor. create() only wraps the providers, so
 * nothing is resolved until get() is called.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.RecordEntityDataMapper;
import com.landatix.data.entity.mapper.RecordUploadEntityDataMapper;
import com.landatix.data.repository.other.datasource.record.RecordStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordDataRepository_Factory implements Factory<RecordDataRepository> {
  private final Provider<RecordStoreFactory> recordStoreFactoryProvider;

  private final Provider<RecordEntityDataMapper> recordEntityDataMapperProvider;

  private final Provider<RecordUploadEntityDataMapper> recordUploadEntityDataMapperProvider;

  public RecordDataRepository_Factory(
      Provider<RecordStoreFactory> recordStoreFactoryProvider,
      Provider<RecordEntityDataMapper> recordEntityDataMapperProvider,
      Provider<RecordUploadEntityDataMapper> recordUploadEntityDataMapperProvider) {
    this.recordStoreFactoryProvider = recordStoreFactoryProvider;
    this.recordEntityDataMapperProvider = recordEntityDataMapperProvider;
    this.recordUploadEntityDataMapperProvider = recordUploadEntityDataMapperProvider;
  }

  @Override
  public RecordDataRepository get() {
    // The arguments follow the constructor's order. The two mappers have different types, so a
    // swap here would fail to compile rather than mix up record and upload mapping.
    return newInstance(
        recordStoreFactoryProvider.get(),
        recordEntityDataMapperProvider.get(),
        recordUploadEntityDataMapperProvider.get());
  }

  public static RecordDataRepository_Factory create(
      Provider<RecordStoreFactory> recordStoreFactoryProvider,
      Provider<RecordEntityDataMapper> recordEntityDataMapperProvider,
      Provider<RecordUploadEntityDataMapper> recordUploadEntityDataMapperProvider) {
    return new RecordDataRepository_Factory(
        recordStoreFactoryProvider,
        recordEntityDataMapperProvider,
        recordUploadEntityDataMapperProvider);
  }

  /**
   * Lets callers that already hold the store factory and both mappers build the repository without
   * any providers.
   */
  public static RecordDataRepository newInstance(
      RecordStoreFactory recordStoreFactory,
      RecordEntityDataMapper recordEntityDataMapper,
      RecordUploadEntityDataMapper recordUploadEntityDataMapper) {
    return new RecordDataRepository(
        recordStoreFactory, recordEntityDataMapper, recordUploadEntityDataMapper);
  }
}
