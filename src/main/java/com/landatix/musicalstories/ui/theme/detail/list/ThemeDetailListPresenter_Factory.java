/*
 * Builds ThemeDetailListPresenter for Dagger from one Provider for each constructor dependency.
 * get() asks every provider for a value on each call and passes them to newInstance, so each call
 * yields a new presenter. Whether the dependencies themselves are shared depends on the providers'
 * own scoping. create wraps a set of providers in a factory, and newInstance skips providers for
 * callers that already hold the eight objects.
 */
package com.landatix.musicalstories.ui.theme.detail.list;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetThemeRelation;
import com.landatix.domain.interactor.GetThemeResource;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostSupport;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because dagger.internal.Factory extends Provider, this class can be used wherever a Provider of
 * the presenter is expected.
 */
public final class ThemeDetailListPresenter_Factory implements Factory<ThemeDetailListPresenter> {
  /**
   * The fields hold providers, not values; nothing is resolved until get() runs.
   */
  private final Provider<PostSupport> mPostSupportProvider;

  private final Provider<PostShare> mPostShareProvider;

  private final Provider<PostResourceReadRecord> postResourceReadRecordProvider;

  private final Provider<GetThemeResource> getThemeResourceProvider;

  private final Provider<GetThemeRelation> getThemeRelationProvider;

  private final Provider<ThemeModelDataMapper> themeModelDataMapperProvider;

  private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;

  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  /**
   * Only stores the providers, so building the factory creates none of the use cases or mappers.
   */
  public ThemeDetailListPresenter_Factory(Provider<PostSupport> mPostSupportProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<GetThemeResource> getThemeResourceProvider,
      Provider<GetThemeRelation> getThemeRelationProvider,
      Provider<ThemeModelDataMapper> themeModelDataMapperProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.mPostSupportProvider = mPostSupportProvider;
    this.mPostShareProvider = mPostShareProvider;
    this.postResourceReadRecordProvider = postResourceReadRecordProvider;
    this.getThemeResourceProvider = getThemeResourceProvider;
    this.getThemeRelationProvider = getThemeRelationProvider;
    this.themeModelDataMapperProvider = themeModelDataMapperProvider;
    this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  @Override
  public ThemeDetailListPresenter get() {
    // Resolves all eight providers in constructor order on every call; no presenter is cached
    // here.
    return newInstance(mPostSupportProvider.get(), mPostShareProvider.get(), postResourceReadRecordProvider.get(), getThemeResourceProvider.get(), getThemeRelationProvider.get(), themeModelDataMapperProvider.get(), resourceModelDataMapperProvider.get(), browsingHistorySaveProvider.get());
  }

  /**
   * Static entry point that builds a factory from the providers, in the same order as the
   * constructor.
   */
  public static ThemeDetailListPresenter_Factory create(
      Provider<PostSupport> mPostSupportProvider, Provider<PostShare> mPostShareProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<GetThemeResource> getThemeResourceProvider,
      Provider<GetThemeRelation> getThemeRelationProvider,
      Provider<ThemeModelDataMapper> themeModelDataMapperProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new ThemeDetailListPresenter_Factory(mPostSupportProvider, mPostShareProvider, postResourceReadRecordProvider, getThemeResourceProvider, getThemeRelationProvider, themeModelDataMapperProvider, resourceModelDataMapperProvider, browsingHistorySaveProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved, using the same argument
   * order as the presenter's constructor.
   */
  public static ThemeDetailListPresenter newInstance(PostSupport postSupport, PostShare postShare,
      PostResourceReadRecord postResourceReadRecord, GetThemeResource getThemeResource,
      GetThemeRelation getThemeRelation, ThemeModelDataMapper themeModelDataMapper,
      ResourceModelDataMapper resourceModelDataMapper,
      BrowsingHistorySaveHistory browsingHistorySaveHistory) {
    return new ThemeDetailListPresenter(postSupport, postShare, postResourceReadRecord, getThemeResource, getThemeRelation, themeModelDataMapper, resourceModelDataMapper, browsingHistorySaveHistory);
  }
}
