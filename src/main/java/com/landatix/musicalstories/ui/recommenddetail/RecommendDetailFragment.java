/*
 * Shows the recommendation details for one module and switches a multi-state view between loading,
 * empty and content. Once its view exists, it builds the adapter, attaches itself to the injected
 * presenter and asks the presenter to load by module id and permission. The presenter answers
 * through the RecommendDetailView methods here. Tapping a resource records a note, marks the row
 * as visited and fetches the resource, which then opens the music player or the resource detail
 * screen; tapping a locked row opens the payment page.
 */
package com.landatix.musicalstories.ui.recommenddetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.RecommendDetailModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

import java.util.Collection;
import java.util.List;

public class RecommendDetailFragment extends PresenterFragment<RecommendDetailPresenter>
        implements RecommendDetailView {

    private static final String ARG_PARAMS_FUNCTION_MODEL = "functionModel";
    private static final String ARG_PARAMS_HAS_PERMISSION = "hasPermission";
    private ModuleModel mFunctionModel;
    private RecommendDetailAdapter mAdapter;
    private boolean mHasPermission;
    private SimpleMultiStateView mMultiStateView;


    /**
     * The values go into the arguments bundle so onCreate can read them back, including after the
     * fragment is recreated.
     */
    public static RecommendDetailFragment newInstance(ModuleModel model, boolean hasPermission) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAMS_FUNCTION_MODEL, model);
        args.putBoolean(ARG_PARAMS_HAS_PERMISSION, hasPermission);

        RecommendDetailFragment fragment = new RecommendDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onViewCreated uses the presenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mFunctionModel = bundle.getParcelable(ARG_PARAMS_FUNCTION_MODEL);
            mHasPermission = bundle.getBoolean(ARG_PARAMS_HAS_PERMISSION);
        }
    }


    @Override
    protected int layout() {
        return R.layout.fragment_recommend_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMultiStateView = view.findViewById(R.id.multiState_view);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
        mAdapter = new RecommendDetailAdapter(App.getContext());
        mAdapter.setOnItemResourceClickListener((detailModel, connModel) -> itemResourceClick(detailModel, connModel));
        mAdapter.setOnItemClickListener(position -> itemClick(position));
        recyclerView.setAdapter(mAdapter);
        // The view is attached before initialize, so the presenter's callbacks have a target.
        mPresenter.setView(this);
        mPresenter.initialize(mFunctionModel.getId(), mHasPermission);
    }


    @Override
    public void showLoading() {
        super.showLoading();
        mMultiStateView.showLoadingView();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        mMultiStateView.showEmptyView();
    }

    @Override
    public void showContent() {
        super.showContent();
        mMultiStateView.showContentView();
    }

    private void itemResourceClick(RecommendDetailModel detailModel, RecommendDetailModel.ResConnModel connModel) {
        mPresenter.addNotes(detailModel.getThemeId(), mFunctionModel.getId());
        // Marking the model only changes local data; the footmark icon appears the next time that
        // row is bound.
        detailModel.setFootmark(true);
        mPresenter.getResource(mFunctionModel.getId(), connModel.getFunctionResConnId());
    }

    private void itemClick(int position) {
        // The tapped position is not used, so every locked row leads to the same module pay URL.
        mNavigator.navigateToPay(getContext(), mFunctionModel.getPayUrl());
    }

    @Override
    public void renderRecommendDetail(Collection<RecommendDetailModel> detailModelCollection) {
        mAdapter.setRecommendCollection(detailModelCollection, mHasPermission);
    }

    @Override
    public void getResourceSuccess(ResourceModel resourceModel) {
        resourceModel.setFunctionId(mFunctionModel.getId());
        // For function ids 21 and 22, a LISTEN resource goes through the presenter's music
        // loading, which ends in navigateToMusicPlayerActivity. Every other case opens the
        // resource detail screen.
        if ((mFunctionModel.getId() == 21 || mFunctionModel.getId() == 22)
                && resourceModel.getFunction() == ResourceFunction.LISTEN) {
            mPresenter.loadMusicData(resourceModel);
        } else {
            mNavigator.navigateToResourceDetail(getContext(), mFunctionModel, resourceModel);
        }

    }

    @Override
    public void navigateToMusicPlayerActivity(List<MusicLogModel> logModelList, boolean isLast7, int selectPosition) {
        // The player title is the module name with a fixed suffix.
        String title = mFunctionModel.getName() + "·听";
        startActivity(MusicPlayerActivity.getCallingIntent(getContext(), mFunctionModel.getId(), title, true, isLast7, selectPosition, logModelList));
    }

    @Override
    public LoadingDialog showLoadingDialog(String message) {
        // The dialog is returned already shown, so the caller can dismiss it later.
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(message);
        loadingDialog.show();
        return loadingDialog;
    }
}
