/*
 * Dagger factory for GiftCardThemeTypeModelDataMapper. create() always returns the same
 * holder-built factory, and get() and newInstance() construct a new mapper on every call.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardThemeTypeModelDataMapper_Factory implements Factory<GiftCardThemeTypeModelDataMapper> {
  @Override
  public GiftCardThemeTypeModelDataMapper get() {
    return newInstance();
  }

  public static GiftCardThemeTypeModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardThemeTypeModelDataMapper newInstance() {
    return new GiftCardThemeTypeModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final GiftCardThemeTypeModelDataMapper_Factory INSTANCE = new GiftCardThemeTypeModelDataMapper_Factory();
  }
}
