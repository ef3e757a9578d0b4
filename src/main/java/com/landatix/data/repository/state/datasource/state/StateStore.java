/*
 * Contract for a source of StateEntity values, delivered as a Flowable.
 */
package com.landatix.data.repository.state.datasource.state;

import com.landatix.data.db.bean.StateEntity;

import io.reactivex.Flowable;

public interface StateStore {

    /**
     * web端请求所有状态
     */
    Flowable<StateEntity> stateList();
}
