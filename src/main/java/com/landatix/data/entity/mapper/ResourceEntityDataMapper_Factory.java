/*
 * Dagger factory for ResourceEntityDataMapper. It stores a provider for the
 * ThemeStateEntityDataMapper dependency and calls it on each get(), passing the result to
 * newInstance(), so every get() constructs a new mapper. create() returns a new factory on each
 * call rather than a shared one.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceEntityDataMapper_Factory implements Factory<ResourceEntityDataMapper> {
  private final Provider<ThemeStateEntityDataMapper> permissionsEntityDataMapperProvider;

  public ResourceEntityDataMapper_Factory(
      Provider<ThemeStateEntityDataMapper> permissionsEntityDataMapperProvider) {
    this.permissionsEntityDataMapperProvider = permissionsEntityDataMapperProvider;
  }

  @Override
  public ResourceEntityDataMapper get() {
    return newInstance(permissionsEntityDataMapperProvider.get());
  }

  public static ResourceEntityDataMapper_Factory create(
      Provider<ThemeStateEntityDataMapper> permissionsEntityDataMapperProvider) {
    return new ResourceEntityDataMapper_Factory(permissionsEntityDataMapperProvider);
  }

  public static ResourceEntityDataMapper newInstance(
      ThemeStateEntityDataMapper permissionsEntityDataMapper) {
    return new ResourceEntityDataMapper(permissionsEntityDataMapper);
  }
}
