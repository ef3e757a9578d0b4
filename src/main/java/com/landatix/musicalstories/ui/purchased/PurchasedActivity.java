/*
 * Shows purchased themes in three tabs, one per theme type. onCreate binds the toolbar, tab strip
 * and pager, then asks the theme-count use case for the counts of the three types. The tabs, their
 * titles and their pages are built only inside that request's onNext, after the entities are
 * mapped to models. Each tab title gets its count appended, the pages are PurchasedFragment
 * instances for the same types in the same order, and a page listener recolours the indicator for
 * each page.
 */
package com.landatix.musicalstories.ui.purchased;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.landatix.domain.entity.bean.ThemeCountEntity;
import com.landatix.domain.interactor.GetThemeCount;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.mapper.ThemeCountModelDataMapper;
import com.landatix.musicalstories.model.ThemeCountModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PurchasedActivity extends PresenterActivity {

    /**
     * Both fields are filled by the activity injector in initializeInjector, which assigns them
     * directly, so they must not be private.
     */
    @Inject
    GetThemeCount mGetThemeCount;
    @Inject
    ThemeCountModelDataMapper themeCountModelDataMapper;

    private CenterTitleToolbar mToolbar;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchased);

        mToolbar = findViewById(R.id.toolbar);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewpager);

        setupToolbar(mToolbar);

        // Tab setup depends on the result of this request; if it never delivers a value, the tab
        // strip and pager stay empty.
        getCategory();

        initTabLayout();
    }

    @Override
    protected void initializeInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this);
    }

    private void getCategory() {
        // This list sets only which types are requested. initTab matches titles by type, not by
        // position in this list.
        List<Integer> themeTypes = new ArrayList<>();
        themeTypes.add(ThemeType.SEASONS.getValue());
        themeTypes.add(ThemeType.CELEBRATION.getValue());
        themeTypes.add(ThemeType.ALLUSION.getValue());
        mGetThemeCount.execute(new DefaultSubscriber<List<ThemeCountEntity>>() {
            @Override
            public void onNext(List<ThemeCountEntity> themeCountEntities) {
                super.onNext(themeCountEntities);
                Collection<ThemeCountModel> themeCountModels = themeCountModelDataMapper.transform(themeCountEntities);
                initTab(themeCountModels);
            }
        }, GetThemeCount.Params.forParams(themeTypes));
    }

    private void initTab(Collection<ThemeCountModel> themeCountModels) {
        if (themeCountModels != null) {
            // Titles start as the bare type names at fixed positions 0, 1 and 2, so a type missing
            // from the result still gets a tab label, just without a count.
            String[] mTitles = new String[3];
            mTitles[0] = getResources().getString(R.string.theme_type_seasons);
            mTitles[1] = getResources().getString(R.string.theme_type_celebration);
            mTitles[2] = getResources().getString(R.string.theme_type_allusion);

            for (ThemeCountModel themeCountModel : themeCountModels) {
                switch (themeCountModel.getThemeType()) {
                    case SEASONS:
                        // The count is appended to the localized name; for example, a count of 4
                        // for SEASONS gives the seasons name followed by (4). The name itself is
                        // part of the format pattern.
                        String titleSeasons = String.format(Locale.getDefault(), getResources().getString(R.string.theme_type_seasons) + "(%d)", themeCountModel.getCount());
                        mTitles[0] = titleSeasons;
                        break;
                    case CELEBRATION:
                        String titleCelebration = String.format(Locale.getDefault(), getResources().getString(R.string.theme_type_celebration) + "(%d)", themeCountModel.getCount());
                        mTitles[1] = titleCelebration;
                        break;
                    case ALLUSION:
                        String titleRiddles = String.format(Locale.getDefault(), getResources().getString(R.string.theme_type_allusion) + "(%d)", themeCountModel.getCount());
                        mTitles[2] = titleRiddles;
                        break;
                    default:
                        break;

                }
            }

            // Pages are added in the same order as the titles, so page i shows the themes whose
            // title is at mTitles[i].
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(PurchasedFragment.newInstance(ThemeType.SEASONS));
            fragments.add(PurchasedFragment.newInstance(ThemeType.CELEBRATION));
            fragments.add(PurchasedFragment.newInstance(ThemeType.ALLUSION));
            mTabLayout.setViewPager(mViewPager, mTitles, this,
                    fragments);

            // Each selected page sets its own indicator colour. The listener does not fire for the
            // first page shown, so that page keeps the tab strip's existing colour until the user
            // switches pages.
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    switch (position) {
                        case 0:
                            mTabLayout.setIndicatorColor(Color.parseColor("#41c968"));
                            break;
                        case 1:
                            mTabLayout.setIndicatorColor(Color.parseColor("#e23b31"));
                            break;
                        case 2:
                            mTabLayout.setIndicatorColor(Color.parseColor("#7800ff"));
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    private void initTabLayout(){
    }
}
