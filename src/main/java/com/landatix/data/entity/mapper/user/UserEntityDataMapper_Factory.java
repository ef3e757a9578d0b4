/*
 * Supplies UserEntityDataMapper instances to Dagger. Both get and newInstance build a new mapper
 * per call, while create returns one shared factory from the holder class.
 */
package com.landatix.data.entity.mapper.user;

import dagger.internal.Factory;

public final class UserEntityDataMapper_Factory implements Factory<UserEntityDataMapper> {
  @Override
  public UserEntityDataMapper get() {
    return newInstance();
  }

  public static UserEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserEntityDataMapper newInstance() {
    return new UserEntityDataMapper();
  }

  /**
   * The JVM loads this class, and so creates INSTANCE, only on the first create call.
   */
  private static final class InstanceHolder {
    private static final UserEntityDataMapper_Factory INSTANCE = new UserEntityDataMapper_Factory();
  }
}
