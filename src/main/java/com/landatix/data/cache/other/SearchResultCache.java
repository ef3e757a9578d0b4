/*
 * Declares search storage: a server search entity is put and then read back as separate resource
 * and theme lists, while search history is kept per keyword and can be listed, looked up, deleted
 * singly, or cleared together.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.SearchHistory;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.entity.ServerSearchEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface SearchResultCache {


    Flowable<List<SearchHistory>> getSearchHistoryList();

    Flowable<List<Resource>> getSearchResourceList();

    Flowable<List<Theme>> getSearchThemeList();

    void put(ServerSearchEntity serverSearchEntity);

    /**
     * Returns nothing, while deleteSearchHistory and getSearchHistory use the same keyword string as
     * their key.
     */
    void saveSearchHistory(String keyword);

    Flowable<SearchHistory> deleteSearchHistory(String keyword);

    Flowable<SearchHistory> getSearchHistory(String keyword);

    /**
     * Takes no keyword and streams back a SearchHistory list.
     */
    Flowable<List<SearchHistory>> deleteAll();
}
