/*
 * Dagger factory for RoleRecordPictureRoleDetailAdapter: create wraps a Context provider, and each
 * get call asks the provider for a Context and hands it to newInstance, which calls the adapter's
 * constructor, so every get returns a separate adapter instance.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRecordPictureRoleDetailAdapter_Factory implements Factory<RoleRecordPictureRoleDetailAdapter> {
  private final Provider<Context> contextProvider;

  public RoleRecordPictureRoleDetailAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoleRecordPictureRoleDetailAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static RoleRecordPictureRoleDetailAdapter_Factory create(
      Provider<Context> contextProvider) {
    return new RoleRecordPictureRoleDetailAdapter_Factory(contextProvider);
  }

  public static RoleRecordPictureRoleDetailAdapter newInstance(Context context) {
    return new RoleRecordPictureRoleDetailAdapter(context);
  }
}
