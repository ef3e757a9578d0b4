/*
 * Builds toasts and dialogs from the Context given at construction and holds at most one loading
 * dialog, because showing dismisses any held one first and hiding always drops the reference.
 * State-page calls go to the LoadService from the latest initializeStateView, and each maps to one
 * default callback class.
 */
package com.landatix.base.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.landatix.base.ui.dialog.MMLoading;
import com.landatix.base.ui.view.callback.DefaultEmptyCallback;
import com.landatix.base.ui.view.callback.DefaultErrorCallback;
import com.landatix.base.ui.view.callback.DefaultLoadingCallback;
import com.landatix.base.ui.view.callback.DefaultTimeoutCallback;

/**
 * BaseView 的实现：Activity、Fragment、DialogFragment 把 BaseView 的调用转给它。
 * 状态页由 LoadSir 注册在 initializeStateView 给出的 View 上；未初始化时状态页调用不做任何事。
 */
public class ViewDelegate implements BaseView {

    /**
     * AlertDialog needs a context that can host a window, such as an Activity.
     */
    private final Context mContext;
    private LoadService mLoadService;
    private MMLoading mLoadingDialog;

    public ViewDelegate(Context context) {
        this.mContext = context;
    }

    @Override
    public void initializeStateView(View view, OnReloadListener listener) {
        initializeStateView(LoadSir.getDefault(), view, listener);
    }

    @Override
    public void initializeStateView(LoadSir loadSir, View view, OnReloadListener listener) {
        // A later call replaces the kept service, so state calls act on the last registered view.
        // A null listener makes reload taps do nothing.
        mLoadService = loadSir.register(view, v -> {
            if (listener != null) {
                listener.onReload(v);
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg) {
        hideLoadingDialog();
        // A null or zero-length msg gives false, so the builder is told not to show a message.
        boolean isShowMessage = msg != null && msg.length() > 0;
        mLoadingDialog = new MMLoading.Builder(mContext)
                .setMessage(msg)
                .setShowMessage(isShowMessage)
                .create();
        mLoadingDialog.show();
    }

    @Override
    public void updateLoadingDialog(String msg) {
        // Falls back to showLoadingDialog when nothing is showing, so an update before show, or
        // after hide, opens a dialog.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.setMessage(msg);
        } else {
            showLoadingDialog(msg);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Cleared even when the dialog was already gone, so the next update builds a fresh dialog
        // rather than reusing it.
        mLoadingDialog = null;
    }

    @Override
    public void showAlertToast(String msg) {
        showAlertToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showAlertToast(String msg, int duration) {
        Toast.makeText(mContext, msg, duration).show();
    }

    @Override
    public void showAlertToast(String msg, int gravity, int duration) {
        Toast toast = Toast.makeText(mContext, msg, duration);
        // The x offset is always 0. CENTER also zeroes y, while any other gravity, such as
        // Gravity.TOP, keeps the y offset that makeText gave the toast.
        toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : toast.getYOffset());
        toast.show();
    }

    @Override
    public void showAlertDialog(String msg) {
        // With no listener, tapping OK only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void showLoadingView() {
        if (mLoadService != null) {
            mLoadService.showCallback(DefaultLoadingCallback.class);
        }
    }

    @Override
    public void showEmptyView() {
        if (mLoadService != null) {
            mLoadService.showCallback(DefaultEmptyCallback.class);
        }
    }

    @Override
    public void showErrorView() {
        if (mLoadService != null) {
            mLoadService.showCallback(DefaultErrorCallback.class);
        }
    }

    @Override
    public void showNetworkErrorView() {
        if (mLoadService != null) {
            mLoadService.showCallback(DefaultTimeoutCallback.class);
        }
    }

    @Override
    public void showContent() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }
}
