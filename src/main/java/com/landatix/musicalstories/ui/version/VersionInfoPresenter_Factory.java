/*
 * Builds VersionInfoPresenter instances from a GetVersion provider and a version mapper provider.
 * create wraps the providers, get takes a new value from each on every call, and newInstance calls
 * the constructor with values already built.
 */
package com.landatix.musicalstories.ui.version;

import com.landatix.domain.interactor.GetVersion;
import com.landatix.musicalstories.mapper.VersionModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionInfoPresenter_Factory implements Factory<VersionInfoPresenter> {
  private final Provider<GetVersion> getVersionProvider;

  private final Provider<VersionModelDataMapper> versionModelDataMapperProvider;

  public VersionInfoPresenter_Factory(Provider<GetVersion> getVersionProvider,
      Provider<VersionModelDataMapper> versionModelDataMapperProvider) {
    this.getVersionProvider = getVersionProvider;
    this.versionModelDataMapperProvider = versionModelDataMapperProvider;
  }

  @Override
  public VersionInfoPresenter get() {
    // The argument order follows the constructor: use case first, then mapper. The providers are
    // read only here, never in the constructor.
    return newInstance(getVersionProvider.get(), versionModelDataMapperProvider.get());
  }

  public static VersionInfoPresenter_Factory create(Provider<GetVersion> getVersionProvider,
      Provider<VersionModelDataMapper> versionModelDataMapperProvider) {
    return new VersionInfoPresenter_Factory(getVersionProvider, versionModelDataMapperProvider);
  }

  public static VersionInfoPresenter newInstance(GetVersion getVersion,
      VersionModelDataMapper versionModelDataMapper) {
    return new VersionInfoPresenter(getVersion, versionModelDataMapper);
  }
}
