/*
 * Contract for record access with two implementations. The disk store answers the lookup, save and
 * delete methods from the local cache, and the cloud store answers the two uploads. Callers take
 * the matching store from RecordStoreFactory for each operation.
 */
package com.landatix.data.repository.other.datasource.record;

import com.landatix.data.db.bean.Record;
import com.landatix.data.entity.ServerUploadRecordEntity;
import com.landatix.domain.entity.params.ShareUploadParam;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

/**
 * Record data store.
 */
public interface RecordStore {
  Flowable<Record> getRecord(long resourceId, int index);
  Flowable<List<Record>> getRecords(long resourceId);
  /**
   * Records filtered by type and function, as opposed to by resource id above or all records
   * below.
   */
  Flowable<List<Record>> getRecords(int type, int function);
  Flowable<List<Record>> getRecords();
  Flowable<Record> saveRecord(long resourceId, int index, String path);
  Flowable<Record> deleteRecord(long recordId);
  Flowable<List<Record>> deleteRecords(List<Long> recordIds);
  Flowable<ServerUploadRecordEntity> uploadRecord(String uploadJsonStr, List<File> files);
  /**分享上传*/
  Flowable<ServerUploadRecordEntity> uploadShareRes(ShareUploadParam uploadParam);
}
