/*
 * Stores and reads share records in the local greenDAO database and counts them, split by whether
 * the platform value equals 1000. Writes and the plain list read run synchronously on the calling
 * thread. Reads by id, deletes, filtered lists and counts are wrapped in Flowable.create, so each
 * query runs on subscription, once per subscriber, and emits at most one item before completing.
 * Every method fetches ShareDao from the DBHelper singleton on each call, so the class keeps no
 * state of its own.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.ShareCache;
import com.landatix.data.db.bean.Share;
import com.landatix.data.db.greendao.ShareDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.utils.DateUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareCacheImpl implements ShareCache {
    @Inject
    public ShareCacheImpl() {
    }


    /**
     * Returns the primary key of the stored row: an existing match for platform 1000, otherwise
     * the key of a newly inserted row, or 0 when that row cannot be read back.
     */
    @Override
    public long saveShare(long contentId,
                          int themeType,
                          int resourceType,
                          int function,
                          String title,
                          String imageUrl,
                          String resourceUrl,
                          String description,
                          int platform,
                          int contentType,
                          int hasRecord,
                          long shareId) {
        ShareDao shareDao = DBHelper.getInstance().getDaoSession().getShareDao();
        // Only platform 1000 is deduplicated, by shareId; any other platform inserts a new row on
        // every call, even with identical arguments. unique() fails if more than one row matches.
        if (platform == 1000) {
            Share share = shareDao.queryBuilder().where(ShareDao.Properties.ShareId.eq(shareId), ShareDao.Properties.Platform.eq(1000)).build().unique();
            if (share != null) {
                return share.getId();
            }
        }
        // The random UUID is the handle used below to find this exact row again and read the id
        // the database assigned to it.
        String uuid = UUID.randomUUID().toString();
        Share share = new Share();
        share.setUuid(uuid);
        share.setContentId(contentId);
        share.setThemeType(themeType);
        share.setResourceType(resourceType);
        share.setFunction(function);
        share.setTitle(title);
        share.setImage(imageUrl);
        share.setUrl(resourceUrl);
        share.setDesc(description);
        share.setPlatform(platform);
        // The date is stamped here rather than passed in, and the list queries sort on it, newest
        // first.
        share.setDate(DateUtil.nowDate());
        share.setContentType(contentType);
        share.setHasRecord(hasRecord);
        share.setShareId(shareId);
        shareDao.insertOrReplace(share);
        share = shareDao.queryBuilder().where(ShareDao.Properties.Uuid.eq(uuid)).build().unique();
        if (share != null) {
            return share.getId();
        }
        // Reached only if the lookup by UUID finds nothing after the insert.
        return 0;
    }

    @Override
    public List<Share> getShareList() {
        ShareDao shareDao = DBHelper.getInstance().getDaoSession().getShareDao();
        // Returns every share regardless of platform, newest first, and runs immediately rather
        // than on subscription.
        return shareDao.queryBuilder().orderDesc(ShareDao.Properties.Date).build().list();
    }

    @Override
    public Flowable<Share> deleteShare(long id) {
        // Emits the deleted row so callers can still use its fields; an id with no row completes
        // without emitting anything.
        return Flowable.create(emitter -> {
            ShareDao shareDao = DBHelper.getInstance().getDaoSession().getShareDao();
            Share share = shareDao.queryBuilder().where(ShareDao.Properties.Id.eq(id)).build().unique();
            if (share != null) {
                shareDao.delete(share);
                emitter.onNext(share);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Share>> deleteShares(List<Long> ids) {
        return Flowable.create(emitter -> {
            ShareDao shareDao = DBHelper.getInstance().getDaoSession().getShareDao();
            // Ids without a row are absent from this list, so the emitted list holds only what was
            // actually deleted, all removed in one transaction.
            List<Share> shares = shareDao.queryBuilder().where(ShareDao.Properties.Id.in(ids)).build().list();
            shareDao.deleteInTx(shares);
            emitter.onNext(shares);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Share> getShare(long id) {
        return Flowable.create(emitter -> {
            ShareDao shareDao = DBHelper.getInstance().getDaoSession().getShareDao();
            // A missing id yields an empty stream, not an error.
            Share share = shareDao.queryBuilder().where(ShareDao.Properties.Id.eq(id)).build().unique();
            if (share != null) {
                emitter.onNext(share);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Share>> get(boolean isTeaching) {
        return Flowable.create(emitter -> {
            ShareDao shareDao = DBHelper.getInstance().getDaoSession().getShareDao();
            List<Share> shares;
            // isTeaching true keeps platform 1000 rows and false keeps all others; both branches
            // sort newest first.
            if (isTeaching) {
                shares = shareDao.queryBuilder().where(ShareDao.Properties.Platform.eq(1000)).orderDesc(ShareDao.Properties.Date).build().list();
            } else {
                shares = shareDao.queryBuilder().where(ShareDao.Properties.Platform.notEq(1000)).orderDesc(ShareDao.Properties.Date).build().list();
            }
            emitter.onNext(shares == null ? new ArrayList<>() : shares);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> getShareCount() {
        return Flowable.create(emitter -> {
            ShareDao shareDao = DBHelper.getInstance().getDaoSession().getShareDao();
            // Counts every row; the two methods below split the count into platform 1000 and any
            // other platform value.
            long count = shareDao.queryBuilder().buildCount().count();
            emitter.onNext(count);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> getShareTeachingCount() {
        return Flowable.create(emitter -> {
            ShareDao shareDao = DBHelper.getInstance().getDaoSession().getShareDao();
            long count = shareDao.queryBuilder().where(ShareDao.Properties.Platform.eq(1000)).buildCount().count();
            emitter.onNext(count);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> getShareOtherCount() {
        return Flowable.create(emitter -> {
            ShareDao shareDao = DBHelper.getInstance().getDaoSession().getShareDao();
            long count = shareDao.queryBuilder().where(ShareDao.Properties.Platform.notEq(1000)).buildCount().count();
            emitter.onNext(count);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

}
