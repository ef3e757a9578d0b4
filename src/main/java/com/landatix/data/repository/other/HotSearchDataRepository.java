/*
 * Gets the hot search list from the store returned by HotSearchStoreFactory.create() and converts
 * each emitted list to HotSearchEntity objects with hotSearchEntityMapper.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.HotSearchEntityDataMapper;
import com.landatix.data.repository.other.datasource.hotsearch.HotSearchStoreFactory;
import com.landatix.domain.entity.bean.HotSearchEntity;
import com.landatix.domain.repository.HotSearchRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HotSearchDataRepository implements HotSearchRepository {

    private HotSearchStoreFactory hotSearchStoreFactory;
    private HotSearchEntityDataMapper hotSearchEntityMapper;

    @Inject
    public HotSearchDataRepository(HotSearchStoreFactory factory, HotSearchEntityDataMapper dataMapper) {
        this.hotSearchStoreFactory = factory;
        this.hotSearchEntityMapper = dataMapper;
    }

    @Override
    public Flowable<List<HotSearchEntity>> hotSearch() {
        // create() takes no argument, so the choice of store rests entirely with the factory. That
        // choice is made when this method runs rather than at subscription.
        return this.hotSearchStoreFactory.create().hotSearch().map(hotSearchEntityMapper::transform);
    }
}
