/*
 * Supplies DownloadCenterAdapter instances to Dagger: get() pulls a Context from the held provider
 * at each call and builds a new adapter, while newInstance() builds one from a Context given
 * directly.
 */
package com.landatix.musicalstories.ui.download;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCenterAdapter_Factory implements Factory<DownloadCenterAdapter> {
  private final Provider<Context> contextProvider;

  public DownloadCenterAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadCenterAdapter get() {
    // The Context is resolved on every call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static DownloadCenterAdapter_Factory create(Provider<Context> contextProvider) {
    return new DownloadCenterAdapter_Factory(contextProvider);
  }

  public static DownloadCenterAdapter newInstance(Context context) {
    return new DownloadCenterAdapter(context);
  }
}
