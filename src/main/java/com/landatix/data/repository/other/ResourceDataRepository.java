/*
 * Serves resource data to the domain layer. For each request it asks ResourceStoreFactory for a
 * ResourceStore chosen from the call's ids, then converts the store's beans into ResourceEntity or
 * ResConnBusinessEntity with one of the injected mappers. Most methods are a single chain: pick a
 * store, call it, then map each emission. Two methods chain stores instead. resourceList may
 * refresh extra info from the cloud before it reads the list, and recordResourceRecommend reads
 * the list before it asks for recommendations. Beyond the injected collaborators, the class keeps
 * no state between calls.
 */
package com.landatix.data.repository.other;

import android.content.Context;
import android.text.TextUtils;

import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.mapper.QRCodeResourceEntityDataMapper;
import com.landatix.data.entity.mapper.ResConnBusinessEntityDataMapper;
import com.landatix.data.entity.mapper.ResourceEntityDataMapper;
import com.landatix.data.repository.other.datasource.resource.ResourceStore;
import com.landatix.data.repository.other.datasource.resource.ResourceStoreFactory;
import com.landatix.data.utils.NetUtil;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.reactivestreams.Publisher;

/**
 * The fields are set only in the constructor, so one shared instance can serve every caller
 * without carrying anything from one call to the next.
 */
@Singleton
public class ResourceDataRepository implements ResourceRepository {

    private ResourceStoreFactory resourceStoreFactory;
    private ResourceEntityDataMapper resourceEntityDataMapper;
    private QRCodeResourceEntityDataMapper qrCodeResourceEntityDataMapper;
    /**
     * Within this class, context and sharePreferenceManager are read only by resourceList, which
     * uses them to check connectivity and the stored user key.
     */
    private Context context;
    private SharePreferenceManager sharePreferenceManager;
    /**
     * Used by the function and connection lookups, which pass a function id (or 0) to transform
     * along with the data.
     */
    private ResConnBusinessEntityDataMapper resConnBusinessEntityMapper;

    @Inject
    public ResourceDataRepository(ResourceStoreFactory resourceStoreFactory,
                                  ResourceEntityDataMapper resourceEntityDataMapper,
                                  QRCodeResourceEntityDataMapper qrCodeResourceEntityDataMapper,
                                  Context context,
                                  SharePreferenceManager sharePreferenceManager,
                                  ResConnBusinessEntityDataMapper resConnBusinessEntityMapper) {
        this.resourceStoreFactory = resourceStoreFactory;
        this.resourceEntityDataMapper = resourceEntityDataMapper;
        this.qrCodeResourceEntityDataMapper = qrCodeResourceEntityDataMapper;
        this.context = context;
        this.sharePreferenceManager = sharePreferenceManager;
        this.resConnBusinessEntityMapper = resConnBusinessEntityMapper;
    }

    /**
     * The store is chosen once, up front, so both branches read the list from the same store. With
     * a network and a non-empty stored user key, extra info is fetched first and the list is read
     * after it. Otherwise the list is read directly.
     */
    @Override
    public Flowable<List<ResourceEntity>> resourceList(final long resourceType,
                                                       final long resourceFunction) {
        final ResourceStore resourceStore =
            this.resourceStoreFactory.create(resourceType, resourceFunction);

        // When no key is stored, the default is returned, and TextUtils.isEmpty counts it as
        // empty, so the call takes the direct-read branch.
        String userKey = this.sharePreferenceManager.getFromPreferences(context, "user8.3",
            "userKey", "");
        if (NetUtil.hasNetwork(context) && !TextUtils.isEmpty(userKey)) {
            return this.resourceStoreFactory.createResourceExtra(resourceType, resourceFunction)
                .getResourceExtraInfo(resourceType, resourceFunction)
                .flatMap(new Function<Boolean, Publisher<List<Resource>>>() {
                    @Override
                    public Publisher<List<Resource>> apply(Boolean aBoolean) throws Exception {
                        return resourceStore.getResourceList(resourceType, resourceFunction);
                    }
                })
                .map(this.resourceEntityDataMapper::transform);
        } else {
            // Offline, or with no user key, extra info is skipped and the local choice of store
            // decides what is returned.
            return resourceStore.getResourceList(resourceType, resourceFunction)
                .map(this.resourceEntityDataMapper::transform);
        }
    }

