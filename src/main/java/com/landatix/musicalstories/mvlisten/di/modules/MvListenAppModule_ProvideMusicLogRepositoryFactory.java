/*
 * Factory behind the MusicLogRepository binding: each get() asks repositoryProvider for a
 * MusicLogDataRepository and hands it to the module method, which returns it as the domain
 * interface. The static create() and provideMusicLogRepository let a component build the factory,
 * or call the binding directly with an already resolved repository. Null is never passed on as a
 * result.
 */
package com.landatix.musicalstories.mvlisten.di.modules;

import com.landatix.data.repository.music.MusicLogDataRepository;
import com.landatix.domain.repository.music.MusicLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvListenAppModule_ProvideMusicLogRepositoryFactory implements Factory<MusicLogRepository> {
    private final MvListenAppModule module;

    private final Provider<MusicLogDataRepository> repositoryProvider;

    public MvListenAppModule_ProvideMusicLogRepositoryFactory(MvListenAppModule module, Provider<MusicLogDataRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MusicLogRepository get() {
        // Nothing is stored here; every call goes back to the provider, so one shared instance
        // exists only if the caller scopes this factory.
        return provideMusicLogRepository(module, repositoryProvider.get());
    }

    public static MvListenAppModule_ProvideMusicLogRepositoryFactory create(MvListenAppModule module, Provider<MusicLogDataRepository> repositoryProvider) {
        return new MvListenAppModule_ProvideMusicLogRepositoryFactory(module, repositoryProvider);
    }

    public static MusicLogRepository provideMusicLogRepository(MvListenAppModule instance, MusicLogDataRepository musicLogRepository) {
        // A null from the module method becomes an immediate NullPointerException carrying this
        // message, instead of a null injected into a screen.
        return Preconditions.checkNotNull(instance.provideMusicLogRepository(musicLogRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
