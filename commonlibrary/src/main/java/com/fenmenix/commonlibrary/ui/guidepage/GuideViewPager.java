/*
 * ViewPager subclass that adds no behaviour; both constructors just forward to ViewPager.
 */
package com.fenmenix.commonlibrary.ui.guidepage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 引导页的ViewPager
 */
public class GuideViewPager extends ViewPager {
    public GuideViewPager(Context context) {
        super(context);
    }

    /**
     * The attribute-set constructor is the one used when this pager is inflated from an XML
     * layout.
     */
    public GuideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
