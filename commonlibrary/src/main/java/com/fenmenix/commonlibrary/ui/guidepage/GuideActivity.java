/*
 * Shows a swipeable set of six guide pages with a row of dot indicators below them, one dot per
 * page, and keeps the dot for the visible page selected. onCreate inflates the layout, then
 * initView finds the pager and dot row and registers a page-change listener. initData builds the
 * fragments and adapter, creates the dots and marks the first one. The dots are counted from the
 * fragment list, so initDot only works after initViewPager has filled that list.
 */
package com.fenmenix.commonlibrary.ui.guidepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.GuideAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 引导页
 */
public class GuideActivity extends BaseActivity {
    private GuideViewPager mGuideViewPager;
    private List<Fragment> mGuideBaseFragments;
    private LinearLayout mLayoutDotParent;
    private GuideAdapter mGuideAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        initView();
        initData();
    }

    private void initView() {
        mGuideViewPager = (GuideViewPager) findViewById(R.id.vp_guide);
        mLayoutDotParent = (LinearLayout) findViewById(R.id.dot_parent);
        mGuideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each swipe to a new page moves the highlight to the matching dot.
                dotSelected(position);
            }
        });
    }

    private void initData() {
        initViewPager();
        initDot();
        // The listener only reports later page changes, so the starting page 0 is marked here.
        dotSelected(0);
    }

    private void initViewPager() {
        mGuideBaseFragments = new ArrayList<>();

        GuideFragment01 guide01 = new GuideFragment01();
        GuideFragment02 guide02 = new GuideFragment02();
        GuideFragment03 guide03 = new GuideFragment03();
        GuideFragment04 guide04 = new GuideFragment04();
        GuideFragment05 guide05 = new GuideFragment05();
        GuideFragment06 guide06 = new GuideFragment06();

        mGuideBaseFragments.add(guide01);
        mGuideBaseFragments.add(guide02);
        mGuideBaseFragments.add(guide03);
        mGuideBaseFragments.add(guide04);
        mGuideBaseFragments.add(guide05);
        mGuideBaseFragments.add(guide06);

        mGuideAdapter = new GuideAdapter(getSupportFragmentManager(), mGuideBaseFragments);
        mGuideViewPager.setAdapter(mGuideAdapter);
    }

    private void initDot() {
        // One dot is made per fragment, so six dots for the six pages.
        for (int i = 0; i < mGuideBaseFragments.size(); i++) {
            ImageView mIvDot = new ImageView(this);
            // Layout params take pixels, so each dot is 30 by 30 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            // Only the first dot has no left margin, so the row has gaps only between dots: six
            // dots take 6 × 30 + 5 × 30 = 330 px.
            if (i == 0) {
                params.leftMargin = 0;
            } else {
                params.leftMargin = 30;
            }
            mIvDot.setLayoutParams(params);
            // The drawable's look follows the view's selected state, which dotSelected sets.
            mIvDot.setImageResource(R.drawable.selector_guide_page);
            mLayoutDotParent.addView(mIvDot);
        }
    }

    private void dotSelected(int position) {
        for (int i = 0; i < mLayoutDotParent.getChildCount(); i++) {
            View childAt = mLayoutDotParent.getChildAt(i);
            // Exactly one dot is selected when position is in range; a position past the last dot
            // leaves all of them unselected.
            childAt.setSelected(i == position);
        }
    }
}
