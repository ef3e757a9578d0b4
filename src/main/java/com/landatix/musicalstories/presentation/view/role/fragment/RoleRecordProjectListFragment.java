/*
 * Shows a pull-to-refresh, load-more list of role-recording projects, filtered by project type,
 * resource type and status taken from the fragment arguments. The injected presenter does the
 * loading and calls back through the view methods here to fill the adapter, toggle the progress
 * and empty views, and post project counts on the default EventBus. Delete and close clicks go
 * through a confirmation dialog before reaching the presenter. Item clicks open a create or join
 * detail page depending on whether the current user created the project; a paid function is
 * checked first. Setup order matters: onCreate injects and reads arguments, then onViewCreated
 * binds views, wires the list and attaches the presenter.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalRoleRecordProjectCountModel;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.data.model.RoleRecordResourceType;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordListAdapter;
import com.landatix.musicalstories.presentation.view.base.LazyFragment;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordListModel;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordProjectCountModel;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordListPresenter;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the adapter's delete/close and item listeners, and the refresh
 * layout's refresh and load-more listener, so all of these route back into this one fragment.
 */
public class RoleRecordProjectListFragment extends LazyFragment<RoleRecordListPresenter> implements RoleRecordListView, RoleRecordListAdapter.OnDeleteClickListener, RoleRecordListAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constant.
     */
    private static final String ARG_PARAM_PROJECT_TYPE = "project_type";
    private static final String ARG_PARAM_RESOURCE_TYPE = "resource_type";
    private static final String ARG_PARAM_PROJECT_STATE = "project_state";
    private static final String ARG_PARAMS_FUNCTION_MODEL = "function_model";
    /**
     * Filled during onCreate by the members injector, which writes this package-private field
     * directly.
     */
    @Inject
    RoleRecordListAdapter mAdapter;
    private RefreshLayout mPtrClassicFrameLayout;
    private RecyclerView mRecyclerView;
    private RoleRecordProjectType mRoleRecordProjectType;
    private RoleRecordResourceType mRoleRecordResourceType;
    /**
     * Not final: filter() replaces it, and every later load, refresh, load-more, delete and close
     * uses the new value.
     */
    private RoleRecordProjectStatus mRoleRecordProjectStatus;
    /**
     * Stays null if no arguments were supplied; only the empty-view button checks for null before
     * using it.
     */
    private ModuleModel mFunctionModel;
    private View mViewEmpty;
    private View mViewProgress;
    private AppCompatTextView mTextEmptyHint;
    private AppCompatButton mTextEmptyRecord;

    public RoleRecordProjectListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment RoleRecordProjectListFragment.
     */
    public static RoleRecordProjectListFragment newInstance(RoleRecordProjectType projectType,
                                                            RoleRecordResourceType resourceType,
                                                            RoleRecordProjectStatus projectState,
                                                            ModuleModel model) {
        // The three enums are stored as Serializable and the module as Parcelable, matching the
        // getters used in onCreate.
        RoleRecordProjectListFragment fragment = new RoleRecordProjectListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_PROJECT_TYPE, projectType);
        args.putSerializable(ARG_PARAM_RESOURCE_TYPE, resourceType);
        args.putSerializable(ARG_PARAM_PROJECT_STATE, projectState);
        args.putParcelable(ARG_PARAMS_FUNCTION_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any use of mPresenter, mNavigator or mAdapter, which are all
        // set here.
        AppModuleKit.getInstance().fragmentPlus().inject(this);

        // With no arguments, all four filter fields stay null and are passed to the presenter as
        // null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mRoleRecordProjectType = (RoleRecordProjectType) arguments.getSerializable(ARG_PARAM_PROJECT_TYPE);
            mRoleRecordResourceType = (RoleRecordResourceType) arguments.getSerializable(ARG_PARAM_RESOURCE_TYPE);
            mRoleRecordProjectStatus = (RoleRecordProjectStatus) arguments.getSerializable(ARG_PARAM_PROJECT_STATE);
            mFunctionModel = arguments.getParcelable(ARG_PARAMS_FUNCTION_MODEL);
        }
    }

    public void onload() {
        mPresenter.onLoad(mRoleRecordResourceType, mRoleRecordProjectType, mRoleRecordProjectStatus);
    }

    private void setupRecyclerView() {
        // Both gestures are enabled; the listeners route pulls to onRefresh and scroll-end to
        // onLoadMore below.
        mPtrClassicFrameLayout.setEnableRefresh(true);
        mPtrClassicFrameLayout.setEnableLoadMore(true);
        mPtrClassicFrameLayout.setOnRefreshListener(this);
        mPtrClassicFrameLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnDeleteClickListener(this);
        mAdapter.setOnItemClickListener(this);

        // Only the CREATE type shows the record button under the empty hint; every other type
        // hides it and shows a different hint.
        if (mRoleRecordProjectType == RoleRecordProjectType.CREATE) {
            mTextEmptyHint.setText("这里空空如也，快去配音吧");
            mTextEmptyRecord.setVisibility(View.VISIBLE);
        } else {
            mTextEmptyHint.setText("这里空空如也，快通知好友发起邀请吧！");
            mTextEmptyRecord.setVisibility(View.GONE);
        }

        // A free function goes straight to resource selection; otherwise the presenter checks the
        // function state by id. Nothing happens when no function model was given.
        mTextEmptyRecord.setOnClickListener(v -> {
            if (mFunctionModel != null) {
                if (mFunctionModel.isFree()) {
                    new Navigator().navigateToRoleRecordResourceSelect(getContext(), mFunctionModel);
                } else {
                    mPresenter.getFunctionState(mFunctionModel.getId());
                }
            }
        });
    }


    @Override
    protected int layout() {
        return R.layout.fragment_role_record_project_list;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views must be found before setupRecyclerView, which dereferences all of them.
        mPtrClassicFrameLayout = view.findViewById(R.id.ptrClassicFrameLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mViewProgress = view.findViewById(R.id.rl_progress);
        mViewEmpty = view.findViewById(R.id.view_empty);
        mTextEmptyHint = view.findViewById(R.id.text_empty_hint);
        mTextEmptyRecord = view.findViewById(R.id.img_empty_record);

        setupRecyclerView();

        // The presenter gets its view before the base class's own onViewCreated runs.
        mPresenter.setView(this);

        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            mPresenter.onLoad(mRoleRecordResourceType, mRoleRecordProjectType, mRoleRecordProjectStatus);
        }
    }

    @Override
    protected void onLazyResume() {
        super.onLazyResume();
        mPresenter.onLoad(mRoleRecordResourceType, mRoleRecordProjectType, mRoleRecordProjectStatus);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {
        mViewProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Also ends any running refresh or load-more animation, so the indicator stops whichever
     * gesture started the request.
     */
    @Override
    public void hideLoading() {
        mViewProgress.setVisibility(View.GONE);

        mPtrClassicFrameLayout.finishRefresh(true);
        mPtrClassicFrameLayout.finishLoadMore();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showEmpty() {
        mViewEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        mViewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Hands the collection to the adapter, then ends both refresh and load-more indicators.
     */
    @Override
    public void renderRoleRecordProjectList(Collection<LocalProjectModel> localProjectEntity) {
        mAdapter.setProjectListData(localProjectEntity);

        mPtrClassicFrameLayout.finishRefresh(true);
        mPtrClassicFrameLayout.finishLoadMore();

    }

    @Override
    public void renderRoleRecordProjectListCount(List<LocalRoleRecordProjectCountModel> roleRecordProjectCountModel) {
        // Wraps the counts in RoleRecordProjectCountModel and posts them on the default EventBus
        // for any subscriber that shows per-status totals.
        EventBus.getDefault().post(new RoleRecordProjectCountModel(roleRecordProjectCountModel));
    }

    @Override
    public void deleteSuccess(int position, List<LocalRoleRecordProjectCountModel> roleRecordProjectCountModel) {
        // Removes only the row at the given position, then posts the updated counts the presenter
        // sent along.
        mAdapter.removeItem(position);
        EventBus.getDefault().post(new RoleRecordProjectCountModel(roleRecordProjectCountModel));
    }

    @Override
    public void closeSuccess(int position, RoleRecordListModel roleRecordListModel) {
        // After a close, the whole list is replaced by the projects the presenter returned, and
        // their counts are posted.
        mAdapter.setProjectListData(roleRecordListModel.getProjects());
        EventBus.getDefault().post(new RoleRecordProjectCountModel(roleRecordListModel.getCount()));
    }

    @Override
    public LoadingDialog showLoadingDialog(String hintText) {
        // A new dialog is built and shown on every call; it is returned so the caller can dismiss
        // it.
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.setHintText(hintText);
        dialog.show();
        return dialog;
    }

    @Override
    public void navigateToRoleRecordSelect(boolean state) {
        if (state) {
            mNavigator.navigateToRoleRecordResourceSelect(getContext(), mFunctionModel);
        } else {
            mNavigator.navigateToPay(getContext(), mFunctionModel.getPayUrl());
        }
    }

    @Override
    public void navigateToRoleRecordDetail(boolean state, long id) {
        if (state) {
            mNavigator.navigatorToPictureRoleCreateDetail(getContext(), id);
        } else {
            mNavigator.navigateToPay(getContext(), mFunctionModel.getPayUrl());
        }
    }

    @Override
    public void onDeleteClick(LocalProjectModel model, int position) {
        // The presenter's delete runs only from the positive button; the current status filter is
        // passed along with the model and position.
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("是否确定删除当前作品？")
                .setPositiveButton("删除", (dialog, which) -> mPresenter.deleteProject(model,
                        position, mRoleRecordProjectStatus))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    @Override
    public void onCloseClick(LocalProjectModel model, int position) {
        // Same confirmation pattern for closing a project; the negative button just dismisses.
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("是否确定关闭当前作品？")
                .setPositiveButton("是", (dialog, which) -> mPresenter.closeProject(model,
                        position, mRoleRecordProjectStatus))
                .setNegativeButton("否", null)
                .create()
                .show();
    }

    @Override
    public void onItemClick(LocalProjectModel view) {
        // Only picture-resource items react to clicks; a null item or any other resource type is
        // ignored.
        if (view != null && view.getResourceType() == RoleRecordResourceType.RESOURCE_PICTURE) {
            // Matches the creator by phone number. For example, a creator tapping a READYING
            // project of a paid function triggers a presenter check with that project id; in any
            // other status the creator goes straight to create detail, while a non-creator always
            // gets join detail.
            if (TextUtils.equals(UserManager.getInstance().getUser().getPhone(), view.getCreatorPhone())) {
                if (mRoleRecordProjectStatus == RoleRecordProjectStatus.READYING) {
                    if (mFunctionModel.isFree()) {
                        mNavigator.navigatorToPictureRoleCreateDetail(getContext(), view.getId());
                    } else {
                        mPresenter.getFunctionStateInToDetail(mFunctionModel.getId(), view.getId());
                    }
                } else {
                    mNavigator.navigatorToPictureRoleCreateDetail(getContext(), view.getId());
                }
            } else {
                mNavigator.navigatorToPictureRoleJoinDetail(getContext(), view.getId());
            }
        }
    }

    /**
     * Replaces the status filter and asks the presenter to refresh with it, so the list is
     * reloaded rather than filtered locally.
     */
    public void filter(RoleRecordProjectStatus roleRecordProjectStatus) {

        Log.d("TAG", "++" + roleRecordProjectStatus);

        mRoleRecordProjectStatus = roleRecordProjectStatus;
        mPresenter.onRefresh(mRoleRecordResourceType, mRoleRecordProjectType, mRoleRecordProjectStatus);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh and load-more both use the current three filters.
        mPresenter.onRefresh(mRoleRecordResourceType, mRoleRecordProjectType, mRoleRecordProjectStatus);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passes the same three filters as a refresh, so load-more follows whatever filter() last
        // set.
        mPresenter.onLoadMore(mRoleRecordResourceType, mRoleRecordProjectType, mRoleRecordProjectStatus);
    }
}
