/*
 * Dialog fragment base that, during onAttach, has the subclass inject the presenter, attaches this
 * fragment to it and registers it as a lifecycle observer.
 */
package com.landatix.base.ui.dialog;

import android.content.Context;

import com.landatix.base.ui.presenter.BasePresenter;

import javax.inject.Inject;

public abstract class BaseMvpDialogFragment<P extends BasePresenter> extends BaseStateDialogFragment {
    @Inject
    protected P presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // generateInjector must set presenter here; otherwise the next line throws
        // NullPointerException.
        generateInjector();
        presenter.attach(this);
        getLifecycle().addObserver(presenter);
    }


    protected abstract void generateInjector();

}
