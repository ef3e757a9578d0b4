/*
 * Runs a keyword search through the shared API service, fails on an unsuccessful response, then
 * maps and orders the results.
 */
package com.landatix.data.net.search.rest.impl;

import com.landatix.data.net.HttpHelper;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.search.mapper.SearchResultMapper;
import com.landatix.data.net.search.rest.SearchRestApi;
import com.landatix.data.net.search.result.SearchResult;
import com.landatix.domain.entity.bean.search.Search;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

public class SearchRestApiImpl implements SearchRestApi {

    private final SearchResultMapper searchResultMapper;

    public SearchRestApiImpl(final SearchResultMapper searchResultMapper) {
        this.searchResultMapper = searchResultMapper;
    }

    @Override
    public Flowable<List<Search>> search(String keyword) {
        return HttpHelper.getApiService()
                .search(keyword)
                .map(result -> handleSearchResult(result));
    }

    /**
     * A response that is not successful becomes an Exception carrying the server message, which
     * ends the Flowable with an error.
     */
    private List<Search> handleSearchResult(BaseResult<List<SearchResult>> result) throws Exception {
        if (!result.isSuccess()) {
            throw new Exception(result.getMsg());
        }

        List<SearchResult> results = result.getData();
        List<Search> searches = searchResultMapper.transform(results);
        if (searches != null && !searches.isEmpty()) {
            // Sorted ascending by order; the mapper always returns a list, so an empty result
            // comes back as an empty list.
            Collections.sort(searches, (o1, o2) -> o1.getOrder() - o2.getOrder());
        }
        return searches;
    }
}
