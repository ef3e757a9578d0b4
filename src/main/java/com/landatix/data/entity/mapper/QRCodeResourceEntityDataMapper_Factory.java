/*
 * Dagger factory for QRCodeResourceEntityDataMapper. Each get() pulls a ThemeStateEntityDataMapper
 * from the provider and passes it to the constructor.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeResourceEntityDataMapper_Factory implements Factory<QRCodeResourceEntityDataMapper> {
  /**
   * Queried on every get(), so how long the dependency lives is left to the provider.
   */
  private final Provider<ThemeStateEntityDataMapper> permissionsEntityDataMapperProvider;

  public QRCodeResourceEntityDataMapper_Factory(
      Provider<ThemeStateEntityDataMapper> permissionsEntityDataMapperProvider) {
    this.permissionsEntityDataMapperProvider = permissionsEntityDataMapperProvider;
  }

  @Override
  public QRCodeResourceEntityDataMapper get() {
    return newInstance(permissionsEntityDataMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, every create() call builds a new factory around the given
   * provider instead of returning a shared one.
   */
  public static QRCodeResourceEntityDataMapper_Factory create(
      Provider<ThemeStateEntityDataMapper> permissionsEntityDataMapperProvider) {
    return new QRCodeResourceEntityDataMapper_Factory(permissionsEntityDataMapperProvider);
  }

  public static QRCodeResourceEntityDataMapper newInstance(
      ThemeStateEntityDataMapper permissionsEntityDataMapper) {
    return new QRCodeResourceEntityDataMapper(permissionsEntityDataMapper);
  }
}
