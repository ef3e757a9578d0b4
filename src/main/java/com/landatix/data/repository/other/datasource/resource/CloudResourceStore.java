/*
 * Fetches resource data from the remote API and routes each response through the shared
 * ResourceCache before handing anything back. Most methods send a parameter map tagged with
 * version "v2" and write the response into the cache in doOnNext. They then flatMap to a cache
 * query, so callers receive the cache's view rather than the raw response. A few methods instead
 * map the response to its success flag, and one converts the response directly without touching
 * the cache. Because the write runs before the read for the same item, the read sees the fresh
 * data, and a failed request ends the stream with an error before any cache write.
 */
package com.landatix.data.repository.other.datasource.resource;

import com.landatix.data.cache.other.ResourceCache;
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
import com.landatix.data.entity.ServerUploadResourceReadRecordEntity;
import com.landatix.data.entity.ThemeDetailEntity;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the cache passed in, and every network call goes through the static HttpHelper
 * service, so instances are cheap and ResourceStoreFactory builds a new one per request.
 */
public class CloudResourceStore implements ResourceStore {
    /**
     * Shared with DiskResourceStore when both come from the factory, so data written here is what
     * the disk store later reads.
     */
    private ResourceCache resourceCache;

    public CloudResourceStore(ResourceCache resourceCache) {
        this.resourceCache = resourceCache;
    }

    /**
     * Sends both type codes and stores the whole response under that pair. It then answers with
     * the cache's list for the same pair, so the emitted list is the cache's view, not the
     * response object.
     */
    @Override
    public Flowable<List<Resource>> getResourceList(long resourceType, long subResourceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("resourceType", resourceType);
        map.put("subResourceType", subResourceType);
        return HttpHelper.getApiService().getResourceList("v2", map)
                .doOnNext(resourceListEntity -> resourceCache.put(resourceListEntity, resourceType, subResourceType))
                .flatMap(new Function<ResourceListEntity, Flowable<List<Resource>>>() {
                    @Override
                    public Flowable<List<Resource>> apply(ResourceListEntity resourceListEntity) {
                        return resourceCache.get(resourceType, subResourceType);
                    }
                });
    }

    @Override
    public Flowable<Resource> saveResourceReadRecord(long resourceId, int resourceType) {
        return null;
    }

    /**
     * Reads the pending read records kept in the cache, turns each into a request map, and uploads
     * them all in one call. It clears the local records once a response arrives and emits the
     * server's success flag.
     */
    @Override
    public Flowable<Boolean> uploadResourceReadRecord() {
        return resourceCache.getUploadResourceReadRecord()
                .map(new Function<List<ResourceReadRecord>, List<Map<String, Object>>>() {
                    @Override
                    public List<Map<String, Object>> apply(List<ResourceReadRecord> resourceReadRecords) {
                        List<Map<String, Object>> list = new ArrayList<>();
                        // A null or empty record list still yields an empty list, so the upload
                        // request is sent with no entries rather than skipped.
                        if (resourceReadRecords != null && !resourceReadRecords.isEmpty()) {
                            for (ResourceReadRecord record : resourceReadRecords) {
                                Map<String, Object> map = new HashMap<>();
                                // Each entry carries a fixed submitType of 2.
                                map.put("submitType", 2);
                                map.put("themeId", record.getThemeId());
                                map.put("resourceId", record.getResourceId());
                                map.put("resourceType", record.getResourceType());
                                // The server's subResourceType field is filled from the record's
                                // resource function.
                                map.put("subResourceType", record.getResourceFunction());
                                map.put("currentTime", record.getDate());
                                // module and pageNum are always sent as empty strings.
                                map.put("module", "");
                                map.put("pageNum", "");
                                list.add(map);
                            }
                        }
                        return list;
                    }
                })
                .flatMap(new Function<List<Map<String, Object>>, Flowable<ServerUploadResourceReadRecordEntity>>() {
                    @Override
                    public Flowable<ServerUploadResourceReadRecordEntity> apply(List<Map<String, Object>> mapList) {
                        return HttpHelper.getApiService().uploadResourceReadRecord("v2", mapList);
                    }
                })
                .doOnNext(new Consumer<ServerUploadResourceReadRecordEntity>() {
                    @Override
                    public void accept(ServerUploadResourceReadRecordEntity serverUploadResourceReadRecordEntity) throws Exception {
                        resourceCache.clearResourceReadRecord();
                    }
                })
                .map(new Function<ServerUploadResourceReadRecordEntity, Boolean>() {
                    @Override
                    public Boolean apply(ServerUploadResourceReadRecordEntity baseEntity) {
                        return baseEntity.isSuccess();
                    }
                });
    }

