/*
 * Provides BookResCacheImpl objects: get() makes a new one through newInstance() on each call, and
 * create() hands out one factory kept in a lazily loaded holder class.
 */
package com.landatix.data.cache.diybook.book.impl;

import dagger.internal.Factory;

public final class BookResCacheImpl_Factory implements Factory<BookResCacheImpl> {
    @Override
    public BookResCacheImpl get() {
        return newInstance();
    }

    public static BookResCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BookResCacheImpl newInstance() {
        return new BookResCacheImpl();
    }

    private static final class InstanceHolder {
        private static final BookResCacheImpl_Factory INSTANCE = new BookResCacheImpl_Factory();
    }
}
