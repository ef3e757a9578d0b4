/*
 * Dagger factory for RoleRecordStoreFactory. get asks the provider for a RoleRecordCache on every
 * call and builds a new RoleRecordStoreFactory through newInstance. Any reuse of one instance
 * therefore comes from the provider or the component, not from this class. create wraps a
 * provider, and newInstance builds directly from a cache.
 */
package com.landatix.data.repository.other.datasource.rolerecord;

import com.landatix.data.cache.other.RoleRecordCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordStoreFactory_Factory
    implements Factory<RoleRecordStoreFactory> {
  private final Provider<RoleRecordCache> roleRecordCacheProvider;

  public RoleRecordStoreFactory_Factory(
      Provider<RoleRecordCache> roleRecordCacheProvider) {
    this.roleRecordCacheProvider = roleRecordCacheProvider;
  }

  @Override
  public RoleRecordStoreFactory get() {
    // Each call to get may receive a different cache, depending on how the provider is scoped.
    return newInstance(roleRecordCacheProvider.get());
  }

  public static RoleRecordStoreFactory_Factory create(
      Provider<RoleRecordCache> roleRecordCacheProvider) {
    return new RoleRecordStoreFactory_Factory(roleRecordCacheProvider);
  }

  public static RoleRecordStoreFactory newInstance(
      RoleRecordCache roleRecordCache) {
    return new RoleRecordStoreFactory(roleRecordCache);
  }
}
