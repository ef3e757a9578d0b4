/*
 * Builds AppInitializePresenter objects for Dagger injection by holding one Provider per presenter
 * dependency. Each get() call asks every provider for a value at that moment and hands the seven
 * results, in a fixed order, to newInstance, which runs the presenter constructor. Because
 * newInstance always uses new, every get() yields a separate presenter, even when a provider
 * returns a shared dependency. create only wraps the providers into a factory, and newInstance
 * lets code that already holds the dependencies skip the providers.
 */
package com.landatix.musicalstories.ui.appinit;

import com.landatix.domain.interactor.GetCommonSettings;
import com.landatix.domain.interactor.GetOtherInfo;
import com.landatix.domain.interactor.PostMessageReadRecord;
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase;
import com.landatix.domain.interactor.init.InitUseCase;
import com.landatix.musicalstories.mapper.MessageUnReadCountModelDataMapper;
import com.landatix.musicalstories.mapper.SettingsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInitializePresenter_Factory implements Factory<AppInitializePresenter> {
  /**
   * Providers are stored rather than resolved here, so no dependency is fetched until get() is
   * called.
   */
  private final Provider<InitUseCase> initUseCaseProvider;

  private final Provider<GetOtherInfo> getOtherInfoProvider;

  private final Provider<GetCommonSettings> getCommonSettingsUseCaseProvider;

  private final Provider<PostMessageReadRecord> postMessageReadRecordProvider;

  private final Provider<CheckDataVersionUseCase> checkDataVersionUseCaseProvider;

  private final Provider<SettingsModelDataMapper> settingsModelDataMapperProvider;

  private final Provider<MessageUnReadCountModelDataMapper> messageUnReadCountModelDataMapperProvider;

  /**
   * Arguments are kept in the same order as the presenter constructor so get() can pass them
   * straight through.
   */
  public AppInitializePresenter_Factory(Provider<InitUseCase> initUseCaseProvider,
      Provider<GetOtherInfo> getOtherInfoProvider,
      Provider<GetCommonSettings> getCommonSettingsUseCaseProvider,
      Provider<PostMessageReadRecord> postMessageReadRecordProvider,
      Provider<CheckDataVersionUseCase> checkDataVersionUseCaseProvider,
      Provider<SettingsModelDataMapper> settingsModelDataMapperProvider,
      Provider<MessageUnReadCountModelDataMapper> messageUnReadCountModelDataMapperProvider) {
    this.initUseCaseProvider = initUseCaseProvider;
    this.getOtherInfoProvider = getOtherInfoProvider;
    this.getCommonSettingsUseCaseProvider = getCommonSettingsUseCaseProvider;
    this.postMessageReadRecordProvider = postMessageReadRecordProvider;
    this.checkDataVersionUseCaseProvider = checkDataVersionUseCaseProvider;
    this.settingsModelDataMapperProvider = settingsModelDataMapperProvider;
    this.messageUnReadCountModelDataMapperProvider = messageUnReadCountModelDataMapperProvider;
  }

  @Override
  public AppInitializePresenter get() {
    // Provider values are read left to right, matching the parameter order of newInstance;
    // swapping two providers of different types would not compile.
    return newInstance(initUseCaseProvider.get(), getOtherInfoProvider.get(), getCommonSettingsUseCaseProvider.get(), postMessageReadRecordProvider.get(), checkDataVersionUseCaseProvider.get(), settingsModelDataMapperProvider.get(), messageUnReadCountModelDataMapperProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, letting generated component code build the factory
   * without naming the constructor.
   */
  public static AppInitializePresenter_Factory create(Provider<InitUseCase> initUseCaseProvider,
      Provider<GetOtherInfo> getOtherInfoProvider,
      Provider<GetCommonSettings> getCommonSettingsUseCaseProvider,
      Provider<PostMessageReadRecord> postMessageReadRecordProvider,
      Provider<CheckDataVersionUseCase> checkDataVersionUseCaseProvider,
      Provider<SettingsModelDataMapper> settingsModelDataMapperProvider,
      Provider<MessageUnReadCountModelDataMapper> messageUnReadCountModelDataMapperProvider) {
    return new AppInitializePresenter_Factory(initUseCaseProvider, getOtherInfoProvider, getCommonSettingsUseCaseProvider, postMessageReadRecordProvider, checkDataVersionUseCaseProvider, settingsModelDataMapperProvider, messageUnReadCountModelDataMapperProvider);
  }

  /**
   * Direct construction path with no providers involved, passing each argument unchanged to the
   * presenter.
   */
  public static AppInitializePresenter newInstance(InitUseCase initUseCase,
      GetOtherInfo getOtherInfo, GetCommonSettings getCommonSettingsUseCase,
      PostMessageReadRecord postMessageReadRecord, CheckDataVersionUseCase checkDataVersionUseCase,
      SettingsModelDataMapper settingsModelDataMapper,
      MessageUnReadCountModelDataMapper messageUnReadCountModelDataMapper) {
    return new AppInitializePresenter(initUseCase, getOtherInfo, getCommonSettingsUseCase, postMessageReadRecord, checkDataVersionUseCase, settingsModelDataMapper, messageUnReadCountModelDataMapper);
  }
}
