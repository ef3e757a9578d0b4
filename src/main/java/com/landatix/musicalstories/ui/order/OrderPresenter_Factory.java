/*
 * Dagger factory that builds OrderPresenter instances from a provider of GetStateListCloudUseCase.
 */
package com.landatix.musicalstories.ui.order;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<GetStateListCloudUseCase> getPermissionsListProvider;

  public OrderPresenter_Factory(Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
    this.getPermissionsListProvider = getPermissionsListProvider;
  }

  @Override
  public OrderPresenter get() {
    // Asks the provider on every call, so each get builds a new presenter; whether the use case is
    // new too depends on the provider's scope.
    return newInstance(getPermissionsListProvider.get());
  }

  public static OrderPresenter_Factory create(
      Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
    return new OrderPresenter_Factory(getPermissionsListProvider);
  }

  /**
   * Builds a presenter straight from a ready use case, with no provider involved.
   */
  public static OrderPresenter newInstance(GetStateListCloudUseCase getPermissionsList) {
    return new OrderPresenter(getPermissionsList);
  }
}
