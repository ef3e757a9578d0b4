/*
 * Abstract state-saving fragment pager base that leaves page storage to subclasses and requires
 * them to replace all pages at once.
 */
package com.fenmenix.commonlibrary.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragment页的适配器基类：AfterClearToAdd清空后换成新的页列表
 */
public abstract class ViewPagerOfFragmentAdapter2 extends FragmentStatePagerAdapter {

    public ViewPagerOfFragmentAdapter2(FragmentManager fm) {
        super(fm);
    }

    public abstract void AfterClearToAdd(List<Fragment> list);
}
