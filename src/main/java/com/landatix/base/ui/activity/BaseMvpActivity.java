/*
 * Activity base that attaches an injected presenter in onCreate and registers it as a lifecycle
 * observer.
 */
package com.landatix.base.ui.activity;

import android.os.Bundle;

import com.landatix.base.ui.presenter.BasePresenter;

import javax.inject.Inject;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseStateActivity{

    @Inject
    public P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be injected when super.onCreate returns; a null field throws
        // here.
        presenter.attach(this);
        getLifecycle().addObserver(presenter);
    }
}
