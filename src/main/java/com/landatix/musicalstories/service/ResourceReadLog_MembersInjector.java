/*
 * Sets ResourceReadLog's injected interactor field from a Provider. injectMembers calls the
 * provider's get on each use and hands the result to the static injectUploadResourceReadLog. That
 * method writes the package-private field directly, which is why this class must live in the
 * service's package.
 */
package com.landatix.musicalstories.service;

import com.landatix.domain.interactor.UploadResourceReadLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceReadLog_MembersInjector implements MembersInjector<ResourceReadLog> {
  private final Provider<UploadResourceReadLog> uploadResourceReadLogProvider;

  public ResourceReadLog_MembersInjector(Provider<UploadResourceReadLog> uploadResourceReadLogProvider) {
    this.uploadResourceReadLogProvider = uploadResourceReadLogProvider;
  }

  public static MembersInjector<ResourceReadLog> create(Provider<UploadResourceReadLog> uploadResourceReadLogProvider) {
    return new ResourceReadLog_MembersInjector(uploadResourceReadLogProvider);
  }

  @Override
  public void injectMembers(ResourceReadLog instance) {
    injectUploadResourceReadLog(instance, uploadResourceReadLogProvider.get());
  }

  /**
   * Also callable on its own to put a chosen instance into the service, for example a test double.
   */
  public static void injectUploadResourceReadLog(ResourceReadLog instance,
      UploadResourceReadLog uploadResourceReadLog) {
    instance.uploadResourceReadLog = uploadResourceReadLog;
  }
}
