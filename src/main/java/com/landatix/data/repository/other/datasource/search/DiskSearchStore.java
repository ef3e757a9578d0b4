/*
 * Implements SearchStore over the local SearchResultCache, covering keyword history: save, delete
 * one, clear all and list. Each history method forwards to the cache and returns its Flowable, so
 * the cache decides when the reads and deletes run.
 */
package com.landatix.data.repository.other.datasource.search;

import com.landatix.data.cache.other.SearchResultCache;
import com.landatix.data.db.bean.SearchHistory;
import com.landatix.domain.entity.bean.search.Search;

import io.reactivex.Flowable;

import java.util.List;

public class DiskSearchStore implements SearchStore {

    /**
     * SearchStoreFactory passes its single injected cache to every store it builds, so history
     * saved through one store is visible to the others.
     */
    private final SearchResultCache searchResultCache;

    public DiskSearchStore(SearchResultCache searchResultCache) {
        this.searchResultCache = searchResultCache;
    }

    @Override
    public Flowable<List<Search>> search(String keyword) {
        return null;
    }

    /**
     * The save runs at call time, before any subscription. The returned Flowable then reads back
     * the entry for the same keyword.
     */
    @Override
    public Flowable<SearchHistory> saveSearchHistory(String keyword) {
        this.searchResultCache.saveSearchHistory(keyword);
        return this.searchResultCache.getSearchHistory(keyword);
    }

    @Override
    public Flowable<SearchHistory> deleteSearchHistory(String keyword) {
        // No check is made here that the keyword exists. What is emitted for an unknown keyword
        // depends on the cache.
        return this.searchResultCache.deleteSearchHistory(keyword);
    }

    @Override
    public Flowable<List<SearchHistory>> clearSearchHistory() {
        // Clearing maps to the cache's deleteAll, which emits a List of SearchHistory rather than
        // a single entry.
        return this.searchResultCache.deleteAll();
    }

    @Override
    public Flowable<List<SearchHistory>> getSearchHistoryList() {
        return this.searchResultCache.getSearchHistoryList();
    }
}
