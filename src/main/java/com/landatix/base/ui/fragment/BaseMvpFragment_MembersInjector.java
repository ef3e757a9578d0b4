/*
 * Dagger members injector for BaseMvpFragment. injectMembers takes a presenter from the provider
 * on each call and passes it to injectPresenter, which only assigns the public field. The static
 * injectPresenter lets a component set a presenter it already holds.
 */
package com.landatix.base.ui.fragment;

import com.landatix.base.ui.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<P extends BasePresenter>
        implements MembersInjector<BaseMvpFragment<P>> {
    private final Provider<P> presenterProvider;

    public BaseMvpFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseMvpFragment<P>> create(
            Provider<P> presenterProvider) {
        return new BaseMvpFragment_MembersInjector<P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpFragment<P> instance) {
        // Whether get returns a new or shared presenter depends on the provider's binding.
        injectPresenter(instance, presenterProvider.get());
    }

    public static <P extends BasePresenter> void injectPresenter(
            BaseMvpFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
