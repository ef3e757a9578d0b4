/*
 * Presenter for the order screen; its one action runs the permission-state use case when the page
 * reports a payment.
 */
package com.landatix.musicalstories.ui.order;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderView> {


    private GetStateListCloudUseCase getPermissionsList;

    @Inject
    public OrderPresenter(GetStateListCloudUseCase getStateListCloudUseCase) {
        this.getPermissionsList = getStateListCloudUseCase;
    }

    /**
     * Passes null parameters and a DefaultSubscriber, so no result reaches OrderView.
     */
    public void getPermissions() {
        getPermissionsList.execute(new DefaultSubscriber<>(), null);
    }
}
