/*
 * Supplies StateDataRepository instances to Dagger. create wraps a StateStoreFactory provider, and
 * get pulls a factory from it and hands it to newInstance, which calls the package-private
 * constructor.
 */
package com.landatix.data.repository.state;

import com.landatix.data.repository.state.datasource.state.StateStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateDataRepository_Factory implements Factory<StateDataRepository> {
    private final Provider<StateStoreFactory> stateStoreFactoryProvider;

    public StateDataRepository_Factory(Provider<StateStoreFactory> stateStoreFactoryProvider) {
        this.stateStoreFactoryProvider = stateStoreFactoryProvider;
    }

    @Override
    public StateDataRepository get() {
        // The provider is queried on each call and a new repository is built each time.
        return newInstance(this.stateStoreFactoryProvider.get());
    }

    public static StateDataRepository_Factory create(Provider<StateStoreFactory> stateStoreFactoryProvider) {
        return new StateDataRepository_Factory(stateStoreFactoryProvider);
    }

    public static StateDataRepository newInstance(StateStoreFactory stateStoreFactory) {
        return new StateDataRepository(stateStoreFactory);
    }
}
