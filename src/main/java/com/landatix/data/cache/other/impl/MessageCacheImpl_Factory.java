/*
 * Dagger factory for MessageCacheImpl with no dependencies. create returns one shared factory that
 * InstanceHolder builds lazily, and get calls newInstance to build a new MessageCacheImpl each
 * time.
 */
package com.landatix.data.cache.other.impl;

import dagger.internal.Factory;

public final class MessageCacheImpl_Factory implements Factory<MessageCacheImpl> {
    @Override
    public MessageCacheImpl get() {
        return newInstance();
    }

    public static MessageCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MessageCacheImpl newInstance() {
        return new MessageCacheImpl();
    }

    private static final class InstanceHolder {
        private static final MessageCacheImpl_Factory INSTANCE = new MessageCacheImpl_Factory();
    }
}
