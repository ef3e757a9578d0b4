/*
 * Runs the sheet-music search and moves the view through its loading, empty, error and content
 * states. initialize shows the loading view and starts the use case with the function id and the
 * query. The subscriber maps the custom and recommended sheet lists into display models. A null or
 * empty result shows the empty view; otherwise the presenter shows the content and passes the rows
 * with the module and state that the fragment uses for access checks. onDestroy disposes the use
 * case when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.result;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.landatix.base.subscriber.DefaultSubscriber;
import com.landatix.base.ui.presenter.BasePresenter;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.music.SheetMusicSearchBusiness;
import com.landatix.domain.interactor.music.SearchMusicSheetMusicListUseCase;
import com.landatix.musicalstories.mvlisten.mapper.SheetSearchModelMapper;
import com.landatix.musicalstories.mvlisten.model.SheetSearchModel;

import java.util.List;

import javax.inject.Inject;

public class SheetSearchPresenter extends BasePresenter<SheetSearchView> {

    private SearchMusicSheetMusicListUseCase sheetMusicListUseCase;
    private SheetSearchModelMapper sheetSearchModelMapper;

    @Inject
    public SheetSearchPresenter(SearchMusicSheetMusicListUseCase sheetMusicListUseCase, SheetSearchModelMapper sheetSearchModelMapper) {
        this.sheetMusicListUseCase = sheetMusicListUseCase;
        this.sheetSearchModelMapper = sheetSearchModelMapper;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        sheetMusicListUseCase.dispose();
    }

    void initialize(long functionId, String query) {
        getView().showLoadingView();
        SearchMusicSheetMusicListUseCase.Params params = SearchMusicSheetMusicListUseCase.Params.forParams(functionId, query);
        sheetMusicListUseCase.execute(new SheetMusicListSubscriber(), params);
    }

    private void showSearchResultInView(SheetMusicSearchBusiness searchResult) {
        List<CustomSheetMusic> customSheetMusicList = searchResult.getCustomSheetMusics();
        List<RecommendSheetMusic> recommendSheetMusicList = searchResult.getRecommendSheetMusics();

        List<SheetSearchModel> list = sheetSearchModelMapper.transformSearchResult(customSheetMusicList, recommendSheetMusicList);
        // Returns early, so renderSearchResult isn't called and the fragment's module and state
        // stay unset.
        if (list == null || list.isEmpty()) {
            getView().showEmptyView();
            return;
        }

        Module function = searchResult.getFunction();
        ModuleState state = searchResult.getState();

        getView().showContent();
        getView().renderSearchResult(list, function, state);
    }

    private final class SheetMusicListSubscriber extends DefaultSubscriber<SheetMusicSearchBusiness> {

        @Override
        public void onNext(SheetMusicSearchBusiness searchBusiness) {
            super.onNext(searchBusiness);
            showSearchResultInView(searchBusiness);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The error view replaces the loading view; this presenter doesn't retry.
            getView().showErrorView();
        }
    }
}
