/*
 * Dagger members injector that fills the presenter field of a BaseMvpDialogFragment. injectMembers
 * asks the provider for a value on every call and passes it to injectPresenter, which only assigns
 * the field. The static injectPresenter lets a component set a presenter it already holds.
 */
package com.landatix.base.ui.dialog;

import com.landatix.base.ui.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpDialogFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMvpDialogFragment<P>> {
    private final Provider<P> presenterProvider;

    public BaseMvpDialogFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseMvpDialogFragment<P>> create(Provider<P> presenterProvider) {
        return new BaseMvpDialogFragment_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpDialogFragment<P> instance) {
        // Whether get returns a new or shared presenter depends on how the provider is bound.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static <P extends BasePresenter> void injectPresenter(BaseMvpDialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
