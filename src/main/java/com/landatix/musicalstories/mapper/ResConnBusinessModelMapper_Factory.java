/*
 * Supplies ResConnBusinessModelMapper instances to Dagger; being in the same package it can reach
 * the package-private constructor, and create() always returns the single holder-held factory.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

public final class ResConnBusinessModelMapper_Factory implements Factory<ResConnBusinessModelMapper> {
  @Override
  public ResConnBusinessModelMapper get() {
    return newInstance();
  }

  public static ResConnBusinessModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResConnBusinessModelMapper newInstance() {
    return new ResConnBusinessModelMapper();
  }

  private static final class InstanceHolder {
    private static final ResConnBusinessModelMapper_Factory INSTANCE = new ResConnBusinessModelMapper_Factory();
  }
}
