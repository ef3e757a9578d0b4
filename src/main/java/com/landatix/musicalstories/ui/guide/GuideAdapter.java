/*
 * Pages the guide fragments in list order, handing the pager the held instances rather than new
 * ones.
 */
package com.landatix.musicalstories.ui.guide;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One guide page per fragment, in list order.
 */
public class GuideAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public GuideAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages. Positions passed to getItem must lie inside the list, for
        // example 0 to 2 for three fragments.
        return mFragments == null ? 0 : mFragments.size();
    }
}
