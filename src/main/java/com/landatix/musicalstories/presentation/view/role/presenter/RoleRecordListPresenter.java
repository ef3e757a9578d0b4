/*
 * Drives the role-dubbing project list screen. It decides whether to read a cached list from the
 * local database or fetch one from the network, then renders the count and either the projects or
 * the empty state. It also handles deleting and closing projects, and checks module permission
 * before navigating. Each data operation runs through a subscriber whose callbacks update the view
 * and hide the loading indicator or dismiss the dialog. List work goes through a single handler
 * that destroy releases, and permission checks go through the injected module-state use case.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import com.landatix.base.model.PermissionsState;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalRoleRecordProjectCountModel;
import com.landatix.data.model.ProjectErrorException;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.data.model.RoleRecordResourceType;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.interactor.state.GetModuleStateUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectListHandler;
import com.landatix.musicalstories.presentation.utils.RefreshTimeUtil;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordListModel;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordListView;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description 角色扮演
 */
public class RoleRecordListPresenter extends BasePresenter<RoleRecordListView> {

    /**
     * Used by both permission checks; each check builds its own params from the module id it
     * receives.
     */
    private GetModuleStateUseCase getFunctionStateUseCase;
    /**
     * Built in the constructor rather than injected, so each presenter owns one handler for
     * loading, deleting and closing projects.
     */
    private RoleRecordProjectListHandler mHandler;

    @Inject
    public RoleRecordListPresenter(GetModuleStateUseCase getFunctionStateUseCase) {
        this.getFunctionStateUseCase = getFunctionStateUseCase;
        this.mHandler = new RoleRecordProjectListHandler();
    }

    /**
     * Nothing happens on resume or pause; data loads only when the view calls the load methods.
     */
    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * Releases the list handler when the view is torn down.
     */
    @Override
    public void destroy() {
        mHandler.dispose();
    }

