package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.GuLiYuRecordEntityDataMapper;
import com.landatix.data.repository.other.datasource.guyilu.GuLiYuStoreFactory;
import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.interactor.ClearGuLiYuRecord;
import com.landatix.domain.repository.GuLiYuRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GuLiYuDataRepository implements GuLiYuRepository {

    private GuLiYuStoreFactory guLiYuStoreFactory;
    private GuLiYuRecordEntityDataMapper guLiYuRecordEntityDataMapper;

    @Inject
    public GuLiYuDataRepository(GuLiYuStoreFactory storeFactory, GuLiYuRecordEntityDataMapper mapper) {
        this.guLiYuStoreFactory = storeFactory;
        this.guLiYuRecordEntityDataMapper = mapper;
    }

    /**
     * isUpdate picks the store at the moment this method is called. A null config maps to an
     * empty entity with no fields set rather than to an error, so callers must handle an unset
     * version and url.
     */
    @Override
    public Flowable<GuLiYuConfigEntity> getGuLiYuConfigure(boolean isUpdate) {
        return guLiYuStoreFactory.create(isUpdate).getGuLiYuConfig().map(config -> {
            GuLiYuConfigEntity configEntity = new GuLiYuConfigEntity();
            if (config != null) {
                configEntity.setVersion(config.getVersion());
                configEntity.setUrl(config.getUrl());
                configEntity.setNewVersion(config.getNewVersion());
                configEntity.setNewUrl(config.getNewUrl());
            }
            return configEntity;
        });
    }

    /**
     * Reads only the disk copy of the config, with the same null handling as getGuLiYuConfigure.
     * The two copies of the field mapping must change together.
     */
    @Override
    public Flowable<GuLiYuConfigEntity> getDiskGuLiYuConfigure() {

        return guLiYuStoreFactory.createDisk().getDiskGuLiYuConfig().map(config -> {
            GuLiYuConfigEntity configEntity = new GuLiYuConfigEntity();
            if (config != null) {
                configEntity.setVersion(config.getVersion());
                configEntity.setUrl(config.getUrl());
                configEntity.setNewVersion(config.getNewVersion());
                configEntity.setNewUrl(config.getNewUrl());
            }
            return configEntity;
        });
    }

    /**
     * The store factory receives dirPath then url, while downloadConfig receives url then dirPath.
     * Keep each order as it is when either signature changes. The String result is emitted
     * unmapped.
     */
    @Override
    public Flowable<String> downloadConfig(String url, String dirPath) {
        return guLiYuStoreFactory.CreatedownloadConfig(dirPath,url).downloadConfig(url, dirPath);
    }

    @Override
    public Flowable<GuLiYuRecordEntity> saveRecord(String categoryId, String subCategoryId, String audioId, String path) {
        return guLiYuStoreFactory.createDisk().saveRecord(categoryId, subCategoryId, audioId, path).map(guLiYuRecordEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<GuLiYuRecordEntity>> getRecords() {
        return guLiYuStoreFactory.createDisk().getRecords().map(guLiYuRecordEntityDataMapper::transform);
    }

    /**
     * Looks up one record by category id and audio id on disk, unlike the overload without arguments, which
     * returns all records.
     */
    @Override
    public Flowable<GuLiYuRecordEntity> getRecords(String categoryId, String audioId) {
        return guLiYuStoreFactory.createDisk().getRecords(categoryId, audioId).map(guLiYuRecordEntityDataMapper::transform);
    }

    /**
     * Emits the deleted record mapped to the domain entity.
     */
    @Override
    public Flowable<GuLiYuRecordEntity> deleteRecord(String categoryId, String subCategoryId, String audioId) {
        return guLiYuStoreFactory.createDisk().deleteRecord(categoryId, subCategoryId, audioId).map(guLiYuRecordEntityDataMapper::transform);
    }

    /**
     * Clears the given ids on disk and emits the list of records the store returns, mapped as a
     * whole.
     */
    @Override
    public Flowable<List<GuLiYuRecordEntity>> clearRecord(List<ClearGuLiYuRecord.GuLiYuIdEntity> guLiYuIdEntities) {
        return guLiYuStoreFactory.createDisk().clearRecord(guLiYuIdEntities).map(guLiYuRecordEntityDataMapper::transform);
    }

}
