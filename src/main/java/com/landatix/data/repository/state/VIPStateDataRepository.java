/*
 * Exposes the list of VIP states to the domain layer. vipStateList obtains a VIPStateStore from
 * VIPStateStoreFactory, reads raw entity lists from it and maps each emitted list to domain
 * VIPState objects with VIPStateEntityDataMapper. Unlike the module and theme repositories, it
 * offers no lookup by id.
 */
package com.landatix.data.repository.state;

import com.landatix.data.entity.mapper.state.VIPStateEntityDataMapper;
import com.landatix.data.repository.state.datasource.vip.VIPStateStore;
import com.landatix.data.repository.state.datasource.vip.VIPStateStoreFactory;
import com.landatix.domain.entity.bean.state.VIPState;
import com.landatix.domain.repository.state.VIPStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link VIPStateRepository} for retrieving VIP state data.
 */
@Singleton
public class VIPStateDataRepository implements VIPStateRepository {

    private final VIPStateStoreFactory vipStateStoreFactory;
    private final VIPStateEntityDataMapper vipStateEntityDataMapper;

    /**
     * Constructs a {@link VIPStateRepository}.
     *
     * @param dataStoreFactory   A factory to construct different data source implementations.
     * @param vipStateDataMapper {@link VIPStateEntityDataMapper}.
     */
    @Inject
    VIPStateDataRepository(VIPStateStoreFactory dataStoreFactory,
                           VIPStateEntityDataMapper vipStateDataMapper) {
        this.vipStateStoreFactory = dataStoreFactory;
        this.vipStateEntityDataMapper = vipStateDataMapper;
    }

    @Override
    public Flowable<List<VIPState>> vipStateList() {
        // The store is created on every call rather than held in a field, so the factory makes its
        // decision again for each request.
        final VIPStateStore vipStateStore = this.vipStateStoreFactory.create();
        return vipStateStore.vipStateList()
                .map(this.vipStateEntityDataMapper::transform);
    }
}
