/*
 * Builds ThemeModelDataMapper instances for the injector. The mapper needs a
 * PermissionsModelDataMapper, so this factory keeps a Provider for that dependency instead of a
 * shared singleton. create() returns a new factory on each call.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeModelDataMapper_Factory implements Factory<ThemeModelDataMapper> {
  /**
   * The factory asks this provider on every get(). Whether several theme mappers share one
   * permissions mapper depends on what the provider returns.
   */
  private final Provider<PermissionsModelDataMapper> permissionsModelDataMapperProvider;

  public ThemeModelDataMapper_Factory(
      Provider<PermissionsModelDataMapper> permissionsModelDataMapperProvider) {
    this.permissionsModelDataMapperProvider = permissionsModelDataMapperProvider;
  }

  @Override
  public ThemeModelDataMapper get() {
    return newInstance(permissionsModelDataMapperProvider.get());
  }

  public static ThemeModelDataMapper_Factory create(
      Provider<PermissionsModelDataMapper> permissionsModelDataMapperProvider) {
    return new ThemeModelDataMapper_Factory(permissionsModelDataMapperProvider);
  }

  /**
   * A direct construction path that skips the provider, so the caller must pass in the permissions
   * mapper itself.
   */
  public static ThemeModelDataMapper newInstance(
      PermissionsModelDataMapper permissionsModelDataMapper) {
    return new ThemeModelDataMapper(permissionsModelDataMapper);
  }
}
