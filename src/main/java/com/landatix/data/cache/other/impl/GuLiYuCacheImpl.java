/*
 * Keeps two kinds of state. The first is a GuLiYuConfig, serialized to JSON under one
 * shared-preference key, that tracks a current and a newest version and URL. The second is
 * GuLiYuRecord rows in the greenDAO database. put and isCached write and test the preference entry
 * that getGuLiYuConfig reads back. The record methods save, look up, delete and prune rows keyed
 * by category, subcategory and audio id, and each one defers its database work until subscription.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;
import android.text.TextUtils;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.other.GuLiYuCache;
import com.landatix.data.db.bean.GuLiYuConfig;
import com.landatix.data.db.bean.GuLiYuRecord;
import com.landatix.data.db.greendao.GuLiYuRecordDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerEncourageWordsEntity;
import com.landatix.data.utils.DateUtil;
import com.landatix.data.utils.MD5Util;
import com.landatix.domain.interactor.ClearGuLiYuRecord;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * GuLiYu cache.
 */
@Singleton
public class GuLiYuCacheImpl implements GuLiYuCache {

    /**
     * Preference file name and key shared by isCached, put and getGuLiYuConfig; each read passes
     * an empty string as the default for an absent entry.
     */
    private static final String PREFERENCE_GU_LI_YU_NAME = "guLiYu";
    private static final String PREFERENCE_GU_LI_YU_KEY = "guLiYuKey";
    private final Context context;
    private final SharePreferenceManager sharePreference;
    private final Serializer serializer;

    /**
     * Constructor of the class {@link GuLiYuCacheImpl}.
     *
     * @param context an {@link android.content.Context}.
     */
    @Inject
    public GuLiYuCacheImpl(Context context, SharePreferenceManager sharePreference, Serializer serializer) {
        this.context = context;
        this.sharePreference = sharePreference;
        this.serializer = serializer;
    }

    @Override
    public boolean isCached() {
        // The empty-string default means no config has been stored yet.
        Object object = this.sharePreference.getFromPreferences(context, PREFERENCE_GU_LI_YU_NAME, PREFERENCE_GU_LI_YU_KEY, "");
        return !TextUtils.isEmpty((String) object);
    }

    @Override
    public void put(ServerEncourageWordsEntity encourageWordsEntity) {
        // On the first call only the "new" version and URL are set. Later calls shift the stored
        // new pair into the current pair when the incoming version is higher.
        String json = this.sharePreference.getFromPreferences(context, PREFERENCE_GU_LI_YU_NAME, PREFERENCE_GU_LI_YU_KEY, "");
        String newJson = null;
        if (TextUtils.isEmpty(json)) {
            GuLiYuConfig guLiYuConfig = new GuLiYuConfig();
            guLiYuConfig.setNewVersion(encourageWordsEntity.getData().getVersion());
            guLiYuConfig.setNewUrl(encourageWordsEntity.getData().getXmlUrl());

            newJson = this.serializer.serialize(guLiYuConfig, GuLiYuConfig.class);
            this.sharePreference.writeToPreferences(context, PREFERENCE_GU_LI_YU_NAME, PREFERENCE_GU_LI_YU_KEY, newJson);
        } else {
            GuLiYuConfig oldGuLiYu = this.serializer.deserialize(json, GuLiYuConfig.class);

            if (oldGuLiYu != null) {
                // Letters are stripped before parsing, so "v3" compares as 3; what remains must be
                // a plain integer, or parseInt throws NumberFormatException.
                int oldVersion = Integer.parseInt(oldGuLiYu.getNewVersion().replaceAll("[a-zA-Z]", ""));
                int newVersion = Integer.parseInt(encourageWordsEntity.getData().getVersion().replaceAll("[a-zA-Z]", ""));

                // Example: a stored new version "v3" and an incoming "v5" give 5 > 3, so v3 and
                // its URL become the current pair and v5 becomes the new pair. An equal or lower
                // incoming version leaves the config unchanged, but it is still written back.
                if (newVersion > oldVersion) {
                    oldGuLiYu.setVersion(oldGuLiYu.getNewVersion());
                    oldGuLiYu.setUrl(oldGuLiYu.getNewUrl());
                    oldGuLiYu.setNewVersion(encourageWordsEntity.getData().getVersion());
                    oldGuLiYu.setNewUrl(encourageWordsEntity.getData().getXmlUrl());
                }
            }

            newJson = this.serializer.serialize(oldGuLiYu, GuLiYuConfig.class);
            this.sharePreference.writeToPreferences(context, PREFERENCE_GU_LI_YU_NAME, PREFERENCE_GU_LI_YU_KEY, newJson);
        }
    }

