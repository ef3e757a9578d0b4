/*
 * Builds ResourceDataRepository instances from six Providers, one per constructor parameter. get()
 * asks every provider for a value on each call and passes the values, in constructor order, to
 * newInstance, which only calls the constructor. create wraps a given set of providers in a new
 * factory. The factory keeps no repository of its own, so whether callers share one instance
 * depends on how it is bound, not on this class.
 */
package com.landatix.data.repository.other;

import android.content.Context;

import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.entity.mapper.QRCodeResourceEntityDataMapper;
import com.landatix.data.entity.mapper.ResConnBusinessEntityDataMapper;
import com.landatix.data.entity.mapper.ResourceEntityDataMapper;
import com.landatix.data.repository.other.datasource.resource.ResourceStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceDataRepository_Factory implements Factory<ResourceDataRepository> {
  /**
   * Each provider field matches one constructor parameter, is final, and is set once in the
   * constructor.
   */
  private final Provider<ResourceStoreFactory> resourceStoreFactoryProvider;

  private final Provider<ResourceEntityDataMapper> resourceEntityDataMapperProvider;

  private final Provider<QRCodeResourceEntityDataMapper> qrCodeResourceEntityDataMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<ResConnBusinessEntityDataMapper> resConnBusinessEntityMapperProvider;

  public ResourceDataRepository_Factory(
      Provider<ResourceStoreFactory> resourceStoreFactoryProvider,
      Provider<ResourceEntityDataMapper> resourceEntityDataMapperProvider,
      Provider<QRCodeResourceEntityDataMapper> qrCodeResourceEntityDataMapperProvider,
      Provider<Context> contextProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<ResConnBusinessEntityDataMapper> resConnBusinessEntityMapperProvider) {
    this.resourceStoreFactoryProvider = resourceStoreFactoryProvider;
    this.resourceEntityDataMapperProvider = resourceEntityDataMapperProvider;
    this.qrCodeResourceEntityDataMapperProvider = qrCodeResourceEntityDataMapperProvider;
    this.contextProvider = contextProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    this.resConnBusinessEntityMapperProvider = resConnBusinessEntityMapperProvider;
  }

  /**
   * Every call builds a new repository. The providers are read at call time, so each argument is
   * as fresh or as shared as its own binding makes it.
   */
  @Override
  public ResourceDataRepository get() {
    return newInstance(resourceStoreFactoryProvider.get(), resourceEntityDataMapperProvider.get(), qrCodeResourceEntityDataMapperProvider.get(), contextProvider.get(), sharePreferenceManagerProvider.get(), resConnBusinessEntityMapperProvider.get());
  }

  /**
   * This only stores the providers; nothing is requested from them until get() runs.
   */
  public static ResourceDataRepository_Factory create(
      Provider<ResourceStoreFactory> resourceStoreFactoryProvider,
      Provider<ResourceEntityDataMapper> resourceEntityDataMapperProvider,
      Provider<QRCodeResourceEntityDataMapper> qrCodeResourceEntityDataMapperProvider,
      Provider<Context> contextProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<ResConnBusinessEntityDataMapper> resConnBusinessEntityMapperProvider) {
    return new ResourceDataRepository_Factory(resourceStoreFactoryProvider, resourceEntityDataMapperProvider, qrCodeResourceEntityDataMapperProvider, contextProvider, sharePreferenceManagerProvider, resConnBusinessEntityMapperProvider);
  }

  /**
   * Lets callers that already hold the six values build a repository without providers. The
   * parameter order must match the ResourceDataRepository constructor exactly.
   */
  public static ResourceDataRepository newInstance(
      ResourceStoreFactory resourceStoreFactory,
      ResourceEntityDataMapper resourceEntityDataMapper,
      QRCodeResourceEntityDataMapper qrCodeResourceEntityDataMapper,
      Context context,
      SharePreferenceManager sharePreferenceManager,
      ResConnBusinessEntityDataMapper resConnBusinessEntityMapper) {
    return new ResourceDataRepository(resourceStoreFactory, resourceEntityDataMapper, qrCodeResourceEntityDataMapper, context, sharePreferenceManager, resConnBusinessEntityMapper);
  }
}
