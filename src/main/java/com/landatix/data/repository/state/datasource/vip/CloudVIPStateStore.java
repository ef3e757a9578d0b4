/*
 * VIP-state source that fetches through a cloud StateStore and maps each StateEntity to its VIP
 * list; no cache is read or written here.
 */
package com.landatix.data.repository.state.datasource.vip;

import com.landatix.data.db.bean.VIPStateEntity;
import com.landatix.data.repository.state.datasource.state.StateStore;

import io.reactivex.Flowable;

import java.util.List;

class CloudVIPStateStore implements VIPStateStore {

    private final StateStore store;

    CloudVIPStateStore(StateStore store) {
        this.store = store;
    }


    @Override
    public Flowable<List<VIPStateEntity>> vipStateList() {
        return store.stateList().map(stateEntity -> stateEntity.getVipStateList());
    }
}
