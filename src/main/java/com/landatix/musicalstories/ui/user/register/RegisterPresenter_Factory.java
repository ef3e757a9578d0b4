/*
 * Builds RegisterPresenter instances from providers of an SMS-code use case and a registration use
 * case. create wraps the providers, get draws one value from each on every call, and newInstance
 * runs the constructor with values already in hand.
 */
package com.landatix.musicalstories.ui.user.register;

import com.landatix.domain.interactor.user.UserRegisterUseCase;
import com.landatix.domain.interactor.user.sms.GetSmsCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<GetSmsCodeUseCase> smsCodeUseCaseProvider;

  private final Provider<UserRegisterUseCase> registerUseCaseProvider;

  public RegisterPresenter_Factory(Provider<GetSmsCodeUseCase> smsCodeUseCaseProvider,
      Provider<UserRegisterUseCase> registerUseCaseProvider) {
    this.smsCodeUseCaseProvider = smsCodeUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Each call reads both providers again, so whether two presenters share a use case depends
    // only on those providers.
    return newInstance(smsCodeUseCaseProvider.get(), registerUseCaseProvider.get());
  }

  public static RegisterPresenter_Factory create(
      Provider<GetSmsCodeUseCase> smsCodeUseCaseProvider,
      Provider<UserRegisterUseCase> registerUseCaseProvider) {
    return new RegisterPresenter_Factory(smsCodeUseCaseProvider, registerUseCaseProvider);
  }

  public static RegisterPresenter newInstance(GetSmsCodeUseCase smsCodeUseCase,
      UserRegisterUseCase registerUseCase) {
    return new RegisterPresenter(smsCodeUseCase, registerUseCase);
  }
}
