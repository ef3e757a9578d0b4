/*
 * Dagger factory for RecommendSheetMusicEntityDataMapper: create() returns one shared factory
 * object, and every get() builds a fresh mapper through newInstance().
 */
package com.landatix.data.entity.mapper.music;

import dagger.internal.Factory;

public final class RecommendSheetMusicEntityDataMapper_Factory
        implements Factory<RecommendSheetMusicEntityDataMapper> {
    @Override
    public RecommendSheetMusicEntityDataMapper get() {
        return newInstance();
    }

    public static RecommendSheetMusicEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecommendSheetMusicEntityDataMapper newInstance() {
        return new RecommendSheetMusicEntityDataMapper();
    }

    /**
     * The holder class is only initialised on the first create() call, so the shared factory is
     * built lazily and once, guarded by JVM class initialisation.
     */
    private static final class InstanceHolder {
        private static final RecommendSheetMusicEntityDataMapper_Factory INSTANCE =
                new RecommendSheetMusicEntityDataMapper_Factory();
    }
}
