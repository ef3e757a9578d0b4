/*
 * Pager adapter that serves one ResourceListTabFragment per page and takes each page's title from
 * the TypeModel at the same position. The page count comes from the fragment list alone, so the
 * type list must be at least as long.
 */
package com.landatix.musicalstories.ui.resource;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.landatix.musicalstories.model.TypeModel;

import java.util.List;

public class ViewPagerWithTitleAdapter extends FragmentStatePagerAdapter {

    private List<ResourceListTabFragment> mFragmentList;
    private List<TypeModel> mTypeList;

    public ViewPagerWithTitleAdapter(FragmentManager fm,
                                     List<ResourceListTabFragment> mFragmentList,
                                     List<TypeModel> typeList) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.mTypeList = typeList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages instead of failing.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return mTypeList.get(position).getTitle();
    }
}
