package com.landatix.data.repository.ad.datasource;

import com.landatix.data.db.bean.AdEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface AdStore {

    /**
     * Get an {@link Flowable} which will emit a List of {@link AdEntity}.
     */
    Flowable<List<AdEntity>> advertisements();
}
