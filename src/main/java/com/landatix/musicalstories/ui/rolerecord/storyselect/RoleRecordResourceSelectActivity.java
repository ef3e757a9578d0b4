/*
 * Screen that lists the resources of one module, split into three tabs by theme type. onCreate
 * reads the ModuleModel from the intent, binds the views and starts loading through
 * GetModuleResListUseCase with the module id. Each result is mapped to a ResourceModel and sorted
 * into seasons, celebration and allusion lists. Each list goes to its own
 * RoleRecordResourceSelectFragment in a ViewPager whose tab titles show the item counts. The
 * multi-state view goes from loading to content, empty or error.
 */
package com.landatix.musicalstories.ui.rolerecord.storyselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.TimeLimitedFreeDetailBusiness;
import com.landatix.domain.interactor.module.GetModuleResListUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.flyco.tablayout.SlidingTabLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class RoleRecordResourceSelectActivity extends PresenterActivity {

    /**
     * Extra key shared by getIntentCalling and onCreate; its value is a Parcelable ModuleModel.
     */
    private static final String INTENT_EXTRA_FUNCTION_MODEL = "functionModel";
    /**
     * Set by the members injector during initializeInjector, and disposed in onDestroy.
     */
    @Inject
    GetModuleResListUseCase getResourceByFunctionUseCase;
    @Inject
    ResConnBusinessModelMapper resConnBusinessModelMapper;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    private ModuleModel mFunctionModel;
    private SimpleMultiStateView mMultiStateView;

    /**
     * Build the launch intent with this method: onCreate reads mFunctionModel from this extra, and
     * the first load uses its id.
     */
    public static Intent getIntentCalling(Context context, ModuleModel functionModel) {
        Intent intent = new Intent(context, RoleRecordResourceSelectActivity.class);
        intent.putExtra(INTENT_EXTRA_FUNCTION_MODEL, functionModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_role_record_resource_select);
        mFunctionModel = getIntent().getParcelableExtra(INTENT_EXTRA_FUNCTION_MODEL);
        setupToolbar((CenterTitleToolbar) findViewById(R.id.toolbar));
        mMultiStateView = findViewById(R.id.multiState_view);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        // Loading starts only after every view is found, because it shows the loading state on
        // mMultiStateView at once.
        getRoleRecordResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy in which injection never set the field.
        if (getResourceByFunctionUseCase != null) {
            getResourceByFunctionUseCase.dispose();
        }
    }

    @Override
    protected void initializeInjector() {
        // Fills both @Inject fields through the activity subcomponent; getRoleRecordResources
        // relies on them.
        AppModuleKit.getInstance().activityPlus().inject(this);
    }

    /*----------data model fetch----------*/

    public void getRoleRecordResources() {
        // Can be called again to reload; each call shows the loading state and runs the use case
        // for the current module id.
        mMultiStateView.showLoadingView();
        GetModuleResListUseCase.Params params = GetModuleResListUseCase.Params.forParams(mFunctionModel.getId());
        getResourceByFunctionUseCase.execute(new DefaultSubscriber<List<TimeLimitedFreeDetailBusiness>>() {
            @Override
            public void onNext(List<TimeLimitedFreeDetailBusiness> resConnBusinessEntities) {
                super.onNext(resConnBusinessEntities);
                showResourceInView(resConnBusinessEntities);
            }

            @Override
            public void onError(Throwable e) {
                // A failed load replaces the loading state with the error view and builds no tabs.
                super.onError(e);
                mMultiStateView.showErrorView();
            }
        }, params);
    }

    /**
     * A null or empty result shows the empty view and creates no fragments. Otherwise each item is
     * mapped together with its module state and placed by theme type; an item whose type has no
     * case below is not added to any tab. For example, types SEASONS, ALLUSION, SEASONS,
     * CELEBRATION, SEASONS give tab counts 3, 1, 1.
     */
    private void showResourceInView(List<TimeLimitedFreeDetailBusiness> freeDetailBusinesses) {
        if (freeDetailBusinesses == null || freeDetailBusinesses.isEmpty()) {
            mMultiStateView.showEmptyView();
            return;
        }
        List<ResourceModel> seasonsList = new ArrayList<>();
        List<ResourceModel> allusionList = new ArrayList<>();
        List<ResourceModel> celebrationList = new ArrayList<>();

        for (TimeLimitedFreeDetailBusiness freeDetailBusiness : freeDetailBusinesses) {
            ResConnBusinessEntity resEntity = freeDetailBusiness.getResConnBusiness();
            ModuleState functionState = freeDetailBusiness.getFunctionState();

            ResourceModel resourceModel = resConnBusinessModelMapper.transform(resEntity, functionState);
            switch (resourceModel.getThemeType()) {
                case SEASONS:
                    seasonsList.add(resourceModel);
                    break;
                case CELEBRATION:
                    celebrationList.add(resourceModel);
                    break;
                case ALLUSION:
                    allusionList.add(resourceModel);
                    break;
            }
        }
        // The content view is shown before the tabs and fragments are attached.
        mMultiStateView.showContentView();
        createFragment(seasonsList, celebrationList, allusionList);
    }

    /*----------view fill----------*/

    private void createFragment(List<ResourceModel> seasonsList, List<ResourceModel> celebrationList, List<ResourceModel> allusionList) {
        // Fragment order is seasons, celebration, allusion, and it must match the title order in
        // createTab. Every fragment gets the same module, and an empty list still gets a fragment,
        // which then shows its own empty state.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        Fragment seasonFragment = RoleRecordResourceSelectFragment.newInstance(mFunctionModel, seasonsList);
        Fragment celebrationFragment = RoleRecordResourceSelectFragment.newInstance(mFunctionModel, celebrationList);
        Fragment allusionFragment = RoleRecordResourceSelectFragment.newInstance(mFunctionModel, allusionList);
        fragmentList.add(seasonFragment);
        fragmentList.add(celebrationFragment);
        fragmentList.add(allusionFragment);
        createTab(seasonsList.size(), celebrationList.size(), allusionList.size(), fragmentList);
    }

    /**
     * The position parameters are item counts, not positions; 3 seasons items give the seasons
     * string followed by (3). SlidingTabLayout pairs the titles with the fragments by index.
     */
    private void createTab(int position1, int position2, int position3, ArrayList<Fragment> fragmentList) {
        String title1 = String.format(Locale.getDefault(), getResources().getString(R.string.theme_type_seasons) + "(%d)", position1);
        String title2 = String.format(Locale.getDefault(), getResources().getString(R.string.theme_type_celebration) + "(%d)", position2);
        String title3 = String.format(Locale.getDefault(), getResources().getString(R.string.theme_type_allusion) + "(%d)", position3);
        mTabLayout.setViewPager(mViewPager, new String[]{title1, title2, title3}, this, fragmentList);
    }
}
