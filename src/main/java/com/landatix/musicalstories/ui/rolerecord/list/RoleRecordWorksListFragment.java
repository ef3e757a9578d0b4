/*
 * Hosts three pages of role-record projects under a tab strip, each page built for one entry of
 * STATES and given the module from the arguments. onCreate injects and reads the module;
 * onViewCreated binds the view, hands the presenter this view, sets the adapter and subscribes to
 * the EventBus, which onDestroyView undoes. Each count event recomputes the badge of every tab
 * from scratch. The presenter's module-state answer comes back through navigateToRoleRecordSelect,
 * which opens either resource selection or the pay page.
 */
package com.landatix.musicalstories.ui.rolerecord.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.model.LocalRoleRecordProjectCountModel;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.data.model.RoleRecordResourceType;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.databinding.FragmentRoleRecordWorksListTabBinding;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordProjectListFragment;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordProjectCountModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 趣配音-我的作品: the tab strip over the picture role-record projects the user started, one page a
 * project status (not yet started ones live only on this device; the ended page holds ended, timed
 * out and unsynthesised ones); each tab shows the count its pages post on the EventBus.
 */
public class RoleRecordWorksListFragment extends PresenterFragment<RoleRecordWorksListPresenter> implements RoleRecordWorksListView {

    private static final String ARG_PARAMS_FUNCTION_MODEL = "function_model";

    /**
     * TITLES and STATES are parallel: index i is both the title and the status of page i, so the
     * two arrays must keep the same length and order.
     */
    private static final String[] TITLES = {"待开始", "进行中", "已完成"};
    private static final RoleRecordProjectStatus[] STATES = {RoleRecordProjectStatus.READYING, RoleRecordProjectStatus.STARTING, RoleRecordProjectStatus.ENDED};

    private FragmentRoleRecordWorksListTabBinding binding;
    private ModuleModel mFunctionModel;

    public static RoleRecordWorksListFragment newInstance(ModuleModel moduleModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAMS_FUNCTION_MODEL, moduleModel);
        RoleRecordWorksListFragment fragment = new RoleRecordWorksListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which uses mPresenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments mFunctionModel stays null, so newInstance is the way to create
            // this fragment: getItem and both navigation paths use mFunctionModel.
            mFunctionModel = arguments.getParcelable(ARG_PARAMS_FUNCTION_MODEL);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_role_record_works_list_tab;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentRoleRecordWorksListTabBinding.bind(view);
        mPresenter.setView(this);
        // The pages are LazyFragments, which learn that they are shown through setUserVisibleHint.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Every page asks for CREATE projects with picture resources; only the status
                // changes with the position.
                return RoleRecordProjectListFragment.newInstance(RoleRecordProjectType.CREATE, RoleRecordResourceType.RESOURCE_PICTURE,
                        STATES[position], mFunctionModel);
            }

            @Override
            public int getCount() {
                // The page count comes from TITLES, so STATES needs at least as many entries or
                // getItem would index past its end.
                return TITLES.length;
            }
        });
        binding.tabLayout.setViewPager(binding.viewpager, TITLES);
        // Registered only after binding is set, because onProjectCount writes to
        // binding.tabLayout; the matching unregister in onDestroyView keeps events from reaching a
        // destroyed view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectCount(RoleRecordProjectCountModel countModel) {
        // A fresh array for each event, so badges show that event's totals rather than a running
        // sum.
        int[] counts = new int[STATES.length];
        for (LocalRoleRecordProjectCountModel item : countModel.getList()) {
            if (item.getType() == RoleRecordProjectType.CREATE && item.getResourceType() == RoleRecordResourceType.RESOURCE_PICTURE) {
                // The status value picks the tab, capped at the last one: values 0, 1 and 2 go to
                // tabs 0, 1 and 2, and any higher value also adds to tab 2. For example, items
                // (value 2, count 3) and (value 4, count 1) give tab 2 a badge of 4.
                counts[Math.min(item.getState().getValue(), STATES.length - 1)] += item.getCount();
            }
        }
        for (int i = 0; i < STATES.length; i++) {
            // Tabs with no matching projects have their badge hidden, so a count that falls to
            // zero clears the earlier badge.
            if (counts[i] > 0) {
                binding.tabLayout.showMsg(i, counts[i]);
            } else {
                binding.tabLayout.hideMsg(i);
            }
        }
    }

    @Override
    public void navigateToRoleRecordSelect(boolean state) {
        // true means the module may be used. false sends the user to the module's pay URL.
        if (state) {
            mNavigator.navigateToRoleRecordResourceSelect(getContext(), mFunctionModel);
        } else {
            mNavigator.navigateToPay(getContext(), mFunctionModel.getPayUrl());
        }
    }

    @Override
    public LoadingDialog showLoadingDialog(String title) {
        // The dialog is already showing when it is returned; dismissing it is left to the caller.
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.setHintText(title);
        dialog.show();
        return dialog;
    }
}
