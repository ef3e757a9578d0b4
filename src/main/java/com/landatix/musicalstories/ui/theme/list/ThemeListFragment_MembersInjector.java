/*
 * Dagger members injector for ThemeListFragment. injectMembers sets the presenter and navigator
 * through the base fragment's injector, then sets the package-private mAdapter field directly.
 * Each call takes a fresh value from every provider, so any sharing of instances depends on how
 * the providers are scoped.
 */
package com.landatix.musicalstories.ui.theme.list;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeListFragment_MembersInjector implements MembersInjector<ThemeListFragment> {

    private final Provider<ThemeListPresenter> mPresenterProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ThemeListAdapter> mAdapterProvider;

    public ThemeListFragment_MembersInjector(
            Provider<ThemeListPresenter> mPresenterProvider,
            Provider<Navigator> mNavigatorProvider,
            Provider<ThemeListAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<ThemeListFragment> create(Provider<ThemeListPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider, Provider<ThemeListAdapter> mAdapterProvider) {
        return new ThemeListFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(ThemeListFragment instance) {
        PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Assigns the field directly. This only compiles because mAdapter is package-private and in
     * the same package. Making it private would break this line.
     */
    public static void injectMAdapter(ThemeListFragment instance, ThemeListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
