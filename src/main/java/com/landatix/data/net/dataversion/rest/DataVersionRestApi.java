/*
 * Supplies the server's data versions as one flattened list through an RxJava Flowable.
 */
package com.landatix.data.net.dataversion.rest;

import com.landatix.data.db.bean.DataVersion;

import io.reactivex.Flowable;

import java.util.List;

public interface DataVersionRestApi {

    /**
     * 请求统一数据版本
     */
    Flowable<List<DataVersion>> getDataVersion();
}
