/*
 * Asks the module-state use case about one module, shows a loading dialog while the request runs
 * and hands the view a single yes or no answer. The view must be set before getFunctionState,
 * since the dialog comes from mView; destroy disposes the use case that the requests run through.
 */
package com.landatix.musicalstories.ui.rolerecord.list;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.interactor.state.GetModuleStateUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.dialog.LoadingDialog;

import javax.inject.Inject;

/**
 * 趣配音-我的作品: checks the module's state before a new role record is started.
 */
public class RoleRecordWorksListPresenter extends BasePresenter<RoleRecordWorksListView> {

    private GetModuleStateUseCase getFunctionStateUseCase;

    @Inject
    public RoleRecordWorksListPresenter(GetModuleStateUseCase getFunctionStateUseCase) {
        this.getFunctionStateUseCase = getFunctionStateUseCase;
    }

    @Override
    public void destroy() {
        getFunctionStateUseCase.dispose();
    }

    /**
     * 获取当前功能模块状态
     */
    public void getFunctionState(long moduleId) {
        // The dialog is opened first and dismissed in both onComplete and onError, so it closes
        // whether the request ends normally or fails.
        LoadingDialog loadingDialog = mView.showLoadingDialog("加载中...");
        GetModuleStateUseCase.Params params = GetModuleStateUseCase.Params.forParams(moduleId);
        getFunctionStateUseCase.execute(new DefaultSubscriber<ModuleState>() {
            @Override
            public void onComplete() {
                super.onComplete();
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(ModuleState functionState) {
                super.onNext(functionState);
                // Only VALIDITY_IN and VALIDITY_PERMANENT let the user start a record; a missing
                // state counts as not paid.
                boolean state = false;
                if (functionState != null) {
                    PermissionsState permissionsState = PermissionsState.valueOf(functionState.getState());
                    state = permissionsState == PermissionsState.VALIDITY_IN || permissionsState == PermissionsState.VALIDITY_PERMANENT;
                }
                // The view is called once for each emitted state; when the request fails onNext
                // never runs, so the user is not sent anywhere.
                mView.navigateToRoleRecordSelect(state);
            }
        }, params);
    }
}