    /**
     * 配音项目列表
     */
    public void onLoad(RoleRecordResourceType resourceType, RoleRecordProjectType projectType, RoleRecordProjectStatus stateType) {
        // Loading is shown here and hidden by both the database and the network path, on success
        // and on error, so both branches must keep that pairing.
        mView.showLoading();
        // The refresh key is the endpoint name followed by the three filter values; for example,
        // values 1, 2 and 0 give "RoleDubbing/GetDubbingList120".
        String key = "RoleDubbing/GetDubbingList" + resourceType.getValue() + projectType.getValue() + stateType.getValue();
        // The interval is two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000. The database
        // is used only when this returns false and the handler reports stored projects for the
        // project type and status. Resource type takes no part in that existence check, but it is
        // passed to the query.
        boolean check = RefreshTimeUtil.getInstance().isRefresh(key, 2 * 60 * 60 * 1000L);
        // 角色配音列表
        if (!check && mHandler.isExistsProjectList(projectType.getValue(), stateType.getValue())) {
            // 未超过两个小时且存在本地缓存数据时，从数据库读取
            mHandler.getProjectListFormDb(resourceType, projectType, stateType, new DefaultSubscriber<RoleRecordListModel>() {
                @Override
                public void onNext(final RoleRecordListModel model) {
                    // The count is rendered whatever the list holds. A null or empty list shows
                    // the empty view instead of rendering projects.
                    final List<LocalProjectModel> projects = model.getProjects();
                    mView.hideLoading();
                    mView.renderRoleRecordProjectListCount(model.getCount());
                    if (projects != null && projects.size() > 0) {
                        mView.hideEmpty();
                        mView.renderRoleRecordProjectList(projects);
                    } else {
                        mView.showEmpty();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On error only the loading indicator is hidden; no list or empty-state call
                    // is made.
                    super.onError(e);
                    mView.hideLoading();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        } else {
            // The refresh is due or nothing is stored, so the list is fetched from the network
            // with mode 1, the same mode as a refresh.
            loadProjectList(resourceType, projectType, stateType, 1);
        }
    }

    /**
     * 下拉刷新-配音项目列表
     */
    public void onRefresh(RoleRecordResourceType resourceType, RoleRecordProjectType projectType, RoleRecordProjectStatus stateType) {
        // Pull-to-refresh always goes to the network and ignores the two-hour rule that onLoad
        // applies.
        loadProjectList(resourceType, projectType, stateType, 1);
    }

    /**
     * 上拉加载-配音项目列表
     */
    public void onLoadMore(RoleRecordResourceType resourceType, RoleRecordProjectType projectType, RoleRecordProjectStatus stateType) {
        // Mode 2 asks for more items. No page number is passed, and this presenter keeps no page
        // counter.
        loadProjectList(resourceType, projectType, stateType, 2);
    }

    /**
     * 删除配音项目
     */
    public void deleteProject(final LocalProjectModel model, final int position, final RoleRecordProjectStatus roleRecordProjectStatus) {
        // The dialog is dismissed only on error or completion, so the view updates in onNext run
        // while it is still showing.
        LoadingDialog loadingDialog = mView.showLoadingDialog("删除中...");
        mHandler.deleteProject(model.getId(), new DefaultSubscriber<List<LocalRoleRecordProjectCountModel>>() {
            @Override
            public void onNext(List<LocalRoleRecordProjectCountModel> list) {
                // Counts returned after deletion are summed per status, but only for entries with
                // the deleted project's type and resource type. States other than the three named
                // ones add nothing.
                int readyingCount = 0, startingCount = 0, endedCount = 0, allCount = 0;
                for (LocalRoleRecordProjectCountModel m : list) {
                    //当前类型下的统计
                    if (m.getType() == model.getType() && m.getResourceType() == model.getResourceType()) {
                        if (m.getState() == RoleRecordProjectStatus.READYING) {
                            readyingCount += m.getCount();
                        } else if (m.getState() == RoleRecordProjectStatus.STARTING) {
                            startingCount += m.getCount();
                        } else if (m.getState() == RoleRecordProjectStatus.ENDED) {
                            endedCount += m.getCount();
                        }
                    }
                }
                // The empty view is shown when the current tab's status has no projects left. For
                // ALL the three sums are added; for example, 0 readying, 1 starting and 0 ended
                // give 1, so the list stays. Any other status never shows the empty view here.
                if (roleRecordProjectStatus == RoleRecordProjectStatus.READYING) {
                    if (readyingCount <= 0) {
                        mView.showEmpty();
                    }
                } else if (roleRecordProjectStatus == RoleRecordProjectStatus.STARTING) {
                    if (startingCount <= 0) {
                        mView.showEmpty();
                    }
                } else if (roleRecordProjectStatus == RoleRecordProjectStatus.ENDED) {
                    if (endedCount <= 0) {
                        mView.showEmpty();
                    }
                } else if (roleRecordProjectStatus == RoleRecordProjectStatus.ALL) {
                    allCount = readyingCount + startingCount + endedCount;
                    if (allCount <= 0) {
                        mView.showEmpty();
                    }
                }
                // This runs in every case, after any empty-state call, and receives the whole
                // count list rather than the filtered sums.
                mView.deleteSuccess(position, list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 关闭配音项目
     */
    public void closeProject(LocalProjectModel model, final int position, final RoleRecordProjectStatus roleRecordProjectStatus) {
        LoadingDialog loadingDialog = mView.showLoadingDialog("正在关闭...");
        mHandler.closeProject(model.getId(), roleRecordProjectStatus, new DefaultSubscriber<RoleRecordListModel>() {
            @Override
            public void onNext(RoleRecordListModel recordListModel) {
                // A null result leaves the view unchanged apart from dismissing the dialog. A null
                // or empty project list shows the empty view before closeSuccess is called.
                if (recordListModel != null) {
                    if (recordListModel.getProjects() == null || recordListModel.getProjects().size() <= 0) {
                        mView.showEmpty();
                    }
                    mView.closeSuccess(position, recordListModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // Only ProjectErrorException messages reach the user; other failures just close
                // the dialog after the base onError.
                if (e instanceof ProjectErrorException) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Shared by first load, refresh and load more. loadMode goes straight to the handler: 1 for
     * first load and refresh, 2 for load more.
     */
    private void loadProjectList(RoleRecordResourceType resourceType, RoleRecordProjectType projectType, RoleRecordProjectStatus stateType, final int loadMode) {
        mHandler.getProjectListFromNet(resourceType, projectType, stateType, loadMode, new DefaultSubscriber<RoleRecordListModel>() {
            @Override
            public void onNext(final RoleRecordListModel model) {
                mView.hideLoading();
                mView.renderRoleRecordProjectListCount(model.getCount());
                List<LocalProjectModel> projects = model.getProjects();
                if (projects != null && projects.size() > 0) {
                    mView.hideEmpty();
                    mView.renderRoleRecordProjectList(projects);
                } else {
                    mView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * 获取当前功能模块状态
     */
    public void getFunctionState(long moduleId) {
        // Both permission checks share one shape: show a dialog, query the state of moduleId,
        // navigate from onNext, and dismiss on completion or error.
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
                showFunctionState(functionState);
            }
        }, params);
    }

    /**
     * 根据当前功能模块状态，进行页面逻辑展示
     */
    private void showFunctionState(ModuleState functionState) {
        // A null state counts as no permission, so navigation still happens, with false.
        if (functionState == null) {
            mView.navigateToRoleRecordSelect(false);
            return;
        }
        PermissionsState permissionsState = PermissionsState.valueOf(functionState.getState());
        // Access is granted only for VALIDITY_IN or VALIDITY_PERMANENT; every other permission
        // state passes false.
        boolean state = permissionsState == PermissionsState.VALIDITY_IN || permissionsState == PermissionsState.VALIDITY_PERMANENT;
        mView.navigateToRoleRecordSelect(state);
    }

    /**
     * 获取当前功能模块状态
     */
    public void getFunctionStateInToDetail(long moduleId, long id) {
        // Works like getFunctionState, but carries id through to the detail navigation.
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
                showFunctionStateDetail(functionState, id);
            }
        }, params);
    }

    /**
     * 根据当前功能模块状态，进行页面跳转逻辑展示
     */
    private void showFunctionStateDetail(ModuleState functionState, long id) {
        // Mirrors showFunctionState and forwards id unchanged whether or not access is granted.
        if (functionState == null) {
            mView.navigateToRoleRecordDetail(false, id);
            return;
        }
        PermissionsState permissionsState = PermissionsState.valueOf(functionState.getState());
        boolean state = permissionsState == PermissionsState.VALIDITY_IN || permissionsState == PermissionsState.VALIDITY_PERMANENT;
        mView.navigateToRoleRecordDetail(state, id);
    }
}
