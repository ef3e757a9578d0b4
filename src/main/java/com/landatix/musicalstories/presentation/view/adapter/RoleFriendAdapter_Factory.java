/*
 * Dagger factory for RoleFriendAdapter: each get() takes a Context from the provider and builds a
 * new adapter, so no instance is shared between calls.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleFriendAdapter_Factory implements Factory<RoleFriendAdapter> {
  private final Provider<Context> contextProvider;

  public RoleFriendAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoleFriendAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static RoleFriendAdapter_Factory create(Provider<Context> contextProvider) {
    return new RoleFriendAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter directly from a Context, without a provider.
   */
  public static RoleFriendAdapter newInstance(Context context) {
    return new RoleFriendAdapter(context);
  }
}
