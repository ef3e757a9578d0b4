/*
 * Recomputes visibility on resume, pause, hide/show and hint changes, and calls
 * onFragmentVisibleChange only when the result differs from the last one sent. Since the stored
 * value starts false, the first call always reports true.
 */
package com.landatix.base.ui.fragment;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * 懒加载 Fragment：可见状态改变时回调 onFragmentVisibleChange。
 * 可见指已 resume、未隐藏且对用户可见（ViewPager 中的当前页）。
 */
public abstract class BaseLazyFragment extends RxFragment {

    private boolean mIsVisibleToUser = false;

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible();
    }

    private void dispatchVisible() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        // For example, a ViewPager page resumed with a false hint computes false, which equals the
        // stored value, so nothing fires until setUserVisibleHint(true).
        if (visible != mIsVisibleToUser) {
            mIsVisibleToUser = visible;
            onFragmentVisibleChange(visible);
        }
    }

    /**
     * 可见状态改变
     *
     * @param isVisible true 可见，false 不可见
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
