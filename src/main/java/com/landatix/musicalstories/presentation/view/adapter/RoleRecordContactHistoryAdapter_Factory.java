/*
 * Dagger factory for RoleRecordContactHistoryAdapter: each get() takes a Context from the provider
 * and builds a new adapter, so no instance is shared between calls.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordContactHistoryAdapter_Factory implements Factory<RoleRecordContactHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public RoleRecordContactHistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoleRecordContactHistoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static RoleRecordContactHistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new RoleRecordContactHistoryAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter directly from a Context, without a provider.
   */
  public static RoleRecordContactHistoryAdapter newInstance(Context context) {
    return new RoleRecordContactHistoryAdapter(context);
  }
}
