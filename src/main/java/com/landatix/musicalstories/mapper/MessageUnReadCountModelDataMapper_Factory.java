/*
 * Provides MessageUnReadCountModelDataMapper objects to Dagger: the factory itself is a lazily
 * created singleton reached through create(), yet each get() call returns a newly constructed
 * mapper, so nothing is cached between injections.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class MessageUnReadCountModelDataMapper_Factory implements Factory<MessageUnReadCountModelDataMapper> {
  @Override
  public MessageUnReadCountModelDataMapper get() {
    return newInstance();
  }

  public static MessageUnReadCountModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageUnReadCountModelDataMapper newInstance() {
    return new MessageUnReadCountModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final MessageUnReadCountModelDataMapper_Factory INSTANCE = new MessageUnReadCountModelDataMapper_Factory();
  }
}
