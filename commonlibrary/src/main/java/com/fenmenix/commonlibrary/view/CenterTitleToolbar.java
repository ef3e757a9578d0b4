/*
 * Replaces Toolbar's title with its own centered TextView, created on the first setTitle and
 * reused after that. getTitle reads that view and returns null before any title is set.
 */
package com.fenmenix.commonlibrary.view;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 标题居中的Toolbar
 */
public class CenterTitleToolbar extends Toolbar {
    private TextView mTitleView;

    public CenterTitleToolbar(Context context) {
        this(context, null);
    }

    public CenterTitleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.toolbarStyle);
    }

    public CenterTitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle is never called, so the built-in title view stays empty and only the
        // centered one shows.
        if (mTitleView == null) {
            mTitleView = new TextView(getContext());
            mTitleView.setSingleLine();
            // Without a unit, setTextSize takes scaled pixels, so this is 18sp.
            mTitleView.setTextSize(18);
            addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mTitleView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return mTitleView == null ? null : mTitleView.getText();
    }
}
