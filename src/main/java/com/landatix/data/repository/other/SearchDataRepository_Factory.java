/*
 * Builds SearchDataRepository objects through Dagger's Factory interface. The constructor, or
 * create, stores seven Providers. Each get() call pulls one value from every Provider and hands
 * them to newInstance, which calls the SearchDataRepository constructor. No built repository is
 * kept here, so any reuse of one instance has to come from whatever wraps this factory.
 */
package com.landatix.data.repository.other;

import android.content.Context;

import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.entity.mapper.ResourceEntityDataMapper;
import com.landatix.data.entity.mapper.SearchHistoryEntityDataMapper;
import com.landatix.data.entity.mapper.ThemeEntityDataMapper;
import com.landatix.data.repository.other.datasource.resource.ResourceStoreFactory;
import com.landatix.data.repository.other.datasource.search.SearchStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDataRepository_Factory implements Factory<SearchDataRepository> {
    /**
     * There is one Provider per SearchDataRepository constructor parameter, kept in that
     * constructor's parameter order. Each is final and is set once by the constructor.
     */
    private final Provider<ResourceStoreFactory> resourceStoreFactoryProvider;

    private final Provider<SearchStoreFactory> searchStoreFactoryProvider;

    private final Provider<SearchHistoryEntityDataMapper> searchHistoryEntityDataMapperProvider;

    private final Provider<ResourceEntityDataMapper> resourceEntityDataMapperProvider;

    private final Provider<ThemeEntityDataMapper> themeEntityDataMapperProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    public SearchDataRepository_Factory(
            Provider<ResourceStoreFactory> resourceStoreFactoryProvider,
            Provider<SearchStoreFactory> searchStoreFactoryProvider,
            Provider<SearchHistoryEntityDataMapper> searchHistoryEntityDataMapperProvider,
            Provider<ResourceEntityDataMapper> resourceEntityDataMapperProvider,
            Provider<ThemeEntityDataMapper> themeEntityDataMapperProvider,
            Provider<Context> contextProvider,
            Provider<SharePreferenceManager> sharePreferenceManagerProvider) {

        this.resourceStoreFactoryProvider = resourceStoreFactoryProvider;
        this.searchStoreFactoryProvider = searchStoreFactoryProvider;
        this.searchHistoryEntityDataMapperProvider = searchHistoryEntityDataMapperProvider;
        this.resourceEntityDataMapperProvider = resourceEntityDataMapperProvider;
        this.themeEntityDataMapperProvider = themeEntityDataMapperProvider;
        this.contextProvider = contextProvider;
        this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    }

    @Override
    public SearchDataRepository get() {
        // Every call asks each Provider for a value, in constructor-parameter order; whether that
        // value is new or shared depends on the Provider. The arguments are matched by position,
        // so if SearchDataRepository's constructor gains, loses or reorders a parameter, this
        // call, the fields, create and newInstance must all change together.
        return newInstance(
                resourceStoreFactoryProvider.get(),
                searchStoreFactoryProvider.get(),
                searchHistoryEntityDataMapperProvider.get(),
                resourceEntityDataMapperProvider.get(),
                themeEntityDataMapperProvider.get(),
                contextProvider.get(),
                sharePreferenceManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the public constructor. It only stores the Providers and
     * calls no Provider.get(), so dependencies are not resolved until get() runs.
     */
    public static SearchDataRepository_Factory create(
            Provider<ResourceStoreFactory> resourceStoreFactoryProvider,
            Provider<SearchStoreFactory> searchStoreFactoryProvider,
            Provider<SearchHistoryEntityDataMapper> searchHistoryEntityDataMapperProvider,
            Provider<ResourceEntityDataMapper> resourceEntityDataMapperProvider,
            Provider<ThemeEntityDataMapper> themeEntityDataMapperProvider,
            Provider<Context> contextProvider,
            Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
        return new SearchDataRepository_Factory(
                resourceStoreFactoryProvider,
                searchStoreFactoryProvider,
                searchHistoryEntityDataMapperProvider,
                resourceEntityDataMapperProvider,
                themeEntityDataMapperProvider,
                contextProvider,
                sharePreferenceManagerProvider);
    }

    /**
     * Builds a repository from dependencies that are already resolved, so callers can skip the
     * Providers. get() also routes through here, which keeps construction in one place.
     */
    public static SearchDataRepository newInstance(
            ResourceStoreFactory resourceStoreFactory,
            SearchStoreFactory searchStoreFactory,
            SearchHistoryEntityDataMapper searchHistoryEntityDataMapper,
            ResourceEntityDataMapper resourceEntityDataMapper,
            ThemeEntityDataMapper themeEntityDataMapper,
            Context context,
            SharePreferenceManager sharePreferenceManager) {
        return new SearchDataRepository(
                resourceStoreFactory,
                searchStoreFactory,
                searchHistoryEntityDataMapper,
                resourceEntityDataMapper,
                themeEntityDataMapper,
                context,
                sharePreferenceManager);
    }
}
