/*
 * Fills GrowthClassPurchasedActivity's injected field. injectMembers takes a value from the
 * provider given at creation and writes it straight into the activity. Because the field is
 * assigned directly, it must stay non-private and in the same package.
 */
package com.landatix.musicalstories.ui.purchased.growthclass;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthClassPurchasedActivity_MembersInjector implements MembersInjector<GrowthClassPurchasedActivity> {
  private final Provider<GetStateListCloudUseCase> getPermissionsListUsecaseProvider;

  public GrowthClassPurchasedActivity_MembersInjector(
      Provider<GetStateListCloudUseCase> getPermissionsListUsecaseProvider) {
    this.getPermissionsListUsecaseProvider = getPermissionsListUsecaseProvider;
  }

  public static MembersInjector<GrowthClassPurchasedActivity> create(
      Provider<GetStateListCloudUseCase> getPermissionsListUsecaseProvider) {
    return new GrowthClassPurchasedActivity_MembersInjector(getPermissionsListUsecaseProvider);
  }

  @Override
  public void injectMembers(GrowthClassPurchasedActivity instance) {
    // Calls provider.get() on each injection, so each activity receives whatever instance the
    // provider's scope returns.
    injectGetPermissionsListUsecase(instance, getPermissionsListUsecaseProvider.get());
  }

  public static void injectGetPermissionsListUsecase(GrowthClassPurchasedActivity instance,
      GetStateListCloudUseCase getPermissionsListUsecase) {
    instance.getPermissionsListUsecase = getPermissionsListUsecase;
  }
}
