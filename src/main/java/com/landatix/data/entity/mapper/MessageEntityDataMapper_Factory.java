/*
 * Dagger factory for MessageEntityDataMapper: get() makes a new mapper every time, and create()
 * returns the single shared factory.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class MessageEntityDataMapper_Factory implements Factory<MessageEntityDataMapper> {
  @Override
  public MessageEntityDataMapper get() {
    return newInstance();
  }

  public static MessageEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageEntityDataMapper newInstance() {
    return new MessageEntityDataMapper();
  }

  /**
   * Lazy holder; the shared factory is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MessageEntityDataMapper_Factory INSTANCE = new MessageEntityDataMapper_Factory();
  }
}
