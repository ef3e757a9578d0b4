/*
 * Theme-state source backed by a cloud StateStore: lists come straight from each fetched
 * StateEntity, and single themes come from ThemeStateCache after a fetch.
 */
package com.landatix.data.repository.state.datasource.theme;

import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.db.bean.StateEntity;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.repository.state.datasource.state.StateStore;

import io.reactivex.Flowable;

import java.util.List;

class CloudThemeStateStore implements ThemeStateStore {

    private final StateStore stateStore;
    private final ThemeStateCache themeStateCache;

    CloudThemeStateStore(StateStore stateStore, ThemeStateCache themeStateCache) {
        this.stateStore = stateStore;
        this.themeStateCache = themeStateCache;
    }

    @Override
    public Flowable<List<ThemeStateEntity>> themeStateList() {
        return stateStore.stateList()
                .map(StateEntity::getThemeStateList);
    }

    @Override
    public Flowable<ThemeStateEntity> themeState(long themeStateId) {
        // The fetched StateEntity is ignored. Each emission only triggers a cache read for the id,
        // and a fetch error reaches the subscriber with no lookup.
        return stateStore.stateList().map(__ -> themeStateCache.getThemeState(themeStateId));
    }


}
