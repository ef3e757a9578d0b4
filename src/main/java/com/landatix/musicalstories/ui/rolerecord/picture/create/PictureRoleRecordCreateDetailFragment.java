/*
 * Shows the role groups of one picture role-record work and sends taps on a group's record button
 * to the navigator. The id from the arguments goes to the presenter on every onResume, and results
 * come back through a fixed chain of view callbacks: renderRoleRecordWorks keeps the work and asks
 * for its resource folder, getFileSuccess points the presenter at role.xml inside that folder, and
 * renderRoleRecordGroup hands the work and the parsed groups to the adapter. The work must be
 * stored before the groups arrive, because the adapter builds avatar paths from its url.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.create;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureRoleRecordCreateDetailFragment extends PresenterFragment<PictureRoleRecordCreateDetailPresenter> implements PictureRoleRecordCreateDetailView {

    private CenterTitleToolbar mToolbar;
    private RecyclerView                      mRecyclerView;
    private PictureRoleRecordCreateDetailGroupAdapter mGroupAdapter;
    private RoleRecordWorksModel mRoleRecordWorksModel;
    private static final String ARG_PARAMS_ID = "id";
    private long                                         mId;

    public static PictureRoleRecordCreateDetailFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong(ARG_PARAMS_ID, id);
        PictureRoleRecordCreateDetailFragment fragment = new PictureRoleRecordCreateDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_picture_role_record_create_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onViewCreated, where mPresenter is first used.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            mId = getArguments().getLong(ARG_PARAMS_ID);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // The view is attached before onResume so that the presenter's callbacks have a target.
        mPresenter.setView(this);
        setupToolbar(mToolbar);
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from the recording screen reloads the work and
        // rebuilds the group list.
        mPresenter.getRoleRecordWorks(mId);
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(virtualLayoutManager);

        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The group adapter is the single delegate, and the LinearLayoutHelper lays its rows out
        // as a plain vertical list.
        mGroupAdapter = new PictureRoleRecordCreateDetailGroupAdapter(getContext(), linearLayoutHelper);
        adapters.add(mGroupAdapter);

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapters(adapters);
        mRecyclerView.setAdapter(delegateAdapter);
        mGroupAdapter.setOnActionListener(new PictureRoleRecordCreateDetailGroupAdapter.OnActionListener() {
            @Override
            public void onActionRecord(RoleRecordGroupModel roleRecordGroupModel) {
                // Passes the work stored by renderRoleRecordWorks together with the group carried
                // in the tapped row's tag.
                mNavigator.navigateToPictureRoleRecordRecord(getContext(), mRoleRecordWorksModel, roleRecordGroupModel);
            }

            @Override
            public void onActionUpload(RoleRecordGroupModel roleRecordGroupModel) {

            }
        });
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
    public Context context() {
        return null;
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void renderRoleRecordWorks(RoleRecordWorksModel pictureRoleRecordWorksModel) {
        mRoleRecordWorksModel = pictureRoleRecordWorksModel;
        // The work's url names the resource archive, and the presenter answers with getFileSuccess
        // once the folder is present locally.
        mPresenter.getResourceFile(pictureRoleRecordWorksModel.getUrl());
    }

    @Override
    public void getFileSuccess(File folder) {
        // The role configuration is expected under the fixed name role.xml at the top of the
        // unpacked folder.
        File file = new File(folder, "role.xml");
        mPresenter.getRecordConfig(file);
    }

    @Override
    public void renderRoleRecordGroup(List<RoleRecordGroupModel> list) {
        // The work is set first because the adapter derives each avatar path from the work's url
        // and shows no avatars while no work is set.
        mGroupAdapter.setRoleRecordWorksModel(mRoleRecordWorksModel);
        mGroupAdapter.setRoleRecordGroupModel(list);
    }

}
