// Stand-in for LoadLayout (com.kingja.loadsir), which no registry serves: the frame a LoadService
// puts in the target's place; it holds the target and the callbacks' views and shows one of them.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Callback views stay children once added and are hidden with GONE when left, while the target is
 * made INVISIBLE under a shown callback.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private Class<? extends Callback> currentCallback;

    LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccess(View view) {
        successView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        callback.setCallback(getContext(), onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    void showSuccess() {
        detachCurrent();
        currentCallback = null;
        successView.setVisibility(VISIBLE);
    }

    /**
     * Switches on the calling thread, whereas LoadSir's LoadLayout posts to the main thread when
     * called off it.
     */
    void showCallback(Class<? extends Callback> status) {
        Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException(
                    String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        if (status.equals(currentCallback)) {
            return;
        }
        detachCurrent();
        View view = callback.getRootView();
        if (view.getParent() == null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setVisibility(VISIBLE);
        successView.setVisibility(INVISIBLE);
        callback.onAttach(getContext(), view);
        currentCallback = status;
    }

    private void detachCurrent() {
        if (currentCallback != null) {
            Callback current = callbacks.get(currentCallback);
            current.getRootView().setVisibility(GONE);
            current.onDetach();
        }
    }

    Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
