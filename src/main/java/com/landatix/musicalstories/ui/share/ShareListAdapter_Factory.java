/*
 * Builds ShareListAdapter instances for Dagger. get asks the Context provider for a context on
 * each call and passes it to newInstance, which calls the adapter's injected constructor.
 */
package com.landatix.musicalstories.ui.share;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareListAdapter_Factory implements Factory<ShareListAdapter> {
  private final Provider<Context> contextProvider;

  public ShareListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareListAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ShareListAdapter_Factory create(Provider<Context> contextProvider) {
    return new ShareListAdapter_Factory(contextProvider);
  }

  public static ShareListAdapter newInstance(Context context) {
    return new ShareListAdapter(context);
  }
}
