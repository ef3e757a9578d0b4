/*
 * Builds search stores over one injected SearchResultCache. Because the class is a singleton, the
 * cache is shared across every store it builds. The cloud methods give a CloudSearchStore, and
 * createSearchHistory gives a DiskSearchStore. The stored resource and theme lists are read
 * straight from the cache. Each create method returns a new store.
 */
package com.landatix.data.repository.other.datasource.search;

import com.landatix.data.cache.other.SearchResultCache;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.net.search.mapper.SearchResultMapper;
import com.landatix.data.net.search.rest.SearchRestApi;
import com.landatix.data.net.search.rest.impl.SearchRestApiImpl;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Search最上层的实现类 再往下就是 disk、net
 */
@Singleton
public class SearchStoreFactory {

    private SearchResultCache searchResultCache;

    @Inject
    public SearchStoreFactory(SearchResultCache searchResultCache) {
        this.searchResultCache = searchResultCache;
    }

    public SearchStore createCloudStore() {
        // A new mapper and REST API are built on every call, so stores from separate calls share
        // no API objects.
        SearchResultMapper searchResultMapper = new SearchResultMapper();
        SearchRestApi searchRestApi = new SearchRestApiImpl(searchResultMapper);

        return new CloudSearchStore(searchRestApi, this.searchResultCache);
    }

    public SearchStore createCloudSearch() {
        // Unlike createCloudStore, this passes no SearchRestApi, so the store only gets the cache.
        return new CloudSearchStore(null, this.searchResultCache);
    }

    public Flowable<List<Resource>> getSearchResource() {
        // These two reads go straight to the cache and bypass every SearchStore.
        return this.searchResultCache.getSearchResourceList();
    }

    public Flowable<List<Theme>> getSearchTheme() {
        return this.searchResultCache.getSearchThemeList();
    }

    public SearchStore createSearchHistory() {
        return new DiskSearchStore(this.searchResultCache);
    }
}