    @Override
    public Flowable<ResourceEntity> getResource(long resourceId) {
        return this.resourceStoreFactory.createResource(resourceId)
            .getResource(resourceId)
            .map(this.resourceEntityDataMapper::transform);
    }

    /**
     * The same id and type are used both to choose the store and to query it.
     */
    @Override
    public Flowable<ResourceEntity> getResource(long resourceId, int resourceType) {
        return this.resourceStoreFactory.createTypeResource(resourceId, resourceType)
            .getResource(resourceId, resourceType)
            .map(this.resourceEntityDataMapper::transform);
    }

    /**
     * Read records are always written through the disk store, whatever the network state. The
     * saved resource comes back mapped.
     */
    @Override
    public Flowable<ResourceEntity> saveResourceReadRecord(long resourceId, int resourceType) {
        return resourceStoreFactory.createDisk()
            .saveResourceReadRecord(resourceId, resourceType)
            .map(this.resourceEntityDataMapper::transform);
    }

    /**
     * The cloud store's Boolean is returned unchanged, with no mapper step.
     */
    @Override
    public Flowable<Boolean> uploadResourceReadRecord() {
        return this.resourceStoreFactory.createCloud().uploadResourceReadRecord();
    }

    @Override
    public Flowable<Boolean> getResourceExtraInfo(long resourceType, long resourceFunction) {
        return this.resourceStoreFactory.createCloud()
            .getResourceExtraInfo(resourceType, resourceFunction);
    }

    /**
     * Here the store is chosen from the theme id, not from a type and function pair.
     */
    @Override
    public Flowable<List<ResourceEntity>> themeResourceList(long themeId) {
        return this.resourceStoreFactory.create(themeId).getThemeResourceList(themeId).map(this.resourceEntityDataMapper::transform);
    }

    /**
     * The list read is only a first step: its result is discarded, and each emission starts a
     * recommendation fetch from a separate store. Only that fetch's mapped list reaches the
     * subscriber. An empty list still triggers the fetch; an error in the list read prevents it.
     */
    @Override
    public Flowable<List<ResourceEntity>> recordResourceRecommend(final int resourceType
        , final int resourceFunction, final long themeId) {
        return this.resourceStoreFactory.create(resourceType, resourceFunction).getResourceList(resourceType, resourceFunction)
            .flatMap(new Function<List<Resource>, Publisher<List<ResourceEntity>>>() {
                @Override
                public Publisher<List<ResourceEntity>> apply(List<Resource> resourceList) throws Exception {
                    return resourceStoreFactory.createRecordRecommend().getRecordResourceRecommend(resourceType
                        , resourceFunction, themeId)
                        .map(resourceEntityDataMapper::transform);
                }
            });
    }

    /**
     * The page number goes to the factory, to the store and also to the mapper, which receives it
     * alongside each resource.
     */
    @Override
    public Flowable<ResourceEntity> qrCodeResource(long themeId, int page
        , int qrCodeType) {
        return this.resourceStoreFactory.createQrCode(themeId, page, qrCodeType).getQrCodeResource(themeId, page, qrCodeType)
            .map(resource -> qrCodeResourceEntityDataMapper.transform(resource, page));
    }

    @Override
    public Flowable<ResourceEntity> saveSupport(long themeId, long resourceId, int resourceType, int resourceFunction, int supportType) {
        return this.resourceStoreFactory.createSupport().saveSupport(themeId, resourceId, resourceType, resourceFunction, supportType)
            .map(this.resourceEntityDataMapper::transform);
    }

    /**
     * Unlike saveSupport, the store's Boolean is passed through without mapping.
     */
    @Override
    public Flowable<Boolean> addLike(long themeId, long resourceId, int resourceType, int resourceFunction, int supportType) {
        return this.resourceStoreFactory.createSupport().addLike(themeId, resourceId, resourceType, resourceFunction, supportType);
    }

    @Override
    public Flowable<List<ResourceEntity>> getRoleRecordResourceList(int resourceType, int resourceFunction) {
        return this.resourceStoreFactory.createRoleRecordResource().getRoleRecordResourceList(resourceType, resourceFunction)
            .map(this.resourceEntityDataMapper::transform);
    }

