/*
 * Declares the resource queries that both the network-backed and the cache-only store implement.
 * Each one returns an RxJava Flowable, so callers can swap sources without changing calls.
 * ResourceStoreFactory picks which implementation serves a given request.
 */
package com.landatix.data.repository.other.datasource.resource;

import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.Resource;

import io.reactivex.Flowable;

import java.util.List;

public interface ResourceStore {

    Flowable<List<Resource>> getResourceList(long resourceType, long subResourceType);

    Flowable<Boolean> uploadResourceReadRecord();

    /**
     * Emits a status flag rather than data; in the cloud store the fetched counts end up in the
     * cache.
     */
    Flowable<Boolean> getResourceExtraInfo(long resourceType, long subResourceType);

    Flowable<Resource> getResource(long resourceId);

    Flowable<Resource> getResource(long resourceId, int resourceType);

    Flowable<List<Resource>> getThemeResourceList(long themeId);

    Flowable<Resource> getQrCodeResource(long themeId, int page, int qrUrlType);

    Flowable<Resource> saveResourceReadRecord(long resourceId, int resourceType);

    Flowable<List<Resource>> getRecordResourceRecommend(int resourceType, int subResourceType, long themeId);

    Flowable<Resource> saveSupport(long themeId, long resourceId, int resourceType, int subResourceType, int supportType);

    Flowable<Boolean> addLike(long themeId, long resourceId, int resourceType, int subResourceType, int supportType);

    Flowable<List<Resource>> getRoleRecordResourceList(int resourceType, int resourceFunction);

    Flowable<List<ResConn>> getFunctionThemeDetail(long functionId, long themeId);

    Flowable<Resource> getResourceByThemeAndTypeFunction(long themeId, int resourceType, int subResourceType);

    Flowable<List<ResConn>> getResConnByFunctionId(long functionId);

    /**
     * Shares a name with the one-argument overload but yields Resource objects rather than ResConn
     * connections.
     */
    Flowable<List<Resource>> getResConnByFunctionId(long functionId, long subFunctionId);

    /**
     * 根据资源关联Id获取资源信息
     *
     * @param resConnId
     * @return
     */
    Flowable<ResConn> getResConnByResConnId(long resConnId);

    Flowable<ResConn> getResConnByFunctionResConnId(long functionResConnId);

    /**
     * Like getResourceExtraInfo, emits a status flag rather than the fetched data.
     */
    Flowable<Boolean> getFunctionResourceExtend(long functionId);
}
