/*
 * Declares a single call that emits a StateEntity as a Flowable.
 */
package com.landatix.data.net.state.rest;

import com.landatix.data.db.bean.StateEntity;

import io.reactivex.Flowable;

public interface StateRestApi {

    Flowable<StateEntity> stateList();
}
