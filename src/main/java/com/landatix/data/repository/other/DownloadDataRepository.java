/*
 * Lists, counts and deletes downloads, each time through a disk store newly requested from
 * DownloadStoreFactory. Only the listing is mapped to DownloadEntity; the count and the deleted
 * ids are emitted as the store returns them.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.DownloadEntityDataMapper;
import com.landatix.data.repository.other.datasource.download.DownloadStoreFactory;
import com.landatix.domain.entity.bean.DownloadEntity;
import com.landatix.domain.repository.DownloadRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadDataRepository implements DownloadRepository {

    private DownloadStoreFactory downloadStoreFactory;
    private DownloadEntityDataMapper downloadEntityDataMapper;

    @Inject
    public DownloadDataRepository(DownloadStoreFactory factory, DownloadEntityDataMapper mapper) {
        this.downloadStoreFactory = factory;
        this.downloadEntityDataMapper = mapper;
    }

    @Override
    public Flowable<List<DownloadEntity>> getAllDownload() {
        // The disk store is obtained when this method runs, and downloadEntityDataMapper is
        // applied to each list the store emits.
        return downloadStoreFactory.createDisk().getAllDownload().map(downloadEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<Long>> deleteDownloads(List<Long> ids) {
        return downloadStoreFactory.createDisk().deleteDownload(ids);
    }

    @Override
    public Flowable<Long> getDownloadCount() {
        // Emits the store's Long as is, with no mapping.
        return downloadStoreFactory.createDisk().getAllDownloadCount();
    }

}
