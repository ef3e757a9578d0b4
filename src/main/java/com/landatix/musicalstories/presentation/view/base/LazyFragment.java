package com.landatix.musicalstories.presentation.view.base;

import android.os.Bundle;
import android.view.View;

import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.app.PresenterFragment;

/**
 * A presenter fragment for a ViewPager page that loads its content only when first shown: the pager
 * reports visibility through setUserVisibleHint, onFragmentFirstVisible runs once when the page is
 * both created and visible, and onLazyResume runs on each resume while the page is visible.
 */
public abstract class LazyFragment<P extends BasePresenter> extends PresenterFragment<P> {

    private boolean isViewCreated;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentVisible) {
            onLazyResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    private void dispatchVisible(boolean visible) {
        if (visible == isFragmentVisible) {
            return;
        }
        isFragmentVisible = visible;
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    protected void onLazyResume() {
    }
}
