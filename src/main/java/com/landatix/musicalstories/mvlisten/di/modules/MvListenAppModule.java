/*
 * Dagger module that binds the domain-level repository and cache interfaces for music logs and
 * sheets to their data-layer implementations. Each method returns its argument unchanged, so the
 * implementation classes themselves must be obtainable from the graph, either through @Inject
 * constructors or through other bindings.
 */
package com.landatix.musicalstories.mvlisten.di.modules;

import com.landatix.data.cache.music.MusicLogCache;
import com.landatix.data.cache.music.MusicSheetCache;
import com.landatix.data.cache.music.impl.MusicLogCacheImpl;
import com.landatix.data.cache.music.impl.MusicSheetCacheImpl;
import com.landatix.data.repository.music.MusicLogDataRepository;
import com.landatix.data.repository.music.MusicSheetDataRepository;
import com.landatix.domain.repository.music.MusicLogRepository;
import com.landatix.domain.repository.music.MusicSheetRepository;
import com.fenmenix.inject.scope.AppScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MvListenAppModule {
    public MvListenAppModule() {
    }

    @AppScope
    @Provides
    MusicLogRepository provideMusicLogRepository(MusicLogDataRepository musicLogRepository) {
        return musicLogRepository;
    }

    @AppScope
    @Provides
    MusicSheetRepository provideMusicSheetRepository(MusicSheetDataRepository musicSheetRepository) {
        return musicSheetRepository;
    }

    /**
     * The caches use the same single-instance scope as the repositories and are resolved
     * separately from them.
     */
    @AppScope
    @Provides
    MusicSheetCache provideMusicSheetCache(MusicSheetCacheImpl musicSheetCache){return musicSheetCache;}

    @AppScope
    @Provides
    MusicLogCache provideMusicLogCache(MusicLogCacheImpl musicLogCache){return musicLogCache;}


}
