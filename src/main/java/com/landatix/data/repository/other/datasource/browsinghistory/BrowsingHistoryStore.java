/*
 * Declares the reactive contract for browsing-history data: saving one entry, deleting entries by
 * id, and loading all entries, each delivered as an RxJava Flowable.
 */
package com.landatix.data.repository.other.datasource.browsinghistory;

import com.landatix.data.db.bean.BrowsingHistory;

import io.reactivex.Flowable;

import java.util.List;

public interface BrowsingHistoryStore {

    Flowable<BrowsingHistory> saveHistory(int type, long sdkId, long bizId, String title, String des, int childCount, int position, int source, String clz, boolean host, long accessTime, long updateTime);

    Flowable<List<Long>> deleteHistories(List<Long> ids);

    Flowable<List<BrowsingHistory>> getHistories();

}
