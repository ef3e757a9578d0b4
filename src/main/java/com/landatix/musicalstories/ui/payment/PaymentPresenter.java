/*
 * Holds the use case that reloads the permission state list and runs it when the payment page
 * reports success. Its result goes to a default subscriber, not to the view.
 */
package com.landatix.musicalstories.ui.payment;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;

import javax.inject.Inject;

public class PaymentPresenter extends BasePresenter<PaymentView> {
    private GetStateListCloudUseCase getPermissionsList;

    @Inject
    public PaymentPresenter(GetStateListCloudUseCase getPermissionsList){
        this.getPermissionsList = getPermissionsList;
    }

    public void getPermissions(){
        getPermissionsList.execute(new DefaultSubscriber(), null);
    }
}
