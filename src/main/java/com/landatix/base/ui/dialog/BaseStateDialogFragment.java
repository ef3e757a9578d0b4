/*
 * Dialog fragment base that implements BaseView by forwarding each call to a ViewDelegate built in
 * onCreate from the context saved during onAttach. Each method checks the delegate first, so calls
 * made before onCreate are dropped.
 */
package com.landatix.base.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.landatix.base.ui.view.BaseView;
import com.landatix.base.ui.view.OnReloadListener;
import com.landatix.base.ui.view.ViewDelegate;
import com.kingja.loadsir.core.LoadSir;

public class BaseStateDialogFragment extends BaseDialogFragment implements BaseView {
    /**
     * Null until onCreate runs. BaseMvpDialogFragment attaches its presenter in onAttach, before
     * this delegate exists. Any view call the presenter makes during that step does nothing.
     */
    private ViewDelegate mViewDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is already set because onAttach runs before onCreate in the fragment lifecycle.
        mViewDelegate = new ViewDelegate(mContext);
    }

    @Override
    public void initializeStateView(View view, OnReloadListener listener) {
        if(mViewDelegate != null) {
            mViewDelegate.initializeStateView(view, listener);
        }
    }

    @Override
    public void initializeStateView(LoadSir loadSir, View view, OnReloadListener listener) {
        if(mViewDelegate != null) {
            mViewDelegate.initializeStateView(loadSir, view, listener);
        }
    }

    /**
     * Loading-dialog calls pass straight through; with no delegate all three are ignored.
     */
    @Override
    public void showLoadingDialog(String msg) {
        if(mViewDelegate != null){
            mViewDelegate.showLoadingDialog(msg);
        }
    }

    @Override
    public void updateLoadingDialog(String msg) {
        if(mViewDelegate != null){
            mViewDelegate.updateLoadingDialog(msg);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if(mViewDelegate != null){
            mViewDelegate.hideLoadingDialog();
        }
    }

    @Override
    public void showAlertToast(String msg) {
        if(mViewDelegate != null){
            mViewDelegate.showAlertToast(msg);
        }
    }

    @Override
    public void showAlertToast(String msg, int duration) {
        if(mViewDelegate != null){
            mViewDelegate.showAlertToast(msg, duration);
        }
    }

    /**
     * Gravity and duration are passed on unchanged; the shorter overloads leave them to the
     * delegate.
     */
    @Override
    public void showAlertToast(String msg, int gravity, int duration) {
        if(mViewDelegate != null){
            mViewDelegate.showAlertToast(msg, gravity, duration);
        }
    }

    @Override
    public void showAlertDialog(String msg) {
        if(mViewDelegate != null){
            mViewDelegate.showAlertDialog(msg);
        }
    }

    /**
     * These switch among the states registered by initializeStateView.
     */
    @Override
    public void showLoadingView() {
        if(mViewDelegate != null){
            mViewDelegate.showLoadingView();
        }
    }

    @Override
    public void showEmptyView() {
        if(mViewDelegate != null){
            mViewDelegate.showEmptyView();
        }
    }

    @Override
    public void showErrorView() {
        if(mViewDelegate != null){
            mViewDelegate.showErrorView();
        }
    }

    @Override
    public void showNetworkErrorView() {
        if(mViewDelegate != null){
            mViewDelegate.showNetworkErrorView();
        }
    }

    @Override
    public void showContent() {
        if(mViewDelegate != null){
            mViewDelegate.showContent();
        }
    }

}
