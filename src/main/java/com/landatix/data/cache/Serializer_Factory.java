/*
 * Supplies Serializer objects: create returns one lazily created shared factory, and every get or
 * newInstance call returns a new Serializer.
 */
package com.landatix.data.cache;

import dagger.internal.Factory;

public final class Serializer_Factory implements Factory<Serializer> {
  @Override
  public Serializer get() {
    return newInstance();
  }

  public static Serializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Serializer newInstance() {
    return new Serializer();
  }

  private static final class InstanceHolder {
    private static final Serializer_Factory INSTANCE = new Serializer_Factory();
  }
}
