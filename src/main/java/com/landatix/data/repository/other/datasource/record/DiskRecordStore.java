/*
 * Serves record reads, saves and deletions by handing each call to the injected RecordCache and
 * returning its Flowable as is. Threading, empty results and errors are therefore whatever the
 * cache produces, and this store adds no checks of its own.
 */
package com.landatix.data.repository.other.datasource.record;

import com.landatix.data.cache.other.RecordCache;
import com.landatix.data.db.bean.Record;
import com.landatix.data.entity.ServerUploadRecordEntity;
import com.landatix.domain.entity.params.ShareUploadParam;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

/**
 * {@link RecordStore} for reading record data from the disk.
 *
 */
public class DiskRecordStore implements RecordStore {
  private RecordCache recordCache;

  /**
   * Construct a {@link RecordStore}
   * based on the data from the disk.
   *
   */
  public DiskRecordStore(RecordCache recordCache) {
    this.recordCache = recordCache;
  }

  @Override public Flowable<Record> getRecord(long resourceId, int index) {
    // Looks up the one record stored for a resource at a given index, unlike the overload below
    // that returns all of a resource's records.
    return this.recordCache.getRecord(resourceId, index);
  }

  @Override public Flowable<List<Record>> getRecords(long resourceId) {
    return this.recordCache.getRecords(resourceId);
  }

  @Override
  public Flowable<List<Record>> getRecords(int type, int function) {
    // Filters by type and function rather than by resource, letting the cache select across
    // resources.
    return this.recordCache.getRecords(type, function);
  }

  @Override public Flowable<List<Record>> getRecords() {
    return this.recordCache.getRecords();
  }

  @Override public Flowable<Record> saveRecord(long resourceId, int index, String path) {
    // The path is passed through unchecked; the cache builds and emits the saved Record.
    return this.recordCache.saveRecord(resourceId, index, path);
  }

  @Override
  public Flowable<Record> deleteRecord(long recordId) {
    return this.recordCache.deleteRecord(recordId);
  }

  @Override
  public Flowable<List<Record>> deleteRecords(List<Long> recordIds) {
    // Batch form of deleteRecord; the cache decides how an empty or partly unknown id list is
    // handled.
    return this.recordCache.deleteRecords(recordIds);
  }

  @Override
  public Flowable<ServerUploadRecordEntity> uploadRecord(String uploadJsonStr, List<File> files) {
    return null;
  }

  @Override
  public Flowable<ServerUploadRecordEntity> uploadShareRes(ShareUploadParam uploadParam) {
    return null;
  }
}
