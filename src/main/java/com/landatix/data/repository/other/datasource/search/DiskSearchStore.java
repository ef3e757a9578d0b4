package com.landatix.data.repository.other.datasource.search;

import com.landatix.data.cache.other.SearchResultCache;
import com.landatix.data.db.bean.SearchHistory;
import com.landatix.domain.entity.bean.search.Search;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Local SearchStore that keeps search history in SearchResultCache.
 */
public class DiskSearchStore implements SearchStore {

    private final SearchResultCache searchResultCache;

    public DiskSearchStore(SearchResultCache searchResultCache) {
        this.searchResultCache = searchResultCache;
    }

    @Override
    public Flowable<List<Search>> search(String keywords) {
        return null;
    }

    /**
     * The save runs at call time, before any subscription. The returned Flowable then reads back
     * the entry for the same text.
     */
    @Override
    public Flowable<SearchHistory> saveSearchHistory(String text) {
        this.searchResultCache.saveSearchHistory(text);
        return this.searchResultCache.getSearchHistory(text);
    }

    @Override
    public Flowable<SearchHistory> deleteSearchHistory(String text) {
        return this.searchResultCache.deleteSearchHistory(text);
    }

    /**
     * Removes every history entry through the cache's deleteAll.
     */
    @Override
    public Flowable<List<SearchHistory>> clearSearchHistory() {
        return this.searchResultCache.deleteAll();
    }

    @Override
    public Flowable<List<SearchHistory>> getSearchHistoryList() {
        return this.searchResultCache.getSearchHistoryList();
    }
}
