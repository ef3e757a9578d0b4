/*
 * Dagger MembersInjector for PresenterFragment. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and writes it straight into the fragment's
 * protected fields, which it can reach because it is in the same package.
 */
package com.landatix.musicalstories.app;

import com.landatix.musicalstories.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<PresenterFragment<P>> {
  private final Provider<P> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public PresenterFragment_MembersInjector(Provider<P> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static <P extends BasePresenter> MembersInjector<PresenterFragment<P>> create(
      Provider<P> mPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    return new PresenterFragment_MembersInjector<P>(mPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(PresenterFragment<P> instance) {
    // get() is called again for each injected fragment, so the provider's scoping decides whether
    // fragments share a presenter or navigator.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static <P extends BasePresenter> void injectMPresenter(PresenterFragment<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <P extends BasePresenter> void injectMNavigator(PresenterFragment<P> instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
