/*
 * Implements the browsing-history store by forwarding each call unchanged to the injected
 * BrowsingHistoryCache and returning the cache's Flowables as they are, so threading, errors and
 * emissions are whatever the cache produces.
 */
package com.landatix.data.repository.other.datasource.browsinghistory;

import com.landatix.data.cache.other.BrowsingHistoryCache;
import com.landatix.data.db.bean.BrowsingHistory;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 本地存储浏览历史数据存储实现类 {@link BrowsingHistoryStore}.
 */
public class DiskBrowsingHistoryStore implements BrowsingHistoryStore {

    private BrowsingHistoryCache historyCache;

    public DiskBrowsingHistoryStore(BrowsingHistoryCache historyCache) {
        this.historyCache = historyCache;
    }

    @Override
    public Flowable<BrowsingHistory> saveHistory(int type, long sdkId, long bizId, String title, String des, int childCount, int position, int source, String clz, boolean host, long accessTime, long updateTime) {
        // All twelve arguments pass through in the same order; keep them in step with the cache's
        // signature, since neighbouring parameters share types such as int and long and a swap
        // would still compile.
        return historyCache.saveHistory(type, sdkId, bizId, title, des, childCount, position, source, clz, host, accessTime, updateTime);
    }

    @Override
    public Flowable<List<Long>> deleteHistories(List<Long> ids) {
        return historyCache.deleteHistories(ids);
    }

    @Override
    public Flowable<List<BrowsingHistory>> getHistories() {
        return historyCache.getHistories();
    }
}
