package com.landatix.data.repository.state;

import com.landatix.data.repository.state.datasource.state.StateStore;
import com.landatix.data.repository.state.datasource.state.StateStoreFactory;
import com.landatix.domain.repository.state.StateRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class StateDataRepository implements StateRepository {

    private final StateStoreFactory stateStoreFactory;

    /**
     * Constructs a {@link StateRepository}.
     *
     * @param dataStoreFactory A factory to construct different data source implementations.
     */
    @Inject
    StateDataRepository(StateStoreFactory dataStoreFactory) {
        this.stateStoreFactory = dataStoreFactory;
    }

    @Override
    public Flowable<Boolean> cloudStateList() {
        //always fetch the states from the cloud
        final StateStore stateStore = this.stateStoreFactory.createCloudStore();
        // Each emitted state list is replaced by true, so subscribers learn only that a cloud
        // fetch delivered data; a failed fetch reaches them as an error, never as false.
        return stateStore.stateList().map(entity -> true);
    }
}
