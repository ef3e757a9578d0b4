/*
 * Implements the domain data-version repository by asking the injected factory for a store on
 * every call. dataVersion() uses a cloud store, which fetches the version and records it in the
 * shared version cache. checkDataVersion() uses a disk store, which answers from that same cache,
 * so the two methods meet only through the cache.
 */
package com.landatix.data.repository.dataversion;

import com.landatix.data.repository.dataversion.datasource.DataVersionStore;
import com.landatix.data.repository.dataversion.datasource.DataVersionStoreFactory;
import com.landatix.domain.repository.dataversion.DataVersionRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 数据版本
 */
@Singleton
public class DataVersionDataRepository implements DataVersionRepository {

    private final DataVersionStoreFactory dataVersionStoreFactory;

    /**
     * Constructs a {@link DataVersionRepository}.
     */
    @Inject
    DataVersionDataRepository(DataVersionStoreFactory dataVersionStoreFactory) {
        this.dataVersionStoreFactory = dataVersionStoreFactory;
    }

    @Override
    public Flowable<Boolean> dataVersion() {
        DataVersionStore dataVersionStore =
            this.dataVersionStoreFactory.createCloudStore();
        // Emits true for each version from the cloud, only after that version has been written to
        // the cache.
        return dataVersionStore.dataVersion();
    }

    @Override
    public Flowable<Boolean> checkDataVersion(String dataType) {
        DataVersionStore dataVersionStore =
            this.dataVersionStoreFactory.createDiskStore();
        // Goes to the disk store because the cloud store throws UnsupportedOperationException for
        // this query.
        return dataVersionStore.checkDataVersion(dataType);
    }

}
