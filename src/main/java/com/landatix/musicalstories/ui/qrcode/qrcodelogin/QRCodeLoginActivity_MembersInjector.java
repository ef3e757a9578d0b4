/*
 * Fills QRCodeLoginActivity's use case field. injectMembers pulls one instance from the provider
 * on each call and hands it to the static helper, which writes the package-visible field directly.
 */
package com.landatix.musicalstories.ui.qrcode.qrcodelogin;

import com.landatix.domain.interactor.user.UserQrCodeLoginUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeLoginActivity_MembersInjector
    implements MembersInjector<QRCodeLoginActivity> {
  private final Provider<UserQrCodeLoginUseCase> qrCodeLoginUseCaseProvider;

  public QRCodeLoginActivity_MembersInjector(
      Provider<UserQrCodeLoginUseCase> qrCodeLoginUseCaseProvider) {
    this.qrCodeLoginUseCaseProvider = qrCodeLoginUseCaseProvider;
  }

  public static MembersInjector<QRCodeLoginActivity> create(
      Provider<UserQrCodeLoginUseCase> qrCodeLoginUseCaseProvider) {
    return new QRCodeLoginActivity_MembersInjector(qrCodeLoginUseCaseProvider);
  }

  @Override
  public void injectMembers(QRCodeLoginActivity instance) {
    // Calls get() once per injection, so whether activities share one use case depends on the
    // provider's scope.
    injectQrCodeLoginUseCase(instance, qrCodeLoginUseCaseProvider.get());
  }

  public static void injectQrCodeLoginUseCase(QRCodeLoginActivity instance,
      UserQrCodeLoginUseCase qrCodeLoginUseCase) {
    instance.qrCodeLoginUseCase = qrCodeLoginUseCase;
  }
}
