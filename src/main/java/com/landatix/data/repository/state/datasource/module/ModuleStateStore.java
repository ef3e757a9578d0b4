package com.landatix.data.repository.state.datasource.module;

import com.landatix.data.db.bean.ModuleStateEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface ModuleStateStore {
    /**
     * Get an {@link Flowable} which will emit a List of {@link ModuleStateEntity}.
     */
    Flowable<List<ModuleStateEntity>> moduleStateList();

    /**
     * Get an {@link Flowable} which will emit a {@link ModuleStateEntity} by its id.
     *
     * @param moduleStateId The id of the module state to retrieve.
     */
    Flowable<ModuleStateEntity> moduleState(final long moduleStateId);
}
