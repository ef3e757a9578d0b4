/*
 * Shows role-record works in a vertical list and opens a work's detail screen when it is tapped.
 * onCreate injects the presenter. onViewCreated attaches this fragment as the presenter's view and
 * builds the RecyclerView with a RoleRecordWorksListAdapter. The tap callback picks the detail
 * screen from the work's resource function.
 */
package com.landatix.musicalstories.ui.rolerecord.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.RoleRecordWorksModel;

public class RoleRecordWorksListContentFragment extends PresenterFragment<RoleRecordWorksListPresenter> implements RoleRecordWorksListView {


    private RoleRecordWorksListAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * The arguments bundle is empty, so the fragment needs no input and can be rebuilt by the
     * framework with no state.
     */
    public static RoleRecordWorksListContentFragment newInstance() {
        Bundle args = new Bundle();
        RoleRecordWorksListContentFragment contentFragment = new RoleRecordWorksListContentFragment();
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, so mPresenter is ready before onViewCreated calls
        // setView.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_role_record_works_content_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mPresenter.setView(this);
        initRecyclerView();
    }

    /**
     * The adapter is built with the fragment's context, and the listener is set before any rows
     * are bound, so the first taps already reach it.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RoleRecordWorksListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnActionListener(new RoleRecordWorksListAdapter.OnActionListener() {
            @Override
            public void onActionItem(RoleRecordWorksModel worksModel) {
                // Only the two role-record functions have a destination. A work with any other
                // function is ignored on tap. Both destinations receive just the work's id.
                switch (worksModel.getResourceFunction()) {
                    case STORY_ROLE_RECORD:
                        mNavigator.navigateToStoryRoleRecordDetail(getContext(), worksModel.getId());
                        break;
                    case PICTURE_ROLE_RECORD:
                        mNavigator.navigateToPictureRoleRecordCreateDetail(getContext(),worksModel.getId());
                        break;
                }
            }
        });
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }


    /**
     * Part of RoleRecordWorksListView. This fragment takes no action on it.
     */
    @Override
    public void navigateToRoleRecordSelect(boolean isStory) {

    }

    @Override
    public LoadingDialog showLoadingDialog(String title) {
        return null;
    }
}