    @Override
    public Flowable<GuLiYuConfig> getGuLiYuConfig() {
        return Flowable.create((FlowableOnSubscribe<GuLiYuConfig>) flowableEmitter -> {
            String json = this.sharePreference.getFromPreferences(context, PREFERENCE_GU_LI_YU_NAME, PREFERENCE_GU_LI_YU_KEY, "");
            GuLiYuConfig config = this.serializer.deserialize(json, GuLiYuConfig.class);
            // When deserialization yields null nothing is emitted, and the Flowable completes
            // empty.
            if (config != null) {
                flowableEmitter.onNext(config);
            }

            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<GuLiYuRecord> saveGuLiYuRecord(String categoryId, String subCategoryId, String audioId, String path) {
        return Flowable.create((FlowableOnSubscribe<GuLiYuRecord>) flowableEmitter -> {
            GuLiYuRecordDao guLiYuRecordDao = DBHelper.getInstance().getDaoSession().getGuLiYuRecordDao();
            GuLiYuRecord record = new GuLiYuRecord();
            record.setCategoryId(categoryId);
            record.setSubCategoryId(subCategoryId);
            record.setAudioId(audioId);
            record.setPath(path);
            record.setDate(DateUtil.nowDate());
            guLiYuRecordDao.insertOrReplace(record);
            // Emits the row as read back by category, subcategory and audio id after the insert,
            // so the caller gets the stored values including the date set just above; unique()
            // expects at most one matching row.
            GuLiYuRecord data = guLiYuRecordDao.queryBuilder()
                    .where(GuLiYuRecordDao.Properties.CategoryId.eq(categoryId),
                            GuLiYuRecordDao.Properties.SubCategoryId.eq(subCategoryId),
                            GuLiYuRecordDao.Properties.AudioId.eq(audioId))
                    .build().unique();
            flowableEmitter.onNext(data);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<GuLiYuRecord>> getRecords() {
        return Flowable.create((FlowableOnSubscribe<List<GuLiYuRecord>>) flowableEmitter -> {
            GuLiYuRecordDao guLiYuRecordDao = DBHelper.getInstance().getDaoSession().getGuLiYuRecordDao();
            // Emits every stored record in one list.
            List<GuLiYuRecord> data = guLiYuRecordDao.queryBuilder()
                    .build().list();
            flowableEmitter.onNext(data);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<GuLiYuRecord> getRecords(String categoryId, String audioId) {
        return Flowable.create((FlowableOnSubscribe<GuLiYuRecord>) flowableEmitter -> {
            GuLiYuRecordDao guLiYuRecordDao = DBHelper.getInstance().getDaoSession().getGuLiYuRecordDao();
            // Matches on category and audio id only, ignoring subcategory; unique() expects at
            // most one such row.
            GuLiYuRecord data = guLiYuRecordDao.queryBuilder()
                    .where(GuLiYuRecordDao.Properties.CategoryId.eq(categoryId),
                            GuLiYuRecordDao.Properties.AudioId.eq(audioId))
                    .build().unique();
            flowableEmitter.onNext(data);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public boolean isExistConfig(String dirPath, String url) {
        // A null or empty URL means there is no file to look for.
        if (TextUtils.isEmpty(url) == true) {
            return false;
        }

        // The file name is the MD5 of the URL plus the URL's ending from its last dot, so
        // ".../a.mp3" gives the MD5 text followed by ".mp3". That name is looked up inside
        // dirPath.
        String audioName = MD5Util.MD5(url).concat(url.substring(url.lastIndexOf(".")));
        File outFile = new File(dirPath, audioName);
        return outFile.exists();
    }

    @Override
    public Flowable<GuLiYuRecord> deleteRecord(String categoryId, String subCategoryId, String audioId) {
        return Flowable.create((FlowableOnSubscribe<GuLiYuRecord>) flowableEmitter -> {
            GuLiYuRecordDao guLiYuRecordDao = DBHelper.getInstance().getDaoSession().getGuLiYuRecordDao();
            GuLiYuRecord data = guLiYuRecordDao.queryBuilder()
                    .where(GuLiYuRecordDao.Properties.CategoryId.eq(categoryId),
                            GuLiYuRecordDao.Properties.SubCategoryId.eq(subCategoryId),
                            GuLiYuRecordDao.Properties.AudioId.eq(audioId))
                    .build().unique();

            // When no row matches, nothing is deleted or emitted and the Flowable just completes.
            if (data != null) {
                // 删除指定信息
                guLiYuRecordDao.delete(data);
                flowableEmitter.onNext(data);
            }

            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<GuLiYuRecord>> clearRecord(List<ClearGuLiYuRecord.GuLiYuIdEntity> guLiYuIdEntities) {
        Flowable<List<GuLiYuRecord>> listFlowable = Flowable.create((FlowableOnSubscribe<List<GuLiYuRecord>>) flowableEmitter -> {
            GuLiYuRecordDao guLiYuRecordDao = DBHelper.getInstance().getDaoSession().getGuLiYuRecordDao();
            List<GuLiYuRecord> saveData = null;

            // 先需要根据传入的guliyuids,把对应的存入saveData
            if (guLiYuIdEntities != null && guLiYuIdEntities.size() > 0) {
                saveData = new ArrayList<>();
                for (ClearGuLiYuRecord.GuLiYuIdEntity guLiYuId : guLiYuIdEntities) {
                    // The rows to keep are read before the table is cleared so they can be
                    // reinserted afterwards.
                    GuLiYuRecord data = guLiYuRecordDao.queryBuilder()
                            .where(GuLiYuRecordDao.Properties.CategoryId.eq(guLiYuId.getCategoryId()),
                                    GuLiYuRecordDao.Properties.SubCategoryId.eq(guLiYuId.getSubCategoryId()),
                                    GuLiYuRecordDao.Properties.AudioId.eq(guLiYuId.getAudioId()))
                            .build().unique();
                    // Ids with no matching row are ignored.
                    if (data != null) {
                        saveData.add(data);
                    }
                }
            }

            // 先查询出所有的数据
            List<GuLiYuRecord> data = guLiYuRecordDao.queryBuilder()
                    .build().list();
            // On an empty table nothing is emitted and the Flowable only completes.
            if (data != null && data.size() > 0) {
                // 需要清除剩余的数据
                if (saveData != null && saveData.size() > 0) {
                    // 去除掉保存的项目，剩余的则为需要清除的项目
                    data.removeAll(saveData);

                    // 清除所有的数据
                    guLiYuRecordDao.deleteAll();

                    // 存入要保存的数据
                    guLiYuRecordDao.insertOrReplaceInTx(saveData);
                } else {
                    // With nothing to keep, every record is removed, and the full list is emitted.
                    guLiYuRecordDao.deleteAll();
                }

                // By this point data holds the removed records; removeAll matched the kept ones
                // out using GuLiYuRecord.equals.
                flowableEmitter.onNext(data);
            }

            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);

        return listFlowable;
    }
}
