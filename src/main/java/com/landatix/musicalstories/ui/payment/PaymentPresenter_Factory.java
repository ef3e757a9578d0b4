/*
 * Dagger factory for PaymentPresenter; it keeps a provider of the permission-list use case and
 * builds presenters from it.
 */
package com.landatix.musicalstories.ui.payment;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<GetStateListCloudUseCase> getPermissionsListProvider;

  public PaymentPresenter_Factory(Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
    this.getPermissionsListProvider = getPermissionsListProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Each call asks the provider for a use case and constructs a new presenter; the factory keeps
    // no instance.
    return newInstance(getPermissionsListProvider.get());
  }

  public static PaymentPresenter_Factory create(
      Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
    return new PaymentPresenter_Factory(getPermissionsListProvider);
  }

  public static PaymentPresenter newInstance(GetStateListCloudUseCase getPermissionsList) {
    return new PaymentPresenter(getPermissionsList);
  }
}
