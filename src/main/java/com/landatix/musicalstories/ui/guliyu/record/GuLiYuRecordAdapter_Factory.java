/*
 * Dagger factory whose get pulls a Context from the held provider and builds a new
 * GuLiYuRecordAdapter through newInstance on every call. All adapters it builds still share the
 * adapter's static player and next-row id.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuLiYuRecordAdapter_Factory implements Factory<GuLiYuRecordAdapter> {
  private final Provider<Context> contextProvider;

  public GuLiYuRecordAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuLiYuRecordAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static GuLiYuRecordAdapter_Factory create(Provider<Context> contextProvider) {
    return new GuLiYuRecordAdapter_Factory(contextProvider);
  }

  public static GuLiYuRecordAdapter newInstance(Context context) {
    return new GuLiYuRecordAdapter(context);
  }
}
