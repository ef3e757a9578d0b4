/*
 * Reads, counts and deletes download records in the database, each inside a Flowable that runs its
 * query on subscription. Private checks also decide whether a download may be used: downloads tied
 * to a function are judged by the function, its module state and its resource connection, and the
 * others by their resource and its theme state. A state of -1 or 1, or a free flag of 1, grants
 * access.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.DownloadCache;
import com.landatix.data.db.bean.Download;
import com.landatix.data.db.bean.Function;
import com.landatix.data.db.bean.ModuleStateEntity;
import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.db.greendao.DownloadDao;
import com.landatix.data.db.greendao.ResourceDao;
import com.landatix.data.db.utils.DBHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadCacheImpl implements DownloadCache {
    @Inject
    public DownloadCacheImpl() {


    }

    @Override
    public Flowable<List<Download>> getAllDownload() {
        return Flowable.create(new FlowableOnSubscribe<List<Download>>() {
            @Override
            public void subscribe(FlowableEmitter<List<Download>> emitter) throws Exception {
                DownloadDao downloadDao = DBHelper.getInstance().getDaoSession().getDownloadDao();
                // Newest first by Date; a null list is not emitted, so the stream may complete
                // without an item.
                List<Download> downloads = downloadDao.queryBuilder().orderDesc(DownloadDao.Properties.Date).build().list();
                if (downloads!=null) {

                    emitter.onNext(downloads);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Long>> deleteDownloads(List<Long> contentIds) {
        return Flowable.create(new FlowableOnSubscribe<List<Long>>() {
            @Override
            public void subscribe(FlowableEmitter<List<Long>> emitter) throws Exception {
                DownloadDao downloadDao = DBHelper.getInstance().getDaoSession().getDownloadDao();
                // Ids are matched against the row key Id, and the given list is emitted afterwards
                // whatever was deleted.
                List<Download> downloads = downloadDao.queryBuilder().where(DownloadDao.Properties.Id.in(contentIds)).build().list();
                if (downloads != null) {
                    downloadDao.deleteInTx(downloads);
                }

                emitter.onNext(contentIds);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> getAllDownloadCount() {
        return Flowable.create(new FlowableOnSubscribe<Long>() {
            @Override
            public void subscribe(FlowableEmitter<Long> emitter) throws Exception {
                DownloadDao downloadDao = DBHelper.getInstance().getDaoSession().getDownloadDao();
                // A count query gives the total without loading any rows.
                long count = downloadDao.queryBuilder().buildCount().count();
                emitter.onNext(count);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * A functionId of 0 means the download has no function, so its resource and theme are checked
     * instead.
     */
    private boolean hasPermission(Download download) {
        long functionId = download.getFunctionId();
        if (functionId!=0) {
            return hasFunctionPermission(functionId, download.getResConnId());
        } else {
            return  hasThemePermission(download.getResId());
        }
    }

    /**
     * Checks in order and stops at the first grant: a free function, then a module state of -1 or
     * 1 under the same id, then a free resource connection. A function missing from the database
     * denies access even if the connection is free.
     */
    private boolean hasFunctionPermission(long functionId, long resConnId) {
        Function function = DBHelper.getInstance().getDaoSession().getFunctionDao().load(functionId);
        boolean hasPermission = false;
        if (function!=null) {
            if (function.getIsFree() == 1) {
                return true;
            } else {

                ModuleStateEntity moduleStateEntity = DBHelper.getInstance().getDaoSession().getModuleStateEntityDao().load(functionId);
                if (moduleStateEntity!=null) {
                    hasPermission = moduleStateEntity.getState() == -1 || moduleStateEntity.getState() == 1;
                    if (hasPermission) return true;
                }
                ResConn resConn = DBHelper.getInstance().getDaoSession().getResConnDao().load(resConnId);
                if (resConn!=null)  {
                    hasPermission = resConn.getIsFree() == 1;
                }

                return hasPermission;
            }
        }
        return hasPermission;

    }

    /**
     * Only the first resource with this resource id is used. A free resource grants access;
     * otherwise its theme state must be -1 or 1, and a missing resource or theme state denies
     * access.
     */
    private boolean hasThemePermission(long resourceId) {
        boolean hasPermission = false;
        List<Resource> resources = DBHelper.getInstance().getDaoSession().getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.ResourceId.eq(resourceId)).build().list();
        if (resources != null && !resources.isEmpty()) {
            Resource resource = resources.get(0);
            if (resource ==null) return false;
            if (resource.getIsFree() == 1) {
                return true;
            } else {
                long themeId = resource.getThemeId();
                ThemeStateEntity themeStateEntity = DBHelper.getInstance().getDaoSession().getThemeStateEntityDao().load(themeId);
                if (themeStateEntity!=null) {
                    hasPermission = themeStateEntity.getState() == -1 || themeStateEntity.getState() == 1;
                }
            }

        }
        return hasPermission;
    }
}
