/*
 * Dagger factory for ThemeEntityDataMapper that keeps a Provider for its
 * ThemeStateEntityDataMapper dependency. Each get() asks that provider for a mapper and passes it
 * to newInstance(), which calls the injected constructor; create() builds a new factory around the
 * given provider instead of returning a shared one.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeEntityDataMapper_Factory implements Factory<ThemeEntityDataMapper> {
  private final Provider<ThemeStateEntityDataMapper> permissionsEntityDataMapperProvider;

  public ThemeEntityDataMapper_Factory(
      Provider<ThemeStateEntityDataMapper> permissionsEntityDataMapperProvider) {
    this.permissionsEntityDataMapperProvider = permissionsEntityDataMapperProvider;
  }

  @Override
  public ThemeEntityDataMapper get() {
    // The provider is queried on every get(), so whether mappers share a delegate depends on how
    // that provider is scoped.
    return newInstance(permissionsEntityDataMapperProvider.get());
  }

  public static ThemeEntityDataMapper_Factory create(
      Provider<ThemeStateEntityDataMapper> permissionsEntityDataMapperProvider) {
    return new ThemeEntityDataMapper_Factory(permissionsEntityDataMapperProvider);
  }

  public static ThemeEntityDataMapper newInstance(
      ThemeStateEntityDataMapper permissionsEntityDataMapper) {
    return new ThemeEntityDataMapper(permissionsEntityDataMapper);
  }
}
