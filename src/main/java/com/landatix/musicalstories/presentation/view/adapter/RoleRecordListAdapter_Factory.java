/*
 * Dagger factory for RoleRecordListAdapter: create wraps a Context provider, and each get call
 * takes a Context from that provider and passes it to the constructor through newInstance, so
 * every call yields a new adapter.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordListAdapter_Factory implements Factory<RoleRecordListAdapter> {
  private final Provider<Context> contextProvider;

  public RoleRecordListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoleRecordListAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static RoleRecordListAdapter_Factory create(Provider<Context> contextProvider) {
    return new RoleRecordListAdapter_Factory(contextProvider);
  }

  public static RoleRecordListAdapter newInstance(Context context) {
    return new RoleRecordListAdapter(context);
  }
}
