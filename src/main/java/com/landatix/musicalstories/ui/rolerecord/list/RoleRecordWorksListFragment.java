package com.landatix.musicalstories.ui.rolerecord.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.databinding.FragmentRoleRecordWorksListTabBinding;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;

/**
 * 趣配音-我的作品: the tab strip over the works list pages of the module it is given.
 */
public class RoleRecordWorksListFragment extends PresenterFragment<RoleRecordWorksListPresenter> implements RoleRecordWorksListView {

    private static final String ARG_PARAMS_FUNCTION_MODEL = "function_model";

    private static final String[] TITLES = {"我的作品"};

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
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return RoleRecordWorksListContentFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        binding.tabLayout.setViewPager(binding.viewpager, TITLES);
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
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.setHintText(title);
        dialog.show();
        return dialog;
    }
}
