/*
 * Supplies SearchHistoryAdapter instances for Dagger. get builds a new adapter from the provided
 * Context on every call, create only wraps the provider, and newInstance calls the constructor.
 */
package com.landatix.musicalstories.ui.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryAdapter_Factory implements Factory<SearchHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public SearchHistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SearchHistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new SearchHistoryAdapter_Factory(contextProvider);
  }

  public static SearchHistoryAdapter newInstance(Context context) {
    return new SearchHistoryAdapter(context);
  }
}
