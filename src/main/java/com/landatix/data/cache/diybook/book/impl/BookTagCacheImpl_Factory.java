/*
 * Provides BookTagCacheImpl objects: get() makes a new one through newInstance() on each call,
 * while create() returns one factory kept in a lazily initialised holder class.
 */
package com.landatix.data.cache.diybook.book.impl;

import dagger.internal.Factory;

public final class BookTagCacheImpl_Factory implements Factory<BookTagCacheImpl> {
    @Override
    public BookTagCacheImpl get() {
        return newInstance();
    }

    public static BookTagCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BookTagCacheImpl newInstance() {
        return new BookTagCacheImpl();
    }

    private static final class InstanceHolder {
        private static final BookTagCacheImpl_Factory INSTANCE = new BookTagCacheImpl_Factory();
    }
}
