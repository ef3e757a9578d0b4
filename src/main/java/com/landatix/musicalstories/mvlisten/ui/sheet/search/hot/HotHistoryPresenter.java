/*
 * Loads hot searches for the hot/history view. getHotSearch runs the use case with a subscriber
 * that passes each emitted list to the view's renderHots. onDestroy disposes the use case after
 * the base cleanup.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import androidx.lifecycle.LifecycleOwner;

import com.landatix.base.subscriber.DefaultSubscriber;
import com.landatix.base.ui.presenter.BasePresenter;
import com.landatix.domain.entity.bean.HotSearchEntity;
import com.landatix.domain.interactor.GetHotSearchUseCase;

import java.util.List;

import javax.inject.Inject;

public class HotHistoryPresenter extends BasePresenter<HotHistoryView> {

    private final GetHotSearchUseCase hotSearchUseCase;

    @Inject
    HotHistoryPresenter(GetHotSearchUseCase hotSearchUseCase) {
        this.hotSearchUseCase = hotSearchUseCase;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        hotSearchUseCase.dispose();
    }

    void getHotSearch() {
        // null is passed as the use case parameter.
        hotSearchUseCase.execute(new HotSearchSubscriber(), null);
    }

    private final class HotSearchSubscriber extends DefaultSubscriber<List<HotSearchEntity>> {

        @Override
        public void onNext(List<HotSearchEntity> hotSearchEntities) {
            super.onNext(hotSearchEntities);
            // getView() is read when the list is emitted, so the view has to be attached at that
            // moment.
            getView().renderHots(hotSearchEntities);
        }
    }

}
