/*
 * Answers resource queries from the shared ResourceCache alone, without any network call. Most
 * methods pass straight through to the matching cache read, so they return whatever the cache
 * holds at subscription time. The two status methods emit a constant true, reporting the data as
 * already available.
 */
package com.landatix.data.repository.other.datasource.resource;

import android.util.Log;

import com.landatix.data.cache.other.ResourceCache;
import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.Resource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class DiskResourceStore implements ResourceStore {
    /**
     * The same cache instance the cloud store fills when both come from ResourceStoreFactory.
     */
    private ResourceCache resourceCache;

    public DiskResourceStore(ResourceCache resourceCache) {
        this.resourceCache = resourceCache;
    }

    @Override
    public Flowable<List<Resource>> getResourceList(long resourceType, long subResourceType) {
        return resourceCache.get(resourceType, subResourceType);
    }

    /**
     * Writing a read record is local only: the cache stores it, and
     * CloudResourceStore.uploadResourceReadRecord later sends and clears the stored records.
     */
    @Override
    public Flowable<Resource> saveResourceReadRecord(long resourceId, int resourceType) {
        return resourceCache.saveResourceReadRecord(resourceId, resourceType);
    }

    @Override
    public Flowable<Boolean> uploadResourceReadRecord() {
        return null;
    }

    /**
     * Emits one true and then completes, matching the success flag the cloud store emits after
     * refreshing the counts, with no cache access.
     */
    @Override
    public Flowable<Boolean> getResourceExtraInfo(long resourceType, long subResourceType) {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(true);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Resource> getResource(long resourceId) {
        return resourceCache.getResource(resourceId);
    }

    @Override
    public Flowable<Resource> getResource(long resourceId, int resourceType) {
        return resourceCache.getTypeResource(resourceId, resourceType);
    }

    @Override
    public Flowable<List<Resource>> getThemeResourceList(long themeId) {
        return resourceCache.getThemeResourceList(themeId);
    }

    @Override
    public Flowable<List<Resource>> getRecordResourceRecommend(int resourceType, int subResourceType, long themeId) {
        return resourceCache.getRecordResourceRecommend(resourceType, subResourceType, themeId);
    }

    /**
     * page and qrUrlType pick the row from data the cloud store saved under themeId.
     */
    @Override
    public Flowable<Resource> getQrCodeResource(long themeId, int page, int qrUrlType) {
        return resourceCache.getQrCodeResource(themeId, page, qrUrlType);
    }

    @Override
    public Flowable<Resource> saveSupport(long themeId, long resourceId, int resourceType, int subResourceType, int supportType) {
        return null;
    }

    @Override
    public Flowable<Boolean> addLike(long themeId, long resourceId, int resourceType, int subResourceType, int supportType) {
        return null;
    }

    @Override
    public Flowable<List<Resource>> getRoleRecordResourceList(int resourceType, int resourceFunction) {
        return null;
    }

    @Override
    public Flowable<List<ResConn>> getFunctionThemeDetail(long functionId, long themeId) {
        return resourceCache.getResConnByFunctionThemeId(functionId, themeId);
    }

    @Override
    public Flowable<Resource> getResourceByThemeAndTypeFunction(long themeId, int resourceType, int subResourceType) {
        return resourceCache.getResourceByThemeAndTypeFunction(themeId, resourceType, subResourceType);
    }

    /**
     * Logs a debug line on each call before reading the function's connections from the cache.
     */
    @Override
    public Flowable<List<ResConn>> getResConnByFunctionId(long functionId) {
        Log.d("TAG","数据来自缓存");
        return  resourceCache.getResConnByFunctionId(functionId);
    }

    @Override
    public Flowable<List<Resource>> getResConnByFunctionId(long functionId, long subFunctionId) {
        return null;
    }

    @Override
    public Flowable<ResConn> getResConnByResConnId(long resConnId) {
        return resourceCache.getResConnByResConnId(resConnId);
    }

    @Override
    public Flowable<ResConn> getResConnByFunctionResConnId(long functionResConnId) {
        return resourceCache.getResConnByFunctionResConnId(functionResConnId);
    }

    /**
     * Reports success at once via Flowable.just, the same signal getResourceExtraInfo gives
     * through Flowable.create.
     */
    @Override
    public Flowable<Boolean> getFunctionResourceExtend(long functionId) {
        return Flowable.just(true);
    }
}
