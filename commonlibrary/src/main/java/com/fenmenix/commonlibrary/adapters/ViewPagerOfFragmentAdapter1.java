/*
 * Feeds a ViewPager from its own fragment list, which AfterClearToAdd replaces wholesale. On every
 * notifyDataSetChanged it records the page count, and getItemPosition then answers POSITION_NONE
 * that many times. The pager therefore discards the pages it holds and builds them again from
 * getItem. The reload listener is only stored here.
 */
package com.fenmenix.commonlibrary.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerOfFragmentAdapter1 extends ViewPagerOfFragmentAdapter2 {
    private List<Fragment> mFragmentList = new ArrayList<>();
    private OnPageReloadListener mOnPageReloadListener;

    public ViewPagerOfFragmentAdapter1(FragmentManager fm, OnPageReloadListener onPageReloadListener) {
        super(fm);
        this.mOnPageReloadListener = onPageReloadListener;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    /**
     * 更新数据列表
     *
     * @param list 列表
     */
    @Override
    public void AfterClearToAdd(List<Fragment> list) {
        // A null or empty list is ignored and the current pages stay.
        if (null != list && list.size() > 0) {
            mFragmentList.clear();
            mFragmentList.addAll(list);
            notifyDataSetChanged();

            int size = mFragmentList.size();
            int listSize = list.size();
            int i = size - listSize;
        }
    }

    /**
     * Number of getItemPosition calls still to be answered with POSITION_NONE.
     */
    private int mChildCount;

    @Override
    public void notifyDataSetChanged() {
        // The count must be set before the superclass call, because that call makes the pager
        // query getItemPosition for its pages.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    // Forces each page to be recreated once after notifyDataSetChanged()
    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    /**
     * ViewPager 更新监听者
     */
    public interface OnPageReloadListener {
        /**
         * 更新后的位置监听者
         *
         * @param position 位置
         */
        void afterPageReload(int position);
    }
}
