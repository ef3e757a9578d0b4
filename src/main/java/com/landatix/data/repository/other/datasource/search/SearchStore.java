package com.landatix.data.repository.other.datasource.search;

import com.landatix.data.db.bean.SearchHistory;
import com.landatix.domain.entity.bean.search.Search;

import io.reactivex.Flowable;

import java.util.List;

public interface SearchStore {

    /**
     * Get an {@link Flowable} which will emit a List of {@link Search}.
     *
     */
    Flowable<List<Search>> search(String keyword);

    /**
     * History calls use the raw search text to save, look up and delete entries.
     */
    Flowable<SearchHistory> saveSearchHistory(String keyword);

    Flowable<SearchHistory> deleteSearchHistory(String keyword);

    Flowable<List<SearchHistory>> clearSearchHistory();

    Flowable<List<SearchHistory>> getSearchHistoryList();
}
