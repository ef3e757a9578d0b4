/*
 * Loads the sheet lists for a function id and deletes custom sheets, turning use-case results into
 * calls on SheetListView. initialize shows the loading view and runs the list use case. Its
 * subscriber either switches to content and renders both mapped lists, or shows the error view.
 * deleteSheet shows a loading dialog and runs the delete use case with the sheet's id. Its
 * subscriber reports success for each emitted value, hides the dialog on completion or error, and
 * passes the error message on failure. onDestroy disposes both use cases.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.list;

import androidx.lifecycle.LifecycleOwner;

import com.landatix.base.ui.presenter.BasePresenter;
import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.domain.entity.bean.music.RecommendSheet;
import com.landatix.domain.entity.business.music.SheetBusiness;
import com.landatix.domain.interactor.music.DeleteCustomSheetUseCase;
import com.landatix.domain.interactor.music.GetMusicSheetListUseCase;
import com.landatix.musicalstories.mvlisten.mapper.CustomSheetModelMapper;
import com.landatix.musicalstories.mvlisten.mapper.RecommendSheetModelMapper;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;
import com.landatix.musicalstories.mvlisten.model.RecommendSheetModel;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import javax.inject.Inject;

public class SheetListPresenter extends BasePresenter<SheetListView> {

    private final GetMusicSheetListUseCase musicSheetListUseCase;
    private final DeleteCustomSheetUseCase deleteCustomSheetUseCase;
    private final CustomSheetModelMapper musicSheetModelMapper;
    private final RecommendSheetModelMapper recommendSheetModelMapper;

    @Inject
    SheetListPresenter(GetMusicSheetListUseCase musicSheetListUseCase,
                       DeleteCustomSheetUseCase deleteCustomSheetUseCase,
                       CustomSheetModelMapper musicSheetModelMapper,
                       RecommendSheetModelMapper recommendSheetModelMapper){
        this.musicSheetListUseCase = musicSheetListUseCase;
        this.deleteCustomSheetUseCase = deleteCustomSheetUseCase;
        this.musicSheetModelMapper = musicSheetModelMapper;
        this.recommendSheetModelMapper = recommendSheetModelMapper;
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        musicSheetListUseCase.dispose();
        deleteCustomSheetUseCase.dispose();
    }

    /**
     * Each call starts a new execution with a fresh subscriber. The fragment calls it on view
     * creation, on resume and on unhide, so loads can repeat over its life.
     */
    void initialize(long functionId){
        this.getView().showLoadingView();
        GetMusicSheetListUseCase.Params params = GetMusicSheetListUseCase.Params.forParams(functionId);
        this.musicSheetListUseCase.execute(new SheetListSubscriber(), params);
    }

    void deleteSheet(CustomSheetModel customSheetModel){
        this.getView().showLoadingDialog("正在删除...");
        // Only the id goes to the use case. The subscriber keeps the whole model so the view can
        // remove that exact item.
        DeleteCustomSheetUseCase.Params params = DeleteCustomSheetUseCase.Params.forParams(customSheetModel.getId());
        this.deleteCustomSheetUseCase.execute(new DeleteSheetSubscriber(customSheetModel), params);
    }

    private void showSheetListInView(SheetBusiness sheetBusiness){
        /*我的电台数据*/
        List<CustomSheet> customSheetList = sheetBusiness.getMusicSheets();
        // Custom sheets come from getMusicSheets and recommendations from getMusicSheetRecos. Both
        // are mapped to view models before the view sees them.
        List<CustomSheetModel> customSheetModelList = this.musicSheetModelMapper.transform(customSheetList);

        /*推荐电台数据*/
        List<RecommendSheet> recommendSheetList = sheetBusiness.getMusicSheetRecos();
        List<RecommendSheetModel> recommendSheetModelList = recommendSheetModelMapper.transform(recommendSheetList);

        this.getView().renderSheetList(customSheetModelList, recommendSheetModelList);
    }

    private final class SheetListSubscriber extends DisposableSubscriber<SheetBusiness>{

        @Override
        public void onNext(SheetBusiness sheetBusiness) {
            // Leaves the loading view set in initialize before the lists are rendered.
            SheetListPresenter.this.getView().showContent();
            SheetListPresenter.this.showSheetListInView(sheetBusiness);
        }

        @Override
        public void onError(Throwable t) {
            // Every error, whatever its type, leads to the same error view. The Throwable itself
            // is not passed to the view.
            SheetListPresenter.this.getView().showErrorView();
        }

        @Override
        public void onComplete() {

        }
    }


    private final class DeleteSheetSubscriber extends DisposableSubscriber<Boolean>{

        /**
         * The model handed to the view when deletion succeeds.
         */
        private CustomSheetModel customSheetModel;

        public DeleteSheetSubscriber(CustomSheetModel customSheetModel) {
            this.customSheetModel = customSheetModel;
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // The emitted Boolean is not inspected: true and false both lead to
            // deleteSheetSuccess. The loading dialog stays up until onComplete.
            SheetListPresenter.this.getView().deleteSheetSuccess(customSheetModel);
        }

        @Override
        public void onError(Throwable t) {
            // The dialog is hidden here too, because under Reactive Streams rules onComplete is
            // not called after onError.
            SheetListPresenter.this.getView().hideLoadingDialog();
            SheetListPresenter.this.getView().deleteSheetFailure(t.getMessage());
        }

        @Override
        public void onComplete() {
            SheetListPresenter.this.getView().hideLoadingDialog();
        }
    }
}
