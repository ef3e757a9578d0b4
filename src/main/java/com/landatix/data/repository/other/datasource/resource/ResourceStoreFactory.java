/*
 * Chooses between a cache-only and a network-backed ResourceStore for each kind of query. The
 * choice rests on the ResourceCache's cached and expired checks and, for some queries, on whether
 * the device has a network. Every create method builds a new store around the one shared cache, so
 * the choice is made per call.
 */
package com.landatix.data.repository.other.datasource.resource;

import android.content.Context;

import com.landatix.data.cache.other.ResourceCache;
import com.landatix.data.utils.NetUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResourceStoreFactory {
    private ResourceCache resourceCache;
    private Context context;

    @Inject
    public ResourceStoreFactory(ResourceCache resourceCache, Context context) {
        this.resourceCache = resourceCache;
        this.context = context;
    }

    /**
     * Goes to the network only when data for the type pair is stale or missing and a network
     * exists. Offline, the disk store is returned even with nothing cached.
     */
    public ResourceStore create(long resourceType, long subResourceType) {
        if ((resourceCache.isExpired(resourceType, subResourceType) || !resourceCache.isCached(resourceType, subResourceType))
                && NetUtil.hasNetwork(context)) {
            return createCloud();
        }
        return createDisk();
    }

    /**
     * No network check here: needing an update is enough to pick the cloud store.
     */
    public ResourceStore createResourceExtra(long resourceType, long subResourceType) {
        if (resourceCache.needUpdateResourceExtra(resourceType, subResourceType)) {
            return createCloud();
        }
        return createDisk();
    }

    public ResourceStore createCloud() {
        return new CloudResourceStore(resourceCache);
    }

    public ResourceStore createDisk() {
        return new DiskResourceStore(resourceCache);
    }

    /**
     * Presence alone decides, so a cached resource is never refetched through this path, whatever
     * its age.
     */
    public ResourceStore createResource(long resourceId) {
        if (resourceCache.isCached(resourceId)) {
            return createDisk();
        }
        return createCloud();
    }

    public ResourceStore createTypeResource(long resourceId, int resourceType) {
        if (resourceCache.isCachedTypeResource(resourceId, resourceType)) {
            return createDisk();
        }
        return createCloud();
    }

    /**
     * Only expiry is checked, and whether the theme was ever cached is left to isExpired.
     * createThemeDetail applies the same rule.
     */
    public ResourceStore create(long themeId) {
        if (resourceCache.isExpired(themeId) && NetUtil.hasNetwork(context)) {
            return createCloud();
        }
        return createDisk();
    }

    public ResourceStore createRecordRecommend() {
        return createDisk();
    }

    /**
     * Disk only when the entry for theme, page and type is both cached and fresh; otherwise cloud,
     * with no network check.
     */
    public ResourceStore createQrCode(long themeId, int page, int qrUrlType) {
        if (resourceCache.isCached(themeId, page, qrUrlType) && !resourceCache.isExpired(themeId, page, qrUrlType)) {
            return createDisk();
        }
        return createCloud();
    }

    /**
     * Support actions and role records always go to the network.
     */
    public ResourceStore createSupport() {
        return createCloud();
    }

    public ResourceStore createRoleRecordResource() {
        return createCloud();
    }

    public ResourceStore createThemeDetail(long themeId) {
        if (resourceCache.isExpired(themeId) && NetUtil.hasNetwork(context)) {
            return createCloud();
        }
        return createDisk();
    }

    /**
     * Amounts to disk when cached and not expired, and cloud in every other case, with no network
     * check.
     */
    public ResourceStore createFunctionResource(long functionId) {
        //有缓存
        if (resourceCache.isCachedOfFunctionResource(functionId)) {
            //缓存没有失效
            if (!resourceCache.isExpiredOfFunctionResource(functionId)) {
                return createDisk();
            } else {
                return createCloud();
            }
        } else {//缓存不存在
            return createCloud();
        }
    }

    public ResourceStore createResConn(long resConnId) {
        if (resourceCache.isCachedOfResConn(resConnId)) {
            return createDisk();
        }
        return createCloud();
    }

    public ResourceStore createFunctionResConn(long functionResConnId) {
        if (resourceCache.isCachedOfFunctionResConn(functionResConnId)) {
            return createDisk();
        }
        return createCloud();
    }

    public ResourceStore createFunctionResExtend(long functionId){
        if(resourceCache.isExpiredOfResourceExtra(functionId)){
            return createCloud();
        }
        return createDisk();
    }

}
