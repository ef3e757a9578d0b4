/*
 * Contract that pages and ViewDelegate share for feedback: toasts and alert dialogs, one loading
 * dialog that can be shown, updated and hidden, and state pages switched on a view given to
 * initializeStateView first.
 */
package com.landatix.base.ui.view;

import android.view.View;

import com.kingja.loadsir.core.LoadSir;

/**
 * 基础视图：加载框、提示与状态页（加载中、空、错误、网络错误、内容）
 */
public interface BaseView {

    /**
     * 用全局 LoadSir 为 view 建立状态页
     */
    void initializeStateView(View view, OnReloadListener listener);

    /**
     * 用给定的 LoadSir 为 view 建立状态页
     */
    void initializeStateView(LoadSir loadSir, View view, OnReloadListener listener);

    void showLoadingDialog(String msg);

    void updateLoadingDialog(String msg);

    void hideLoadingDialog();

    void showAlertToast(String msg);

    void showAlertToast(String msg, int duration);

    void showAlertToast(String msg, int gravity, int duration);

    void showAlertDialog(String msg);

    void showLoadingView();

    void showEmptyView();

    void showErrorView();

    void showNetworkErrorView();

    void showContent();
}
