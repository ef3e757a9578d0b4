/*
 * Extends BaseCache with the local store for resources, organised under several keys: type and
 * function pairs, theme ids, picture-book page and QR code type, function ids, and resource
 * connection ids. Several key groups combine an isCached or isExpired check, a put of a server
 * entity, and a Flowable getter. A caller can therefore test presence and age before choosing
 * between a local read and storing fresh server data. Read records are saved per resource,
 * returned as a list for upload, and cleared by a call that takes no key.
 */
package com.landatix.data.cache.other;

import com.landatix.data.cache.base.BaseCache;
import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.ResourceReadRecord;
import com.landatix.data.entity.QRCodeResourceEntity;
import com.landatix.data.entity.ResourceListEntity;
import com.landatix.data.entity.ServerFunctionResourceEntity;
import com.landatix.data.entity.ServerResConnEntity;
import com.landatix.data.entity.ServerResourceByIdEntity;
import com.landatix.data.entity.ServerResourceExpandedInfoCount;
import com.landatix.data.entity.ServerResourceExtendEntity;
import com.landatix.data.entity.ServerResourceSupportRecord;
import com.landatix.data.entity.ServerRoleRecordEntity;
import com.landatix.data.entity.ThemeDetailEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface ResourceCache extends BaseCache {
    /**
     * 资源是否有资源缓存
     */
    boolean isCachedTypeResource(long resourceId, int resourceType);

    /**
     * 资源是否有缓存
     */
    boolean isCached(long resourceType, long resourceFunction);

    /**
     * 资源缓存是否过期
     */
    boolean isExpired(long resourceType, long resourceFunction);

    /**
     * Takes only a theme id, the same key passed to put(ThemeDetailEntity, long) and
     * putServerThemeDetail.
     */
    boolean isExpired(long themeId);

    /**
     * 存储资源详情
     */
    void put(ResourceListEntity serverResourceEntity, long resourceType, long resourceFunction);

    /**
     * Has the same parameter list as putServerThemeDetail at the end of the interface, so the name
     * alone decides which of the two runs.
     */
    void put(ThemeDetailEntity themeDetailEntity, long themeId);

    /**
     * Has the same parameter type as putServerResConn, so a call that uses the wrong name still
     * compiles.
     */
    void putServerFunctionResConn(ServerResConnEntity serverResConnEntity);

    /**
     * 获取资源列表
     */
    Flowable<List<Resource>> get(long resourceType, long resourceFunction);

    /**
     * With an int second argument, get(id, 2) resolves here, while get(id, 2L) resolves to the
     * list getter keyed by type and function, so a literal suffix changes which query runs.
     */
    Flowable<Resource> get(long resourceId, int resourceType);

    /**
     * 保存点读原卡资源
     */
    void put(QRCodeResourceEntity qrCodeResourceEntity, long pictureBookId);

    /**
     * 获取二维码对应的资源
     */
    Flowable<Resource> getQrCodeResource(long themeId, int page, int qrCodeType);

    /**
     * 是否有缓存
     */
    boolean isCached(long pictureBookId, int page, int qrCodeType);

    /**
     * 缓存是否是过期
     */
    boolean isExpired(long pictureBookId, int page, int qrCodeType);

    /**
     * Has the same parameters as putSupport below, so swapping the two names still compiles.
     */
    void putList(ServerResourceSupportRecord serverResourceSupportRecord, long resourceId, int type, int flag);

    /**
     * 存储资源支持
     */
    void putSupport(ServerResourceSupportRecord serverResourceSupportRecord, long resourceId, int type, int flag);

    /**
     * 获取角色资源列表
     */
    Flowable<List<Resource>> getRecordResourceRecommend(int resourceType, int resourceFunction, long themeId);

    /**
     * 保存资源信息
     */
    void put(ServerResourceByIdEntity serverResourceByIdEntity);

    /**
     * 获取资源明细
     */
    Flowable<Resource> getResource(long resourceId);

    /**
     * Takes a resource id and type; getUploadResourceReadRecord returns ResourceReadRecord lists,
     * and clearResourceReadRecord takes no key.
     */
    Flowable<Resource> saveResourceReadRecord(long resourceId, int resourceType);

    Flowable<List<ResourceReadRecord>> getUploadResourceReadRecord();
    /**
     * 获取资源明细
     */
    Flowable<Resource> getTypeResource(long resourceId, int resourceType);

    /**
     * Takes the function id as a separate argument after the entity.
     */
    void putServerFunctionExtend(ServerResourceExtendEntity serverResourceExtendEntity, long functionId);
    /**
     * Checks by resource id alone; an int argument widens to long and resolves here, not to the
     * multi-argument isCached overloads.
     */
    boolean isCached(long resourceId);
    /**
     * Takes type and function as long, while getRoleRecordResourceList and
     * getResourceByThemeAndTypeFunction take them as int, so int values widen when passed here.
     */
    void putResourceExtra(ServerResourceExpandedInfoCount serverResourceExpandedInfoCount, long type, long function);
    /**
     * Keyed by the same type and function pair as putResourceExtra, while isExpiredOfResourceExtra
     * takes only the function id.
     */
    boolean needUpdateResourceExtra(long resourceType, long function);
    /**
     * The matching store, putRoleRecordResourceList, takes only the server entity, with no type or
     * function argument.
     */
    Flowable<List<Resource>> getRoleRecordResourceList(int resourceType, int resourceFunction);
    Flowable<List<Resource>> getThemeResourceList(long themeId);
    Flowable<List<ResConn>> getResConnByFunctionId(long functionId);
    /**
     * Adds a theme id to the function id used by getResConnByFunctionId.
     */
    Flowable<List<ResConn>> getResConnByFunctionThemeId(long functionId, long themeId);
    boolean isCachedOfFunctionResource(long functionId);
    /**
     * Takes a function-resource-connection id, the same key as getResConnByFunctionResConnId, and
     * a different key from the resource_conn_id that isCachedOfResConn takes.
     */
    boolean isCachedOfFunctionResConn(long functionResConnId);
    boolean isExpiredOfFunctionResource(long functionId);
    boolean isCachedOfResConn(long resource_conn_id);
    /**
     * Takes the function id before the entity, the reverse of putServerFunctionExtend; because one
     * argument is a long and the other an object, a swapped order fails to compile.
     */
    void putFunctionResource(long functionId, ServerFunctionResourceEntity serverFunctionEntity);
    /**
     * Returns a list, so one resource connection id can yield several function ids.
     */
    Flowable<List<Long>> getFunctionIdByResConnId(long resource_conn_id);
    void putServerResConn(ServerResConnEntity serverResConnEntity);
    Flowable<ResConn> getResConnByResConnId(long resConnId);

    Flowable<ResConn> getResConnByFunctionResConnId(long functionResConnId);
    /**
     * Takes no key, so a call is not limited to one resource or type.
     */
    void clearResourceReadRecord();
    /**
     * Returns a single Resource for a theme plus an int type and function, not a list.
     */
    Flowable<Resource> getResourceByThemeAndTypeFunction(long themeId, int resourceType, int resourceFunction);
    void putRoleRecordResourceList(ServerRoleRecordEntity serverRoleRecordEntity);
    boolean isExpiredOfResourceExtra(long functionId);
    /**
     * Has the same parameter list as put(ThemeDetailEntity, long).
     */
    void putServerThemeDetail(ThemeDetailEntity themeDetailEntity, long themeId);
}
