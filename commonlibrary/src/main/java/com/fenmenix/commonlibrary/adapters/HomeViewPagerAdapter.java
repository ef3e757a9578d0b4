/*
 * Serves HomeContentFragment pages through a FragmentStatePagerAdapter from a private copy of the
 * list, so the caller's list can change without affecting the pager; clearToAdd swaps in a whole
 * new set and refreshes.
 */
package com.fenmenix.commonlibrary.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenmenix.commonlibrary.ui.home.HomeContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的课程页：每个课程一页；加载更多时用clearToAdd换成新的整个列表
 */
public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<HomeContentFragment> mFragments = new ArrayList<>();

    public HomeViewPagerAdapter(FragmentManager fm, List<HomeContentFragment> fragments) {
        super(fm);
        // A null list starts the pager with no pages.
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    @Override
    public HomeContentFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * 清空后换成给定的列表并刷新
     */
    public void clearToAdd(List<HomeContentFragment> fragments) {
        // Copying first makes a null argument throw before clear runs, so the current pages stay
        // in place.
        List<HomeContentFragment> copy = new ArrayList<>(fragments);
        mFragments.clear();
        mFragments.addAll(copy);
        // A ViewPager throws if getCount changes without this notification, so it must follow
        // every change to the list.
        notifyDataSetChanged();
    }
}
