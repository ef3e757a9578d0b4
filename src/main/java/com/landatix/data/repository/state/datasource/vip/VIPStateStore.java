/*
 * Contract for reading the full VIP-state list as a Flowable.
 */
package com.landatix.data.repository.state.datasource.vip;

import com.landatix.data.db.bean.VIPStateEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface VIPStateStore {

    Flowable<List<VIPStateEntity>> vipStateList();
}
