/*
 * Dagger factory for DownloadModelDataMapper, which sits in the same package so it can reach the
 * package-private constructor. create() shares one lazily built factory, and get() builds a new
 * mapper each call.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadModelDataMapper_Factory implements Factory<DownloadModelDataMapper> {
  @Override
  public DownloadModelDataMapper get() {
    return newInstance();
  }

  public static DownloadModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadModelDataMapper newInstance() {
    return new DownloadModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final DownloadModelDataMapper_Factory INSTANCE = new DownloadModelDataMapper_Factory();
  }
}
