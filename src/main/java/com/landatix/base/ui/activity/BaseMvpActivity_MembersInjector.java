/*
 * Dagger members injector that sets the presenter field of a BaseMvpActivity from a Provider.
 * injectMembers fetches a presenter on each call and passes it to the static injectPresenter,
 * which other code can also call directly.
 */
package com.landatix.base.ui.activity;

import com.landatix.base.ui.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class BaseMvpActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BasePresenter> void injectPresenter(BaseMvpActivity<P> instance,
      P presenter) {
    // The field is assigned directly, which is why presenter in BaseMvpActivity cannot be private.
    instance.presenter = presenter;
  }
}
