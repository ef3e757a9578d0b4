/*
 * Hosts three theme-category pages in a swipeable pager under a tab strip, with a toolbar that
 * offers search. onCreate inflates the layout and looks up the views, then sets up the toolbar and
 * the tabs. The view lookup must run first because both setup methods use the fields it fills.
 * Each page is a ThemeListFragment bound to one ThemeType, and switching pages recolours the tab
 * indicator.
 */
package com.landatix.musicalstories.ui.theme.list;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.navigation.Navigator;
import com.flyco.tablayout.SlidingTabLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.ArrayList;

public class ThemeListActivity extends PresenterActivity {

    private CenterTitleToolbar mToolbar;
    private SlidingTabLayout mTablayout;
    private ViewPager mViewPager;

    private void findView() {
        mToolbar = findViewById(R.id.toolbar);
        mTablayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_list);
        findView();
        this.initToolbar();
        this.initTabLayout();
    }

    @Override
    protected void initializeInjector() {

    }

    private void initToolbar() {
        this.setupToolbar(mToolbar);
        // Clears the menu before inflating the search menu, so only the search menu's items remain
        // on the toolbar.
        mToolbar.getMenu().clear();
        mToolbar.inflateMenu(R.menu.menu_theme_list_search);
        // The listener ignores which item was tapped, so any menu item opens search. Returning
        // true marks the click as handled.
        mToolbar.setOnMenuItemClickListener(item -> {
            new Navigator().navigateToSearch(ThemeListActivity.this);
            return true;
        });
    }

    private void initTabLayout() {
        // Titles and fragments are matched by index. The order SEASONS, CELEBRATION, ALLUSION must
        // be the same here, in the fragment list and in the colour switch below.
        String[] mTitles = {
                getResources().getString(R.string.theme_type_seasons),
                getResources().getString(R.string.theme_type_celebration),
                getResources().getString(R.string.theme_type_allusion)
        };
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(ThemeListFragment.newInstance(ThemeType.SEASONS));
        mFragments.add(ThemeListFragment.newInstance(ThemeType.CELEBRATION));
        mFragments.add(ThemeListFragment.newInstance(ThemeType.ALLUSION));
        mTablayout.setViewPager(mViewPager, mTitles, this, mFragments);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions 0 to 2 follow the fragment order. The indicator is recoloured only
                // when the page changes, so the first tab shows the tab layout's starting colour
                // until the user moves.
                switch (position) {
                    case 0:
                        mTablayout.setIndicatorColor(Color.parseColor("#41c968"));
                        break;
                    case 1:
                        mTablayout.setIndicatorColor(Color.parseColor("#e23b31"));
                        break;
                    case 2:
                        mTablayout.setIndicatorColor(Color.parseColor("#7800ff"));
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
