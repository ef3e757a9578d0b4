package com.landatix.domain.repository.dataversion;

import io.reactivex.Flowable;

/**
 * 类描述：数据版本仓库
 */
public interface DataVersionRepository {

    /**
     * 存储数据版本
     *
     * @return
     */
    Flowable<Boolean> dataVersion();

    /**
     * 判断数据版本
     *
     * @param dataType 数据的类型，参考{@link com.landatix.domain.constant.DataVersionType}
     * @return true-重新加载数据，false-不用加载数据
     */
    Flowable<Boolean> checkDataVersion(String dataType);
}
