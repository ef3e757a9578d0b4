/*
 * Caches server resource data in the local greenDAO database and answers freshness checks and
 * reads from it. Writers turn server entities into Resource rows, or into Res, ResConn and
 * FunctionResConn rows for the function-based model, and store comment, read and like counts in
 * three count tables keyed by resource id. Freshness is kept outside the database: list, theme,
 * picture-book, function and extend writes record a version in VersionCache under a string key
 * that the matching isExpired method must rebuild exactly, while extra-count refreshes store a
 * timestamp in shared preferences. Reads are Flowables whose query runs only on subscription.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.other.ResourceCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.FunctionResConn;
import com.landatix.data.db.bean.LocalResourceReadCount;
import com.landatix.data.db.bean.QRCodeResourceRelation;
import com.landatix.data.db.bean.Res;
import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.ResourceCommentCount;
import com.landatix.data.db.bean.ResourceLikeCount;
import com.landatix.data.db.bean.ResourceReadCount;
import com.landatix.data.db.bean.ResourceReadRecord;
import com.landatix.data.db.greendao.FunctionResConnDao;
import com.landatix.data.db.greendao.LocalResourceReadCountDao;
import com.landatix.data.db.greendao.QRCodeResourceRelationDao;
import com.landatix.data.db.greendao.ResConnDao;
import com.landatix.data.db.greendao.ResDao;
import com.landatix.data.db.greendao.ResourceCommentCountDao;
import com.landatix.data.db.greendao.ResourceDao;
import com.landatix.data.db.greendao.ResourceLikeCountDao;
import com.landatix.data.db.greendao.ResourceReadCountDao;
import com.landatix.data.db.greendao.ResourceReadRecordDao;
import com.landatix.data.db.utils.DBHelper;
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
import com.landatix.data.exception.ResourceNotFoundException;
import com.landatix.data.utils.DateUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Bound as a singleton through its injected constructor. No method keeps a session field: each one
 * fetches DBHelper.getInstance().getDaoSession() again, so every caller works against whatever
 * session DBHelper holds at call time, and the only per-instance state is the three collaborators
 * set in the constructor.
 */
@Singleton
public class ResourceCacheImpl implements ResourceCache {

    /**
     * Used only as the first argument to SharePreferenceManager reads and writes of the
     * extra-count refresh timestamps in needUpdateResourceExtra and putResourceExtra.
     */
    private final Context context;
    /**
     * Stores, in the "resourceExtra" preferences, the time of the last successful putResourceExtra
     * per type and function pair, as a decimal string that needUpdateResourceExtra parses back.
     */
    private final SharePreferenceManager sharePreferenceManager;

    /**
     * Version store shared by the put methods, which write a version under a string key, and the
     * isExpired methods, which ask about the same key. Keys are built by String.format or
     * concatenation in both places, so a change to one format must be copied to its partner or the
     * check will never see the stored version.
     */
    private final VersionCache versionCache;

    /**
     * Only stores the three collaborators; no database or preference access happens until a method
     * is called, so construction has no side effects.
     */
    @Inject
    public ResourceCacheImpl(Context context, SharePreferenceManager sharePreferenceManager, VersionCache versionCache) {
        this.context = context;
        this.sharePreferenceManager = sharePreferenceManager;
        this.versionCache = versionCache;
    }

    @Override
    public boolean isExpired(long resourceType, long resourceFunction) {
        // Example: type 2 and function 3 give "ResourceType2SubResourceType3". The same format is
        // written by put(ResourceListEntity, long, long), the only writer of this key, so expiry
        // here reflects the last version that method saved for the pair.
        String key = String.format(Locale.getDefault(), "ResourceType%dSubResourceType%d", resourceType, resourceFunction);
        //版本号比对过期
        return versionCache.isExpired(key);
    }

