/*
 * Dagger factory for GuLiYuAdapter. get builds a new adapter from the Context that contextProvider
 * supplies at that moment. create wraps a provider, and newInstance builds an adapter from a given
 * context.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuLiYuAdapter_Factory implements Factory<GuLiYuAdapter> {
  private final Provider<Context> contextProvider;

  public GuLiYuAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuLiYuAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static GuLiYuAdapter_Factory create(Provider<Context> contextProvider) {
    return new GuLiYuAdapter_Factory(contextProvider);
  }

  public static GuLiYuAdapter newInstance(Context context) {
    return new GuLiYuAdapter(context);
  }
}
