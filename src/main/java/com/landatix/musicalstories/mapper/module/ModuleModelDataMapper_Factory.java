/*
 * Dagger factory for ModuleModelDataMapper, which takes no dependencies. create() always returns
 * the same factory, built lazily in the holder class, while get() builds a new mapper on each
 * call.
 */
package com.landatix.musicalstories.mapper.module;

import dagger.internal.Factory;

public final class ModuleModelDataMapper_Factory
    implements Factory<ModuleModelDataMapper> {
  @Override
  public ModuleModelDataMapper get() {
    return newInstance();
  }

  public static ModuleModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleModelDataMapper newInstance() {
    return new ModuleModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final ModuleModelDataMapper_Factory INSTANCE = new ModuleModelDataMapper_Factory();
  }
}
