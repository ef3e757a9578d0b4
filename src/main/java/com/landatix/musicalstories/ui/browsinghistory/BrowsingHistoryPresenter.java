/*
 * Drives the browsing-history screen by running injected use cases with DefaultSubscriber
 * callbacks and passing mapped results to the BrowsingHistoryView held in mView. Deleting entries
 * and opening a resource each follow one pattern: show a LoadingDialog, execute a use case with
 * Params built from ids, then dismiss the dialog in onNext or onError and call a view method.
 * Opening a role-record project is a two-stage chain: a module-with-state lookup decides
 * permission first, and only then does the project handler load the project. The same dialog is
 * passed down that chain and dismissed wherever it ends. The permission checks combine free flags,
 * demo URLs and PermissionsState values.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.landatix.base.model.FunctionStateModel;
import com.landatix.base.model.PermissionsState;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.exception.ResourceNotFoundException;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.ProjectNotFoundException;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.module.ModuleWithState;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.BrowsingHistoryBusiness;
import com.landatix.domain.entity.business.FunctionResourceBusiness;
import com.landatix.domain.interactor.BrowsingHistoryDeleteHistory;
import com.landatix.domain.interactor.BrowsingHistoryGetHistories;
import com.landatix.domain.interactor.GetFunctionResource;
import com.landatix.domain.interactor.GetResourceByIdType;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.module.GetModuleWithStateUseCase;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.mapper.BrowsingHistoryModelDataMapper;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.PermissionsModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;
import com.landatix.musicalstories.model.BrowsingHistoryModel;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectListHandler;
import com.landatix.musicalstories.utils.T;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class BrowsingHistoryPresenter extends BasePresenter<BrowsingHistoryView> {

    private BrowsingHistoryGetHistories historyGet;
    private BrowsingHistoryDeleteHistory historyDelete;

    private BrowsingHistoryModelDataMapper historyModelMapper;

    private GetResourceByIdType getResourceById;
    private GetFunctionResource getFunctionResourceUseCase;

    private GetModuleWithStateUseCase moduleWithStateUseCase;

    private ResourceModelDataMapper resourceModelMapper;

    private PermissionsModelDataMapper permissionsModelDataMapper;

    private PostResourceReadRecord postResourceReadRecord;

    private GetModuleStateListUseCase getFunctionStates;

    private ModuleModelDataMapper functionModelDataMapper;

    private ResConnBusinessModelMapper resConnBusinessModelMapper;

    private FunctionStateModelDataMapper functionStateModelMapper;

    /**
     * Created in the constructor rather than injected, so every presenter instance owns its own
     * handler; it serves only the last stage of the role-record chain.
     */
    private RoleRecordProjectListHandler mHandler;

    @Inject
    public BrowsingHistoryPresenter(BrowsingHistoryGetHistories historyGet,
                                    BrowsingHistoryDeleteHistory historyDelete,
                                    BrowsingHistoryModelDataMapper historyModelMapper,
                                    GetResourceByIdType getResourceById,
                                    GetFunctionResource getFunctionResourceUseCase,
                                    GetModuleWithStateUseCase moduleWithStateUseCase,

                                    ResourceModelDataMapper resourceModelMapper,
                                    PermissionsModelDataMapper permissionsModelDataMapper,
                                    PostResourceReadRecord postResourceReadRecord,
                                    GetModuleStateListUseCase getFunctionStates,
                                    ModuleModelDataMapper functionModelDataMapper,
                                    ResConnBusinessModelMapper resConnBusinessModelMapper,
                                    FunctionStateModelDataMapper functionStateModelMapper) {
        this.historyGet = historyGet;
        this.historyDelete = historyDelete;
        this.historyModelMapper = historyModelMapper;
        this.getResourceById = getResourceById;
        this.getFunctionResourceUseCase = getFunctionResourceUseCase;
        this.moduleWithStateUseCase = moduleWithStateUseCase;

        this.resourceModelMapper = resourceModelMapper;
        this.permissionsModelDataMapper = permissionsModelDataMapper;
        this.postResourceReadRecord = postResourceReadRecord;
        this.getFunctionStates = getFunctionStates;
        this.functionModelDataMapper = functionModelDataMapper;
        this.resConnBusinessModelMapper = resConnBusinessModelMapper;
        this.functionStateModelMapper = functionStateModelMapper;
        this.mHandler = new RoleRecordProjectListHandler();
    }

    /**
     * Pause disposes only the history query; the delete, resource and module use cases are left
     * for destroy, and getHistories re-executes the query when it is called again.
     */
    @Override
    public void pause() {
        super.pause();
        historyGet.dispose();
    }

    /**
     * Beyond the base cleanup, the delete, resource, module-resource and module-with-state use cases
     * are disposed here.
     */
    @Override
    public void destroy() {
        // The base cleanup runs first, then each use case is disposed in turn.
        super.destroy();
        moduleWithStateUseCase.dispose();
        historyDelete.dispose();
        getResourceById.dispose();
        getFunctionResourceUseCase.dispose();
    }

    /**
     * No loading dialog is shown for this query. A null or empty list switches the view to its
     * empty state; otherwise the content state is shown before the mapped list is rendered into
     * it.
     */
    void getHistories() {
        historyGet.execute(new DefaultSubscriber<List<BrowsingHistoryBusiness>>() {
            @Override
            public void onNext(List<BrowsingHistoryBusiness> result) {
                super.onNext(result);
                if (result == null || result.isEmpty()) {
                    mView.showEmpty();
                } else {
                    mView.showContent();
                    mView.renderBrowsingHistory(historyModelMapper.transform(result));
                }
            }
        }, null);
    }

    private LongSparseArray<PermissionsModel> transformPermission(Collection<PermissionsModel> permissions) {
        LongSparseArray<PermissionsModel> array = new LongSparseArray<>();
        for (PermissionsModel permissionsModel : permissions) {
            array.put(permissionsModel.getThemeId(), permissionsModel);
        }
        return array;
    }

    /**
     * Ids are collected in list order, so duplicate models yield duplicate ids. On success the
     * view receives the caller's own models rather than the returned uids, so it removes exactly
     * the entries it asked to delete. On error the dialog is dismissed and the view is not told.
     */
    void deleteHistories(List<BrowsingHistoryModel> histories) {
        LoadingDialog loadingDialog = mView.showLoadingDialog("删除中...");
        List<Long> ids = new ArrayList<>();
        for (BrowsingHistoryModel model : histories) {
            ids.add(model.getId());
        }
        historyDelete.execute(new DefaultSubscriber<List<Long>>() {
            @Override
            public void onNext(List<Long> uids) {
                super.onNext(uids);
                loadingDialog.dismiss();
                mView.browsingHistoryDeleteSuccessful(histories);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        }, BrowsingHistoryDeleteHistory.Params.forParams(ids));
    }

    /**
     * Loads one resource in the context of a module. Only ResourceNotFoundException reaches the
     * view, as resourceNotFunction; any other error just dismisses the dialog after
     * DefaultSubscriber's own onError has run.
     */
    void getFunctionResource(long functionId, long resourceId) {
        LoadingDialog loadingDialog = mView.showLoadingDialog("加载中...");
        GetFunctionResource.Params params = GetFunctionResource.Params.forParams(functionId, resourceId);
        getFunctionResourceUseCase.execute(new DefaultSubscriber<FunctionResourceBusiness>() {
            @Override
            public void onNext(FunctionResourceBusiness business) {
                super.onNext(business);
                // The dialog is dismissed before the result is checked, so a failed check below
                // still leaves no dialog open.
                loadingDialog.dismiss();
                showFunctionResourceInView(business);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                if (e instanceof ResourceNotFoundException) {
                    mView.resourceNotFunction();
                }
            }
        }, params);

    }

    /**
     * A null business, module or resource link ends in a toast and no view call. The module state
     * may be null and is passed to the mapper as it is.
     */
    private void showFunctionResourceInView(FunctionResourceBusiness business) {
        if (business == null || business.getFunction() == null || business.getResConnBusiness() == null) {
            T.show(App.getContext(), "获取资源失败");
        } else {
            Module function = business.getFunction();
            ResConnBusinessEntity resConnBusiness = business.getResConnBusiness();
            ModuleState functionState = business.getFunctionState();
            ResourceModel resourceModel = this.resConnBusinessModelMapper.transform(resConnBusiness, functionState);
            ModuleModel functionModel = functionModelDataMapper.transform(function);
            // The resource model's function id is overwritten with the mapped module's id, so the
            // view receives a resource already tied to the module it was opened from.
            resourceModel.setFunctionId(functionModel.getId());
            mView.functionResourceSuccessful(resourceModel, functionModel);
        }
    }

    /**
     * A null entity dismisses the dialog without any view call. Errors are handled the same way as
     * in getFunctionResource.
     */
    void getResource(long resourceId, int resourceType) {
        LoadingDialog loadingDialog = mView.showLoadingDialog("加载中...");
        getResourceById.execute(new DefaultSubscriber<ResourceEntity>() {
            @Override
            public void onNext(ResourceEntity resourceEntity) {
                super.onNext(resourceEntity);
                loadingDialog.dismiss();
                if (resourceEntity != null)
                    mView.resourceAchievementSuccessful(resourceModelMapper.transform(resourceEntity));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                if (e instanceof ResourceNotFoundException) {
                    mView.resourceNotFunction();
                }
            }
        }, GetResourceByIdType.Params.forParams(resourceId, resourceType));
    }

    /**
     * A free resource is allowed at once. Otherwise the resource needs a permissions model whose
     * state is VALIDITY_PERMANENT or VALIDITY_IN; missing permissions mean false. Example: a paid
     * resource whose state is VALIDITY_IN yields true, while the same resource with null
     * permissions yields false.
     */
    boolean hasPermission(ResourceModel resource) {
        boolean hasPermission = resource.isFree();
        if (!hasPermission) {
            PermissionsModel perModel = resource.getPermissions();
            if (perModel != null) {
                hasPermission = perModel.getState() == PermissionsState.VALIDITY_PERMANENT ||
                        perModel.getState() == PermissionsState.VALIDITY_IN;
            }
        }

        return hasPermission;
    }

    /**
     * A free module grants access whatever the resource is. Otherwise a null resource gives false;
     * a free resource, or one with a non-empty demo URL (TextUtils treats null and "" as empty),
     * returns true early; failing both, the permissions state must be VALIDITY_PERMANENT or
     * VALIDITY_IN. Example: a paid module and a paid resource with demo URL "x" and no permissions
     * yields true.
     */
    boolean hasFunctionPermission(ModuleModel function, ResourceModel resourceModel) {
        boolean hasPermission = function.isFree();
        if (!hasPermission) {
            if (resourceModel != null) {
                if (resourceModel.isFree()) {
                    return true;
                } else if (!TextUtils.isEmpty(resourceModel.getDemoUrl())) {
                    return true;
                } else {
                    PermissionsModel perModel = resourceModel.getPermissions();
                    if (perModel != null) {
                        hasPermission = perModel.getState() == PermissionsState.VALIDITY_PERMANENT ||
                                perModel.getState() == PermissionsState.VALIDITY_IN;
                    }
                }
            }
        }

        return hasPermission;
    }

    /**
     * Used by the role-record chain. A null module gives false and a free module gives true. A
     * paid module needs a state of VALIDITY_PERMANENT or VALIDITY_IN, and a null state counts as
     * no permission.
     */
    private boolean hasFunctionPermission(ModuleModel function, FunctionStateModel functionState) {
        boolean hasPermission;
        if (function == null) {
            hasPermission = false;
        } else {
            hasPermission = function.isFree();
            if (!hasPermission) {
                if (functionState == null) {
                    hasPermission = false;
                } else {
                    hasPermission = functionState.getState() == PermissionsState.VALIDITY_PERMANENT ||
                            functionState.getState() == PermissionsState.VALIDITY_IN;
                }
            }
        }
        return hasPermission;
    }

    /**
     * The dialog is not dismissed in onNext here: ownership passes to showRoleRecordInView, which
     * either dismisses it or hands it on to getRoleRecordProject.
     */
    void getRoleRecord(long functionId, long projectId) {
        LoadingDialog loadingDialog = mView.showLoadingDialog("正在加载");
        GetModuleWithStateUseCase.Params params = GetModuleWithStateUseCase.Params.forParams(functionId);
        moduleWithStateUseCase.execute(new DefaultSubscriber<ModuleWithState>() {
            @Override
            public void onNext(ModuleWithState functionWithState) {
                super.onNext(functionWithState);
                showRoleRecordInView(functionWithState, projectId, loadingDialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        }, params);
    }

    private void showRoleRecordInView(ModuleWithState functionWithState, long projectId, LoadingDialog loadingDialog) {
        // The ModuleWithState itself is dereferenced without a null check; only the module inside
        // it is checked.
        Module function = functionWithState.getModule();
        ModuleState functionState = functionWithState.getModuleState();
        if (function != null) {
            ModuleModel functionModel = functionModelDataMapper.transform(function);
            // The state is mapped only when present, since the mapper is not called with null and
            // the permission check treats a null state as no permission.
            FunctionStateModel functionStateModel = functionState == null ? null : functionStateModelMapper.transform(functionState);
            if (hasFunctionPermission(functionModel, functionStateModel)) {
                getRoleRecordProject(projectId, loadingDialog);
            } else {
                loadingDialog.dismiss();
                mView.roleRecordProjectNotPermission(functionModel);
            }
        } else {
            // Without a module the chain stops silently: the dialog closes and the view receives
            // no callback.
            loadingDialog.dismiss();
        }
    }

    /**
     * Last stage of the role-record chain; this is the only place its success path dismisses the
     * dialog. ProjectNotFoundException is reported as roleRecordProjectNotExits, while any other
     * error only closes the dialog.
     */
    private void getRoleRecordProject(long projectId, LoadingDialog loadingDialog) {
        mHandler.getProjectDetail(projectId, new DefaultSubscriber<LocalProjectModel>() {
            @Override
            public void onNext(LocalProjectModel localProjectModel) {
                loadingDialog.dismiss();
                mView.roleRecordProjectSuccess(localProjectModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                if (e instanceof ProjectNotFoundException) {
                    mView.roleRecordProjectNotExits();
                }
            }
        });
    }

    /**
     * Fire-and-forget: no dialog and no view callback, and a bare DefaultSubscriber receives
     * whatever comes back. The enum is sent as its getValue() number.
     */
    public void saveResourceReadRecord(long resourceId, ResourceType resourceType) {
        PostResourceReadRecord.Params params = PostResourceReadRecord.Params.forParams(resourceId,
                resourceType.getValue());
        postResourceReadRecord.execute(new DefaultSubscriber(), params);
    }

}
