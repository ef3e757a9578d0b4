/*
 * Dagger factory that builds AdModelDataMapper, which has no dependencies. create() returns one
 * shared factory, while get() and newInstance() build a new mapper on each call.
 */
package com.landatix.musicalstories.mapper.ad;

import dagger.internal.Factory;

public final class AdModelDataMapper_Factory implements Factory<AdModelDataMapper> {
  @Override
  public AdModelDataMapper get() {
    return newInstance();
  }

  public static AdModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdModelDataMapper newInstance() {
    return new AdModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final AdModelDataMapper_Factory INSTANCE = new AdModelDataMapper_Factory();
  }
}
