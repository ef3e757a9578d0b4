/*
 * Persists image-recognition results and a cut-scene list in greenDAO tables reached through the
 * DBHelper singleton. putResource turns one server lookup result into a Resource row and a
 * QRCodeResourceRelation row. putCutScenes rebuilds the whole CutScenes table and records its
 * version in VersionCache under the key ImageSearchCutScenes, which isExpiredForCutScenes reads
 * back. Recognition history rows are added, listed newest first and deleted by id. The put and
 * check methods run on the calling thread. Each Flowable method does its database work only when
 * subscribed and emits one value before completing.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.RecognitionCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.CutScenes;
import com.landatix.data.db.bean.QRCodeResourceRelation;
import com.landatix.data.db.bean.RecognitionHistory;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.greendao.CutScenesDao;
import com.landatix.data.db.greendao.RecognitionHistoryDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerCheckImageEntity;
import com.landatix.data.entity.ServerCutScenesEntity;
import com.landatix.data.utils.DateUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecognitionCacheImpl implements RecognitionCache {

    /**
     * Holds version stamps; this class uses it only for the cut-scene key.
     */
    private final VersionCache versionCache;

    @Inject
    RecognitionCacheImpl(VersionCache versionCache) {
        this.versionCache = versionCache;
    }


    @Override
    public void putResource(ServerCheckImageEntity serverEntity) {
        ServerCheckImageEntity.Data data = serverEntity.getData();
        if (data == null)
            return;

        Integer resourceType = data.getResourceType();

        // Only results of type 1 are stored; any other type returns here with nothing written, so
        // both rows below are skipped.
        if (resourceType != 1)
            return;

        ServerCheckImageEntity.Resource resource = data.getResource();

        // The Resource row keeps the server's resource type and sub-resource type as type and
        // function, which RecordCacheImpl filters on when it joins recordings to resources.
        Resource resource0 = new Resource();
        resource0.setResourceId(resource.getId());
        resource0.setName(resource.getName());
        resource0.setImg(resource.getImageUrl());
        resource0.setUrl(resource.getResourceUrl());
        resource0.setDemoUrl(resource.getDemoUrl());
        resource0.setOrder(resource.getDisplayOrder());
        resource0.setDuration(resource.getDuration());
        resource0.setDescription(resource.getDescription());
        resource0.setShareUrl(resource.getShareUrl());
        resource0.setSize(resource.getFileSize());
        resource0.setThemeId(resource.getThemeId());
        resource0.setType(resource.getResourceType());
        resource0.setFunction(resource.getSubResourceType());
        resource0.setIsFree(resource.getIsFree());

        // insertOrReplace overwrites a row with the same key instead of failing, so recognizing
        // the same resource again does not add a duplicate.
        DBHelper.getInstance()
                .getDaoSession()
                .getResourceDao()
                .insertOrReplace(resource0);

        QRCodeResourceRelation qrCodeResourceRelation = new QRCodeResourceRelation();
        qrCodeResourceRelation.setResourceId(resource.getId());
        qrCodeResourceRelation.setPage(resource.getPageNum());
        qrCodeResourceRelation.setPart(resource.getPartNum());
        qrCodeResourceRelation.setPartImage(resource.getPictureBookPartImageUrl());
        qrCodeResourceRelation.setType(resource.getModuleType());
        // Every relation written by this path gets QR code type 0.
        qrCodeResourceRelation.setQrCodeType(0);
        qrCodeResourceRelation.setOrderNumDescription(resource.getOrderNumDescription());
        qrCodeResourceRelation.setShowButtonType(resource.getShowDubbingButton());


        DBHelper.getInstance()
                .getDaoSession()
                .getQRCodeResourceRelationDao()
                .insertOrReplace(qrCodeResourceRelation);

    }

    /**
     * Uses the same key string as putCutScenes; the two must stay identical or the expiry check
     * reads a version that is never written.
     */
    @Override
    public boolean isExpiredForCutScenes() {

        return versionCache.isExpired("ImageSearchCutScenes");

    }

    @Override
    public boolean isCachedForCutScenes() {

        // Loads every cut-scene row just to test for at least one; an empty table counts as not
        // cached.
        List<CutScenes> list = DBHelper.getInstance()
                .getDaoSession()
                .getCutScenesDao()
                .queryBuilder()
                .build()
                .list();

        return list != null && list.size() > 0;
    }



    @Override
    public void putCutScenes(ServerCutScenesEntity serverCutScenesEntity) {

        ServerCutScenesEntity.Data data = serverCutScenesEntity.getData();
        if (data == null) {
            return;
        }

        List<ServerCutScenesEntity.CutScenesData> list = data.getCutScenesData();
        // An empty or missing list returns before the version is stored, so the old version and
        // the old rows both stay in place.
        if (list == null || list.isEmpty()) {
            return;
        }

        versionCache.putCacheVersion("ImageSearchCutScenes", data.getModifiedVersion());

        List<CutScenes> cutScenesList = new ArrayList<>();
        for (ServerCutScenesEntity.CutScenesData cutScenesData : list) {
            CutScenes cutScenes = new CutScenes();
            cutScenes.setId(cutScenesData.getId());
            cutScenes.setFileUrl(cutScenesData.getFileUrl());

            cutScenesList.add(cutScenes);
        }

        CutScenesDao cutScenesDao = DBHelper.getInstance()
                .getDaoSession()
                .getCutScenesDao();

        // Clearing the table first makes this a full replacement, so scenes absent from the new
        // list disappear. For example, 5 stored rows and a new list of 3 distinct ids leave
        // exactly 3 rows.
        cutScenesDao.deleteAll();

        cutScenesDao.insertOrReplaceInTx(cutScenesList);
    }

    @Override
    public Flowable<List<CutScenes>> getCutScenes() {
        return Flowable.create(emitter -> {
            List<CutScenes> list = DBHelper.getInstance()
                    .getDaoSession()
                    .getCutScenesDao()
                    .queryBuilder()
                    .build()
                    .list();

            // A null result becomes an empty list, so a subscriber always receives one list.
            if (list == null) {
                list = new ArrayList<>();
            }

            emitter.onNext(list);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }


    @Override
    public Flowable<RecognitionHistory> saveRecognitionHistory(String imagePath) {
        return Flowable.create(emitter -> {

            RecognitionHistory recognitionHistory = new RecognitionHistory();
            recognitionHistory.setImage(imagePath);
            // The day string is formatted from DateUtil.nowDate() multiplied by 1000, while the
            // date field used for sorting stores the unmultiplied value.
            recognitionHistory.setYearMonthDay(DateUtil.format("yyyy-MM-dd", DateUtil.nowDate() * 1000L));
            recognitionHistory.setDate(DateUtil.nowDate());

            DBHelper.getInstance()
                    .getDaoSession()
                    .getRecognitionHistoryDao()
                    .insertOrReplace(recognitionHistory);

            emitter.onNext(recognitionHistory);
            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }


    @Override
    public Flowable<List<RecognitionHistory>> getRecognitionHistory() {
        return Flowable.create(emitter -> {
            // Sorted by the date field in descending order, so the newest entry comes first.
            List<RecognitionHistory> list = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecognitionHistoryDao()
                    .queryBuilder()
                    .orderDesc(RecognitionHistoryDao.Properties.Date)
                    .build()
                    .list();

            if (list == null) {
                list = new ArrayList<>();
            }

            emitter.onNext(list);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Long>> deleteRecognitionHistory(final List<Long> ids) {
        return Flowable.create(emitter -> {
            final RecognitionHistoryDao dao = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecognitionHistoryDao();

            List<RecognitionHistory> list = dao
                    .queryBuilder()
                    .where(RecognitionHistoryDao.Properties.Id.in(ids))
                    .build()
                    .list();

            // Rows are fetched first and then deleted in one transaction; when none of the ids
            // match, no delete runs.
            if (list != null && !list.isEmpty()) {
                dao.deleteInTx(list);
            }

            // Emits the ids as requested, not the ones actually removed, so ids with no row are
            // still reported.
            emitter.onNext(ids);
            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }


}
