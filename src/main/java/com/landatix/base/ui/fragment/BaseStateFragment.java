/*
 * Fragment base that implements BaseView by forwarding each call to a ViewDelegate built during
 * onAttach from the saved context. Each method checks the delegate first, so calls made before
 * attach are ignored.
 */
package com.landatix.base.ui.fragment;

import android.content.Context;
import android.view.View;

import com.landatix.base.ui.view.BaseView;
import com.landatix.base.ui.view.OnReloadListener;
import com.landatix.base.ui.view.ViewDelegate;
import com.kingja.loadsir.core.LoadSir;

public abstract class BaseStateFragment extends BaseFragment implements BaseView {
    /**
     * Null until onAttach runs. Because it is built in onAttach rather than onCreate,
     * BaseMvpFragment's presenter can already use it while being attached.
     */
    private ViewDelegate mViewDelegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach has already set mContext and called generateInjector, so injection
        // happens before the delegate exists.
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
     * Loading-dialog calls go straight through; with no delegate all three are dropped.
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
     * Gravity and duration are passed unchanged; the shorter overloads leave them to the delegate.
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

    @Override
    protected void generateInjector() {
    }

}
