/*
 * Dagger factory that creates a fresh MessageUnReadCountEntityDataMapper on each get() call;
 * create() always returns the same shared factory object.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class MessageUnReadCountEntityDataMapper_Factory implements Factory<MessageUnReadCountEntityDataMapper> {
  @Override
  public MessageUnReadCountEntityDataMapper get() {
    return newInstance();
  }

  public static MessageUnReadCountEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageUnReadCountEntityDataMapper newInstance() {
    return new MessageUnReadCountEntityDataMapper();
  }

  /**
   * Initialization-on-demand holder: the factory is built once, when create() first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final MessageUnReadCountEntityDataMapper_Factory INSTANCE = new MessageUnReadCountEntityDataMapper_Factory();
  }
}
