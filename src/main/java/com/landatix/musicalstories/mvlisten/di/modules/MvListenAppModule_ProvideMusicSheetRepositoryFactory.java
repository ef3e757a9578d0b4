/*
 * Factory behind the MusicSheetRepository binding: get() resolves a MusicSheetDataRepository from
 * repositoryProvider and passes it through the static provideMusicSheetRepository, which invokes
 * the module method and null-checks what it returns. create() wraps the same constructor. The
 * provider is not touched until get(), so building the factory triggers no repository
 * construction.
 */
package com.landatix.musicalstories.mvlisten.di.modules;

import com.landatix.data.repository.music.MusicSheetDataRepository;
import com.landatix.domain.repository.music.MusicSheetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvListenAppModule_ProvideMusicSheetRepositoryFactory implements Factory<MusicSheetRepository> {
    private final MvListenAppModule module;

    private final Provider<MusicSheetDataRepository> repositoryProvider;

    public MvListenAppModule_ProvideMusicSheetRepositoryFactory(MvListenAppModule module,
            Provider<MusicSheetDataRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MusicSheetRepository get() {
        // Every call delegates to the provider again, so returning one shared repository depends
        // on the component's scoping of this factory, not on this class.
        return provideMusicSheetRepository(module, repositoryProvider.get());
    }

    public static MvListenAppModule_ProvideMusicSheetRepositoryFactory create(MvListenAppModule module,
            Provider<MusicSheetDataRepository> repositoryProvider) {
        return new MvListenAppModule_ProvideMusicSheetRepositoryFactory(module, repositoryProvider);
    }

    public static MusicSheetRepository provideMusicSheetRepository(MvListenAppModule instance,
            MusicSheetDataRepository musicSheetRepository) {
        // If the module hands back null, checkNotNull throws a NullPointerException with this
        // message right away, stopping a null repository from being injected.
        return Preconditions.checkNotNull(instance.provideMusicSheetRepository(musicSheetRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
