/*
 * One factory instance is shared through a nested holder that the JVM initializes on the first
 * create call. get and newInstance build a new SharePreferenceManager each time.
 */
package com.landatix.data.cache;

import dagger.internal.Factory;

public final class SharePreferenceManager_Factory implements Factory<SharePreferenceManager> {
  @Override
  public SharePreferenceManager get() {
    return newInstance();
  }

  public static SharePreferenceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharePreferenceManager newInstance() {
    return new SharePreferenceManager();
  }

  private static final class InstanceHolder {
    private static final SharePreferenceManager_Factory INSTANCE = new SharePreferenceManager_Factory();
  }
}
