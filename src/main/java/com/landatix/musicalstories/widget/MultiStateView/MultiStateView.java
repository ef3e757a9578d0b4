/*
 * Shows one child of a frame layout at a time, chosen by an integer state. The first child added
 * that is not already a state view becomes the content view and is stored under STATE_CONTENT.
 * Other states get their views from layout ids registered with addViewForStatus; each is inflated
 * the first time setViewState switches to it and then cached. A switch hides the current state's
 * view and shows the target. Every addView overload first passes the child through
 * validContentView, so the content view is captured whichever overload adds it.
 */
package com.landatix.musicalstories.widget.MultiStateView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    private static final String TAG = "MultiStateView";
    /**
     * Views by state: the content view on its first add, and each state view on its first
     * inflation. getView and getCurrentView read only from here.
     */
    private SparseArray<View> mStateViewArray = new SparseArray<>();
    /**
     * Layout ids by state. A missing key reads as 0, which setViewState treats as no layout
     * registered.
     */
    private SparseIntArray mLayoutIDArray = new SparseIntArray();
    /** The default state of MultiStateView is {@code STATE_CONTENT}. */
    public static final int STATE_CONTENT = -1 + 0x2712;
    /**
     * The built-in states are consecutive integers one apart from STATE_CONTENT, so a custom state
     * given to addViewForStatus must avoid these values.
     */
    public static final int STATE_LOADING = -1 + 0x2713;
    public static final int STATE_EMPTY = -1 + 0x2714;
    public static final int STATE_ERROR = -1 + 0x2715;
    public static final int STATE_NO_NETWORK = -1 + 0x2716;
    private int mCurrentState = STATE_CONTENT;
    private OnInflateListener mOnInflateListener;
    private View mContentView;
    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void addView(View child) {
        validContentView(child);
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        validContentView(child);
        super.addView(child, index);
    }

    @Override
    public void addView(View child, int width, int height) {
        validContentView(child);
        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        validContentView(child);
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        validContentView(child);
        super.addView(child, index, params);
    }

    /**
     * 设置布局状态
     *
     * @param state
     */
    public void setViewState(int state) {

        // -1 is ignored outright, so it cannot be used as a custom state.
        if (state==-1)return;
        if (state != mCurrentState) {
            View view = getView(state);
            if (view == null && mLayoutIDArray.get(state) == 0) {
                return;
            }
            // Throws NullPointerException when the current state has no view, so a content child
            // must be added before the first switch away from STATE_CONTENT.
            View currentView = getCurrentView();

            currentView.setVisibility(View.GONE);
            // The state is updated before inflating. A state with no view and no registered layout
            // id was rejected above, so the current view stays shown.
            mCurrentState = state;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            } else {
                int layoutId = mLayoutIDArray.get(state);
                if (layoutId == 0) {
                    return;
                }
                // Inflating with this as the parent but without attaching gives the view this
                // layout's params. It is put in the cache before addView, so validContentView
                // finds it among the state views and does not take it as the content view.
                View stateView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                mStateViewArray.put(state, stateView);
                // mCurrentState already holds the new state here, so validContentView also sets
                // the content view to GONE.
                addView(stateView);
                stateView.setVisibility(View.VISIBLE);
                if (mOnInflateListener != null) {
                    // The listener runs once per state, on the first inflation only; later
                    // switches reuse the cached view without calling it.
                    mOnInflateListener.onInflate(state, stateView);
                }
            }

        }
    }

    public int getViewState() {
        return mCurrentState;
    }

    /**
     * 获取指定状态的视图
     *
     * @param state
     * @return
     */
    public View getView(int state) {
        return mStateViewArray.get(state);
    }

    public View getCurrentView() {
        View view = getView(mCurrentState);
        if (view == null && mCurrentState == STATE_CONTENT) {
            throw new NullPointerException("content is null");
        } else if (view == null) {
            throw new NullPointerException("current state view is null, state = " + mCurrentState);
        }
        return getView(mCurrentState);
    }

    /**
     * set layout id for {@code MultiStateView}
     *
     * @param state    id for different view state
     * @param layoutId layout id of resource
     */
    public void addViewForStatus(int state, int layoutId) {
        // Registering again for the same state replaces the id, but a view already inflated for
        // that state stays cached and is reused.
        mLayoutIDArray.put(state, layoutId);
    }

    public void setOnInflateListener(OnInflateListener mOnInflateListener) {
        this.mOnInflateListener = mOnInflateListener;
    }

    private boolean isValidContentView(View view) {
        // Once mContentView is set, every later child fails this test, so only the first child
        // that is not a cached state view can become content.
        return mContentView == null && mStateViewArray.indexOfValue(view) == -1;
    }

    private void validContentView(View child) {
        if (isValidContentView(child)) {
            this.mContentView = child;
            this.mStateViewArray.put(STATE_CONTENT, mContentView);
        } else {
            //非默认视图，则隐藏视图
            if (mCurrentState != STATE_CONTENT) {
                mContentView.setVisibility(GONE);
            }

        }
    }

    /**
     * show loading view
     */
    public void showLoadingView() {
        setViewState(STATE_LOADING);
    }

    /**
     * show no network view
     */
    public void showNoNetworkView() {
        setViewState(STATE_NO_NETWORK);
    }

    /**
     * show empty data view
     */
    public void showEmptyView() {
        setViewState(STATE_EMPTY);
    }

    /**
     * show error layout view
     */
    public void showErrorView() {
        setViewState(STATE_ERROR);
    }

    /**
     * show content view
     */
    public void showContentView() {
        setViewState(STATE_CONTENT);
    }

    /**
     * Lets callers set up a state view right after it is inflated, added and made visible.
     */
    public interface OnInflateListener {
        /**
         * callback method when view is inflated
         *
         * @param state {@code MultiStateView.STATE_LOADING} or {@code MultiStateView.STATE_ERROR}
         *              or {@code MultiStateView.STATE_EMPTY} or {@code MultiStateView.STATE_CONTENT} or user defined
         * @param view  inflated view
         */

        void onInflate(int state, View view);
    }
}
