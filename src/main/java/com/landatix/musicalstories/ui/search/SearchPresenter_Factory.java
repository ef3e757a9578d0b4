/*
 * Builds SearchPresenter instances for Dagger from six providers, one per constructor argument.
 * get asks each provider in turn and passes the results to newInstance in the constructor's order,
 * so every call yields a new presenter. Whether its dependencies are shared depends on the
 * providers. create only wraps the providers.
 */
package com.landatix.musicalstories.ui.search;

import com.landatix.domain.interactor.DeleteAllSearchHistory;
import com.landatix.domain.interactor.DeleteSearchHistory;
import com.landatix.domain.interactor.GetHotSearchUseCase;
import com.landatix.domain.interactor.GetSearchHistoryList;
import com.landatix.musicalstories.mapper.HotSearchModelDataMapper;
import com.landatix.musicalstories.mapper.SearchHistoryModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Providers are held instead of values, so no use case or mapper is built until get runs.
   */
  private final Provider<DeleteSearchHistory> mDeleteSearchHistoryProvider;

  private final Provider<DeleteAllSearchHistory> mDeleteAllSearchHistoryProvider;

  private final Provider<GetSearchHistoryList> mGetSearchHistoryListProvider;

  private final Provider<SearchHistoryModelDataMapper> searchHistoryModelDataMapperProvider;

  private final Provider<GetHotSearchUseCase> getHotSearchProvider;

  private final Provider<HotSearchModelDataMapper> hotSearchModeldataMapperProvider;

  public SearchPresenter_Factory(
      Provider<DeleteSearchHistory> mDeleteSearchHistoryProvider,
      Provider<DeleteAllSearchHistory> mDeleteAllSearchHistoryProvider,
      Provider<GetSearchHistoryList> mGetSearchHistoryListProvider,
      Provider<SearchHistoryModelDataMapper> searchHistoryModelDataMapperProvider,
      Provider<GetHotSearchUseCase> getHotSearchProvider,
      Provider<HotSearchModelDataMapper> hotSearchModeldataMapperProvider) {
    this.mDeleteSearchHistoryProvider = mDeleteSearchHistoryProvider;
    this.mDeleteAllSearchHistoryProvider = mDeleteAllSearchHistoryProvider;
    this.mGetSearchHistoryListProvider = mGetSearchHistoryListProvider;
    this.searchHistoryModelDataMapperProvider = searchHistoryModelDataMapperProvider;
    this.getHotSearchProvider = getHotSearchProvider;
    this.hotSearchModeldataMapperProvider = hotSearchModeldataMapperProvider;
  }

  @Override
  public SearchPresenter get() {
    // Providers are asked in constructor order: single delete, delete all, history list, history
    // mapper, hot search, hot-search mapper.
    return newInstance(
        mDeleteSearchHistoryProvider.get(),
        mDeleteAllSearchHistoryProvider.get(),
        mGetSearchHistoryListProvider.get(),
        searchHistoryModelDataMapperProvider.get(),
        getHotSearchProvider.get(),
        hotSearchModeldataMapperProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<DeleteSearchHistory> mDeleteSearchHistoryProvider,
      Provider<DeleteAllSearchHistory> mDeleteAllSearchHistoryProvider,
      Provider<GetSearchHistoryList> mGetSearchHistoryListProvider,
      Provider<SearchHistoryModelDataMapper> searchHistoryModelDataMapperProvider,
      Provider<GetHotSearchUseCase> getHotSearchProvider,
      Provider<HotSearchModelDataMapper> hotSearchModeldataMapperProvider) {
    return new SearchPresenter_Factory(
        mDeleteSearchHistoryProvider,
        mDeleteAllSearchHistoryProvider,
        mGetSearchHistoryListProvider,
        searchHistoryModelDataMapperProvider,
        getHotSearchProvider,
        hotSearchModeldataMapperProvider);
  }

  /**
   * Keeps the constructor's parameter order. Since all six parameter types differ, a mismatch
   * would fail to compile rather than swap values.
   */
  public static SearchPresenter newInstance(DeleteSearchHistory deleteSearchHistory,
      DeleteAllSearchHistory deleteAllSearchHistory, GetSearchHistoryList getSearchHistoryList,
      SearchHistoryModelDataMapper searchHistoryModelDataMapper, GetHotSearchUseCase getHotSearch,
      HotSearchModelDataMapper hotSearchModelDataMapper) {
    return new SearchPresenter(
        deleteSearchHistory,
        deleteAllSearchHistory,
        getSearchHistoryList,
        searchHistoryModelDataMapper,
        getHotSearch,
        hotSearchModelDataMapper);
  }
}
