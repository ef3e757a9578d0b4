/*
 * Hands out CustomSheetMusicModelMapper objects. create() gives a single factory held in a lazily
 * loaded holder class, and get() defers to newInstance(), which builds a new mapper every time.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import dagger.internal.Factory;

public final class CustomSheetMusicModelMapper_Factory
    implements Factory<CustomSheetMusicModelMapper> {
  @Override
  public CustomSheetMusicModelMapper get() {
    return newInstance();
  }

  public static CustomSheetMusicModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomSheetMusicModelMapper newInstance() {
    return new CustomSheetMusicModelMapper();
  }

  private static final class InstanceHolder {
    private static final CustomSheetMusicModelMapper_Factory INSTANCE = new CustomSheetMusicModelMapper_Factory();
  }
}
