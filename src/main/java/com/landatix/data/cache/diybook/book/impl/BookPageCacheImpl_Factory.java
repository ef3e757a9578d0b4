/*
 * Builds BookPageCacheImpl objects for the injection graph from four providers, one for each cache
 * the page builder needs. get() calls every provider at that moment and hands the results to
 * newInstance() in the order book, resource, tag, text; newInstance() in turn calls the
 * constructor. create() wraps the given providers in a new factory on each call, and newInstance()
 * can also be called directly with caches that already exist.
 */
package com.landatix.data.cache.diybook.book.impl;

import com.landatix.data.cache.diybook.book.BookCache;
import com.landatix.data.cache.diybook.book.BookResCache;
import com.landatix.data.cache.diybook.book.BookTagCache;
import com.landatix.data.cache.diybook.book.BookTextCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPageCacheImpl_Factory implements Factory<BookPageCacheImpl> {
    /**
     * Providers are held instead of instances, so nothing is resolved until get() runs.
     */
    private final Provider<BookCache> bookCacheProvider;
    private final Provider<BookResCache> bookResCacheProvider;
    private final Provider<BookTagCache> bookTagCacheProvider;
    private final Provider<BookTextCache> bookTextCacheProvider;

    public BookPageCacheImpl_Factory(Provider<BookCache> bookCacheProvider,
                                     Provider<BookResCache> bookResCacheProvider,
                                     Provider<BookTagCache> bookTagCacheProvider,
                                     Provider<BookTextCache> bookTextCacheProvider) {
        this.bookCacheProvider = bookCacheProvider;
        this.bookResCacheProvider = bookResCacheProvider;
        this.bookTagCacheProvider = bookTagCacheProvider;
        this.bookTextCacheProvider = bookTextCacheProvider;
    }

    @Override
    public BookPageCacheImpl get() {
        // Each provider is asked anew on every call, so whether instances share their caches
        // depends entirely on what the providers return.
        return newInstance(bookCacheProvider.get(), bookResCacheProvider.get(), bookTagCacheProvider.get(), bookTextCacheProvider.get());
    }

    public static BookPageCacheImpl_Factory create(Provider<BookCache> bookCacheProvider,
                                                   Provider<BookResCache> bookResCacheProvider,
                                                   Provider<BookTagCache> bookTagCacheProvider,
                                                   Provider<BookTextCache> bookTextCacheProvider) {
        return new BookPageCacheImpl_Factory(bookCacheProvider, bookResCacheProvider, bookTagCacheProvider, bookTextCacheProvider);
    }

    public static BookPageCacheImpl newInstance(BookCache bookCache, BookResCache bookResCache, BookTagCache bookTagCache, BookTextCache bookTextCache) {
        return new BookPageCacheImpl(bookCache, bookResCache, bookTagCache, bookTextCache);
    }
}
