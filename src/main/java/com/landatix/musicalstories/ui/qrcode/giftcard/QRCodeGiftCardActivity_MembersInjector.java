/*
 * Dagger members injector that fills the single injected field of QRCodeGiftCardActivity from a
 * provider of GetStateListCloudUseCase.
 */
package com.landatix.musicalstories.ui.qrcode.giftcard;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeGiftCardActivity_MembersInjector implements MembersInjector<QRCodeGiftCardActivity>{
  private final Provider<GetStateListCloudUseCase> getPermissionsListProvider;
  
  public QRCodeGiftCardActivity_MembersInjector(
      Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
    this.getPermissionsListProvider = getPermissionsListProvider;
  }

  public static MembersInjector<QRCodeGiftCardActivity> create(
      Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
    return new QRCodeGiftCardActivity_MembersInjector(getPermissionsListProvider);
  }

  /**
   * Pulls a value from the provider each time an activity is injected, then assigns it.
   */
  @Override 
  public void injectMembers(QRCodeGiftCardActivity instance) {
    injectGetPermissionsList(instance, getPermissionsListProvider.get());
  }

  /**
   * Writes the field directly, so getPermissionsList in the activity must stay non-private and
   * reachable from this package.
   */
  public static void injectGetPermissionsList(QRCodeGiftCardActivity instance,
      GetStateListCloudUseCase getPermissionsList) {
    instance.getPermissionsList = getPermissionsList;
  }
}
