/*
 * Builds ResourceModelDataMapper instances for Dagger from a Provider of its
 * PermissionsModelDataMapper dependency. Because it holds that provider, create() makes a new
 * factory on each call instead of returning a shared one.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceModelDataMapper_Factory implements Factory<ResourceModelDataMapper> {
  private final Provider<PermissionsModelDataMapper> permissionsModelDataMapperProvider;

  public ResourceModelDataMapper_Factory(
      Provider<PermissionsModelDataMapper> permissionsModelDataMapperProvider) {
    this.permissionsModelDataMapperProvider = permissionsModelDataMapperProvider;
  }

  @Override
  public ResourceModelDataMapper get() {
    // The dependency is fetched from the provider on every get(), so each mapper receives whatever
    // instance the provider hands out at that moment.
    return newInstance(permissionsModelDataMapperProvider.get());
  }

  public static ResourceModelDataMapper_Factory create(
      Provider<PermissionsModelDataMapper> permissionsModelDataMapperProvider) {
    return new ResourceModelDataMapper_Factory(permissionsModelDataMapperProvider);
  }

  public static ResourceModelDataMapper newInstance(
      PermissionsModelDataMapper permissionsModelDataMapper) {
    return new ResourceModelDataMapper(permissionsModelDataMapper);
  }
}
