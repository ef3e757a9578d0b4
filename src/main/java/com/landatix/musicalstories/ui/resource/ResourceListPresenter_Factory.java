/*
 * Builds ResourceListPresenter instances for Dagger from six providers, one per constructor
 * dependency. The providers are stored once, either through the constructor or through the static
 * create method. Each get call then asks every provider for a value and passes the values to
 * newInstance, which calls the presenter constructor. The constructor, create, get and newInstance
 * all take the dependencies in the same order, and that order has to follow the presenter
 * constructor's parameter list.
 */
package com.landatix.musicalstories.ui.resource;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetResourceList;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostSupport;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceListPresenter_Factory implements Factory<ResourceListPresenter> {
    
    /**
     * Each provider is final and is only read in get, so the same providers serve every presenter
     * this factory builds.
     */
    private final Provider<PostSupport> mPostSupportProvider;
    
    private final Provider<PostShare> postShareProvider;
    
    private final Provider<PostResourceReadRecord> postResourceReadRecordProvider;
    
    private final Provider<GetResourceList> getResourceListProvider;
    
    private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;
    
    private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public ResourceListPresenter_Factory(Provider<PostSupport> mPostSupportProvider,
                                         Provider<PostShare> postShareProvider,
                                         Provider<PostResourceReadRecord> postResourceReadRecordProvider,
                                         Provider<GetResourceList> getResourceListProvider,
                                         Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
                                         Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
        this.mPostSupportProvider = mPostSupportProvider;
        this.postShareProvider = postShareProvider;
        this.postResourceReadRecordProvider = postResourceReadRecordProvider;
        this.getResourceListProvider = getResourceListProvider;
        this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
        this.browsingHistorySaveProvider = browsingHistorySaveProvider;
    }

    @Override
    public ResourceListPresenter get() {
        // Each call builds a fresh presenter and asks each provider again. Whether two presenters
        // share a dependency therefore depends only on the providers' own scoping.
        return newInstance(mPostSupportProvider.get(), postShareProvider.get(), postResourceReadRecordProvider.get(), getResourceListProvider.get(), resourceModelDataMapperProvider.get(), browsingHistorySaveProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static ResourceListPresenter_Factory create(Provider<PostSupport> mPostSupportProvider,
                                                       Provider<PostShare> postShareProvider,
                                                       Provider<PostResourceReadRecord> postResourceReadRecordProvider,
                                                       Provider<GetResourceList> getResourceListProvider,
                                                       Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
                                                       Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
        return new ResourceListPresenter_Factory(mPostSupportProvider, postShareProvider, postResourceReadRecordProvider, getResourceListProvider, resourceModelDataMapperProvider, browsingHistorySaveProvider);
    }

    /**
     * Direct construction path that bypasses the providers, for callers that already hold the
     * dependencies.
     */
    public static ResourceListPresenter newInstance(PostSupport mPostSupport,
                                                    PostShare postShare,
                                                    PostResourceReadRecord postResourceReadRecord,
                                                    GetResourceList getResourceList,
                                                    ResourceModelDataMapper resourceModelDataMapper,
                                                    BrowsingHistorySaveHistory browsingHistorySave) {
        return new ResourceListPresenter(mPostSupport, postShare, postResourceReadRecord, getResourceList, resourceModelDataMapper, browsingHistorySave);
    }

}
