/*
 * Base activity that implements BaseView by forwarding every call to a ViewDelegate built in
 * onCreate with the activity as its context. Every forwarding method first checks that the
 * delegate exists, so a BaseView call made before onCreate does nothing instead of throwing. The
 * state-view methods act on whatever the delegate set up in initializeStateView.
 */
package com.landatix.base.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.landatix.base.ui.view.BaseView;
import com.landatix.base.ui.view.OnReloadListener;
import com.landatix.base.ui.view.ViewDelegate;
import com.kingja.loadsir.core.LoadSir;

public abstract class BaseStateActivity extends BaseActivity implements BaseView {

    /**
     * Null until onCreate runs; the null checks in each method rely on this.
     */
    private ViewDelegate mViewDelegate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate so the activity is fully set up before the delegate gets it
        // as its context.
        mViewDelegate = new ViewDelegate(this);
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
     * Loading-dialog calls go straight through; with no delegate, show, update and hide are all
     * dropped.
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
     * Loading, empty, error, network-error and content switch among the states registered through
     * initializeStateView.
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
