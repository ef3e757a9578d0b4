/*
 * Declares browsing history storage: entries are saved one at a time from many fields, read back
 * as one list stream, and deleted by a list of record ids or by a single call returning a boolean.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.BrowsingHistory;

import io.reactivex.Flowable;

import java.util.List;

public interface BrowsingHistoryCache {
    Flowable<List<BrowsingHistory>> getHistories();
    Flowable<BrowsingHistory> saveHistory(int orientation, long id, long parentId, String pathName, String image, int type, int pageNum, int createType, String content, boolean logout, long mediaTime,long userId);
    Flowable<List<Long>> deleteHistories(List<Long> recordIds);
    boolean deleteHistory(int ids, long status,int page);

}