    @Override
    public boolean isCached(long resourceType, long resourceFunction) {
        // Counts Resource rows that match both type and function; one match is enough for true.
        // After put(ResourceListEntity, long, long) receives an empty item list it deletes the
        // pair's rows, so this turns false even though a version for the pair was stored.
        return DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.Type.eq(resourceType),
                        ResourceDao.Properties.Function.eq(resourceFunction))
                .buildCount().count() > 0L;
    }

    @Override
    public boolean isCachedTypeResource(long resourceId, int resourceType) {
        // Both id and type must match, so a row with this id but a different type does not count.
        // The check runs synchronously on the calling thread, unlike the Flowable readers below.
        return DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.ResourceId.eq(resourceId),
                        ResourceDao.Properties.Type.eq(resourceType))
                .buildCount().count() > 0L;
    }

    @Override
    public boolean isCached(long resourceId) {
        // Matches on resource id alone, across every type and function, so any cached row with
        // this id makes the answer true.
        return DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.ResourceId.eq(resourceId))
                .buildCount().count() > 0L;
    }

    @Override
    public boolean needUpdateResourceExtra(long resourceType, long function) {
        // The result is true when the stored refresh time for the pair is older than 7200 units of
        // DateUtil.nowDate(), or when the difference is zero or negative.
        long needUpdate;

        // Example: type 1 and function 2 read the key "type1|function2", the same key
        // putResourceExtra writes. The default "0" applies to a pair never refreshed, so it reads
        // as very old; a stored value that is not a decimal long makes Long.parseLong throw
        // NumberFormatException out of this method.
        String lastRefreshTime = sharePreferenceManager.getFromPreferences(context, "resourceExtra", "type" + resourceType + "|function" + function, "0");

        long nowTime = DateUtil.nowDate();

        needUpdate = Long.parseLong(lastRefreshTime);

        // Worked numbers: stored 1000 and now 8300 give 7300, above 7200, so the answer is true;
        // now 8100 gives 7100, so false. A difference of zero, as when called in the same tick as
        // the refresh, or a negative one after the clock moves back, also returns true.
        long second = nowTime - needUpdate;

        //大于两个小时
        return second > 2 * 3600 || second <= 0;
    }

    @Override
    public Flowable<List<Resource>> get(long resourceType, long resourceFunction) {
        // The query runs on each subscription, on whatever scheduler the subscriber uses, not when
        // this method is called. Rows come back in ascending Order, which the writers copy from
        // each item's display order.
        return Flowable.create(e -> {
            List<Resource> list = DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                    .where(ResourceDao.Properties.Type.eq(resourceType),
                            ResourceDao.Properties.Function.eq(resourceFunction))
                    .orderAsc(ResourceDao.Properties.Order)
                    .build().list();
            // Exactly one list is always emitted, empty when no row matches, so subscribers never
            // see an empty stream or an error from this method.
            e.onNext(list == null ? new ArrayList<>() : list);
            e.onComplete();
        }, BackpressureStrategy.BUFFER);

    }

    @Override
    public Flowable<Resource> getResource(long resourceId) {
        // Unlike get(long, int), a missing resource is not an error here: the stream completes
        // with no item. When several rows share the id, the first row returned by the unordered
        // query is emitted.
        return Flowable.create(e -> {
            List<Resource> list = DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                    .where(ResourceDao.Properties.ResourceId.eq(resourceId))
                    .build().list();
            if (list != null && list.size() > 0) {
                e.onNext(list.get(0));
            }
            e.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Resource> getTypeResource(long resourceId, int resourceType) {
        // Same lookup as getResource with the type added; no match completes the stream without an
        // item instead of signalling ResourceNotFoundException.
        return Flowable.create(e -> {
            List<Resource> list = DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                    .where(ResourceDao.Properties.ResourceId.eq(resourceId),
                            ResourceDao.Properties.Type.eq(resourceType))
                    .build().list();
            if (list != null && list.size() > 0) {
                e.onNext(list.get(0));
            }
            e.onComplete();
        }, BackpressureStrategy.BUFFER);

    }

    @Override
    public Flowable<Resource> saveResourceReadRecord(long resourceId, int resourceType) {
        // The writes happen inside the subscription, so calling this method alone records nothing,
        // and each further subscription records another read and adds one more to the local count.
        return Flowable.create(e -> {
            List<Resource> list = DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                    .where(ResourceDao.Properties.ResourceId.eq(resourceId),
                            ResourceDao.Properties.Type.eq(resourceType))
                    .build().list();
            // Only a found resource is recorded; when no row matches, neither the read record nor
            // the local count changes and the stream completes empty.
            if (list != null && list.size() > 0) {
                Resource resource = list.get(0);
                // The read record is written before the count, and both before the resource is
                // emitted, so a subscriber reacting to onNext already sees both rows.
                saveReadRecord(resource);
                saveLocalReadCount(resourceId);
                e.onNext(resource);
            }
            e.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    private void saveReadRecord(Resource resource) {
        // Builds a fresh record from the cached resource's theme, id, type and function and stamps
        // it with DateUtil.nowDate(); these records are what getUploadResourceReadRecord returns
        // later.
        ResourceReadRecordDao resourceReadRecordDao = DBHelper.getInstance().getDaoSession().getResourceReadRecordDao();

        ResourceReadRecord resourceReadRecord = new ResourceReadRecord();
        resourceReadRecord.setThemeId(resource.getThemeId());
        resourceReadRecord.setResourceId(resource.getResourceId());
        resourceReadRecord.setResourceType(resource.getType());
        resourceReadRecord.setResourceFunction(resource.getFunction());
        resourceReadRecord.setDate(DateUtil.nowDate());

        resourceReadRecordDao.insertOrReplace(resourceReadRecord);
    }

    private void saveLocalReadCount(long resourceId) {
        // Read, modify and write of a per-resource counter whose Id is the resource id. Example: a
        // stored count of 3 becomes 4; with no row yet, a new object is filled in and stored with
        // its count plus one.
        LocalResourceReadCountDao localResourceReadCountDao = DBHelper.getInstance().getDaoSession().getLocalResourceReadCountDao();
        LocalResourceReadCount localResourceReadCount = localResourceReadCountDao.queryBuilder()
                .where(LocalResourceReadCountDao.Properties.Id.eq(resourceId))
                .build()
                .unique();

        int count = 0;
        if (localResourceReadCount == null) {
            localResourceReadCount = new LocalResourceReadCount();
        }
        count = localResourceReadCount.getCount();
        localResourceReadCount.setId(resourceId);
        localResourceReadCount.setCount(count + 1);
        // insertOrReplace writes the whole row, so the incremented count replaces the earlier
        // value for this id.
        localResourceReadCountDao.insertOrReplace(localResourceReadCount);
    }

    @Override
    public Flowable<List<ResourceReadRecord>> getUploadResourceReadRecord() {
        // Returns every stored read record, with no filter and no ordering, as one list; an empty
        // table emits an empty list.
        return Flowable.create(e -> {
            List<ResourceReadRecord> list = DBHelper.getInstance().getDaoSession().getResourceReadRecordDao().queryBuilder().build().list();
            e.onNext(list == null ? new ArrayList<>() : list);
            e.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public void clearResourceReadRecord() {
        // Deletes every read record and every local read count, not only those returned by an
        // earlier getUploadResourceReadRecord, so anything recorded between that read and this
        // call is removed too.
        ResourceReadRecordDao resourceReadRecordDao = DBHelper.getInstance().getDaoSession().getResourceReadRecordDao();
        LocalResourceReadCountDao localResourceReadCountDao = DBHelper.getInstance().getDaoSession().getLocalResourceReadCountDao();
        resourceReadRecordDao.deleteAll();
        localResourceReadCountDao.deleteAll();
    }

    @Override
    public void put(ServerResourceByIdEntity listEntity) {
        // getData() is dereferenced directly, while its item list may be null or empty, in which
        // case nothing is written. No version is stored, so this write does not affect any
        // isExpired answer.
        List<ServerResourceByIdEntity.ResourceDataBean> resourceData = listEntity.getData().getResourceData();
        if (resourceData != null && resourceData.size() > 0) {
            List<Resource> resourceList = new ArrayList<>();
            // Count rows are written one statement at a time inside this loop, while the Resource
            // rows are collected and written in one batch after it, so the two kinds of write do
            // not share a transaction.
            for (ServerResourceByIdEntity.ResourceDataBean resourceDataBean : resourceData) {
                Resource resource = new Resource();
                resource.setResourceId(resourceDataBean.getId());
                resource.setName(resourceDataBean.getName());
                resource.setImg(resourceDataBean.getImageUrl());
                resource.setUrl(resourceDataBean.getResourceUrl());
                resource.setDemoUrl(resourceDataBean.getDemoUrl());
                // The server display order becomes Order, which get(long, long) sorts on.
                resource.setOrder(resourceDataBean.getDisplayOrder());
                resource.setDuration(resourceDataBean.getDuration());
                resource.setDescription(resourceDataBean.getDescription());
                resource.setShareUrl(resourceDataBean.getShareUrl());
                resource.setSize(resourceDataBean.getFileSize());
                resource.setThemeId(resourceDataBean.getThemeId());
                resource.setType(resourceDataBean.getResourceType());
                resource.setFunction(resourceDataBean.getSubResourceType());
                resource.setIsFree(resourceDataBean.getIsFree());
                resourceList.add(resource);

                // Items without extend data keep whatever comment, read and like counts were
                // cached before; only items that carry it replace all three counts.
                ServerResourceByIdEntity.ExtendDataBean extendDataBean = resourceDataBean.getExtendData();
                if (extendDataBean != null) {
                    ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                    ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                    resourceCommentCount.setResourceId(resourceDataBean.getId());
                    resourceCommentCount.setCount(extendDataBean.getCommentsCount());
                    resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                    ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                    ResourceReadCount resourceReadCount = new ResourceReadCount();
                    resourceReadCount.setResourceId(resourceDataBean.getId());
                    resourceReadCount.setCount(extendDataBean.getReadCount());
                    resourceReadCountDao.insertOrReplace(resourceReadCount);

                    ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                    ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                    resourceLikeCount.setResoutceId(resourceDataBean.getId());
                    resourceLikeCount.setCount(extendDataBean.getSupportCount());
                    // Liked is true only for the exact value 1; any other value, including 2,
                    // stores false.
                    resourceLikeCount.setIsLiked(extendDataBean.getIsSelfSupport() == 1 ? true : false);
                    resourceLikeCountDao.insertOrReplace(resourceLikeCount);
                }
            }
            // Unlike put(ResourceListEntity, long, long), this adds or replaces by resource, type
            // and function and never removes existing rows.
            DBHelper.getInstance().getDaoSession().getResourceDao().insertOrReplaceInTx(resourceList);
        }
    }

    @Override
    public void put(ResourceListEntity listEntity, long resourceType, long resourceFunction) {
        // Null data writes nothing at all, not even the version, so the pair's expiry answer stays
        // as it was.
        ResourceListEntity.Data resourceListEntityData = listEntity.getData();
        if (resourceListEntityData != null) {

            // Example: type 2 and function 3 store under "ResourceType2SubResourceType3", the key
            // isExpired(long, long) reads. The version is stored before the rows change, so if a
            // later step throws, the new version stays recorded over old or partly written rows.
            String key = String.format(Locale.getDefault(), "ResourceType%dSubResourceType%d", resourceType, resourceFunction);
            versionCache.putCacheVersion(key, resourceListEntityData.getModifiedVersion());                     //保存版本号

            ResourceDao resourceDao = DBHelper.getInstance().getDaoSession().getResourceDao();
            // Every cached row for the pair is deleted first, so items the server no longer
            // returns disappear. With an empty item list the pair ends up with no rows at all,
            // even though its version was just stored.
            List<Resource> deleteResourceList = resourceDao.queryBuilder()
                    .where(ResourceDao.Properties.Type.eq(resourceType),
                            ResourceDao.Properties.Function.eq(resourceFunction))
                    .build().list();
            resourceDao.deleteInTx(deleteResourceList);
            List<ResourceListEntity.ResourceDataBean> resourceData = resourceListEntityData.getResourceData();
            if (resourceData != null && resourceData.size() > 0) {
                List<Resource> resourceList = new ArrayList<>();
                for (ResourceListEntity.ResourceDataBean resourceDataBean : resourceData) {
                    Resource resource = new Resource();
                    resource.setResourceId(resourceDataBean.getId());
                    resource.setName(resourceDataBean.getName());
                    resource.setImg(resourceDataBean.getImageUrl());
                    resource.setUrl(resourceDataBean.getResourceUrl());
                    resource.setDemoUrl(resourceDataBean.getDemoUrl());
                    resource.setOrder(resourceDataBean.getDisplayOrder());
                    resource.setDuration(resourceDataBean.getDuration());
                    resource.setDescription(resourceDataBean.getDescription());
                    resource.setShareUrl(resourceDataBean.getShareUrl());
                    resource.setSize(resourceDataBean.getFileSize());
                    resource.setThemeId(resourceDataBean.getThemeId());
                    // Type and function of the new rows come from each item, not from the
                    // parameters; an item whose own values differ is stored under its own pair and
                    // will not be returned by get(long, long) for the pair that was cleared.
                    resource.setType(resourceDataBean.getResourceType());
                    resource.setFunction(resourceDataBean.getSubResourceType());
                    resource.setIsFree(resourceDataBean.getIsFree());
                    resourceList.add(resource);

                    // Count rows for this item are replaced right away, so they are already
                    // written even if the batch insert of Resource rows below throws.
                    ResourceListEntity.ExtendDataBean extendDataBean = resourceDataBean.getExtendData();
                    if (extendDataBean != null) {
                        ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                        ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                        resourceCommentCount.setResourceId(resourceDataBean.getId());
                        resourceCommentCount.setCount(extendDataBean.getCommentsCount());
                        resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                        ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                        ResourceReadCount resourceReadCount = new ResourceReadCount();
                        resourceReadCount.setResourceId(resourceDataBean.getId());
                        resourceReadCount.setCount(extendDataBean.getReadCount());
                        resourceReadCountDao.insertOrReplace(resourceReadCount);

                        ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                        ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                        resourceLikeCount.setResoutceId(resourceDataBean.getId());
                        resourceLikeCount.setCount(extendDataBean.getSupportCount());
                        resourceLikeCount.setIsLiked(extendDataBean.getIsSelfSupport() == 1 ? true : false);
                        resourceLikeCountDao.insertOrReplace(resourceLikeCount);
                    }
                }
                // All new Resource rows go in one transaction, separate from the earlier delete;
                // between the two, a reader can see the pair with no rows.
                resourceDao.insertOrReplaceInTx(resourceList);
            }
        }
    }

    @Override
    public Flowable<List<Resource>> getThemeResourceList(long themeId) {
        // Rows with functions 6, 7, 8 or 10 are excluded, whatever their type. There is no ORDER
        // BY, so the order is whatever the database returns.
        return Flowable.create(e -> {
            List<Resource> list = DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                    .where(ResourceDao.Properties.ThemeId.eq(themeId),
                            ResourceDao.Properties.Function.notIn(6, 7, 8, 10))
                    .build().list();
            // The list is emitted when non-null, an empty list included; the stream never errors
            // from an empty result.
            if (list != null) {
                e.onNext(list);
            }
            e.onComplete();
        }, BackpressureStrategy.BUFFER);

    }

    @Override
    public void putResourceExtra(ServerResourceExpandedInfoCount serverResourceExpandedInfoCount, long type, long function) {

        // A failed response returns before any write and before the timestamp, so
        // needUpdateResourceExtra keeps answering true for the pair and the caller will request
        // again.
        if (!serverResourceExpandedInfoCount.isSuccess()) {
            return;
        }

        List<ServerResourceExpandedInfoCount.Data> list = serverResourceExpandedInfoCount.getData();

        // A null list also returns without writing the timestamp; an empty list skips the loop but
        // still records the refresh time.
        if (list == null) {
            return;
        }

        // Type and function play no part in these rows: every count is keyed by resource id alone,
        // so a resource listed under two pairs shares one set of counts.
        for (ServerResourceExpandedInfoCount.Data data : list) {
            ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
            ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
            resourceCommentCount.setResourceId(data.getResourceId());
            // The comment and read counts are cast from long to int, which keeps only the low 32
            // bits of the value.
            resourceCommentCount.setCount((int) data.getCommentsCount());
            resourceCommentCountDao.insertOrReplace(resourceCommentCount);

            ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
            ResourceReadCount resourceReadCount = new ResourceReadCount();
            resourceReadCount.setResourceId(data.getResourceId());
            resourceReadCount.setCount((int) data.getReadCount());
            resourceReadCountDao.insertOrReplace(resourceReadCount);

            ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
            ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
            resourceLikeCount.setResoutceId(data.getResourceId());
            resourceLikeCount.setCount(data.getSupportCount());
            // Liked is set only when the self-support flag equals 1; any other value clears it.
            resourceLikeCount.setIsLiked(data.getIsSelfSupport() == 1 ? true : false);
            resourceLikeCountDao.insertOrReplace(resourceLikeCount);

        }

        // The refresh time is written only after every count row, so needUpdateResourceExtra
        // measures from the end of the last successful write. Example: type 1 and function 2 write
        // "type1|function2" in "resourceExtra".
        long nowTime = DateUtil.nowDate();
        sharePreferenceManager.writeToPreferences(context, "resourceExtra", "type" + type + "|function" + function, String.valueOf(nowTime));

    }

    @Override
    public void put(ThemeDetailEntity themeDetailEntity, long themeId) {
        // Writes the Resource rows and the theme version first, then Res and ResConn rows from the
        // same items. Both steps write the three count rows, so each count is written twice with
        // the same values.
        saveThemeDetailInfo(themeDetailEntity, themeId);
        //缓存主题中强调功能资源包信息
        saveFunctionThemeDetailInfo(themeDetailEntity, themeId);
    }

    private void saveThemeDetailInfo(ThemeDetailEntity themeDetailEntity, long themeId) {
        // Null data leaves both the version and the rows untouched.
        ThemeDetailEntity.DataBean dataBean = themeDetailEntity.getData();
        if (dataBean != null) {
            // Example: themeId 15 gives "ThemeId15", the key isExpired(long) reads. The key uses
            // the parameter, while each row gets its theme id from its own item.
            String key = String.format(Locale.getDefault(), "ThemeId%d", themeId);
            versionCache.putCacheVersion(key, dataBean.getModifiedVersion());

            List<ThemeDetailEntity.DataBean.ResourceDataBean> resourceDatas = dataBean.getResourceData();
            // Rows are added or replaced but never deleted, so a resource the server dropped from
            // the theme stays cached and still appears in getThemeResourceList.
            if (resourceDatas != null && resourceDatas.size() > 0) {
                List<Resource> resourceList = new ArrayList<>();
                for (ThemeDetailEntity.DataBean.ResourceDataBean resourceDataBean : resourceDatas) {
                    Resource resource = new Resource();
                    resource.setResourceId(resourceDataBean.getId());
                    resource.setName(resourceDataBean.getName());
                    resource.setImg(resourceDataBean.getImageUrl());
                    resource.setUrl(resourceDataBean.getResourceUrl());
                    resource.setDemoUrl(resourceDataBean.getDemoUrl());
                    resource.setOrder(resourceDataBean.getDisplayOrder());
                    resource.setDuration(resourceDataBean.getDuration());
                    resource.setDescription(resourceDataBean.getDescription());
                    resource.setShareUrl(resourceDataBean.getShareUrl());
                    resource.setSize(resourceDataBean.getFileSize());
                    resource.setThemeId(resourceDataBean.getThemeId());
                    resource.setType(resourceDataBean.getResourceType());
                    resource.setFunction(resourceDataBean.getSubResourceType());
                    resource.setIsFree(resourceDataBean.getIsFree());
                    resourceList.add(resource);

                    ThemeDetailEntity.DataBean.ResourceDataBean.ExtendDataBean extendDataBean = resourceDataBean.getExtendData();
                    if (extendDataBean != null) {

                        ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                        ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                        resourceCommentCount.setResourceId(resourceDataBean.getId());
                        resourceCommentCount.setCount(extendDataBean.getCommentsCount());
                        resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                        ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                        ResourceReadCount resourceReadCount = new ResourceReadCount();
                        resourceReadCount.setResourceId(resourceDataBean.getId());
                        resourceReadCount.setCount(extendDataBean.getReadCount());
                        resourceReadCountDao.insertOrReplace(resourceReadCount);

                        ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                        ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                        resourceLikeCount.setResoutceId(resourceDataBean.getId());
                        resourceLikeCount.setCount(extendDataBean.getSupportCount());
                        resourceLikeCount.setIsLiked(extendDataBean.getIsSelfSupport() == 1 ? true : false);
                        resourceLikeCountDao.insertOrReplace(resourceLikeCount);
                    }
                }
                // One transaction for all Resource rows; the count rows were already written one
                // by one in the loop.
                DBHelper.getInstance().getDaoSession().getResourceDao().insertOrReplaceInTx(resourceList);
            }
        }
    }

    @Override
    public boolean isExpired(long themeId) {
        // Rebuilds the same "ThemeId%d" key that saveThemeDetailInfo stored; the answer comes from
        // VersionCache.
        String key = String.format(Locale.getDefault(), "ThemeId%d", themeId);
        //版本号比对过期
        return versionCache.isExpired(key);
    }

    @Override
    public Flowable<Resource> getQrCodeResource(long themeId, int page, int qrCodeType) {
        // The query runs on subscription. It keeps type 6 rows of the theme and joins them, by
        // resource id, to relations with the given page and QR code type.
        return Flowable.create(new FlowableOnSubscribe<Resource>() {
            @Override
            public void subscribe(FlowableEmitter<Resource> e) throws Exception {
                QueryBuilder<Resource> queryBuilder = DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                        .where(ResourceDao.Properties.ThemeId.eq(themeId),
                                ResourceDao.Properties.Type.eq(6));
                queryBuilder.join(ResourceDao.Properties.ResourceId, QRCodeResourceRelation.class, QRCodeResourceRelationDao.Properties.ResourceId)
                        .where(QRCodeResourceRelationDao.Properties.Page.eq(page), QRCodeResourceRelationDao.Properties.QrCodeType.eq(qrCodeType));

                // unique() returns null for no row and throws when more than one row matches; an
                // exception thrown here reaches the subscriber as onError, as does the
                // ResourceNotFoundException for no row.
                Resource resource = queryBuilder.build().unique();
                if (resource != null) {
                    e.onNext(resource);
                    e.onComplete();
                } else {
                    e.onError(new ResourceNotFoundException("资源不存在"));
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public void put(QRCodeResourceEntity qrCodeResourceEntity, long pictureBookId) {
        // Null data writes nothing, not even the version.
        QRCodeResourceEntity.DataBean dataBean = qrCodeResourceEntity.getData();
        if (dataBean != null) {
            // Example: pictureBookId 7 gives "PictureBookQR7". Page and QR code type are not part
            // of the key, so one version covers every page of the book.
            String key = String.format(Locale.getDefault(), "PictureBookQR%d", pictureBookId);
            versionCache.putCacheVersion(key, dataBean.getModifiedVersion());

            List<QRCodeResourceEntity.DataBean.ResourceDataBean> resourceDatas = dataBean.getResourceData();
            if (resourceDatas != null && resourceDatas.size() > 0) {
                List<Resource> resourceList = new ArrayList<>();
                // Relations are collected next to the Resource rows, one per item, and both lists
                // are written only after the old relations are removed.
                List<QRCodeResourceRelation> qrCodeResourceRelationList = new ArrayList<>();

                for (QRCodeResourceEntity.DataBean.ResourceDataBean resourceDataBean : resourceDatas) {
                    Resource resource = new Resource();
                    resource.setResourceId(resourceDataBean.getId());
                    resource.setName(resourceDataBean.getName());
                    resource.setImg(resourceDataBean.getImageUrl());
                    resource.setUrl(resourceDataBean.getResourceUrl());
                    resource.setDemoUrl(resourceDataBean.getDemoUrl());
                    resource.setOrder(resourceDataBean.getDisplayOrder());
                    resource.setDuration(resourceDataBean.getDuration());
                    resource.setDescription(resourceDataBean.getDescription());
                    resource.setShareUrl(resourceDataBean.getShareUrl());
                    resource.setSize(resourceDataBean.getFileSize());
                    resource.setThemeId(resourceDataBean.getThemeId());
                    resource.setType(resourceDataBean.getResourceType());
                    resource.setFunction(resourceDataBean.getSubResourceType());
                    resource.setIsFree(resourceDataBean.getIsFree());
                    resourceList.add(resource);

                    // Each relation records where its resource appears: page, part, part image,
                    // module type, QR code type and button type. Its Type value is what
                    // getResourceByThemeAndTypeFunction matches against the label it builds.
                    QRCodeResourceRelation qrCodeResourceRelation = new QRCodeResourceRelation();
                    qrCodeResourceRelation.setResourceId(resourceDataBean.getId());
                    qrCodeResourceRelation.setPage(resourceDataBean.getPageNum());
                    qrCodeResourceRelation.setPart(resourceDataBean.getPartNum());
                    qrCodeResourceRelation.setPartImage(resourceDataBean.getPictureBookPartImageUrl());
                    qrCodeResourceRelation.setType(resourceDataBean.getModuleType());
                    qrCodeResourceRelation.setQrCodeType(resourceDataBean.getQRUrlType());
                    qrCodeResourceRelation.setOrderNumDescription(resourceDataBean.getOrderNumDescription());
                    qrCodeResourceRelation.setShowButtonType(resourceDataBean.getShowDubbingButton());
                    qrCodeResourceRelationList.add(qrCodeResourceRelation);

                    QRCodeResourceEntity.DataBean.ResourceDataBean.ExtendDataBean extendDataBean = resourceDataBean.getExtendData();
                    // Count rows are replaced per item as the loop runs, before any relation is
                    // deleted.
                    if (extendDataBean != null) {

                        ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                        ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                        resourceCommentCount.setResourceId(resourceDataBean.getId());
                        resourceCommentCount.setCount(extendDataBean.getCommentsCount());
                        resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                        ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                        ResourceReadCount resourceReadCount = new ResourceReadCount();
                        resourceReadCount.setResourceId(resourceDataBean.getId());
                        resourceReadCount.setCount(extendDataBean.getReadCount());
                        resourceReadCountDao.insertOrReplace(resourceReadCount);

                        ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                        ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                        resourceLikeCount.setResoutceId(resourceDataBean.getId());
                        resourceLikeCount.setCount(extendDataBean.getSupportCount());
                        resourceLikeCount.setIsLiked(extendDataBean.getIsSelfSupport() == 1 ? true : false);
                        resourceLikeCountDao.insertOrReplace(resourceLikeCount);
                    }
                }
                ResourceDao resourceDao = DBHelper.getInstance().getDaoSession().getResourceDao();
                QRCodeResourceRelationDao qrCodeResourceRelationDao = DBHelper.getInstance().getDaoSession().getQRCodeResourceRelationDao();

                // Old QR relations are found through Resource.ThemeId equal to pictureBookId. Only
                // the relation rows are deleted; the Resource rows stay and are overwritten by
                // resource, type and function.
                // The lookup runs before the new resources are inserted, so it only covers what
                // was cached earlier.
                List<Resource> resourceCacheList = resourceDao.queryBuilder().where(ResourceDao.Properties.ThemeId.eq(pictureBookId)).build().list();
                if (resourceCacheList != null && resourceCacheList.size() > 0) {
                    List<Long> resourceIdList = new ArrayList<>();
                    for (Resource resource : resourceCacheList) {
                        resourceIdList.add(resource.getResourceId());
                    }
                    List<QRCodeResourceRelation> deleteQrCodeResourceRelationList = qrCodeResourceRelationDao.queryBuilder().where(QRCodeResourceRelationDao.Properties.ResourceId.in(resourceIdList)).build().list();
                    if (deleteQrCodeResourceRelationList != null && deleteQrCodeResourceRelationList.size() > 0) {
                        qrCodeResourceRelationDao.deleteInTx(deleteQrCodeResourceRelationList);
                    }
                }
                // Resources are written before relations so that the relation rows inserted next
                // point at resource ids already present; each batch is its own transaction.
                resourceDao.insertOrReplaceInTx(resourceList);

                qrCodeResourceRelationDao.insertOrReplaceInTx(qrCodeResourceRelationList);
            }
        }
    }

    @Override
    public boolean isExpired(long pictureBookId, int page, int qrCodeType) {
        // Uses the same "PictureBookQR%d" key as put(QRCodeResourceEntity, long); page and
        // qrCodeType do not affect the answer, so every page of a book is fresh or stale together.
        String key = String.format(Locale.getDefault(), "PictureBookQR%d", pictureBookId);
        //版本号比对过期
        return versionCache.isExpired(key);
    }

    @Override
    public boolean isCached(long pictureBookId, int page, int qrCodeType) {

        // Same type 6 filter and relation join as getQrCodeResource.
        QueryBuilder<Resource> queryBuilder = DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.ThemeId.eq(pictureBookId),
                        ResourceDao.Properties.Type.eq(6));
        queryBuilder.join(ResourceDao.Properties.ResourceId, QRCodeResourceRelation.class, QRCodeResourceRelationDao.Properties.ResourceId)
                .where(QRCodeResourceRelationDao.Properties.Page.eq(page), QRCodeResourceRelationDao.Properties.QrCodeType.eq(qrCodeType));

        // Uses list() rather than unique(), so several matches still give true here, while
        // getQrCodeResource would fail with an exception for the same data.
        List<Resource> list = queryBuilder.build().list();
        return (list == null || list.isEmpty()) ? false : true;
    }

    @Override
    public void putSupport(ServerResourceSupportRecord serverResourceSupport, long resourceId, int type, int flag) {
        if (serverResourceSupport.isSuccess()) {
            ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
            QueryBuilder<ResourceLikeCount> builder = resourceLikeCountDao.queryBuilder()
                    .where(ResourceLikeCountDao.Properties.ResoutceId.eq(resourceId));
            ResourceLikeCount resourceLikeCount = builder.build()
                    .unique();
            // With no row yet, a new object keyed by resourceId is filled in, so the first change
            // starts from that object's default count.
            if (resourceLikeCount == null) {
                resourceLikeCount = new ResourceLikeCount();
                resourceLikeCount.setResoutceId(resourceId);
            }

            // flag 1 adds one and marks liked; any other flag value subtracts one and clears it.
            // Example: count 5 with flag 1 becomes 6 and liked; with flag 0 it becomes 4 and not
            // liked.
            if (flag == 1) {//点赞
                resourceLikeCount.setCount(resourceLikeCount.getCount() + 1);
                resourceLikeCount.setIsLiked(true);
            } else {//取消点赞
                resourceLikeCount.setCount(resourceLikeCount.getCount() - 1);
                resourceLikeCount.setIsLiked(false);
            }
            // The whole row is written back, so the new count and liked state replace the earlier
            // ones.
            resourceLikeCountDao.insertOrReplace(resourceLikeCount);
        }
    }

    @Override
    public void putList(ServerResourceSupportRecord serverResourceSupport, long resourceId, int type, int flag) {
        if (serverResourceSupport.isSuccess()) {
            ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
            QueryBuilder<ResourceLikeCount> builder = resourceLikeCountDao.queryBuilder()
                    .where(ResourceLikeCountDao.Properties.ResoutceId.eq(resourceId));
            ResourceLikeCount resourceLikeCount = builder.build()
                    .unique();
            if (resourceLikeCount == null) {
                resourceLikeCount = new ResourceLikeCount();
                resourceLikeCount.setResoutceId(resourceId);
            }

            // flag 1 means like and adds one; every other value means unlike and subtracts one.
            if (flag == 1) {//点赞
                resourceLikeCount.setCount(resourceLikeCount.getCount() + 1);
                resourceLikeCount.setIsLiked(true);
            } else {//取消点赞
                resourceLikeCount.setCount(resourceLikeCount.getCount() - 1);
                resourceLikeCount.setIsLiked(false);
            }
            resourceLikeCountDao.insertOrReplace(resourceLikeCount);
        }
    }

    @Override
    public Flowable<Resource> get(long resourceId, int resourceType) {
        return Flowable.create(new FlowableOnSubscribe<Resource>() {
            @Override
            public void subscribe(FlowableEmitter<Resource> e) throws Exception {
                // Strict variant of getTypeResource: no row ends with ResourceNotFoundException,
                // and more than one row makes unique() throw, which also reaches the subscriber as
                // onError.
                Resource resource = DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                        .where(ResourceDao.Properties.ResourceId.eq(resourceId),
                                ResourceDao.Properties.Type.eq(resourceType))
                        .build()
                        .unique();
                if (resource == null) {
                    e.onError(new ResourceNotFoundException("资源不存在"));
                    return;
                }
                e.onNext(resource);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Resource>> getRecordResourceRecommend(int resourceType, int resourceFunction, long themeId) {
        // The query runs on subscription and takes three string arguments, converted from the
        // numbers in the order the SQL expects.
        return Flowable.create(e -> {
            // greenDAO's queryRaw prepends "SELECT <columns> FROM RESOURCE T". The leading comma
            // therefore adds THEME_RECOMMEND J as a second table, and the WHERE joins on THEME_ID.
            // The first bound argument, themeId, is matched against J.PARENT_THEME_ID. The
            // argument order must follow the three ? marks.
            List<Resource> list = DBHelper.getInstance().getDaoSession().getResourceDao()
                    .queryRaw(String.format(Locale.getDefault(), ", THEME_RECOMMEND J WHERE T.THEME_ID=J.THEME_ID AND J.PARENT_THEME_ID=? AND T.TYPE=? AND T.FUNCTION=? ORDER BY J.SORT ASC"), String.valueOf(themeId), String.valueOf(resourceType), String.valueOf(resourceFunction));
            // Emitted even when empty, ordered by J.SORT. A resource whose theme matches several
            // THEME_RECOMMEND rows under this parent is listed once for each such row.
            e.onNext(list);
            e.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public void putRoleRecordResourceList(ServerRoleRecordEntity roleRecordEntity) {
        // Null data or an empty item list writes nothing. Rows are added or replaced, never
        // deleted, and no version is stored.
        ResourceListEntity.Data resourceEntity = roleRecordEntity.getData();
        if (resourceEntity != null) {
            List<ResourceListEntity.ResourceDataBean> resourceData = resourceEntity.getResourceData();
            if (resourceData != null && resourceData.size() > 0) {
                List<Resource> resourceList = new ArrayList<>();
                // Same mapping as put(ServerResourceByIdEntity), so these rows are read back by
                // the type and function stored on each item.
                for (ResourceListEntity.ResourceDataBean resourceDataBean : resourceData) {
                    Resource resource = new Resource();
                    resource.setResourceId(resourceDataBean.getId());
                    resource.setName(resourceDataBean.getName());
                    resource.setImg(resourceDataBean.getImageUrl());
                    resource.setUrl(resourceDataBean.getResourceUrl());
                    resource.setDemoUrl(resourceDataBean.getDemoUrl());
                    resource.setOrder(resourceDataBean.getDisplayOrder());
                    resource.setDuration(resourceDataBean.getDuration());
                    resource.setDescription(resourceDataBean.getDescription());
                    resource.setShareUrl(resourceDataBean.getShareUrl());
                    resource.setSize(resourceDataBean.getFileSize());
                    resource.setThemeId(resourceDataBean.getThemeId());
                    resource.setType(resourceDataBean.getResourceType());
                    resource.setFunction(resourceDataBean.getSubResourceType());
                    resource.setIsFree(resourceDataBean.getIsFree());
                    resourceList.add(resource);

                    ResourceListEntity.ExtendDataBean extendDataBean = resourceDataBean.getExtendData();
                    // Count rows are written only for items that carry extend data; the others
                    // keep any counts cached earlier.
                    if (extendDataBean != null) {

                        ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                        ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                        resourceCommentCount.setResourceId(resourceDataBean.getId());
                        resourceCommentCount.setCount(extendDataBean.getCommentsCount());
                        resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                        ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                        ResourceReadCount resourceReadCount = new ResourceReadCount();
                        resourceReadCount.setResourceId(resourceDataBean.getId());
                        resourceReadCount.setCount(extendDataBean.getReadCount());
                        resourceReadCountDao.insertOrReplace(resourceReadCount);

                        ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                        ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                        resourceLikeCount.setResoutceId(resourceDataBean.getId());
                        resourceLikeCount.setCount(extendDataBean.getSupportCount());
                        resourceLikeCount.setIsLiked(extendDataBean.getIsSelfSupport() == 1 ? true : false);
                        resourceLikeCountDao.insertOrReplace(resourceLikeCount);
                    }
                }
                DBHelper.getInstance().getDaoSession().getResourceDao().insertOrReplaceInTx(resourceList);
            }
        }
    }

    @Override
    public Flowable<List<Resource>> getRoleRecordResourceList(int resourceType, int resourceFunction) {
        // Like get(long, long) but without ordering, so rows come in whatever order the database
        // returns; the list is emitted as is.
        return Flowable.create(e -> {
            List<Resource> list = DBHelper.getInstance().getDaoSession().getResourceDao()
                    .queryBuilder()
                    .where(ResourceDao.Properties.Type.eq(resourceType),
                            ResourceDao.Properties.Function.eq(resourceFunction))
                    .build()
                    .list();
            e.onNext(list);
            e.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Resource> getResourceByThemeAndTypeFunction(long themeId, int resourceType, int resourceFunction) {
        return Flowable.create(e -> {
            // Two-stage lookup: first an exact Resource row for theme, type and function; failing
            // that, a type 6 resource of the theme found through its QR relation label.
            ResourceDao resourceDao = DBHelper.getInstance().getDaoSession().getResourceDao();
            List<Resource> fileList = resourceDao
                    .queryBuilder()
                    .where(ResourceDao.Properties.ThemeId.eq(themeId),
                            ResourceDao.Properties.Type.eq(resourceType),
                            ResourceDao.Properties.Function.eq(resourceFunction))
                    .build()
                    .list();

            // Several exact matches are possible; the first from the unordered query is used.
            if (fileList != null && fileList.size() > 0) {
                e.onNext(fileList.get(0));
                e.onComplete();
            } else {
                // The type and function pair is turned into a module label. Example: type 2 with
                // function 4 gives "StoryRecord", and type 4 with function 9 gives "DancePlay".
                // Pairs not listed here are not given a label.
                String file = "";
                if (resourceType == 1) {
                    if (resourceFunction == 1) {
                        file = "MVsound";
                    } else if (resourceFunction == 2) {
                        file = "MV";
                    } else if (resourceFunction == 3) {
                        file = "MVStudy";
                    } else if (resourceFunction == 4) {
                        file = "MVPlay";
                    }
                } else if (resourceType == 2) {
                    if (resourceFunction == 1) {
                        file = "Storysound";
                    } else if (resourceFunction == 2) {
                        file = "Story";
                    } else if (resourceFunction == 3) {
                        file = "StoryStudy";
                    } else if (resourceFunction == 4) {
                        file = "StoryRecord";
                    } else if (resourceFunction == 5) {
                        file = "StorySpeak";
                    }
                } else if (resourceType == 3) {
                    if (resourceFunction == 1) {
                        file = "Instrumentssound";
                    } else if (resourceFunction == 2) {
                        file = "InstrumentsStudy";
                    }
                } else if (resourceType == 4) {
                    if (resourceFunction == 2) {
                        file = "Dance";
                    } else if (resourceFunction == 3) {
                        file = "DanceStudy";
                    } else if (resourceFunction == 9) {
                        file = "DancePlay";
                    }
                } else if (resourceType == 5) {
                    if (resourceFunction == 2) {
                        file = "Finger";
                    } else if (resourceFunction == 3) {
                        file = "FingerStudy";
                    } else if (resourceFunction == 9) {
                        file = "FingerPlay";
                    }
                }
                // Searches type 6 resources of the same theme whose relation Type, filled from the
                // server module type by put(QRCodeResourceEntity, long), equals the label.
                QueryBuilder<Resource> queryBuilder = resourceDao.queryBuilder()
                        .where(ResourceDao.Properties.ThemeId.eq(themeId),
                                ResourceDao.Properties.Type.eq(6));
                queryBuilder.join(ResourceDao.Properties.ResourceId, QRCodeResourceRelation.class, QRCodeResourceRelationDao.Properties.ResourceId)
                        .where(QRCodeResourceRelationDao.Properties.Type.eq(file));
                List<Resource> qrList = queryBuilder.build()
                        .list();

                if (qrList != null && qrList.size() > 0) {
                    Resource resource = qrList.get(0);

                    // Type and function are overwritten only on the returned object, so the caller
                    // sees the requested pair; no DAO call follows, so nothing is written back to
                    // the database.
                    resource.setType(resourceType);
                    resource.setFunction(resourceFunction);
                    e.onNext(resource);
                    e.onComplete();
                } else {
                    // Neither lookup found a row, so the stream ends with
                    // ResourceNotFoundException instead of completing empty.
                    e.onError(new ResourceNotFoundException("没有发现资源"));
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public boolean isExpiredOfFunctionResource(long functionId) {
        // Example: functionId 42 gives "FunctionResource42", the key putFunctionResource stores
        // its version under.
        String key = String.format(Locale.getDefault(), "FunctionResource%d", functionId);
        //版本号比对过期
        return versionCache.isExpired(key);
    }

    @Override
    public boolean isCachedOfFunctionResource(long functionId) {
        // True when at least one ResConn row is linked to the function through a FunctionResConn
        // row; putServerResConn alone writes no such link, so it never makes this true.
        List<ResConn> resConnList = queryResConnByFunctionId(functionId);
        return (resConnList == null || resConnList.isEmpty()) ? false : true;
    }

    @Override
    public boolean isCachedOfResConn(long resConnId) {
        // Looks up ResConn by its own id, with no relation required, so rows written by any of the
        // ResConn writers count.
        ResConn resConn = queryResConnByResConnId(resConnId);
        return resConn == null ? false : true;
    }

    @Override
    public boolean isCachedOfFunctionResConn(long functionResConnId) {
        // Reaches ResConn through a FunctionResConn id; unique() throws if more than one row
        // matches.
        ResConn resConn = queryResConnByFunctionResConnId(functionResConnId);
        return resConn == null ? false : true;
    }

    @Override
    public boolean isExpiredOfResourceExtra(long functionId) {
        // The key must match the one built in putServerFunctionExtend. For example, functionId 42
        // gives "resourceExtend42" on both sides.
        String key = "resourceExtend" + functionId;
        long cloudVersion = System.currentTimeMillis();//服务端版本号 取消对比 默认为当前时间(毫秒)
        // Each call overwrites the cloud version with the current time, so this check has a side
        // effect. The answer then depends on how VersionCache compares it with the cache version
        // that putServerFunctionExtend stored, which is its write time plus 259,200,000
        // milliseconds.
        versionCache.putCloudVersion(key, cloudVersion);//保存服务端版本号(缓存超时时间)
        //版本比对过期 当前时间>服务端版本号  资源已过期
        return versionCache.isExpired(key);
    }

    @Override
    public void putFunctionResource(long functionId, ServerFunctionResourceEntity serverFunctionResourceEntity) {
        // Null data stops the method before anything, version included, is written.
        ServerFunctionResourceEntity.Data data = serverFunctionResourceEntity.getData();
        if (data == null) {
            return;
        }

        String key = String.format(Locale.getDefault(), "FunctionResource%d", functionId);
        // The version is saved before the item list is checked.
        versionCache.putCacheVersion(key, data.getModifiedVersion());//保存版本号

        //id衍生资源包数据
        List<ServerFunctionResourceEntity.ResourceDataBean> resourceDatas = data.getResourceData();
        // On a null or empty list the method returns here, after the version was saved but before
        // eviction, so the function's old relations remain and isCachedOfFunctionResource keeps
        // answering true.
        if (resourceDatas == null || resourceDatas.isEmpty()) {
            return;
        }

        //1.删除功能下全部关联资源包
        evictAllOfFunctionId(functionId);

        // Order of work: first only this function's FunctionResConn rows are deleted; Res and
        // ResConn rows are kept because other functions or themes may point at them. Example:
        // links to ResConn 1, 2 and 3 with a reply of 2 and 4 leave links to 2 and 4, while
        // ResConn rows 1 and 3 stay cached.
        List<FunctionResConn> functionResConnList = new ArrayList<>();
        List<Res> resList = new ArrayList<>();
        List<ResConn> resConnList = new ArrayList<>();
        // The server's display order goes into each relation, and queryResConnByFunctionId sorts
        // on it, so no sorting is needed here.
        for (ServerFunctionResourceEntity.ResourceDataBean functionResourceData : resourceDatas) {
            //服务器返回集合原有顺序 插入次序时不做排序
            functionResConnList.add(new FunctionResConn(functionResourceData.getFunctionResConnId(), functionId, functionResourceData.getResConnId(), functionResourceData.getDisplayOrder()));

            // Res holds the file-level fields keyed by item id; ResConn below holds the display
            // fields and points at Res through resId.
            resList.add(new Res(functionResourceData.getId(), functionResourceData.getName(), functionResourceData.getImageUrl(), functionResourceData.getResourceUrl(), functionResourceData.getFileSize()));

            //ResConn资源连接表
            ResConn resConn = new ResConn();
            // The ResConn id comes from the server's connection id, not the item id, so one
            // resource can appear in several ResConn rows.
            resConn.setId(functionResourceData.getResConnId());
            resConn.setResId(functionResourceData.getId());
            resConn.setThemeId(functionResourceData.getThemeId());
            resConn.setName(functionResourceData.getName());
            resConn.setImg(functionResourceData.getImageUrl());
            resConn.setDesc(functionResourceData.getDescription());
            resConn.setShareUrl(functionResourceData.getShareUrl());
            resConn.setDemoUrl(functionResourceData.getDemoUrl());
            resConn.setDuration(functionResourceData.getDuration());
            resConn.setIsFree(functionResourceData.getIsFree());
            resConn.setType(functionResourceData.getResourceType());
            resConn.setSubtype(functionResourceData.getSubResourceType());
            resConnList.add(resConn);

            //缓存资源包的统计(包含点赞统计)
            ServerFunctionResourceEntity.ExtendDataBean extendData = functionResourceData.getExtendData();
            // Counts are keyed by the item id, the same key as Res, and are written before the
            // three batch inserts that follow the loop.
            if (extendData != null) {
                ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                resourceCommentCount.setResourceId(functionResourceData.getId());
                resourceCommentCount.setCount(extendData.getCommentsCount());
                resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                ResourceReadCount resourceReadCount = new ResourceReadCount();
                resourceReadCount.setResourceId(functionResourceData.getId());
                resourceReadCount.setCount(extendData.getReadCount());
                resourceReadCountDao.insertOrReplace(resourceReadCount);

                ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                resourceLikeCount.setResoutceId(functionResourceData.getId());
                resourceLikeCount.setCount(extendData.getSupportCount());
                resourceLikeCount.setIsLiked(extendData.getIsSelfSupport() == 1 ? true : false);
                resourceLikeCountDao.insertOrReplace(resourceLikeCount);
            }
        }

        //2.插入资源
        DBHelper.getInstance().getDaoSession().getResDao().insertOrReplaceInTx(resList);
        //3.插入资源连接
        DBHelper.getInstance().getDaoSession().getResConnDao().insertOrReplaceInTx(resConnList);
        //4.插入功能资源关系
        DBHelper.getInstance().getDaoSession().getFunctionResConnDao().insertOrReplaceInTx(functionResConnList);
    }

    @Override
    public void putServerResConn(ServerResConnEntity serverResConnEntity) {
        // Writes Res and ResConn rows only: no FunctionResConn, no version and no deletes. Null
        // data or an empty list writes nothing.
        ServerResConnEntity.Data data = serverResConnEntity.getData();
        if (data == null) {
            return;
        }

        //id衍生资源包数据
        List<ServerResConnEntity.ResourceDataBean> resourceDatas = data.getResourceData();
        if (resourceDatas == null || resourceDatas.isEmpty()) {
            return;
        }

        List<Res> resList = new ArrayList<>();
        List<ResConn> resConnList = new ArrayList<>();
        // Each item yields one Res row keyed by its id and one ResConn row keyed by its connection
        // id, written after the loop in two separate transactions.
        for (ServerResConnEntity.ResourceDataBean resourceData : resourceDatas) {
            //1.新增资源
            resList.add(new Res(resourceData.getId(), resourceData.getName(), resourceData.getImageUrl(),
                    resourceData.getResourceUrl(), resourceData.getFileSize()));

            //2.ResConn资源连接表
            ResConn resConn = new ResConn();
            resConn.setId(resourceData.getResConnId());
            resConn.setResId(resourceData.getId());
            resConn.setThemeId(resourceData.getThemeId());
            resConn.setName(resourceData.getName());
            resConn.setImg(resourceData.getImageUrl());
            resConn.setDesc(resourceData.getDescription());
            resConn.setShareUrl(resourceData.getShareUrl());
            resConn.setDemoUrl(resourceData.getDemoUrl());
            resConn.setDuration(resourceData.getDuration());
            resConn.setIsFree(resourceData.getIsFree());
            resConn.setType(resourceData.getResourceType());
            resConn.setSubtype(resourceData.getSubResourceType());
            resConnList.add(resConn);

            //4.缓存资源包的统计(包含点赞统计)
            ServerResConnEntity.ExtendDataBean extendData = resourceData.getExtendData();
            // Counts are replaced only for items carrying extend data; others keep earlier values.
            if (extendData != null) {
                ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                resourceCommentCount.setResourceId(resourceData.getId());
                resourceCommentCount.setCount(extendData.getCommentsCount());
                resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                ResourceReadCount resourceReadCount = new ResourceReadCount();
                resourceReadCount.setResourceId(resourceData.getId());
                resourceReadCount.setCount(extendData.getReadCount());
                resourceReadCountDao.insertOrReplace(resourceReadCount);

                ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                resourceLikeCount.setResoutceId(resourceData.getId());
                resourceLikeCount.setCount(extendData.getSupportCount());
                resourceLikeCount.setIsLiked(extendData.getIsSelfSupport() == 1 ? true : false);
                resourceLikeCountDao.insertOrReplace(resourceLikeCount);
            }
        }

        //3.插入资源
        DBHelper.getInstance().getDaoSession().getResDao().insertOrReplaceInTx(resList);
        //4.插入资源连接
        DBHelper.getInstance().getDaoSession().getResConnDao().insertOrReplaceInTx(resConnList);
    }

    @Override
    public void putServerThemeDetail(ThemeDetailEntity themeDetailEntity, long themeId) {
        // Same two steps, in the same order, as put(ThemeDetailEntity, long).
        saveThemeDetailInfo(themeDetailEntity, themeId);
        saveFunctionThemeDetailInfo(themeDetailEntity, themeId);
    }

    /**
     * 缓存主题中强调功能资源包信息
     */
    private void saveFunctionThemeDetailInfo(ThemeDetailEntity themeDetailEntity, long themeId) {
        // Stores no version; saveThemeDetailInfo has already written the "ThemeId%d" key for this
        // theme. Rows are added or replaced by id and none are deleted.
        ThemeDetailEntity.DataBean data = themeDetailEntity.getData();
        if (data == null) {
            return;
        }

        //id资源包数据
        List<ThemeDetailEntity.DataBean.ResourceDataBean> resourceDatas = data.getResourceData();
        if (resourceDatas == null || resourceDatas.isEmpty()) {
            return;
        }

        List<Res> resList = new ArrayList<>();
        List<ResConn> resConnList = new ArrayList<>();
        // The same items were already mapped to Resource rows by saveThemeDetailInfo; here they
        // become Res and ResConn rows, and the counts are written a second time with the same
        // values.
        for (ThemeDetailEntity.DataBean.ResourceDataBean resourceData : resourceDatas) {
            //1.新增资源
            resList.add(new Res(resourceData.getId(), resourceData.getName(), resourceData.getImageUrl(),
                    resourceData.getResourceUrl(), resourceData.getFileSize()));

            //2.ResConn资源连接表
            ResConn resConn = new ResConn();
            // The ResConn id is the item's connection id; resId links it to the Res row written
            // for the same item.
            resConn.setId(resourceData.getResConnId());
            resConn.setResId(resourceData.getId());
            resConn.setThemeId(resourceData.getThemeId());
            resConn.setName(resourceData.getName());
            resConn.setImg(resourceData.getImageUrl());
            resConn.setDesc(resourceData.getDescription());
            resConn.setShareUrl(resourceData.getShareUrl());
            resConn.setDemoUrl(resourceData.getDemoUrl());
            resConn.setDuration(resourceData.getDuration());
            resConn.setIsFree(resourceData.getIsFree());
            resConn.setType(resourceData.getResourceType());
            resConn.setSubtype(resourceData.getSubResourceType());
            resConnList.add(resConn);

            //4.缓存资源包的统计(包含点赞统计)
            ThemeDetailEntity.DataBean.ResourceDataBean.ExtendDataBean extendData = resourceData.getExtendData();
            if (extendData != null) {
                ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                resourceCommentCount.setResourceId(resourceData.getId());
                resourceCommentCount.setCount(extendData.getCommentsCount());
                resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                ResourceReadCount resourceReadCount = new ResourceReadCount();
                resourceReadCount.setResourceId(resourceData.getId());
                resourceReadCount.setCount(extendData.getReadCount());
                resourceReadCountDao.insertOrReplace(resourceReadCount);

                ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                resourceLikeCount.setResoutceId(resourceData.getId());
                resourceLikeCount.setCount(extendData.getSupportCount());
                resourceLikeCount.setIsLiked(extendData.getIsSelfSupport() == 1 ? true : false);
                resourceLikeCountDao.insertOrReplace(resourceLikeCount);
            }
        }

        //3.插入资源
        DBHelper.getInstance().getDaoSession().getResDao().insertOrReplaceInTx(resList);
        //4.插入资源连接
        DBHelper.getInstance().getDaoSession().getResConnDao().insertOrReplaceInTx(resConnList);
    }

    @Override
    public void putServerFunctionResConn(ServerResConnEntity serverResConnEntity) {
        // Unlike putFunctionResource, nothing is evicted and no version is stored, and the
        // function id comes from each item, so one reply can add links for several functions.
        ServerResConnEntity.Data data = serverResConnEntity.getData();
        if (data == null) {
            return;
        }

        //id衍生资源包数据
        List<ServerResConnEntity.ResourceDataBean> resourceDatas = data.getResourceData();
        if (resourceDatas == null || resourceDatas.isEmpty()) {
            return;
        }

        List<FunctionResConn> functionResConnList = new ArrayList<>();
        List<Res> resList = new ArrayList<>();
        List<ResConn> resConnList = new ArrayList<>();
        // Relation rows are added or replaced; links the server no longer sends stay in place.
        for (ServerResConnEntity.ResourceDataBean resourceData : resourceDatas) {
            //0.插入功能资源包关系
            functionResConnList.add(new FunctionResConn(resourceData.getFunctionResConnId(), resourceData.getFunctionId(), resourceData.getResConnId(), resourceData.getDisplayOrder()));

            //1.新增资源
            resList.add(new Res(resourceData.getId(), resourceData.getName(), resourceData.getImageUrl(),
                    resourceData.getResourceUrl(), resourceData.getFileSize()));

            //2.ResConn资源连接表
            ResConn resConn = new ResConn();
            resConn.setId(resourceData.getResConnId());
            resConn.setResId(resourceData.getId());
            resConn.setThemeId(resourceData.getThemeId());
            resConn.setName(resourceData.getName());
            resConn.setImg(resourceData.getImageUrl());
            resConn.setDesc(resourceData.getDescription());
            resConn.setShareUrl(resourceData.getShareUrl());
            resConn.setDemoUrl(resourceData.getDemoUrl());
            resConn.setDuration(resourceData.getDuration());
            resConn.setIsFree(resourceData.getIsFree());
            resConn.setType(resourceData.getResourceType());
            resConn.setSubtype(resourceData.getSubResourceType());
            resConnList.add(resConn);

            //4.缓存资源包的统计(包含点赞统计)
            ServerResConnEntity.ExtendDataBean extendData = resourceData.getExtendData();
            // Count rows follow the same rule as the other writers: replaced only when extend data
            // is present, keyed by resource id.
            if (extendData != null) {
                ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                resourceCommentCount.setResourceId(resourceData.getId());
                resourceCommentCount.setCount(extendData.getCommentsCount());
                resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                ResourceReadCount resourceReadCount = new ResourceReadCount();
                resourceReadCount.setResourceId(resourceData.getId());
                resourceReadCount.setCount(extendData.getReadCount());
                resourceReadCountDao.insertOrReplace(resourceReadCount);

                ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                resourceLikeCount.setResoutceId(resourceData.getId());
                resourceLikeCount.setCount(extendData.getSupportCount());
                resourceLikeCount.setIsLiked(extendData.getIsSelfSupport() == 1 ? true : false);
                resourceLikeCountDao.insertOrReplace(resourceLikeCount);
            }
        }

        //3.插入资源
        DBHelper.getInstance().getDaoSession().getResDao().insertOrReplaceInTx(resList);
        //4.插入资源连接
        DBHelper.getInstance().getDaoSession().getResConnDao().insertOrReplaceInTx(resConnList);
        //?插入功能资源连接 服务器返回顺序集合
        DBHelper.getInstance().getDaoSession().getFunctionResConnDao().insertOrReplaceInTx(functionResConnList);
    }

    @Override
    public Flowable<List<ResConn>> getResConnByFunctionThemeId(final long functionId, final long themeId) {
        return Flowable.create(new FlowableOnSubscribe<List<ResConn>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ResConn>> e) throws Exception {
                // Rows come ordered by the relation display order, and only ResConn rows whose
                // theme id matches are kept.
                List<ResConn> resConnList = queryResConnByFunctionThemeId(functionId, themeId);
                if (resConnList == null) {
                    e.onError(new ResourceNotFoundException("没有发现资源"));
                }

                e.onNext(resConnList);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<ResConn>> getResConnByFunctionId(final long functionId) {
        return Flowable.create(new FlowableOnSubscribe<List<ResConn>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ResConn>> e) throws Exception {
                // A non-null list is emitted even when empty; a null one completes the stream with
                // no item instead of signalling an error.
                List<ResConn> resConnList = queryResConnByFunctionId(functionId);
                if (resConnList != null) {
                    e.onNext(resConnList);
                }

                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ResConn> getResConnByResConnId(long resConnId) {
        return Flowable.create(e -> {
            // No ResConn row with this id ends the stream with ResourceNotFoundException; return
            // stops onNext from following the error.
            ResConn resConn = queryResConnByResConnId(resConnId);
            if (resConn == null) {
                e.onError(new ResourceNotFoundException("没有发现资源"));
                return;
            }

            e.onNext(resConn);
            e.onComplete();
        }, BackpressureStrategy.BUFFER);

    }

    @Override
    public Flowable<ResConn> getResConnByFunctionResConnId(long functionResConnId) {
        return Flowable.create(e -> {
            // Resolves the relation id to its ResConn through the join in
            // queryResConnByFunctionResConnId; no match ends with ResourceNotFoundException.
            ResConn resConn = queryResConnByFunctionResConnId(functionResConnId);
            if (resConn == null) {
                e.onError(new ResourceNotFoundException("没有发现资源"));
                return;
            }

            e.onNext(resConn);
            e.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Long>> getFunctionIdByResConnId(long resConnId) {
        return Flowable.create(e -> {
            // Always emits a list, empty when no relation references the ResConn, with one entry
            // per FunctionResConn row, in query order.
            List<FunctionResConn> functionResConnList = queryFunctionResConnByResConnId(resConnId);
            List<Long> functionIdList = new ArrayList<>();
            if (functionResConnList != null && !functionResConnList.isEmpty()) {
                for (FunctionResConn functionResConn : functionResConnList) {
                    functionIdList.add(functionResConn.getFunctionId());
                }
            }

            e.onNext(functionIdList);
            e.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public void putServerFunctionExtend(ServerResourceExtendEntity serverResourceExtendEntity, long functionId) {
        // A failed response writes neither the deadline nor counts, so isExpiredOfResourceExtra
        // sees no new cache version.
        if (!serverResourceExtendEntity.isSuccess()) {
            return;
        }

        // Must match the key in isExpiredOfResourceExtra. Example: functionId 42 gives
        // "resourceExtend42".
        String key = "resourceExtend" + functionId;
        // The product is worked out in int: 1000 * 60 * 60 * 24 * 3 = 259,200,000, under
        // Integer.MAX_VALUE of 2,147,483,647. Raising the day count above 24 overflows int before
        // the long addition, so any change needs a long operand such as 1000L.
        long cloudVersion = System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 3);//服务端版本号 取消对比 默认缓存3天(毫秒)
        versionCache.putCacheVersion(key, cloudVersion);//保存服务端版本号(缓存超时时间)

        // The deadline is stored before the data is checked, so even a null list starts a new
        // three-day window.
        List<ServerResourceExtendEntity.Data> serverResourceExtenData = serverResourceExtendEntity.getData();

        if (serverResourceExtenData == null) {
            return;
        }

        // Counts are keyed by getResId, the Res id, so they line up with the Res rows the function
        // writers store.
        for (ServerResourceExtendEntity.Data data : serverResourceExtenData) {
            ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
            ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
            resourceCommentCount.setResourceId(data.getResId());
            resourceCommentCount.setCount(data.getCommentCount());
            resourceCommentCountDao.insertOrReplace(resourceCommentCount);

            ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
            ResourceReadCount resourceReadCount = new ResourceReadCount();
            resourceReadCount.setResourceId(data.getResId());
            resourceReadCount.setCount(data.getReadCount());
            resourceReadCountDao.insertOrReplace(resourceReadCount);

            ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
            ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
            resourceLikeCount.setResoutceId(data.getResId());
            resourceLikeCount.setCount(data.getLikeCount());
            resourceLikeCount.setIsLiked(data.getIsSelfLike() == 1 ? true : false);
            resourceLikeCountDao.insertOrReplace(resourceLikeCount);

        }
    }

    @Override
    public boolean isExpired() {
        // Constant answer with no cache lookup: every caller of this overload treats its data as
        // expired.
        return true;
    }

    private void evictAllOfFunctionId(long functionId) {
        // Removes only this function's FunctionResConn rows; Res and ResConn rows are kept.
        FunctionResConnDao functionResConnDao = DBHelper.getInstance().getDaoSession().getFunctionResConnDao();
        List<FunctionResConn> functionResConnList = functionResConnDao.queryBuilder().where(FunctionResConnDao.Properties.FunctionId.eq(functionId)).build().list();
        if (functionResConnList != null) {
            functionResConnDao.deleteInTx(functionResConnList);
        }
    }

    private List<FunctionResConn> queryFunctionResConnByResConnId(long resConnId) {
        FunctionResConnDao functionResConnDao = DBHelper.getInstance().getDaoSession().getFunctionResConnDao();
        // Lists every relation that points at the ResConn, one per function link, in unspecified
        // order.
        return functionResConnDao.queryBuilder()
                .where(FunctionResConnDao.Properties.ResConnId.eq(resConnId))
                .build()
                .list();
    }

    private ResConn queryResConnByFunctionResConnId(long functionResConnId) {
        ResConnDao resConnDao = DBHelper.getInstance().getDaoSession().getResConnDao();
        // greenDAO's join(Class, Property) matches the ResConn primary key against
        // FunctionResConn.ResConnId, and the where then keeps the relation with the given id.
        // unique() returns null for no match and throws for several.
        QueryBuilder<ResConn> where = resConnDao.queryBuilder();
        where.join(FunctionResConn.class, FunctionResConnDao.Properties.ResConnId)
                .where(FunctionResConnDao.Properties.Id.eq(functionResConnId));
        return where.build()
                .unique();
    }

    private ResConn queryResConnByResConnId(long resConnId) {
        ResConnDao resConnDao = DBHelper.getInstance().getDaoSession().getResConnDao();
        // Direct lookup by primary key; null when absent.
        return resConnDao.queryBuilder()
                .where(ResConnDao.Properties.Id.eq(resConnId))
                .build()
                .unique();
    }

    private Res queryResByResId(long resId) {
        ResDao resDao = DBHelper.getInstance().getDaoSession().getResDao();
        // Direct lookup of a Res row by id; null when absent.
        return resDao.queryBuilder()
                .where(ResDao.Properties.Id.eq(resId))
                .build()
                .unique();
    }

    private List<ResConn> queryResConnByFunctionId(long functionId) {
        ResConnDao resConnDao = DBHelper.getInstance().getDaoSession().getResConnDao();

        // greenDAO prepends the SELECT over the ResConn table aliased T, so the leading comma adds
        // FUNCTION_RES_CONN F. Column names come from the DAO properties, while the table name is
        // written literally. Example: functionId 42 binds "42", and rows are sorted by the
        // relation display order.
        return resConnDao.queryRaw(", FUNCTION_RES_CONN F WHERE F." + FunctionResConnDao.Properties.ResConnId.columnName + "=T."
                        + ResConnDao.Properties.Id.columnName
                        + " AND F." + FunctionResConnDao.Properties.FunctionId.columnName + "=?" +
                        " ORDER BY F." + FunctionResConnDao.Properties.DisplayOrder.columnName + " ASC",
                String.valueOf(functionId));
    }

    private List<ResConn> queryResConnByFunctionThemeId(long functionId, long themeId) {
        ResConnDao resConnDao = DBHelper.getInstance().getDaoSession().getResConnDao();

        // Same raw join plus a theme filter on T. The two bound values must stay in this order,
        // functionId then themeId, to match the two ? marks.
        return resConnDao.queryRaw(", FUNCTION_RES_CONN F WHERE F." + FunctionResConnDao.Properties.ResConnId.columnName + "=T."
                        + ResConnDao.Properties.Id.columnName
                        + " AND F." + FunctionResConnDao.Properties.FunctionId.columnName + "=?"
                        + " AND T." + ResConnDao.Properties.ThemeId.columnName + "=?"
                        + " ORDER BY F." + FunctionResConnDao.Properties.DisplayOrder.columnName + " ASC",
                String.valueOf(functionId),
                String.valueOf(themeId));
    }
}