    /**
     * Stores the expanded counts for the type pair in the cache and emits only whether the call
     * succeeded. The counts themselves stay in the cache rather than in the result.
     */
    @Override
    public Flowable<Boolean> getResourceExtraInfo(long resourceType, long subResourceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("resourceType", resourceType);
        map.put("subResourceType", subResourceType);
        return HttpHelper.getApiService().getResourceExpandedCount("v2", map)
                .doOnNext(new Consumer<ServerResourceExpandedInfoCount>() {
                    @Override
                    public void accept(ServerResourceExpandedInfoCount data) {
                        resourceCache.putResourceExtra(data, resourceType, subResourceType);
                    }
                })
                .map(new Function<ServerResourceExpandedInfoCount, Boolean>() {
                    @Override
                    public Boolean apply(ServerResourceExpandedInfoCount data) {
                        return data != null && data.isSuccess();
                    }
                });
    }

    /**
     * Sends the single id under the plural resourceIds key, caches the response, then reads that
     * one resource back from the cache by id.
     */
    @Override
    public Flowable<Resource> getResource(final long resourceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("resourceIds", resourceId);
        return HttpHelper.getApiService().getResourceByIds("v2", map)
                .doOnNext(new Consumer<ServerResourceByIdEntity>() {
                    @Override
                    public void accept(ServerResourceByIdEntity data) {
                        resourceCache.put(data);
                    }
                })
                .flatMap(new Function<ServerResourceByIdEntity, Flowable<Resource>>() {
                    @Override
                    public Flowable<Resource> apply(ServerResourceByIdEntity data) {
                        return resourceCache.getResource(resourceId);
                    }
                });
    }

    /**
     * Same request as getResource(long); only the cache read differs, selecting the resource by
     * both id and type through getTypeResource.
     */
    @Override
    public Flowable<Resource> getResource(long resourceId, int resourceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("resourceIds", resourceId);
        return HttpHelper.getApiService().getResourceByIds("v2", map)
                .doOnNext(new Consumer<ServerResourceByIdEntity>() {
                    @Override
                    public void accept(ServerResourceByIdEntity data) {
                        resourceCache.put(data);
                    }
                })
                .flatMap(new Function<ServerResourceByIdEntity, Flowable<Resource>>() {
                    @Override
                    public Flowable<Resource> apply(ServerResourceByIdEntity data) {
                        return resourceCache.getTypeResource(resourceId, resourceType);
                    }
                });
    }

    /**
     * Fetches the theme detail by themeId, stores it under that theme and emits the cache's
     * resource list for it. getFunctionThemeDetail calls the same endpoint but stores through a
     * different cache method.
     */
    @Override
    public Flowable<List<Resource>> getThemeResourceList(long themeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("themeId", themeId);
        return HttpHelper.getApiService().getThemeDetail("v2", map)
                .doOnNext(new Consumer<ThemeDetailEntity>() {
                    @Override
                    public void accept(ThemeDetailEntity data) {
                        resourceCache.put(data, themeId);
                    }
                })
                .flatMap(new Function<ThemeDetailEntity, Flowable<List<Resource>>>() {
                    @Override
                    public Flowable<List<Resource>> apply(ThemeDetailEntity data) {
                        return resourceCache.getThemeResourceList(themeId);
                    }
                });
    }

    @Override
    public Flowable<List<Resource>> getRecordResourceRecommend(int resourceType, int subResourceType, long themeId) {
        return null;
    }

    /**
     * page is not sent to the server. The response is stored under themeId only, and page just
     * selects the row read back.
     */
    @Override
    public Flowable<Resource> getQrCodeResource(long themeId, int page, int qrUrlType) {
        Map<String, Object> map = new HashMap<>();
        map.put("themeId", themeId);
        map.put("qrUrlType", qrUrlType);
        return HttpHelper.getApiService().getQRCodeResource("v2", map)
                .doOnNext(new Consumer<QRCodeResourceEntity>() {
                    @Override
                    public void accept(QRCodeResourceEntity data) {
                        resourceCache.put(data, themeId);
                    }
                })
                .flatMap(new Function<QRCodeResourceEntity, Flowable<Resource>>() {
                    @Override
                    public Flowable<Resource> apply(QRCodeResourceEntity data) {
                        return resourceCache.getQrCodeResource(themeId, page, qrUrlType);
                    }
                });
    }

    /**
     * Sends one support action wrapped in a one-element list, without the version argument the
     * other calls pass, and records it in the cache. It emits the resource as re-read from the
     * cache by id and type. themeId and subResourceType are sent but take no part in the cache
     * write or read.
     */
    @Override
    public Flowable<Resource> saveSupport(long themeId, long resourceId, int resourceType, int subResourceType, int supportType) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("themeId", themeId);
        map.put("resourceId", resourceId);
        map.put("resourceType", resourceType);
        map.put("subResourceType", subResourceType);
        map.put("supportType", supportType);
        list.add(map);

