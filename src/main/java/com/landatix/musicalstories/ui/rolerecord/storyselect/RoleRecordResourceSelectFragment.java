/*
 * One tab page of the resource selection screen. It shows a given list of ResourceModel items in a
 * RecyclerView, and on the next button it opens the works-creation screen for the adapter's
 * current item, then finishes the host activity. The module and the list arrive as arguments from
 * newInstance, are read in onCreate and are used in onViewCreated. An empty list shows the empty
 * state, whose image opens the main screen at its mall tab.
 */
package com.landatix.musicalstories.ui.rolerecord.storyselect;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

import java.util.ArrayList;
import java.util.List;

public class RoleRecordResourceSelectFragment extends PresenterFragment<RoleRecordResourceSelectPresenter> implements RoleRecordResourceSelectView {

    private static final String ARG_PARAMS_FUNCTION_MODEL = "function_model";
    private static final String ARG_PARAMS_RESOURCE_LIST = "resource_list";
    private List<ResourceModel> mList;
    private RecyclerView mRecyclerView;
    private ModuleModel mFunctionModel;
    private RoleRecordResourceSelectedAdapter mAdapter;
    private SimpleMultiStateView multiStateView;

    /**
     * The list is cast to ArrayList so it can be stored as Serializable, so callers must pass an
     * ArrayList; the activity does.
     */
    public static RoleRecordResourceSelectFragment newInstance(ModuleModel functionModel, List<ResourceModel> resourceList) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_PARAMS_FUNCTION_MODEL, functionModel);
        arguments.putSerializable(ARG_PARAMS_RESOURCE_LIST, (ArrayList<ResourceModel>) resourceList);
        RoleRecordResourceSelectFragment fragment = new RoleRecordResourceSelectFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read and before mPresenter is used below.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Arguments survive fragment recreation, so the list and module are restored from here
            // rather than kept elsewhere.
            mList = (List<ResourceModel>) arguments.getSerializable(ARG_PARAMS_RESOURCE_LIST);
            mFunctionModel = arguments.getParcelable(ARG_PARAMS_FUNCTION_MODEL);
        }
        mPresenter.setView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        multiStateView = view.findViewById(R.id.multiStateView);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.iv_next).setOnClickListener(v -> onNextClick());
        // The listener runs when a state's layout is inflated; only the empty state gets a click
        // handler, which opens MainActivity at INDEX_MALL.
        multiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int state, View view1) {
                if (state == MultiStateView.STATE_EMPTY) {
                    view1.findViewById(R.id.img_empty_buy).setOnClickListener(v -> mNavigator.navigateToMain(getContext(), MainActivity.INDEX_MALL));
                }
            }
        });
        initRecyclerView();
    }

    /**
     * With no items the adapter is never created and the empty view is shown instead.
     */
    private void initRecyclerView() {
        if (mList == null || mList.isEmpty()) {
            showEmpty();
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RoleRecordResourceSelectedAdapter(getContext(), mFunctionModel, mList);
        mRecyclerView.setAdapter(mAdapter);

        showContent();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_role_record_resource_select;
    }

    @Override
    public void showLoading() {
        multiStateView.showLoadingView();
    }

    @Override
    public void showEmpty() {
        multiStateView.showEmptyView();
    }

    @Override
    public void showContent() {
        multiStateView.showContentView();
    }

    /*--------event click----------*/

    private void onNextClick() {
        // The module id is stamped onto the selected item before navigation. The activity is
        // finished so that going back does not return to this selection.
        ResourceModel resourceModel = mAdapter.getCurrentResourceModel();
        resourceModel.setFunctionId(mFunctionModel.getId());
        mNavigator.navigateToCreateWorks(getContext(), resourceModel);
        getActivity().finish();
    }

}
