/*
 * Replaces a view in its parent with a FrameLayout holding the view and a centered TextView on
 * top, then switches between the two. onLoading, onEmpty and onNoNetwork all go through show,
 * which hides the target and sets the text, and onDone reverses this. Only the no-network state
 * makes the text clickable for a reload.
 */
package com.fenmenix.commonlibrary.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;

/**
 * 页面状态：在目标控件上叠加一层状态提示（加载中、无数据、无网络）；无网络时点击提示重新加载，
 * onDone后显示目标控件本身。
 */
public class ViewStatusHelper {
    private final View mTarget;
    private final TextView mStatusView;
    private OnReloadListener mOnReloadListener;

    public ViewStatusHelper(View target) {
        mTarget = target;
        mStatusView = new TextView(target.getContext());
        mStatusView.setGravity(Gravity.CENTER);
        mStatusView.setVisibility(View.GONE);
        // The wrapper is built only when the target already has a parent, so create the helper
        // after the target is in its layout.
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            // Reusing the old index and layout params puts the container where the target was: a
            // target at index 2 leaves a container at index 2, sized as the target was.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(target.getContext());
            container.setId(View.generateViewId());
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Added second, the status view draws above the target.
            container.addView(mStatusView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        mOnReloadListener = onReloadListener;
    }

    public void onLoading() {
        show(R.string.status_loading, false);
    }

    public void onEmpty() {
        show(R.string.status_empty, false);
    }

    public void onNoNetwork() {
        show(R.string.status_no_network, true);
    }

    public void onDone() {
        mStatusView.setVisibility(View.GONE);
        mStatusView.setOnClickListener(null);
        mTarget.setVisibility(View.VISIBLE);
    }

    private void show(int textId, boolean reload) {
        // INVISIBLE rather than GONE keeps the target's space, so the layout does not jump when
        // the status shows.
        mTarget.setVisibility(View.INVISIBLE);
        mStatusView.setText(textId);
        mStatusView.setVisibility(View.VISIBLE);
        if (reload) {
            mStatusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after onNoNetwork.
                    if (mOnReloadListener != null) {
                        mOnReloadListener.onReload();
                    }
                }
            });
        } else {
            mStatusView.setOnClickListener(null);
        }
    }

    public interface OnReloadListener {
        void onReload();
    }
}
