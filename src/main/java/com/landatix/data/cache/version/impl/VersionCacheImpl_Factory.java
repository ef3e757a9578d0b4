/*
 * Factory for VersionCacheImpl built on Dagger's Factory interface: create() returns one shared
 * factory instance held lazily in a nested holder class, and each get() call builds a new
 * VersionCacheImpl through newInstance().
 */
package com.landatix.data.cache.version.impl;

import dagger.internal.Factory;

public final class VersionCacheImpl_Factory implements Factory<VersionCacheImpl> {
    @Override
    public VersionCacheImpl get() {
        return newInstance();
    }

    public static VersionCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VersionCacheImpl newInstance() {
        return new VersionCacheImpl();
    }

    private static final class InstanceHolder {
        private static final VersionCacheImpl_Factory INSTANCE = new VersionCacheImpl_Factory();
    }
}
