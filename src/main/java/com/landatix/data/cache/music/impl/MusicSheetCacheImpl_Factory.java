/*
 * Supplies MusicSheetCacheImpl objects through one shared stateless factory. Each get() or
 * newInstance() call builds a new instance with the no-argument constructor.
 */
package com.landatix.data.cache.music.impl;

import dagger.internal.Factory;

public final class MusicSheetCacheImpl_Factory implements Factory<MusicSheetCacheImpl> {
    private static final MusicSheetCacheImpl_Factory INSTANCE = new MusicSheetCacheImpl_Factory();

    public static MusicSheetCacheImpl_Factory create() {
        return INSTANCE;
    }

    public static MusicSheetCacheImpl newInstance() {
        return new MusicSheetCacheImpl();
    }

    @Override
    public MusicSheetCacheImpl get() {
        return newInstance();
    }
}