        return HttpHelper.getApiService().resourceSupport(list)
                .doOnNext(new Consumer<ServerResourceSupportRecord>() {
                    @Override
                    public void accept(ServerResourceSupportRecord record) {
                        resourceCache.putSupport(record, resourceId, resourceType, supportType);
                    }
                })
                .flatMap(new Function<ServerResourceSupportRecord, Flowable<Resource>>() {
                    @Override
                    public Flowable<Resource> apply(ServerResourceSupportRecord record) {
                        return resourceCache.get(resourceId, resourceType);
                    }
                });
    }

    /**
     * Sends the same one-element support request as saveSupport and caches it the same way, but
     * emits the server's success flag instead of the updated resource.
     */
    @Override
    public Flowable<Boolean> addLike(long themeId, long resourceId, int resourceType, int subResourceType, int supportType) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("themeId", themeId);
        map.put("resourceId", resourceId);
        map.put("resourceType", resourceType);
        map.put("subResourceType", subResourceType);
        map.put("supportType", supportType);
        list.add(map);

        return HttpHelper.getApiService().resourceSupport(list)
                .doOnNext(new Consumer<ServerResourceSupportRecord>() {
                    @Override
                    public void accept(ServerResourceSupportRecord record) {
                        resourceCache.putSupport(record, resourceId, resourceType, supportType);
                    }
                })
                .map(new Function<ServerResourceSupportRecord, Boolean>() {
                    @Override
                    public Boolean apply(ServerResourceSupportRecord record) {
                        return record.isSuccess();
                    }
                });
    }

    @Override
    public Flowable<List<Resource>> getRoleRecordResourceList(int resourceType, int resourceFunction) {
        // resourceFunction 7 maps to projectType 2 and any other value to 1. resourceType is never
        // sent; it only filters the cached list.
        int projectType = resourceFunction == 7 ? 2 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("projectType", projectType);
        return HttpHelper.getApiService().getRoleRecordResource("v2", map)
                .doOnNext(new Consumer<ServerRoleRecordEntity>() {
                    @Override
                    public void accept(ServerRoleRecordEntity data) {
                        // The whole response is stored without the caller's arguments; they are
                        // applied only in the read that follows.
                        resourceCache.putRoleRecordResourceList(data);
                    }
                })
                .flatMap(new Function<ServerRoleRecordEntity, Flowable<List<Resource>>>() {
                    @Override
                    public Flowable<List<Resource>> apply(ServerRoleRecordEntity data) {
                        return resourceCache.getRoleRecordResourceList(resourceType, resourceFunction);
                    }
                });
    }

    /**
     * Requests the theme detail by themeId only. functionId is never sent and only selects which
     * resource connections the cache returns for that theme.
     */
    @Override
    public Flowable<List<ResConn>> getFunctionThemeDetail(long functionId, long themeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("themeId", themeId);
        return HttpHelper.getApiService().getThemeDetail("v2", map)
                .doOnNext(new Consumer<ThemeDetailEntity>() {
                    @Override
                    public void accept(ThemeDetailEntity data) {
                        resourceCache.putServerThemeDetail(data, themeId);
                    }
                })
                .flatMap(new Function<ThemeDetailEntity, Flowable<List<ResConn>>>() {
                    @Override
                    public Flowable<List<ResConn>> apply(ThemeDetailEntity data) {
                        return resourceCache.getResConnByFunctionThemeId(functionId, themeId);
                    }
                });
    }

    /**
     * themeId is not sent: the list for the type pair is fetched and cached as in getResourceList.
     * The theme only selects the single resource read back from the cache.
     */
    @Override
    public Flowable<Resource> getResourceByThemeAndTypeFunction(long themeId, int resourceType, int subResourceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("resourceType", resourceType);
        map.put("subResourceType", subResourceType);
        return HttpHelper.getApiService().getResourceList("v2", map)
                .doOnNext(new Consumer<ResourceListEntity>() {
                    @Override
                    public void accept(ResourceListEntity data) {
                        resourceCache.put(data, resourceType, subResourceType);
                    }
                })
                .flatMap(new Function<ResourceListEntity, Flowable<Resource>>() {
                    @Override
                    public Flowable<Resource> apply(ResourceListEntity data) {
                        return resourceCache.getResourceByThemeAndTypeFunction(themeId, resourceType, subResourceType);
                    }
                });
    }

    /**
     * Fetches a function's resources by its id, passed directly rather than in a map, caches them
     * under that id and emits the cache's connection list for it.
     */
    @Override
    public Flowable<List<ResConn>> getResConnByFunctionId(long functionId) {
        return HttpHelper.getApiService().getResourceByFunctionId(functionId)
                .doOnNext(new Consumer<ServerFunctionResourceEntity>() {
                    @Override
                    public void accept(ServerFunctionResourceEntity entity) {
                        resourceCache.putFunctionResource(functionId, entity);
                    }
                })
                .flatMap(new Function<ServerFunctionResourceEntity, Flowable<List<ResConn>>>() {
                    @Override
                    public Flowable<List<ResConn>> apply(ServerFunctionResourceEntity entity) {
                        return resourceCache.getResConnByFunctionId(functionId);
                    }
                });
    }

    /**
     * Unlike the other reads, this one bypasses the cache: the response for the function and
     * sub-function is converted in place by transformResource, and nothing is stored.
     */
    @Override
    public Flowable<List<Resource>> getResConnByFunctionId(long functionId, long subFunctionId) {
        return HttpHelper.getApiService().getResourceByFunctionIdSubFunctionId(functionId, subFunctionId).map(new Function<ServerFunctionResourceEntity, List<Resource>>() {
            @Override
            public List<Resource> apply(ServerFunctionResourceEntity entity) {
                return transformResource(entity);
            }
        });
    }

    /**
     * Builds plain Resource objects from the response's resource data, copying id, theme, name,
     * image, url and display order, and returns them sorted by ascending order. A missing data
     * block, or a missing or empty list, gives an empty list, never null.
     */
    private List<Resource> transformResource(ServerFunctionResourceEntity entity){
        ServerFunctionResourceEntity.Data data = entity.getData();
        if(data == null){
            return new ArrayList<>();
        }
        List<Resource> resources = new ArrayList<>();
        List<ServerFunctionResourceEntity.ResourceDataBean> dataList = data.getResourceData();
        if(dataList == null || dataList.isEmpty()) return resources;
        for (ServerFunctionResourceEntity.ResourceDataBean bean : dataList) {
            Resource resource = new Resource();
            resource.setResourceId(bean.getId());
            resource.setThemeId(bean.getThemeId());
            resource.setName(bean.getName());
            resource.setImg(bean.getImageUrl());
            resource.setUrl(bean.getResourceUrl());
            resource.setOrder(bean.getDisplayOrder());
            resources.add(resource);
        }
        if(!resources.isEmpty()){
            // Ascending by order; for example orders 3, 1, 2 come out as 1, 2, 3. Collections.sort
            // is stable, so entries with equal order keep the server's sequence.
            Collections.sort(resources, new java.util.Comparator<Resource>() {
                @Override
                public int compare(Resource resource, Resource t1) {
                    return resource.getOrder() - t1.getOrder();
                }
            });
        }
        return resources;
    }

    /**
     * Fetches one resource connection by its id, stores it through putServerResConn and reads it
     * back by the same id.
     */
    @Override
    public Flowable<ResConn> getResConnByResConnId(long resConnId) {
        return HttpHelper.getApiService().getResConnByResConnId(resConnId)
                .doOnNext(new Consumer<ServerResConnEntity>() {
                    @Override
                    public void accept(ServerResConnEntity entity) {
                        resourceCache.putServerResConn(entity);
                    }
                })
                .flatMap(new Function<ServerResConnEntity, Flowable<ResConn>>() {
                    @Override
                    public Flowable<ResConn> apply(ServerResConnEntity entity) {
                        return resourceCache.getResConnByResConnId(resConnId);
                    }
                });
    }

    /**
     * Same shape as getResConnByResConnId, but keyed by a function resource-connection id and
     * using its own put and get methods on the cache.
     */
    @Override
    public Flowable<ResConn> getResConnByFunctionResConnId(long functionResConnId) {
        return HttpHelper.getApiService().getResConnByFunctionResConnId(functionResConnId)
                .doOnNext(new Consumer<ServerResConnEntity>() {
                    @Override
                    public void accept(ServerResConnEntity entity) {
                        resourceCache.putServerFunctionResConn(entity);
                    }
                })
                .flatMap(new Function<ServerResConnEntity, Flowable<ResConn>>() {
                    @Override
                    public Flowable<ResConn> apply(ServerResConnEntity entity) {
                        return resourceCache.getResConnByFunctionResConnId(functionResConnId);
                    }
                });
    }

    /**
     * Stores the function's extended resource info under functionId and emits only the success
     * flag, not the data.
     */
    @Override
    public Flowable<Boolean> getFunctionResourceExtend(long functionId) {
        return HttpHelper.getApiService().getFunctionResourceExtend(functionId)
                .doOnNext(new Consumer<ServerResourceExtendEntity>() {
                    @Override
                    public void accept(ServerResourceExtendEntity entity) {
                        resourceCache.putServerFunctionExtend(entity, functionId);
                    }
                })
                .map(new Function<ServerResourceExtendEntity, Boolean>() {
                    @Override
                    public Boolean apply(ServerResourceExtendEntity entity) {
                        return entity.isSuccess();
                    }
                });
    }
}
