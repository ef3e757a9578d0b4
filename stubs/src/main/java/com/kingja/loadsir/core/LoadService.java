// Stand-in for LoadService (com.kingja.loadsir), which no registry serves: puts a LoadLayout where
// the target view was and shows in it either the target (success) or one registered callback's view.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

/**
 * The target leaves its parent, and the LoadLayout takes its index and layout params. A view
 * without a parent stays unattached, and each service works on its own copies of the LoadSir's
 * callbacks.
 */
public class LoadService {

    private final LoadLayout loadLayout;

    LoadService(LoadSir loadSir, Object target, Callback.OnReloadListener onReloadListener) {
        View targetView;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            targetView = content.getChildAt(0);
        } else if (target instanceof View) {
            targetView = (View) target;
        } else {
            throw new IllegalArgumentException("The target must be within Activity or View");
        }
        Context context = targetView.getContext();
        ViewGroup parent = (ViewGroup) targetView.getParent();
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(targetView);
            parent.removeView(targetView);
        }
        loadLayout = new LoadLayout(context, onReloadListener);
        loadLayout.setId(View.generateViewId());
        loadLayout.setupSuccess(targetView);
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        for (Callback callback : loadSir.getCallbacks()) {
            loadLayout.addCallback(callback.copy());
        }
        if (loadSir.getDefaultCallback() != null) {
            loadLayout.showCallback(loadSir.getDefaultCallback());
        }
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
