/*
 * Contract for reading theme states, either the whole list or one entry by id, each delivered as a
 * Flowable.
 */
package com.landatix.data.repository.state.datasource.theme;

import com.landatix.data.db.bean.ThemeStateEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface ThemeStateStore {
    Flowable<List<ThemeStateEntity>> themeStateList();

    Flowable<ThemeStateEntity> themeState(final long themeStateId);
}
