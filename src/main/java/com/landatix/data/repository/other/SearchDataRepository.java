/*
 * Serves keyword search and search history to the domain layer through SearchStoreFactory. search
 * sends the keyword to the cloud store and returns its Search objects as they come. The four
 * history operations go through the history store, and each result is mapped to
 * SearchHistoryEntity. Every method asks the factory for its store anew on each call, rather than
 * keeping one.
 */
package com.landatix.data.repository.other;

import android.content.Context;

import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.entity.mapper.ResourceEntityDataMapper;
import com.landatix.data.entity.mapper.SearchHistoryEntityDataMapper;
import com.landatix.data.entity.mapper.ThemeEntityDataMapper;
import com.landatix.data.repository.other.datasource.resource.ResourceStoreFactory;
import com.landatix.data.repository.other.datasource.search.SearchStoreFactory;
import com.landatix.domain.entity.bean.SearchHistoryEntity;
import com.landatix.domain.entity.bean.search.Search;
import com.landatix.domain.repository.search.SearchRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchDataRepository implements SearchRepository {

    private ResourceStoreFactory resourceStoreFactory;
    private SearchStoreFactory searchStoreFactory;
    private SearchHistoryEntityDataMapper searchHistoryEntityDataMapper;
    private ResourceEntityDataMapper resourceEntityDataMapper;
    private ThemeEntityDataMapper themeEntityDataMapper;
    private Context context;
    private SharePreferenceManager sharePreferenceManager;

    @Inject
    public SearchDataRepository(ResourceStoreFactory resourceStoreFactory, SearchStoreFactory searchStoreFactory, SearchHistoryEntityDataMapper searchHistoryEntityDataMapper, ResourceEntityDataMapper resourceEntityDataMapper,ThemeEntityDataMapper themeEntityDataMapper,Context context,SharePreferenceManager sharePreferenceManager) {
        this.resourceStoreFactory = resourceStoreFactory;
        this.searchStoreFactory = searchStoreFactory;
        this.searchHistoryEntityDataMapper = searchHistoryEntityDataMapper;
        this.resourceEntityDataMapper = resourceEntityDataMapper;
        this.themeEntityDataMapper = themeEntityDataMapper;
        this.context = context;
        this.sharePreferenceManager = sharePreferenceManager;
    }

    /**
     * There is no mapper step: the store's results are already domain Search objects. The keyword
     * is passed on as given, with no trimming or empty check here.
     */
    @Override
    public Flowable<List<Search>> search(String keyword) {
        return this.searchStoreFactory.createCloudStore().search(keyword);
    }

    /**
     * Reads the stored history and maps each entry of the list to a domain entity.
     */
    @Override
    public Flowable<List<SearchHistoryEntity>> getSearchHistoryList() {
        return this.searchStoreFactory
            .createSearchHistory()
            .getSearchHistoryList()
            .map(this.searchHistoryEntityDataMapper::transform);
    }

    /**
     * The store emits the saved history entry, which is mapped to a single entity.
     */
    @Override
    public Flowable<SearchHistoryEntity> saveSearchHistory(String keyword) {
        return this.searchStoreFactory
            .createSearchHistory()
            .saveSearchHistory(keyword)
            .map(this.searchHistoryEntityDataMapper::transform);
    }

    /**
     * The entry the store reports for the deleted keyword is mapped and emitted. What is emitted
     * when the keyword is not in history is decided by the store.
     */
    @Override
    public Flowable<SearchHistoryEntity> deleteSearchHistory(String keyword) {
        return this.searchStoreFactory
            .createSearchHistory()
            .deleteSearchHistory(keyword)
            .map(this.searchHistoryEntityDataMapper::transform);
    }

    /**
     * Unlike save and delete, clearing emits a list, which is mapped entry by entry.
     */
    @Override
    public Flowable<List<SearchHistoryEntity>> clearSearchHistory() {
        return this.searchStoreFactory
            .createSearchHistory()
            .clearSearchHistory()
            .map(this.searchHistoryEntityDataMapper::transform);
    }


}
