/*
 * Declares a single call that emits the cloud update state as a Boolean.
 */
package com.landatix.domain.repository.state;

import io.reactivex.Flowable;

public interface StateRepository {

    /**
     * 获取云更新状态
     */
    Flowable<Boolean> cloudStateList();
}
