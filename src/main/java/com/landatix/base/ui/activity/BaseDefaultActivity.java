/*
 * Activity base that uses a default layout with a fragment container and lets subclasses attach an
 * MVP fragment to it. bindMvpFragment delegates to addFragment, so a fragment already in the
 * container is kept and the new one is not added.
 */
package com.landatix.base.ui.activity;

import android.os.Bundle;

import com.landatix.base.R;
import com.landatix.base.ui.fragment.BaseMvpFragment;
import com.landatix.base.ui.presenter.BasePresenter;

public abstract class BaseDefaultActivity extends BaseActivity {

    private final int DEFAULT_MVP_ACTIVITY_ID = R.layout.base_activity_default_mvp;

    private final int DEFAULT_MVP_FRAGMENT_CONTAINER_ID = R.id.fragment_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * override me
     */
    @Override
    protected int layoutId() {
        return DEFAULT_MVP_ACTIVITY_ID;
    }

    protected final <F extends BaseMvpFragment<P>, P extends BasePresenter> void bindMvpFragment(int containerViewId, F fragment) {
        addFragment(containerViewId,fragment);
    }

    /**
     * Targets DEFAULT_MVP_FRAGMENT_CONTAINER_ID, which must exist in whatever layout layoutId
     * returns.
     */
    protected final <F extends BaseMvpFragment<P>, P extends BasePresenter> void bindMvpFragment(F fragment) {
        bindMvpFragment(DEFAULT_MVP_FRAGMENT_CONTAINER_ID,fragment);
    }

    @Override
    protected void generateInjector() {

    }

}
