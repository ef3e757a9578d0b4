/*
 * Dagger factory that builds a ThemeListAdapter from a Context provider. Each get() asks the
 * provider again and returns a new adapter, with nothing cached.
 */
package com.landatix.musicalstories.ui.theme.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeListAdapter_Factory implements Factory<ThemeListAdapter> {

    private final Provider<Context> contextProvider;

    public ThemeListAdapter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ThemeListAdapter get() {
        return newInstance(contextProvider.get());
    }

    public static ThemeListAdapter_Factory create(Provider<Context> contextProvider) {
        return new ThemeListAdapter_Factory(contextProvider);
    }

    public static ThemeListAdapter newInstance(Context context) {
        return new ThemeListAdapter(context);
    }
}
