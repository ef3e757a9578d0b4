/*
 * Declares one read that emits the whole VIPState list as a Flowable.
 */
package com.landatix.domain.repository.state;

import com.landatix.domain.entity.bean.state.VIPState;

import io.reactivex.Flowable;

import java.util.List;

/**
 * VIP状态统计数据接口
 *
 */

public interface VIPStateRepository {

    Flowable<List<VIPState>> vipStateList();
}
