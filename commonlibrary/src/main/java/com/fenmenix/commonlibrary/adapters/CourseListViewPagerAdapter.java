/*
 * Shows a list of fragments as ViewPager pages, one per entry, with tab titles taken from a second
 * list at the same position.
 */
package com.fenmenix.commonlibrary.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 课程列表的分类页：每个分类一页，标题为分类名
 */
public class CourseListViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    /**
     * Keeps both lists by reference without copying them; either may be null.
     */
    public CourseListViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages rather than a crash.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null when titles are missing or too short, e.g. three pages with two titles leave the
        // third tab untitled.
        return mTitles == null || position >= mTitles.size() ? null : mTitles.get(position);
    }
}
