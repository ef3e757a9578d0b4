/*
 * Provides SheetSearchModelMapper instances. create() returns one shared factory held by a lazily
 * loaded holder class, and get() and newInstance() build a new mapper on each call.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import dagger.internal.Factory;

public final class SheetSearchModelMapper_Factory implements Factory<SheetSearchModelMapper> {
  @Override
  public SheetSearchModelMapper get() {
    return newInstance();
  }

  public static SheetSearchModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SheetSearchModelMapper newInstance() {
    return new SheetSearchModelMapper();
  }

  private static final class InstanceHolder {
    private static final SheetSearchModelMapper_Factory INSTANCE = new SheetSearchModelMapper_Factory();
  }
}
