/*
 * create hands out one shared factory, built on first use through its holder class. get and
 * newInstance each construct a new FileManager without caching.
 */
package com.landatix.data.cache;

import dagger.internal.Factory;

public final class FileManager_Factory implements Factory<FileManager> {
  @Override
  public FileManager get() {
    return newInstance();
  }

  public static FileManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileManager newInstance() {
    return new FileManager();
  }

  private static final class InstanceHolder {
    private static final FileManager_Factory INSTANCE = new FileManager_Factory();
  }
}
