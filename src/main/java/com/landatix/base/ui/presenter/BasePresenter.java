/*
 * Stores the view passed to attach for getView; it stays null before attach, and a second attach
 * replaces it.
 */
package com.landatix.base.ui.presenter;

import com.landatix.base.ui.view.BaseView;

/**
 * 基础 Presenter：由 BaseMvp* 页面 attach 视图，并作为观察者跟随页面的生命周期
 */
public abstract class BasePresenter<V extends BaseView> implements BaseLifecycleObserver {

    private V mView;

    public void attach(V view) {
        this.mView = view;
    }

    public V getView() {
        return mView;
    }
}
