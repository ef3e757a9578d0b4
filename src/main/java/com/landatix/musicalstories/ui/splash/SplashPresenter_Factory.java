/*
 * Supplies SplashPresenter instances through Dagger's Factory interface. Four providers are stored
 * at construction: the version use case, the default-login use case and the two model mappers.
 * get() resolves each provider and hands the results to newInstance. create() and newInstance are
 * static shortcuts, the first for building the factory and the second for building a presenter
 * from given collaborators without any provider.
 */
package com.landatix.musicalstories.ui.splash;

import com.landatix.domain.interactor.GetVersion;
import com.landatix.domain.interactor.user.UserDefaultLoginUseCase;
import com.landatix.musicalstories.mapper.VersionModelDataMapper;
import com.landatix.musicalstories.mapper.user.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<GetVersion> appVersionUseCaseProvider;

  private final Provider<UserDefaultLoginUseCase> defaultLoginUseCaseProvider;

  private final Provider<VersionModelDataMapper> versionModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public SplashPresenter_Factory(Provider<GetVersion> appVersionUseCaseProvider,
      Provider<UserDefaultLoginUseCase> defaultLoginUseCaseProvider,
      Provider<VersionModelDataMapper> versionModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.defaultLoginUseCaseProvider = defaultLoginUseCaseProvider;
    this.versionModelDataMapperProvider = versionModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Resolves the four providers in the SplashPresenter constructor's parameter order and builds a
   * fresh presenter on each call.
   */
  @Override public SplashPresenter get() {
    return newInstance(appVersionUseCaseProvider.get(), defaultLoginUseCaseProvider.get(), versionModelDataMapperProvider.get(), userModelDataMapperProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<GetVersion> appVersionUseCaseProvider,
      Provider<UserDefaultLoginUseCase> defaultLoginUseCaseProvider,
      Provider<VersionModelDataMapper> versionModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new SplashPresenter_Factory(appVersionUseCaseProvider, defaultLoginUseCaseProvider, versionModelDataMapperProvider, userModelDataMapperProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks, so the argument order here
   * must match SplashPresenter's constructor.
   */
  public static SplashPresenter newInstance(GetVersion getVersion,
      UserDefaultLoginUseCase defaultLoginUseCase, VersionModelDataMapper versionModelDataMapper,
      UserModelDataMapper userModelDataMapper) {
    return new SplashPresenter(getVersion, defaultLoginUseCase, versionModelDataMapper, userModelDataMapper);
  }
}
