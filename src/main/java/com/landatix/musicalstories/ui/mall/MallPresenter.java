package com.landatix.musicalstories.ui.mall;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;

import javax.inject.Inject;

/**
 * 商城 Presenter: after a purchase on the shop page the permissions are read again from the server.
 */
public class MallPresenter extends BasePresenter<MallView> {

    private final GetStateListCloudUseCase getStateListCloudUseCase;

    @Inject
    public MallPresenter(GetStateListCloudUseCase getStateListCloudUseCase) {
        this.getStateListCloudUseCase = getStateListCloudUseCase;
    }

    public void refreshPermissions() {
        getStateListCloudUseCase.execute(new DefaultSubscriber<>(), null);
    }

    @Override
    public void destroy() {
        getStateListCloudUseCase.dispose();
    }
}
