/*
 * Loads one sheet's tracks through GetRecommendSheetMusicListUseCase and drives the view. It shows
 * the loading view first, then either the empty view, the content plus rendered data, or the error
 * view. The inner subscriber sends each result to showSheetMusicList. onDestroy disposes the use
 * case so a pending load stops when the owner is destroyed.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.recommend;

import androidx.lifecycle.LifecycleOwner;

import com.landatix.base.ui.presenter.BasePresenter;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.music.RecommendSheetMusicBusiness;
import com.landatix.domain.interactor.music.GetRecommendSheetMusicListUseCase;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import javax.inject.Inject;

public class RecommendSheetMusicListPresenter extends BasePresenter<RecommendSheetMusicListView> {

  private GetRecommendSheetMusicListUseCase recommendSheetMusicListUseCase;

  @Inject
  RecommendSheetMusicListPresenter(GetRecommendSheetMusicListUseCase useCase) {
    recommendSheetMusicListUseCase = useCase;
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    super.onDestroy(owner);
    recommendSheetMusicListUseCase.dispose();
  }

  /**
   * Each call shows loading and starts a new execution. The fragment calls this on every resume,
   * and it assumes a view is attached.
   */
  void initialize(long sheetId) {
    getView().showLoadingView();

    GetRecommendSheetMusicListUseCase.Params params = GetRecommendSheetMusicListUseCase.Params.forParams(sheetId);
    this.recommendSheetMusicListUseCase
        .execute(new RecommendSheetMusicListSubscriber(), params);
  }

  private void showSheetMusicList(RecommendSheetMusicBusiness musicBusiness) {
    List<RecommendSheetMusic> musicList = musicBusiness.getMusics();
    // A null or empty list shows the empty view and skips rendering, so the fragment keeps
    // whatever it stored before.
    if (musicList == null || musicList.isEmpty()) {
      getView().showEmptyView();
      return;
    }

    getView().showContent();
    Module function = musicBusiness.getFunction();
    ModuleState state = musicBusiness.getState();
    getView().renderRecommendSheetMusic(musicList, function, state);
  }

  private final class RecommendSheetMusicListSubscriber extends DisposableSubscriber<RecommendSheetMusicBusiness> {

    @Override
    public void onNext(RecommendSheetMusicBusiness musicList) {
      showSheetMusicList(musicList);
    }

    @Override
    public void onError(Throwable e) {
      getView().showErrorView();
    }

    @Override
    public void onComplete() {
    }
  }
}