    @Override
    public Flowable<ResourceEntity> getResourceByThemeAndTypeFunction(long themeId, int resourceType, int resourceFunction) {
        // The store is chosen from the resource type and function only; themeId is used just for
        // the query.
        return this.resourceStoreFactory.create(resourceType, resourceFunction)
            .getResourceByThemeAndTypeFunction(themeId, resourceType, resourceFunction)
            .map(this.resourceEntityDataMapper::transform);
    }

    /**
     * The function id is given to the mapper along with the list, so the entities carry the id the
     * caller asked with.
     */
    @Override
    public Flowable<List<ResConnBusinessEntity>> getFunctionThemeResource(long functionId, long themeId) {
        return this.resourceStoreFactory.createThemeDetail(themeId).getFunctionThemeDetail(functionId, themeId)
            .map(resConnList -> resConnBusinessEntityMapper.transform(resConnList, functionId));
    }

    @Override
    public Flowable<List<ResConnBusinessEntity>> getResConnBusinessByFunctionId(long functionId) {
        return this.resourceStoreFactory.createFunctionResource(functionId).getResConnByFunctionId(functionId)
            .map(resConnList -> resConnBusinessEntityMapper.transform(resConnList, functionId));
    }

    /**
     * Maps by hand rather than through resourceEntityDataMapper. Only id, themeId, themeType,
     * name, img and url are filled; every other ResourceEntity field keeps its default.
     */
    @Override
    public Flowable<List<ResourceEntity>> getResConnBusinessByFunctionId(long functionId, long subFunctionId) {
        return this.resourceStoreFactory.createCloud()
            .getResConnByFunctionId(functionId, subFunctionId)
            .map(new Function<List<Resource>, List<ResourceEntity>>() {
                @Override
                public List<ResourceEntity> apply(List<Resource> resources) throws Exception {
                    List<ResourceEntity> resourceEntities = new ArrayList<>();
                    // Null or empty input yields a new empty list, so subscribers always receive a
                    // list and never null.
                    if (resources == null || resources.isEmpty()) {
                        return resourceEntities;
                    }

                    // The DAO is fetched once per batch and then reused for every resource in the
                    // loop.
                    ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();

                    for (Resource resource : resources) {
                        ResourceEntity resourceEntity = new ResourceEntity();
                        resourceEntity.setId(resource.getResourceId());
                        resourceEntity.setThemeId(resource.getThemeId());

                        // This runs one local database query per resource, matching Theme.Id to
                        // the resource's theme id. With 20 resources that means 20 queries, run on
                        // whatever thread executes this map.
                        Theme theme = themeDao.queryBuilder()
                            .where(ThemeDao.Properties.Id.eq(resource.getThemeId()))
                            .build()
                            .unique();

                        // If the theme isn't stored locally, themeType keeps its default.
                        // Otherwise the category is narrowed to int.
                        if (theme != null) {
                            resourceEntity.setThemeType((int) theme.getCategory());
                        }

                        resourceEntity.setName(resource.getName());
                        resourceEntity.setImg(resource.getImg());
                        resourceEntity.setUrl(resource.getUrl());
                        resourceEntities.add(resourceEntity);
                    }
                    return resourceEntities;
                }
            });
    }

    @Override
    public Flowable<ResConnBusinessEntity> getResConnBusinessByResConnId(long resConnId) {
        // The lookup is by connection id alone, so 0 is passed to the mapper in place of a
        // function id.
        return this.resourceStoreFactory.createResConn(resConnId).getResConnByResConnId(resConnId)
            .map(resConn -> resConnBusinessEntityMapper.transform(resConn, 0l));
    }

    @Override
    public Flowable<ResConnBusinessEntity> getResConnBusinessByFunctionResConnId(long functionResConnId) {
        // As above, there is no function id here, so 0 is given to the mapper.
        return this.resourceStoreFactory.createFunctionResConn(functionResConnId).getResConnByFunctionResConnId(functionResConnId)
            .map(resConn -> resConnBusinessEntityMapper.transform(resConn, 0l));
    }

    /**
     * The store's Boolean is returned unchanged.
     */
    @Override
    public Flowable<Boolean> getFunctionResourceExtend(long functionId) {
        return this.resourceStoreFactory.createFunctionResExtend(functionId)
            .getFunctionResourceExtend(functionId);
    }
}
