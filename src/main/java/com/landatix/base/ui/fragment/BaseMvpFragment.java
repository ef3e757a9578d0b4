/*
 * Fragment base that needs its presenter injected during BaseFragment.onAttach through
 * generateInjector. It then attaches this fragment to the presenter and registers the presenter as
 * a lifecycle observer.
 */
package com.landatix.base.ui.fragment;

import android.content.Context;

import com.landatix.base.ui.presenter.BasePresenter;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseStateFragment {
    @Inject
    public P presenter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws NullPointerException when no subclass override of generateInjector set presenter.
        Preconditions.checkNotNull(presenter,"没有初始化Presenter的注入,现在onAttach前注入");
        presenter.attach(this);
        getLifecycle().addObserver(presenter);
    }

    @Override
    protected void generateInjector() {
    }

}
