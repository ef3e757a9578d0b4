/*
 * Supplies MessageModelDataMapper instances through Dagger's Factory interface: create() hands out
 * one shared factory, while get() and newInstance() build a new mapper on every call.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class MessageModelDataMapper_Factory implements Factory<MessageModelDataMapper> {
  @Override
  public MessageModelDataMapper get() {
    return newInstance();
  }

  public static MessageModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageModelDataMapper newInstance() {
    return new MessageModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final MessageModelDataMapper_Factory INSTANCE = new MessageModelDataMapper_Factory();
  }
}
