// Stand-in for LoadSir Callback (com.kingja.loadsir), which no registry serves: one state of a load
// (loading, empty, error, timeout ...): the layout shown for it and what a tap on it does.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback implements Cloneable {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /** A fresh copy for one LoadService, with no view yet. */
    public Callback copy() {
        try {
            Callback copy = (Callback) clone();
            copy.rootView = null;
            copy.context = null;
            copy.onReloadListener = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The state's view, inflated once; a tap on it asks for a reload unless onReloadEvent took it. */
    public View getRootView() {
        if (rootView == null) {
            int layoutId = onCreateView();
            rootView = layoutId == 0 ? new View(context) : LayoutInflater.from(context).inflate(layoutId, null);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    protected abstract int onCreateView();

    /** Returns true when the tap is handled here and no reload is asked for. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }
}
