/*
 * Drives the screen that lists the songs in one custom sheet: it loads the list, deletes a song
 * and renames the sheet, each through its own injected use case. Every action starts by showing a
 * loading view or dialog, then runs the use case with a subscriber that reports back to the view
 * when the result arrives. The three use cases are held for the presenter's life and disposed
 * together in onDestroy, so no subscriber calls the view after that.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

import androidx.lifecycle.LifecycleOwner;

import com.landatix.base.ui.presenter.BasePresenter;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.music.CustomSheetMusicBusiness;
import com.landatix.domain.interactor.music.AddOrUpdateCustomSheetUseCase;
import com.landatix.domain.interactor.music.DeleteCustomSheetMusicUseCase;
import com.landatix.domain.interactor.music.GetCustomSheetMusicListUseCase;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import javax.inject.Inject;

public class CustomSheetMusicListPresenter extends BasePresenter<CustomSheetMusicListView> {
    private GetCustomSheetMusicListUseCase customSheetMusicListUseCase;
    private DeleteCustomSheetMusicUseCase deleteCustomSheetMusicUseCase;
    private AddOrUpdateCustomSheetUseCase addCustomSheetUseCase;

    @Inject
    CustomSheetMusicListPresenter(GetCustomSheetMusicListUseCase customSheetMusicListUseCase,
                                  DeleteCustomSheetMusicUseCase deleteCustomSheetMusicUseCase,
                                  AddOrUpdateCustomSheetUseCase addCustomSheetUseCase) {
        this.customSheetMusicListUseCase = customSheetMusicListUseCase;
        this.deleteCustomSheetMusicUseCase = deleteCustomSheetMusicUseCase;
        this.addCustomSheetUseCase = addCustomSheetUseCase;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposing the use cases stops their subscribers from calling into the view after the
        // owner is destroyed.
        this.customSheetMusicListUseCase.dispose();
        this.deleteCustomSheetMusicUseCase.dispose();
        this.addCustomSheetUseCase.dispose();
    }

    /**
     * Shows the full-screen loading view first; showSheetMusicList later replaces it with either
     * the empty view or the content, and the list subscriber's onError replaces it with the error
     * view.
     */
    void initialize(long sheetId) {
        getView().showLoadingView();
        GetCustomSheetMusicListUseCase.Params params = GetCustomSheetMusicListUseCase.Params.forParams(sheetId);
        this.customSheetMusicListUseCase.execute(new CustomSheetMusicListSubscriber(), params);
    }

    /**
     * The music item is handed to the subscriber so the view can be told exactly which row was
     * deleted once the use case emits; only its id goes to the use case.
     */
    void deleteSheetMusic(final CustomSheetMusic music) {
        getView().showLoadingDialog("正在删除...");
        DeleteCustomSheetMusicUseCase.Params params = DeleteCustomSheetMusicUseCase.Params.forParams(music.getId());
        this.deleteCustomSheetMusicUseCase.execute(new DeleteSheetMusicSubscriber(music), params);
    }

    /**
     * Uses the same use case that creates sheets, but with the sheet's real id instead of the -1
     * passed when a new sheet is created.
     */
    void updateSheetName(long functionId, long sheetId, String name) {
        getView().showLoadingDialog("正在修改歌单名...");
        AddOrUpdateCustomSheetUseCase.Params params = AddOrUpdateCustomSheetUseCase.Params.forParams(functionId, sheetId, name);
        this.addCustomSheetUseCase.execute(new UpdateMusicSheetNameSubscriber(), params);
    }

    /**
     * A null list is treated like an empty one, so the renderer never receives null.
     */
    private void showSheetMusicList(CustomSheetMusicBusiness business) {
        List<CustomSheetMusic> albumList = business.getMusics();
        if (albumList == null || albumList.isEmpty()) {
            getView().showEmptyView();
        } else {
            getView().showContent();
            Module function = business.getFunction();
            ModuleState state = business.getState();
            ((CustomSheetMusicListView) getView()).renderCustomSheetMusic(albumList, function, state);
        }
    }

    /**
     * Reports only the new name to the view; the loading dialog is closed in onComplete after
     * success or in onError before the failure message, so both paths close it.
     */
    private final class UpdateMusicSheetNameSubscriber extends DisposableSubscriber<CustomSheet> {

        @Override
        public void onNext(CustomSheet sheet) {
            ((CustomSheetMusicListView) getView()).updateSheetNameSuccess(sheet.getName());
        }

        @Override
        public void onError(Throwable e) {
            ((CustomSheetMusicListView) getView()).hideLoadingDialog();
            ((CustomSheetMusicListView) getView()).updateSheetNameFailure(e.getMessage());
        }

        @Override
        public void onComplete() {
            ((CustomSheetMusicListView) getView()).hideLoadingDialog();
        }

    }

    /**
     * Keeps the item passed to deleteSheetMusic, because the use case emits only a Boolean and the
     * view needs the item to remove its row.
     */
    private final class DeleteSheetMusicSubscriber extends DisposableSubscriber<Boolean> {
        private CustomSheetMusic customSheetMusic;

        public DeleteSheetMusicSubscriber(CustomSheetMusic customSheetMusic) {
            this.customSheetMusic = customSheetMusic;
        }

        @Override
        public void onNext(Boolean aBoolean) {
            ((CustomSheetMusicListView) getView()).deleteCustomSheetMusicSuccess(customSheetMusic);
        }

        @Override
        public void onError(Throwable e) {
            ((CustomSheetMusicListView) getView()).hideLoadingDialog();
            ((CustomSheetMusicListView) getView()).deleteCustomSheetMusicFailure(e.getMessage());
        }

        @Override
        public void onComplete() {
            ((CustomSheetMusicListView) getView()).hideLoadingDialog();
        }

    }

    /**
     * Each emitted business result re-renders the screen through showSheetMusicList; an error
     * swaps in the error view.
     */
    private final class CustomSheetMusicListSubscriber extends DisposableSubscriber<CustomSheetMusicBusiness> {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            ((CustomSheetMusicListView) CustomSheetMusicListPresenter.this.getView()).showErrorView();
        }

        @Override
        public void onNext(CustomSheetMusicBusiness aBack) {
            showSheetMusicList(aBack);
        }
    }
}
