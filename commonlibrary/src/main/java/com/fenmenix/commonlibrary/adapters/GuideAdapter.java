/*
 * Shows a list of fragments as untitled ViewPager pages, one per entry, keeping the caller's list
 * by reference.
 */
package com.fenmenix.commonlibrary.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页：每个引导Fragment一页
 */
public class GuideAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public GuideAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than a crash.
        return mFragments == null ? 0 : mFragments.size();
    }
}
