/*
 * Supplies BookBgMusicCacheImpl objects to the injection graph: get() builds a new object through
 * newInstance() on every call, while create() returns one shared factory kept in a lazily
 * initialised holder class.
 */
package com.landatix.data.cache.diybook.book.impl;

import dagger.internal.Factory;

public final class BookBgMusicCacheImpl_Factory implements Factory<BookBgMusicCacheImpl> {
    @Override
    public BookBgMusicCacheImpl get() {
        return newInstance();
    }

    public static BookBgMusicCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BookBgMusicCacheImpl newInstance() {
        return new BookBgMusicCacheImpl();
    }

    private static final class InstanceHolder {
        private static final BookBgMusicCacheImpl_Factory INSTANCE = new BookBgMusicCacheImpl_Factory();
    }
}
