/*
 * Dagger factory for GiftCardCacheImpl. create hands back one shared factory that InstanceHolder
 * builds lazily, while get builds a new cache object on every call.
 */
package com.landatix.data.cache.other.impl;

import dagger.internal.Factory;

public final class GiftCardCacheImpl_Factory implements Factory<GiftCardCacheImpl> {
    @Override
    public GiftCardCacheImpl get() {
        return newInstance();
    }

    public static GiftCardCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GiftCardCacheImpl newInstance() {
        return new GiftCardCacheImpl();
    }

    private static final class InstanceHolder {
        private static final GiftCardCacheImpl_Factory INSTANCE = new GiftCardCacheImpl_Factory();
    }
}
