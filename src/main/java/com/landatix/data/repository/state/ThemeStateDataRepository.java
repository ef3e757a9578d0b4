/*
 * Exposes theme states to the domain layer as Flowables. Each method obtains a ThemeStateStore
 * from ThemeStateStoreFactory, reads raw entities from it and converts them into domain ThemeState
 * objects through ThemeStateEntityDataMapper. Both fields are set once in the injected constructor
 * and shared by the two methods.
 */
package com.landatix.data.repository.state;

import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper;
import com.landatix.data.repository.state.datasource.theme.ThemeStateStore;
import com.landatix.data.repository.state.datasource.theme.ThemeStateStoreFactory;
import com.landatix.domain.entity.bean.state.ThemeState;
import com.landatix.domain.repository.state.ThemeStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link ThemeStateRepository} for retrieving theme state data.
 */
@Singleton
public class ThemeStateDataRepository implements ThemeStateRepository {

    private final ThemeStateStoreFactory themeStateStoreFactory;
    private final ThemeStateEntityDataMapper themeStateEntityDataMapper;

    /**
     * Constructs a {@link ThemeStateRepository}.
     *
     * @param dataStoreFactory   A factory to construct different data source implementations.
     * @param themeStateDataMapper {@link ThemeStateEntityDataMapper}.
     */
    @Inject
    ThemeStateDataRepository(ThemeStateStoreFactory dataStoreFactory,
                             ThemeStateEntityDataMapper themeStateDataMapper) {
        this.themeStateStoreFactory = dataStoreFactory;
        this.themeStateEntityDataMapper = themeStateDataMapper;
    }

    @Override
    public Flowable<List<ThemeState>> themeStateList() {
        // A store is requested on every call instead of being kept in a field, so the factory
        // makes its choice again for each request.
        final ThemeStateStore themeStateStore = this.themeStateStoreFactory.create();
        return  themeStateStore.themeStateList()
                .map(this.themeStateEntityDataMapper::transform);
    }

    @Override
    public Flowable<ThemeState> themeState(long themeStateId) {
        final ThemeStateStore userDataStore = this.themeStateStoreFactory.create();
        // The same transform name converts a single entity here and a whole list in
        // themeStateList. Emission timing and errors come straight from the store's Flowable,
        // because map adds only the conversion.
        return userDataStore.themeState(themeStateId).map(this.themeStateEntityDataMapper::transform);
    }
}
