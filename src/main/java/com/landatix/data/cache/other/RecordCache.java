package com.landatix.data.cache.other;

import com.landatix.data.db.bean.Record;

import io.reactivex.Flowable;

import java.util.List;

public interface RecordCache {

    Flowable<List<Record>> getRecords(int type, int programType);

    /**
     * An int argument widens to long and lands on this overload, not on getRecords(int, int).
     */
    Flowable<List<Record>> getRecords(long currentTimeMillis);

    Flowable<Record> getRecord(long id, int status);

    Flowable<List<Record>> getRecords();

    Flowable<Record> saveRecord(long id, int status, String time);

    Flowable<List<Record>> deleteRecords(List<Long> longs);

    Flowable<Record> deleteRecord(long id);
}
