/*
 * Declares storage for recordings: each is saved under a resource id, an index and a file path,
 * then fetched by that pair or in lists, and deleted by id.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.Record;

import io.reactivex.Flowable;

import java.util.List;

public interface RecordCache {

    /**
     * Passing a long selects getRecords(long) by resource id, while two ints select this overload.
     */
    Flowable<List<Record>> getRecords(int type, int function);

    Flowable<List<Record>> getRecords(long resourceId);

    Flowable<Record> getRecord(long resourceId, int index);

    Flowable<List<Record>> getRecords();

    Flowable<Record> saveRecord(long resourceId, int index, String path);

    Flowable<List<Record>> deleteRecords(List<Long> ids);

    Flowable<Record> deleteRecord(long id);
}
