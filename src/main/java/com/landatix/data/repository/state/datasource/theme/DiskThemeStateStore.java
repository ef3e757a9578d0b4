/*
 * Theme-state source that reads only ThemeStateCache, wrapping each read in a Flowable that emits
 * one value and completes.
 */
package com.landatix.data.repository.state.datasource.theme;

import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.db.bean.ThemeStateEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

class DiskThemeStateStore implements ThemeStateStore {

    private final ThemeStateCache themeStateCache;

    DiskThemeStateStore(ThemeStateCache themeStateCache) {
        this.themeStateCache = themeStateCache;
    }

    @Override
    public Flowable<List<ThemeStateEntity>> themeStateList() {
        // Cold: the cache is read on each subscription, not when this method is called.
        return Flowable.create(emitter -> {
            emitter.onNext(themeStateCache.getThemeStateList());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ThemeStateEntity> themeState(long themeStateId) {
        return Flowable.create(emitter -> {
            // If the cache returns null for this id, RxJava 2 turns the onNext into a
            // NullPointerException error instead of a value.
            emitter.onNext(themeStateCache.getThemeState(themeStateId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

}
