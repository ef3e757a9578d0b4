/*
 * Supplies DiyBookShareCacheImpl objects to Dagger. The factory itself is one lazily created
 * shared instance, while get builds a new cache object on every call.
 */
package com.landatix.data.cache.share.impl;

import dagger.internal.Factory;

public final class DiyBookShareCacheImpl_Factory
        implements Factory<DiyBookShareCacheImpl> {
    @Override
    public DiyBookShareCacheImpl get() {
        return newInstance();
    }

    public static DiyBookShareCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DiyBookShareCacheImpl newInstance() {
        return new DiyBookShareCacheImpl();
    }

    /**
     * The holder class is loaded only on the first create call, which gives one thread-safe
     * factory without explicit locking.
     */
    private static final class InstanceHolder {
        private static final DiyBookShareCacheImpl_Factory INSTANCE =
                new DiyBookShareCacheImpl_Factory();
    }
}
