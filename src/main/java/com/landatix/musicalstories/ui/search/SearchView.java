/*
 * Callbacks SearchPresenter uses to hand results to its screen: one each for a finished history
 * delete, clear and load, and one for hot searches, on top of the BaseView methods.
 */
package com.landatix.musicalstories.ui.search;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.HotSearchModel;
import com.landatix.musicalstories.model.SearchHistoryModel;

import java.util.Collection;

public interface SearchView extends BaseView {
    void deleteSearchHistorySuccess(SearchHistoryModel historyModel);

    void clearSearchHistorySuccess();

    void renderSearchHistoryList(Collection<SearchHistoryModel> historyModels);

    void renderHotSearch(Collection<HotSearchModel> hotSearchModels);
}
