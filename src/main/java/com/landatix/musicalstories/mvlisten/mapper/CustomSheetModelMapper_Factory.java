/*
 * Supplies CustomSheetModelMapper instances. create() returns one shared factory, built on first
 * use through a nested holder class, while get() and newInstance() build a fresh mapper on each
 * call.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import dagger.internal.Factory;

public final class CustomSheetModelMapper_Factory implements Factory<CustomSheetModelMapper> {
  @Override
  public CustomSheetModelMapper get() {
    return newInstance();
  }

  public static CustomSheetModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomSheetModelMapper newInstance() {
    return new CustomSheetModelMapper();
  }

  private static final class InstanceHolder {
    private static final CustomSheetModelMapper_Factory INSTANCE = new CustomSheetModelMapper_Factory();
  }
}
