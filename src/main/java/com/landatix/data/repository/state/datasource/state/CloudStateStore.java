/*
 * Cloud implementation of StateStore that forwards the state-list request to the REST client it is
 * given, adding no caching or transformation of its own.
 */
package com.landatix.data.repository.state.datasource.state;

import com.landatix.data.db.bean.StateEntity;
import com.landatix.data.net.state.rest.StateRestApi;

import io.reactivex.Flowable;

public class CloudStateStore implements StateStore {

    private final StateRestApi stateRestApi;

    public CloudStateStore(StateRestApi stateRestApi) {
        this.stateRestApi = stateRestApi;
    }

    @Override
    public Flowable<StateEntity> stateList() {
        return stateRestApi.stateList();
    }

}
