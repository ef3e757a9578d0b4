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

/**
 * Extends BaseCache. Cached and expired checks return booleans synchronously, while reads return
 * Flowables. Many methods are overloads that differ only in parameter types or count.
 */
public interface ResourceCache extends BaseCache {
    /**
     * 资源是否有资源缓存
     */
    boolean isCachedTypeResource(long id, int themeId);

    /**
     * 资源是否有缓存
     */
    boolean isCached(long id, long type);

    /**
     * 资源缓存是否过期
     */
    boolean isExpired(long id, long type);

    /**
     * A one-argument call reaches this overload; two arguments always resolve to isExpired(long,
     * long).
     */
    boolean isExpired(long resourceId);

    /**
     * 存储资源详情
     */
    void put(ResourceListEntity serverResourceEntity, long id, long type);

    /**
     * Same parameter types as putServerThemeDetail; the two cannot be told apart by argument
     * types.
     */
    void put(ThemeDetailEntity themeDetailEntity, long themeId);

    /**
     * Takes the same entity type as putServerResConn; the method name decides which one is called.
     */
    void putServerFunctionResConn(ServerResConnEntity serverResConnEntity);

    /**
     * 获取资源列表
     */
    Flowable<List<Resource>> get(long id, long themeId);

    /**
     * The second argument's type picks the overload: an int returns a single Resource by type, and
     * a long returns the list from get(long, long).
     */
    Flowable<Resource> get(long id, int type);

    /**
     * 保存点读原卡资源
     *
     * @param qrCode               二维码
     */
    void put(QRCodeResourceEntity qrCodeResourceEntity, long qrCode);

    /**
     * 获取二维码对应的资源
     *
     * @param qrCode 二维码
     * @param type   资源类型
     */
    Flowable<Resource> getQrCodeResource(long qrCode, int type, int themeId);

    /**
     * 是否有缓存
     */
    boolean isCached(long id, int type, int themeId);

    /**
     * 缓存是否是过期
     */
    boolean isExpired(long id, int type, int themeId);

    /**
     * Same parameter list as putSupport, so only the method name decides which one runs.
     */
    void putList(ServerResourceSupportRecord serverResourceSupportRecord, long id, int type, int page);

    /**
     * 存储资源支持
     */
    void putSupport(ServerResourceSupportRecord serverResourceSupportRecord, long id, int type, int page);

    /**
     * 获取角色资源列表
     */
    Flowable<List<Resource>> getRecordResourceRecommend(int type, int page, long recordId);

    /**
     * 保存资源信息
     */
    void put(ServerResourceByIdEntity serverResourceByIdEntity);

    /**
     * 获取资源明细
     */
    Flowable<Resource> getResource(long id);

    Flowable<Resource> saveResourceReadRecord(long id, int type);

    /**
     * Works alongside saveResourceReadRecord and clearResourceReadRecord, the other read-record
     * methods.
     */
    Flowable<List<ResourceReadRecord>> getUploadResourceReadRecord();
    /**
     * 获取资源明细
     */
    Flowable<Resource> getTypeResource(long id, int type_resource);

    void putServerFunctionExtend(ServerResourceExtendEntity serverResourceExtendEntity, long functionId);
    /**
     * The single-argument form; the argument count selects between this and the other isCached
     * overloads.
     */
    boolean isCached(long resourceId);
    void putResourceExtra(ServerResourceExpandedInfoCount serverFunctionEntity, long resourceId, long userId);
    /**
     * Keyed by the same resource and user pair as putResourceExtra, while isExpiredOfResourceExtra
     * takes only the resource id.
     */
    boolean needUpdateResourceExtra(long resourceId, long userId);
    Flowable<List<Resource>> getRoleRecordResourceList(int prePage, int pageNum);
    Flowable<List<Resource>> getThemeResourceList(long themeId);
    Flowable<List<ResConn>> getResConnByFunctionId(long functionId);
    Flowable<List<ResConn>> getResConnByFunctionThemeId(long functionId, long themeId);
    boolean isCachedOfFunctionResource(long functionId);
    boolean isCachedOfFunctionResConn(long functionId);
    boolean isExpiredOfFunctionResource(long functionId);
    boolean isCachedOfResConn(long resource_conn_id);
    void putFunctionResource(long functionId, ServerFunctionResourceEntity serverFunctionEntity);
    Flowable<List<Long>> getFunctionIdByResConnId(long resource_conn_id);
    void putServerResConn(ServerResConnEntity serverResConnEntity);
    /**
     * Despite the parameter name, this looks up by resource connection id.
     */
    Flowable<ResConn> getResConnByResConnId(long resourceId);

    Flowable<ResConn> getResConnByFunctionResConnId(long resourceId);
    void clearResourceReadRecord();
    Flowable<Resource> getResourceByThemeAndTypeFunction(long themeId, int resContentType, int function);
    void putRoleRecordResourceList(ServerRoleRecordEntity serverRoleRecordEntity);
    boolean isExpiredOfResourceExtra(long resourceId);
    void putServerThemeDetail(ThemeDetailEntity serverSubscriptionPlanDetailEntity, long objId);
}
