/*
 * Builds BookCacheImpl objects for the injection graph, passing in the browsing-history cache
 * taken from the held provider. Here create() returns a new factory on each call, and get() asks
 * the provider afresh each time. Each instance therefore gets whatever that provider supplies at
 * that moment.
 */
package com.landatix.data.cache.diybook.book.impl;

import com.landatix.data.cache.other.BrowsingHistoryCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookCacheImpl_Factory implements Factory<BookCacheImpl> {
    private final Provider<BrowsingHistoryCache> historyCacheProvider;

    public BookCacheImpl_Factory(Provider<BrowsingHistoryCache> historyCacheProvider) {
        this.historyCacheProvider = historyCacheProvider;
    }

    @Override
    public BookCacheImpl get() {
        return newInstance(historyCacheProvider.get());
    }

    public static BookCacheImpl_Factory create(Provider<BrowsingHistoryCache> historyCacheProvider) {
        return new BookCacheImpl_Factory(historyCacheProvider);
    }

    public static BookCacheImpl newInstance(BrowsingHistoryCache historyCache) {
        return new BookCacheImpl(historyCache);
    }
}
