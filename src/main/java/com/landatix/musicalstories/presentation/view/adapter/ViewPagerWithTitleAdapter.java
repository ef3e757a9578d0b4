/*
 * Fragment pager adapter that adds page titles: it hands the fragments to its parent and answers
 * getPageTitle from a title list, falling back to the parent when no list was given.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class ViewPagerWithTitleAdapter extends ViewPagerFragmentAdapter {
    private List<String> mTitles;

    public ViewPagerWithTitleAdapter(@NonNull FragmentManager fm, List<Fragment> list,List<String> titles) {
        super(fm,list);
        this.mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to pages by index; a list shorter than the page count makes get throw
        // for the later pages.
        return mTitles == null ? super.getPageTitle(position) : mTitles.get(position);
    }
}
