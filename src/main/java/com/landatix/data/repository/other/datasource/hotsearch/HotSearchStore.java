package com.landatix.data.repository.other.datasource.hotsearch;

import com.landatix.data.db.bean.HotSearch;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface HotSearchStore {

    /**
     * Get an {@link Flowable} which will emit a List of {@link HotSearch}.
     */
    Flowable<List<HotSearch>> hotSearch();
}
