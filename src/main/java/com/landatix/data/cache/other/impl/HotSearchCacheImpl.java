/*
 * Caches hot search keywords as HotSearch rows in the greenDAO database and records their version
 * under the "HotSearch" key in VersionCache. put replaces the whole table with the keywords from a
 * server entity, and get streams all stored rows. isExpired asks VersionCache about the same key,
 * so the key strings in put and isExpired must stay equal.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.HotSearchCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.HotSearch;
import com.landatix.data.db.greendao.HotSearchDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.HotSearchEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HotSearchCacheImpl implements HotSearchCache {

    private final VersionCache versionCache;

    @Inject HotSearchCacheImpl(VersionCache versionCache) {
        this.versionCache = versionCache;
    }

    @Override
    public Flowable<List<HotSearch>> get() {
        // Runs the query on subscription and emits one list, which is empty when nothing is
        // stored.
        return Flowable.create(emitter -> {
            List<HotSearch> data = DBHelper.getInstance().getDaoSession()
                    .getHotSearchDao()
                    .queryBuilder()
                    .build()
                    .list();
            emitter.onNext(data);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public void put(HotSearchEntity hotSearchEntity) {
        HotSearchDao hotSearchDao = DBHelper.getInstance()
                .getDaoSession()
                .getHotSearchDao();

        // The table is cleared before anything else, so a response with no data or no keywords
        // leaves it empty.
        hotSearchDao.deleteAll();

        List<HotSearch> hotSearchList = new ArrayList<>();

        HotSearchEntity.Data data = hotSearchEntity.getData();
        if (data != null) {
            // The version is recorded even when the keyword list is null or empty.
            versionCache.putCacheVersion("HotSearch",data.getModifiedVersion());

            List<String> hotSearchKeyList = data.getHotSearchKey();
            if (hotSearchKeyList != null && hotSearchKeyList.size() > 0) {
                for (String hotSearchKey : hotSearchKeyList) {
                    HotSearch hotSearch = new HotSearch();
                    hotSearch.setKey(hotSearchKey);
                    hotSearchList.add(hotSearch);
                }
                // All keywords are inserted in one transaction.
                hotSearchDao.insertOrReplaceInTx(hotSearchList);
            }
        }
    }

    @Override
    public boolean isExpired() {
        return versionCache.isExpired("HotSearch");
    }
}
