/*
 * Supplies VersionEntityDataMapper objects: get() and newInstance() construct a new mapper each
 * time, and create() returns the one factory kept in InstanceHolder.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

public final class VersionEntityDataMapper_Factory implements Factory<VersionEntityDataMapper> {

  @Override
  public VersionEntityDataMapper get() {
    return newInstance();
  }

  public static VersionEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionEntityDataMapper newInstance() {
    return new VersionEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final VersionEntityDataMapper_Factory INSTANCE = new VersionEntityDataMapper_Factory();
  }
}
