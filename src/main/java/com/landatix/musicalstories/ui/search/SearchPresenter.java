/*
 * Runs the search screen's data calls and pushes the results to the attached SearchView. Each
 * public method starts one domain use case with its own subscriber. In onNext, that subscriber
 * maps entities to models and calls the matching view callback. Every callback writes to mView, so
 * the view must be set before any call. Hot-search errors and completion, and the lifecycle hooks,
 * do nothing.
 */
package com.landatix.musicalstories.ui.search;

import com.landatix.domain.entity.bean.HotSearchEntity;
import com.landatix.domain.entity.bean.SearchHistoryEntity;
import com.landatix.domain.interactor.DeleteAllSearchHistory;
import com.landatix.domain.interactor.DeleteSearchHistory;
import com.landatix.domain.interactor.GetHotSearchUseCase;
import com.landatix.domain.interactor.GetSearchHistoryList;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.mapper.HotSearchModelDataMapper;
import com.landatix.musicalstories.mapper.SearchHistoryModelDataMapper;
import com.landatix.musicalstories.model.HotSearchModel;
import com.landatix.musicalstories.model.SearchHistoryModel;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchView> {
    private DeleteSearchHistory mDeleteSearchHistory;
    private DeleteAllSearchHistory mDeleteAllSearchHistory;
    private GetSearchHistoryList mGetSearchHistoryList;
    private SearchHistoryModelDataMapper searchHistoryModelDataMapper;

    private GetHotSearchUseCase mGetHotSearch;
    private HotSearchModelDataMapper mHotSearchModeldataMapper;


    @Inject
    public SearchPresenter(DeleteSearchHistory deleteSearchHistory,
                           DeleteAllSearchHistory deleteAllSearchHistory,
                           GetSearchHistoryList getSearchHistoryList,
                           SearchHistoryModelDataMapper searchHistoryModelDataMapper,
                           GetHotSearchUseCase getHotSearch,
                           HotSearchModelDataMapper hotSearchModelDataMapper) {
        this.mDeleteSearchHistory = deleteSearchHistory;
        this.mDeleteAllSearchHistory = deleteAllSearchHistory;
        this.mGetSearchHistoryList = getSearchHistoryList;
        this.searchHistoryModelDataMapper = searchHistoryModelDataMapper;

        this.mGetHotSearch = getHotSearch;
        this.mHotSearchModeldataMapper = hotSearchModelDataMapper;

    }

    public void deleteSearchHistory(String key) {
        // The key is wrapped in the use case's params. The view hears of success only through the
        // entity this delete emits, which is mapped back to a model.
        this.mDeleteSearchHistory.execute(new DeleteSearchHistorySubscriber(), DeleteSearchHistory.Params.forParams(key));
    }

    public void clearSearchHistory() {

        // Passes null params because clearing everything needs no input.
        this.mDeleteAllSearchHistory.execute(new ClearSearchHistorySubscriber(), null);

    }

    public void getSearchHistoryList() {
        // No params are needed; each emitted list replaces what the view shows.
        this.mGetSearchHistoryList.execute(new SearchHistorySubscriber(), null);
    }

    public void getHotSearch() {
        this.mGetHotSearch.execute(new DefaultSubscriber<List<HotSearchEntity>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(List<HotSearchEntity> hotSearchEntities) {
                // Maps the whole entity list at once; the view then prefills the query with the
                // first term and rebuilds the tags.
                Collection<HotSearchModel> collection = mHotSearchModeldataMapper.transform(hotSearchEntities);
                mView.renderHotSearch(collection);
            }
        }, null);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }


    /**
     * The subscribers are inner classes so they can reach this presenter's mappers and mView.
     */
    private class DeleteSearchHistorySubscriber extends DefaultSubscriber<SearchHistoryEntity> {

        @Override
        public void onNext(SearchHistoryEntity searchHistoryEntity) {
            // Lets DefaultSubscriber handle the item before it is mapped and sent to the view.
            super.onNext(searchHistoryEntity);
            SearchHistoryModel model = searchHistoryModelDataMapper.transform(searchHistoryEntity);
            mView.deleteSearchHistorySuccess(model);
        }
    }


    private class ClearSearchHistorySubscriber extends DefaultSubscriber<List<SearchHistoryEntity>> {

        @Override
        public void onNext(List<SearchHistoryEntity> searchHistoryEntities) {
            super.onNext(searchHistoryEntities);
            // The emitted entities are not read; any onNext counts as a full clear.
            mView.clearSearchHistorySuccess();
        }
    }


    private class SearchHistorySubscriber extends DefaultSubscriber<List<SearchHistoryEntity>> {

        @Override
        public void onNext(List<SearchHistoryEntity> historyEntities) {
            super.onNext(historyEntities);
            // The mapper turns the whole list into models in one call.
            Collection<SearchHistoryModel> collection = searchHistoryModelDataMapper.transform(historyEntities);
            mView.renderSearchHistoryList(collection);
        }
    }

}
