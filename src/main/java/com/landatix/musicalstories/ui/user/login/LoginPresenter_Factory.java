/*
 * Builds LoginPresenter instances for dependency injection from three providers: an SMS-code use
 * case, a login use case and a user model mapper. create wraps the providers in a factory, get
 * pulls one value from each provider and passes them to newInstance, and newInstance calls the
 * presenter constructor directly so callers that already hold the objects can skip the providers.
 */
package com.landatix.musicalstories.ui.user.login;

import com.landatix.domain.interactor.user.UserLoginUseCase;
import com.landatix.domain.interactor.user.sms.GetUserCenterSmsCodeUseCase;
import com.landatix.musicalstories.mapper.user.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each get call asks them afresh and any sharing or
 * scoping is decided by the providers.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<GetUserCenterSmsCodeUseCase> smsCodeUseCaseProvider;

  private final Provider<UserLoginUseCase> userLoginUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public LoginPresenter_Factory(Provider<GetUserCenterSmsCodeUseCase> smsCodeUseCaseProvider,
      Provider<UserLoginUseCase> userLoginUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.smsCodeUseCaseProvider = smsCodeUseCaseProvider;
    this.userLoginUseCaseProvider = userLoginUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public LoginPresenter get() {
    // The argument order must match the LoginPresenter constructor: SMS-code use case, login use
    // case, then mapper.
    return newInstance(smsCodeUseCaseProvider.get(), userLoginUseCaseProvider.get(), userModelDataMapperProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<GetUserCenterSmsCodeUseCase> smsCodeUseCaseProvider,
      Provider<UserLoginUseCase> userLoginUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new LoginPresenter_Factory(smsCodeUseCaseProvider, userLoginUseCaseProvider, userModelDataMapperProvider);
  }

  public static LoginPresenter newInstance(GetUserCenterSmsCodeUseCase smsCodeUseCase,
      UserLoginUseCase userLoginUseCase, UserModelDataMapper userModelDataMapper) {
    return new LoginPresenter(smsCodeUseCase, userLoginUseCase, userModelDataMapper);
  }
}
