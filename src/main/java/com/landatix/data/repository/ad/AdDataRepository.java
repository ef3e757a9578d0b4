/*
 * Supplies advertisements to the domain layer by asking AdStoreFactory for a store on every call
 * and converting the emitted data entities into Advertisement lists with AdEntityDataMapper.
 */
package com.landatix.data.repository.ad;

import com.landatix.data.entity.mapper.AdEntityDataMapper;
import com.landatix.data.repository.ad.datasource.AdStoreFactory;
import com.landatix.domain.entity.bean.ad.Advertisement;
import com.landatix.domain.repository.ad.AdRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link AdRepository} for retrieving data.
 */
@AppScope
public class AdDataRepository implements AdRepository {

    private final AdStoreFactory adStoreFactory;
    private final AdEntityDataMapper adEntityDataMapper;

    /**
     * Constructs a {@link AdRepository}.
     */
    @Inject
    AdDataRepository(AdStoreFactory adStoreFactory, AdEntityDataMapper adEntityDataMapper) {
        this.adStoreFactory = adStoreFactory;
        this.adEntityDataMapper = adEntityDataMapper;
    }


    @Override
    public Flowable<List<Advertisement>> advertisements() {
        // The store is chosen anew on each call: a cloud store when the ad cache has expired and
        // the network is reachable, otherwise the disk store. The cloud path also writes each
        // fetched list into the cache.
        return adStoreFactory.create().advertisements().map(adEntityDataMapper::transform);
    }
}
