/*
 * Supplies ResourceStoreFactory instances to the injector from two providers. get() pulls a cache
 * and a context from the providers and passes them to newInstance, which simply calls the
 * constructor. Each get() therefore builds a new factory, and keeping a single instance is left to
 * the injector's scoping.
 */
package com.landatix.data.repository.other.datasource.resource;

import android.content.Context;

import com.landatix.data.cache.other.ResourceCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceStoreFactory_Factory implements Factory<ResourceStoreFactory> {
  private final Provider<ResourceCache> resourceCacheProvider;

  private final Provider<Context> contextProvider;

  public ResourceStoreFactory_Factory(
      Provider<ResourceCache> resourceCacheProvider, Provider<Context> contextProvider) {
    this.resourceCacheProvider = resourceCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceStoreFactory get() {
    return newInstance(resourceCacheProvider.get(), contextProvider.get());
  }

  public static ResourceStoreFactory_Factory create(
      Provider<ResourceCache> resourceCacheProvider, Provider<Context> contextProvider) {
    return new ResourceStoreFactory_Factory(resourceCacheProvider, contextProvider);
  }

  public static ResourceStoreFactory newInstance(ResourceCache resourceCache, Context context) {
    return new ResourceStoreFactory(resourceCache, context);
  }
}
