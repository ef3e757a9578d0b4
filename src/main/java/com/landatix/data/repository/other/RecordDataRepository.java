/*
 * Stores and uploads records tied to resources. Each call gets a new store from the factory. Every
 * read, save and delete goes to the disk store and is mapped with the record mapper, while the two
 * uploads go to the cloud store and are mapped with the upload mapper. Apart from its three
 * injected collaborators the class keeps no state, so the methods do not depend on the order in
 * which they are called.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.RecordEntityDataMapper;
import com.landatix.data.entity.mapper.RecordUploadEntityDataMapper;
import com.landatix.data.repository.other.datasource.record.RecordStore;
import com.landatix.data.repository.other.datasource.record.RecordStoreFactory;
import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.entity.bean.RecordUploadEntity;
import com.landatix.domain.entity.params.ShareUploadParam;
import com.landatix.domain.repository.RecordRepository;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecordDataRepository implements RecordRepository {


    private RecordStoreFactory recordStoreFactory;
    private RecordEntityDataMapper recordEntityDataMapper;
    private RecordUploadEntityDataMapper recordUploadEntityDataMapper;

    /**
     * Constructs a {@link RecordDataRepository}.
     */
    @Inject
    public RecordDataRepository(RecordStoreFactory recordStoreFactory,
                                RecordEntityDataMapper recordEntityDataMapper,
                                RecordUploadEntityDataMapper recordUploadEntityDataMapper) {
        this.recordStoreFactory = recordStoreFactory;
        this.recordEntityDataMapper = recordEntityDataMapper;
        this.recordUploadEntityDataMapper = recordUploadEntityDataMapper;
    }

    @Override
    public Flowable<RecordEntity> getRecord(long resourceId, int index) {
        // The store is fetched from the factory on each call rather than kept in a field, so which
        // disk store is used is left to the factory.
        RecordStore recordDiskStore = recordStoreFactory.createDisk();
        return recordDiskStore.getRecord(resourceId, index)
                .map(recordEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<RecordEntity>> getRecords(long resourceId) {
        RecordStore recordDiskStore = recordStoreFactory.createDisk();
        return recordDiskStore.getRecords(resourceId)
                .map(recordEntityDataMapper::transform);
    }

    /**
     * This overload filters by type and function instead of by resource, and it maps the result
     * with the same list transform as the other queries.
     */
    @Override
    public Flowable<List<RecordEntity>> getRecords(int type, int function){
        RecordStore recordDiskStore = recordStoreFactory.createDisk();
        return recordDiskStore.getRecords(type, function)
                .map(recordEntityDataMapper::transform);
    }

    /**
     * Returns the disk store's records with no filter applied.
     */
    @Override
    public Flowable<List<RecordEntity>> getRecords() {
        RecordStore recordDiskStore = recordStoreFactory.createDisk();
        return recordDiskStore.getRecords()
                .map(recordEntityDataMapper::transform);
    }

    /**
     * Saves a path under a resource id and index and emits the mapped record that the store
     * returns.
     */
    @Override
    public Flowable<RecordEntity> saveRecord(long resourceId, int index, String path) {
        RecordStore recordDiskStore = recordStoreFactory.createDisk();
        return recordDiskStore.saveRecord(resourceId, index, path)
                .map(recordEntityDataMapper::transform);
    }

    /**
     * Emits the deleted record as mapped by the record mapper, not just its id.
     */
    @Override
    public Flowable<RecordEntity> deleteRecord(long recordId) {
        RecordStore recordDiskStore = recordStoreFactory.createDisk();
        return recordDiskStore.deleteRecord(recordId)
                .map(recordEntityDataMapper::transform);
    }

    /**
     * Returns the mapped records the store reports for the given ids. This is unlike
     * RecognitionDataRepository, which emits the raw ids.
     */
    @Override
    public Flowable<List<RecordEntity>> deleteRecords(List<Long> recordIds) {
        RecordStore recordDiskStore = recordStoreFactory.createDisk();
        return recordDiskStore.deleteRecords(recordIds)
                .map(recordEntityDataMapper::transform);
    }

    @Override
    public Flowable<RecordUploadEntity> uploadRecord(String uploadJsonStr, List<File> files) {
        // The upload JSON goes to the cloud store untouched, and the result is mapped
        // with the upload mapper, not the record mapper.
        RecordStore recordCloudStore = recordStoreFactory.createCloud();
        return recordCloudStore.uploadRecord(uploadJsonStr, files)
                .map(recordUploadEntityDataMapper::transform);
    }

    @Override
    public Flowable<RecordUploadEntity> uploadShareRes(ShareUploadParam shareUploadParam) {
        // Like uploadRecord, this goes to the cloud store and its result is mapped with the upload
        // mapper.
        RecordStore recordCloudStore = recordStoreFactory.createCloud();
        return recordCloudStore.uploadShareRes(shareUploadParam)
                .map(recordUploadEntityDataMapper::transform);
    }
}
