/*
 * Shows one role-record works as a list: a single works header followed by rows of role groups,
 * driven by a presenter through a chain of callbacks. Each resume asks for the works by id.
 * Rendering the works then requests its resource folder, the folder's role.xml is parsed into
 * groups, and rendering the groups requests per-role states. The works model kept from the first
 * step is reused by the group adapter and by record navigation, so later steps depend on it having
 * arrived first.
 */
package com.landatix.musicalstories.ui.rolerecord.story;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleStateModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoryRoleRecordDetailFragment extends PresenterFragment<StoryRoleRecordDetailPresenter>
        implements StoryRoleRecordDetailView {

    private static final String ARG_PARAMS_ID = "id";

    /**
     * Works id taken from the fragment arguments; it stays 0 when no arguments were set.
     */
    private long mId;
    private CenterTitleToolbar mToolbar;
    private RecyclerView mRecyclerView;

    private StoryRoleRecordDetailWorksAdapter worksAdapter;
    private StoryRoleRecordDetailGroupAdapter mGroupAdapter;

    /**
     * Latest works model; it is read when groups render and when a record action navigates.
     */
    private RoleRecordWorksModel mRoleRecordWorksModel;

    public static StoryRoleRecordDetailFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong(ARG_PARAMS_ID, id);

        StoryRoleRecordDetailFragment fragment = new StoryRoleRecordDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here in onCreate, before initView uses the presenter.
        AppModuleKit.getInstance()
                .fragmentPlus()
                .inject(this);

        if (getArguments() != null) {
            mId = getArguments().getLong(ARG_PARAMS_ID);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    private void initView(View view) {
        mToolbar = view.findViewById(R.id.toolbar);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        // The presenter gets its view before onResume makes any request through it.
        mPresenter.setView(this);
        setupToolbar(mToolbar);
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the whole chain reloads each time the screen returns to
        // the foreground.
        mPresenter.getRoleRecordWorks(mId);
    }


    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // Section order follows the order the adapters are added: the single-item works header
        // comes first, then the linear list of groups.
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        worksAdapter = new StoryRoleRecordDetailWorksAdapter(getContext(), layoutHelper);
        adapters.add(worksAdapter);

        LinearLayoutHelper layoutHelper2 = new LinearLayoutHelper();
        mGroupAdapter = new StoryRoleRecordDetailGroupAdapter(getContext(), layoutHelper2);
        adapters.add(mGroupAdapter);


        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapters(adapters);
        mRecyclerView.setAdapter(delegateAdapter);


        mGroupAdapter.setOnActionListener(new StoryRoleRecordDetailGroupAdapter.OnActionListener() {
            @Override
            public void onActionRecord(RoleRecordGroupModel model) {
                // Passes both the stored works model and the tapped group; the works model is the
                // one rendered earlier in the chain.
                mNavigator.navigateToStoryRoleRecordRecord(getContext(),mRoleRecordWorksModel,model);
            }

            @Override
            public void onActionUpload(RoleRecordGroupModel model) {
            }
        });
    }

    @Override
    public void renderRoleRecordWorks(RoleRecordWorksModel roleRecordWorks) {
        this.mRoleRecordWorksModel = roleRecordWorks;

        worksAdapter.setRoleRecordWorks(roleRecordWorks);

        // Next step of the chain: fetch the extracted resource folder for the works URL, or reuse
        // it if it already exists.
        mPresenter.getResourceFile(roleRecordWorks.getUrl());
    }

    @Override
    public void renderRoleRecordWorksRoleState(Map<String, RoleRecordRoleStateModel> map){
        mGroupAdapter.setRoleRecordRoleState(map);
    }

    @Override
    public void getFileSuccess(File file) {
        // The group configuration is read from role.xml at the top of the extracted folder.
        File roleFile = new File(file, "role.xml");

        mPresenter.getRecordConfig(roleFile);
    }

    @Override
    public void renderRoleRecordGroup(List<RoleRecordGroupModel> list) {
        // The works model is set before the groups so that avatar paths can be built when rows
        // bind. The state request then fills in per-role status.
        mGroupAdapter.setRoleRecordWorksModel(mRoleRecordWorksModel);
        mGroupAdapter.setRoleRecordGroupModel(list);
        mPresenter.getRoleRecordWorksRoleState(mRoleRecordWorksModel.getId());
    }

    @Override
    protected int layout() {
        return R.layout.fragment_story_role_record_detail;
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
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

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
}
