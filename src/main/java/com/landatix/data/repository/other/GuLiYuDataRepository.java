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
     * fromRemote picks the store at the moment this method is called. A null config maps to an
     * empty entity with no fields set rather than to an error, so callers must handle an unset
     * version and url.
     */
    @Override
    public Flowable<GuLiYuConfigEntity> getGuLiYuConfigure(boolean fromRemote) {
        return guLiYuStoreFactory.create(fromRemote).getGuLiYuConfig().map(config -> {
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
     * The store factory receives url then version, while downloadConfig receives version then url.
     * Keep each order as it is when either signature changes. The String result is emitted
     * unmapped.
     */
    @Override
    public Flowable<String> downloadConfig(String version, String url) {
        return guLiYuStoreFactory.CreatedownloadConfig(url,version).downloadConfig(version, url);
    }

    @Override
    public Flowable<GuLiYuRecordEntity> saveRecord(String id, String date, String name, String cover) {
        return guLiYuStoreFactory.createDisk().saveRecord(id, date, name, cover).map(guLiYuRecordEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<GuLiYuRecordEntity>> getRecords() {
        return guLiYuStoreFactory.createDisk().getRecords().map(guLiYuRecordEntityDataMapper::transform);
    }

    /**
     * Looks up one record by id and name on disk, unlike the overload without arguments, which
     * returns all records.
     */
    @Override
    public Flowable<GuLiYuRecordEntity> getRecords(String id, String name) {
        return guLiYuStoreFactory.createDisk().getRecords(id, name).map(guLiYuRecordEntityDataMapper::transform);
    }

    /**
     * Emits the deleted record mapped to the domain entity. config_id is passed to the store
     * unchanged.
     */
    @Override
    public Flowable<GuLiYuRecordEntity> deleteRecord(String id, String name, String config_id) {
        return guLiYuStoreFactory.createDisk().deleteRecord(id, name, config_id).map(guLiYuRecordEntityDataMapper::transform);
    }

    /**
     * Clears the given ids on disk and emits the list of records the store returns, mapped as a
     * whole.
     */
    @Override
    public Flowable<List<GuLiYuRecordEntity>> clearRecord(List<ClearGuLiYuRecord.GuLiYuIdEntity> recordIds) {
        return guLiYuStoreFactory.createDisk().clearRecord(recordIds).map(guLiYuRecordEntityDataMapper::transform);
    }

}
