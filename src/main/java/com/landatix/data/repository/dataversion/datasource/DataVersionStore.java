package com.landatix.data.repository.dataversion.datasource;

import io.reactivex.Flowable;

/**
 * 数据版本
 */
public interface DataVersionStore {

    /**
     * Get an {@link Flowable} which will emit a Boolean.
     */
    Flowable<Boolean> dataVersion();

    /**
     * 版本是否过期
     */
    Flowable<Boolean> checkDataVersion(String dataType);

}
