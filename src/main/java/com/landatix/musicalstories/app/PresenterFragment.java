/*
 * Base fragment for MVP screens. Its presenter and navigator fields are filled through
 * PresenterFragment_MembersInjector, and it forwards resume, pause and destroy to the presenter.
 * Its show and hide methods match BaseView's, so a subclass that declares BaseView gets them as
 * ready-made defaults. Only showError does anything: it shows a toast.
 */
package com.landatix.musicalstories.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.landatix.musicalstories.navigation.Navigator;
import com.trello.rxlifecycle3.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Fragment of an MVP screen. The subclass fills mPresenter and mNavigator through its component's
 * inject call; this class inflates layout() and passes resume, pause and destroy on to the
 * presenter. The BaseView states a screen does not show itself are left as they are.
 */
public abstract class PresenterFragment<P extends BasePresenter> extends RxFragment {

    /**
     * Stays null until the subclass's inject call has run. The lifecycle methods below check for
     * that.
     */
    @Inject
    protected P mPresenter;

    @Inject
    protected Navigator mNavigator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layout(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without injection there is no presenter, and the lifecycle call is skipped instead of
        // throwing.
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed after the framework has finished its own destroy work.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    protected abstract int layout();

    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * A fragment has no back action of its own, so this forwards to the host activity. It does
     * nothing once the fragment is detached and getActivity returns null.
     */
    protected void onBackPressed() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showRetry() {
    }

    public void hideRetry() {
    }

    public void showContent() {
    }

    public void showEmpty() {
    }

    public void hideEmpty() {
    }

    public void showNoNetwork() {
    }

    public void hideNoNetwork() {
    }

    /**
     * A detached fragment has no context, and the message is then dropped.
     */
    public void showError(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns null once the fragment is detached.
     */
    public Context context() {
        return getContext();
    }
}
