/*
 * Dagger members injector that fills the activity's fragmentLazy field from a fragment provider.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.recommend;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RecommendSheetMusicListActivity_MembersInjector implements MembersInjector<RecommendSheetMusicListActivity> {
    @Override
    public void injectMembers(RecommendSheetMusicListActivity instance) {
        // DoubleCheck.lazy wraps the provider so the fragment is created on the first get call and
        // the same instance is returned on every later call, which the activity depends on when it
        // reuses the fragment.
        injectFragmentLazy(instance, DoubleCheck.lazy(fragmentLazyProvider));
    }

    private final  Provider<RecommendSheetMusicListFragment> fragmentLazyProvider;

    public RecommendSheetMusicListActivity_MembersInjector(Provider<RecommendSheetMusicListFragment> fragmentLazyProvider) {
        this.fragmentLazyProvider = fragmentLazyProvider;
    }

    public static MembersInjector<RecommendSheetMusicListActivity> create(Provider<RecommendSheetMusicListFragment> fragmentLazyProvider) {
        return new RecommendSheetMusicListActivity_MembersInjector(fragmentLazyProvider);
    }

    public static void injectFragmentLazy(RecommendSheetMusicListActivity instance, Lazy<RecommendSheetMusicListFragment> fragmentLazy) {
        instance.fragmentLazy = fragmentLazy;
    }
}
