/*
 * Dagger factory that builds a new GiftCardDetailAdapter from a Context provider; get and
 * newInstance both call the adapter's constructor.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardDetailAdapter_Factory implements Factory<GiftCardDetailAdapter> {
  private final Provider<Context> contextProvider;

  public GiftCardDetailAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GiftCardDetailAdapter get() {
    // A fresh Context is read and a new adapter made on every call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static GiftCardDetailAdapter_Factory create(Provider<Context> contextProvider) {
    return new GiftCardDetailAdapter_Factory(contextProvider);
  }

  public static GiftCardDetailAdapter newInstance(Context context) {
    return new GiftCardDetailAdapter(context);
  }
}
