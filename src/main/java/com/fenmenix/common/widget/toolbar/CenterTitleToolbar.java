/*
 * Toolbar that shows its title in its own centered TextView instead of the built-in title. The
 * view is created and added on first use by setTitle or setTitleTextColor, and getTitle reads from
 * it.
 */
package com.fenmenix.common.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

/**
 * 标题居中的 Toolbar：标题放在居中的 TextView 中。
 */
public class CenterTitleToolbar extends Toolbar {

    private TextView mTitleView;

    public CenterTitleToolbar(Context context) {
        this(context, null);
    }

    public CenterTitleToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public CenterTitleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lazy creation means a toolbar that never gets a title has no extra child. The text size 18
     * is in sp, the default unit of setTextSize.
     */
    private TextView getTitleView() {
        if (mTitleView == null) {
            mTitleView = new AppCompatTextView(getContext());
            mTitleView.setSingleLine();
            mTitleView.setTextSize(18);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            addView(mTitleView, params);
        }
        return mTitleView;
    }

    @Override
    public void setTitle(CharSequence title) {
        getTitleView().setText(title);
    }

    /**
     * Resource titles go through the CharSequence overload, so both paths use the centered view.
     */
    @Override
    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    @Override
    public CharSequence getTitle() {
        // Returns null until a title or a title color has been set.
        return mTitleView == null ? null : mTitleView.getText();
    }

    @Override
    public void setTitleTextColor(int color) {
        getTitleView().setTextColor(color);
    }
}
