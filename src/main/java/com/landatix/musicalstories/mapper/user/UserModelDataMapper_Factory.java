/*
 * Dagger factory for UserModelDataMapper, which has no dependencies. create() always returns the
 * single instance from the holder class, while get() creates a new mapper on each call.
 */
package com.landatix.musicalstories.mapper.user;

import dagger.internal.Factory;

public final class UserModelDataMapper_Factory
    implements Factory<UserModelDataMapper> {
  @Override
  public UserModelDataMapper get() {
    return newInstance();
  }

  public static UserModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserModelDataMapper newInstance() {
    return new UserModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final UserModelDataMapper_Factory INSTANCE = new UserModelDataMapper_Factory();
  }
}
