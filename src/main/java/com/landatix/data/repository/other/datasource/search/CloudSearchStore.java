/*
 * Implements SearchStore by passing keyword searches to a SearchRestApi and returning that API's
 * Flowable of Search results unchanged. It also keeps the SearchResultCache that
 * SearchStoreFactory passes in. Both fields are final and set only by the package-private
 * constructor, so only classes in this package can build it.
 */
package com.landatix.data.repository.other.datasource.search;

import com.landatix.data.cache.other.SearchResultCache;
import com.landatix.data.db.bean.SearchHistory;
import com.landatix.data.net.search.rest.SearchRestApi;
import com.landatix.domain.entity.bean.search.Search;

import io.reactivex.Flowable;

import java.util.List;

class CloudSearchStore implements SearchStore {

    /**
     * SearchStoreFactory.createCloudStore supplies a SearchRestApiImpl here, while
     * createCloudSearch supplies null. search calls this field directly.
     */
    private final SearchRestApi searchRestApi;
    private final SearchResultCache searchResultCache;

    CloudSearchStore(SearchRestApi searchRestApi,
                     SearchResultCache searchResultCache) {
        this.searchRestApi = searchRestApi;
        this.searchResultCache = searchResultCache;
    }

    @Override
    public Flowable<List<Search>> search(String keyword) {
        // keyword goes to the API as given. Empty or blank keywords are not checked here.
        return this.searchRestApi.search(keyword);
    }

    @Override
    public Flowable<SearchHistory> saveSearchHistory(String keyword) {
        return null;
    }

    @Override
    public Flowable<SearchHistory> deleteSearchHistory(String keyword) {
        return null;
    }

    @Override
    public Flowable<List<SearchHistory>> clearSearchHistory() {
        return null;
    }

    @Override
    public Flowable<List<SearchHistory>> getSearchHistoryList() {
        return null;
    }
}
