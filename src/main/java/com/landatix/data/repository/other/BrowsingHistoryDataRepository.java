/*
 * Reads, saves and deletes browsing history through the disk store that
 * BrowsingHistoryStoreFactory returns, which it requests again on each call. Saves and reads pass
 * through historyEntityMapper to become domain entities. Deletion emits the store's list of ids
 * unmapped.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.BrowsingHistoryEntityDataMapper;
import com.landatix.data.repository.other.datasource.browsinghistory.BrowsingHistoryStoreFactory;
import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.repository.BrowsingHistoryRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BrowsingHistoryDataRepository implements BrowsingHistoryRepository {

    private BrowsingHistoryStoreFactory historyStoreFactory;
    private BrowsingHistoryEntityDataMapper historyEntityMapper;

    @Inject
    public BrowsingHistoryDataRepository(BrowsingHistoryStoreFactory factory, BrowsingHistoryEntityDataMapper hEntityDataMapper) {
        this.historyStoreFactory = factory;
        this.historyEntityMapper = hEntityDataMapper;
    }

    @Override
    public Flowable<BrowsingHistoryEntity> saveBrowsingHistory(int type, long userId, long resourceId, String title, String url, int progress, int total, int status, String cover, boolean needUpload, long createTime, long updateTime) {
        // All twelve arguments go to the store in the order received. Several are int or long, so
        // swapping two of one type in either signature still compiles but puts values in the wrong
        // fields.
        return historyStoreFactory.createDisk().saveHistory(type, userId, resourceId, title, url, progress, total, status, cover, needUpload, createTime, updateTime)
                .map(historyEntityMapper::transform);
    }

    @Override
    public Flowable<List<Long>> deleteBrowsingHistories(List<Long> ids) {
        return historyStoreFactory.createDisk().deleteHistories(ids);
    }

    @Override
    public Flowable<List<BrowsingHistoryEntity>> getBrowsingHistories() {
        return historyStoreFactory.createDisk().getHistories().map(historyEntityMapper::transform);
    }
}
