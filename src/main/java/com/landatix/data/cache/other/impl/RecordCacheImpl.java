/*
 * Stores recordings as Record rows in the greenDAO table reached through DBHelper, each row tying
 * a resource id and an index to a file path and a date. Records can be looked up singly by
 * resource and index, by resource, by the type and function of the joined Resource row, or all at
 * once. They can also be saved and deleted by id. Every method returns a Flowable whose database
 * work runs on subscription. It emits at most one value, or in getRecord an error, and otherwise
 * completes.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.RecordCache;
import com.landatix.data.db.bean.Record;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.greendao.RecordDao;
import com.landatix.data.db.greendao.ResourceDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.exception.RecordNotDataException;
import com.landatix.data.utils.DateUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.query.QueryBuilder;

@Singleton
public class RecordCacheImpl implements RecordCache {

    /**
     * Takes no dependencies because all storage goes through the DBHelper singleton.
     */
    @Inject
    public RecordCacheImpl() {

    }

    @Override
    public Flowable<Record> getRecord(final long resourceId, final int index) {
        return Flowable.create(emitter -> {

            RecordDao recordDao = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecordDao();

            Record record = recordDao
                    .queryBuilder()
                    .where(RecordDao.Properties.ResourceId.eq(resourceId), RecordDao.Properties.Index.eq(index))
                    .build()
                    .unique();

            // A missing recording is reported as RecordNotDataException through onError instead of
            // an empty stream, so subscribers must handle the error path; onComplete is called
            // only when a record exists.
            if (record != null) {
                emitter.onNext(record);
                emitter.onComplete();
            } else {
                emitter.onError(new RecordNotDataException("没有配音"));
            }

        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Record>> getRecords(final long resourceId) {
        return Flowable.create(emitter -> {
            RecordDao recordDao = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecordDao();

            List<Record> list = recordDao.queryBuilder()
                    .where(RecordDao.Properties.ResourceId.eq(resourceId))
                    .build()
                    .list();

            emitter.onNext(list);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Record>> getRecords(final int type, final int function) {
        return Flowable.create(emitter -> {
            QueryBuilder<Record> recordQueryBuilder = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecordDao()
                    .queryBuilder();

            // Joins each recording's resource id to the Resource table and filters on its type and
            // function, the values RecognitionCacheImpl.putResource writes; recordings with no
            // matching Resource row are not returned.
            recordQueryBuilder.join(RecordDao.Properties.ResourceId, Resource.class, ResourceDao.Properties.ResourceId)
                    .where(ResourceDao.Properties.Type.eq(type), ResourceDao.Properties.Function.eq(function));

            List<Record> list = recordQueryBuilder.build().list();

            emitter.onNext(list);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }


    @Override
    public Flowable<List<Record>> getRecords() {
        return Flowable.create(emitter -> {

            List<Record> list = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecordDao()
                    .queryBuilder()
                    .build()
                    .list();

            // A null result becomes an empty list, so exactly one list is emitted.
            if (list == null) {
                list = new ArrayList<>();
            }

            emitter.onNext(list);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Record> saveRecord(final long resourceId, final int index, String path) {
        return Flowable.create(emitter -> {
            RecordDao recordDao = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecordDao();

            Record record = new Record();
            record.setResourceId(resourceId);
            record.setIndex(index);
            record.setPath(path);
            record.setDate(DateUtil.nowDate());

            // No id is set on the new row; the stored row is read back below rather than emitted
            // as built.
            recordDao.insertOrReplace(record);

            // Re-reads the row with the highest id and emits it; when the table is empty nothing
            // is emitted and the stream just completes.
            Record record1 = recordDao.queryBuilder()
                    .orderDesc(RecordDao.Properties.Id)
                    .limit(1)
                    .build()
                    .unique();

            if (record1 != null) {
                emitter.onNext(record1);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Record> deleteRecord(final long id) {
        return Flowable.create(emitter -> {
            RecordDao recordDao = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecordDao();

            Record record = recordDao.queryBuilder()
                    .where(RecordDao.Properties.Id.eq(id))
                    .build()
                    .unique();

            // Deletes only when a row with that id exists; the looked-up row is what gets emitted.
            if (record != null) {
                recordDao.delete(record);
            }

            emitter.onNext(record);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Record>> deleteRecords(final List<Long> ids) {
        return Flowable.create(emitter -> {
            RecordDao recordDao = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecordDao();

            List<Record> records = recordDao.queryBuilder()
                    .where(RecordDao.Properties.Id.in(ids))
                    .build()
                    .list();

            // Deletes exactly the rows found in one transaction, so ids with no matching row are
            // ignored and absent from the emitted list.
            recordDao.deleteInTx(records);

            emitter.onNext(records);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

}
