/*
 * Binds cache and repository interfaces to their concrete classes for the BaseAppComponent graph,
 * and supplies the Application as the app's Context. Apart from provideContext, each @Provides
 * method takes an instance of an implementation class and returns it unchanged under the interface
 * type. Dagger must be able to build that class on its own, and injecting the interface then
 * yields that class. Every method is @Singleton, so one component instance creates each
 * interface's object once and shares it with all consumers. Generated factories such as
 * BaseAppModule_ProvideAnimationsCacheFactory call these methods and reject a null result with
 * Preconditions.checkNotNull.
 */
package com.landatix.base.di.modules;

import android.app.Application;
import android.content.Context;

import com.landatix.data.cache.dept.DeptCache;
import com.landatix.data.cache.dept.impl.DeptCacheImpl;
import com.landatix.data.cache.module.ModuleCache;
import com.landatix.data.cache.module.impl.ModuleCacheImpl;
import com.landatix.data.cache.other.AnimationsCache;
import com.landatix.data.cache.other.BrowsingHistoryCache;
import com.landatix.data.cache.other.DownloadCache;
import com.landatix.data.cache.other.GiftCardCache;
import com.landatix.data.cache.other.GuLiYuCache;
import com.landatix.data.cache.other.HotSearchCache;
import com.landatix.data.cache.other.MessageCache;
import com.landatix.data.cache.other.OtherInfoCache;
import com.landatix.data.cache.other.RecognitionCache;
import com.landatix.data.cache.other.RecommendCache;
import com.landatix.data.cache.other.RecordCache;
import com.landatix.data.cache.other.ResourceCache;
import com.landatix.data.cache.other.RoleRecordCache;
import com.landatix.data.cache.other.SearchResultCache;
import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.cache.other.ShareCache;
import com.landatix.data.cache.other.ShareCodeCache;
import com.landatix.data.cache.other.ThemeCache;
import com.landatix.data.cache.other.impl.AnimationsCacheImpl;
import com.landatix.data.cache.other.impl.BrowsingHistoryCacheImpl;
import com.landatix.data.cache.other.impl.DownloadCacheImpl;
import com.landatix.data.cache.other.impl.GiftCardCacheImpl;
import com.landatix.data.cache.other.impl.GuLiYuCacheImpl;
import com.landatix.data.cache.other.impl.HotSearchCacheImpl;
import com.landatix.data.cache.other.impl.MessageCacheImpl;
import com.landatix.data.cache.other.impl.OtherInfoCacheImpl;
import com.landatix.data.cache.other.impl.RecognitionCacheImpl;
import com.landatix.data.cache.other.impl.RecommendCacheImpl;
import com.landatix.data.cache.other.impl.RecordCacheImpl;
import com.landatix.data.cache.other.impl.ResourceCacheImpl;
import com.landatix.data.cache.other.impl.RoleRecordCacheImpl;
import com.landatix.data.cache.other.impl.SearchResultCacheImpl;
import com.landatix.data.cache.other.impl.SettingsCacheImpl;
import com.landatix.data.cache.other.impl.ShareCacheImpl;
import com.landatix.data.cache.other.impl.ShareCodeCacheImpl;
import com.landatix.data.cache.other.impl.ThemeCacheImpl;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.cache.user.impl.UserCacheImpl;
import com.landatix.data.repository.app.FeedbackDataRepository;
import com.landatix.data.repository.app.VersionDataRepository;
import com.landatix.data.repository.dataversion.DataVersionDataRepository;
import com.landatix.data.repository.dept.DeptDataRepository;
import com.landatix.data.repository.module.ModuleDataRepository;
import com.landatix.data.repository.other.AnimationsDataRepository;
import com.landatix.data.repository.other.BrowsingHistoryDataRepository;
import com.landatix.data.repository.other.CommonSettingsDataRepository;
import com.landatix.data.repository.other.DownloadDataRepository;
import com.landatix.data.repository.other.GiftCardDataRepository;
import com.landatix.data.repository.other.GuLiYuDataRepository;
import com.landatix.data.repository.other.HotSearchDataRepository;
import com.landatix.data.repository.other.MessageDataRepository;
import com.landatix.data.repository.other.OtherInfoDataRepository;
import com.landatix.data.repository.other.RecognitionDataRepository;
import com.landatix.data.repository.other.RecommendDataRepository;
import com.landatix.data.repository.other.RecordDataRepository;
import com.landatix.data.repository.other.ResourceDataRepository;
import com.landatix.data.repository.other.RoleRecordDataRepository;
import com.landatix.data.repository.other.SearchDataRepository;
import com.landatix.data.repository.other.ThemeDataRepository;
import com.landatix.data.repository.share.ShareCodeDataRepository;
import com.landatix.data.repository.share.ShareDataRepository;
import com.landatix.data.repository.user.SmsDataRepository;
import com.landatix.domain.repository.AnimationsRepository;
import com.landatix.domain.repository.BrowsingHistoryRepository;
import com.landatix.domain.repository.CommonSettingsRepository;
import com.landatix.domain.repository.DownloadRepository;
import com.landatix.domain.repository.GiftCardRepository;
import com.landatix.domain.repository.GuLiYuRepository;
import com.landatix.domain.repository.HotSearchRepository;
import com.landatix.domain.repository.OtherInfoRepository;
import com.landatix.domain.repository.RecognitionRepository;
import com.landatix.domain.repository.RecommendRepository;
import com.landatix.domain.repository.RecordRepository;
import com.landatix.domain.repository.ResourceRepository;
import com.landatix.domain.repository.RoleRecordRepository;
import com.landatix.domain.repository.app.FeedbackRepository;
import com.landatix.domain.repository.app.VersionRepository;
import com.landatix.domain.repository.dataversion.DataVersionRepository;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.message.MessageRepository;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.search.SearchRepository;
import com.landatix.domain.repository.share.ShareCodeRepository;
import com.landatix.domain.repository.share.ShareRepository;
import com.landatix.domain.repository.theme.ThemeRepository;
import com.landatix.domain.repository.user.SmsRepository;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The constructor needs an Application and there is no no-argument constructor, so Dagger cannot
 * create this module itself. An instance must be passed to the component builder before build(),
 * which otherwise throws.
 */
@dagger.Module
public class BaseAppModule {

    /**
     * Kept for the module's lifetime and returned by provideContext; it is the module's only
     * state.
     */
    private final Application application;

    public BaseAppModule(Application application) {
        this.application = application;
    }

    /**
     * The Context key is bound to the Application itself. Every injected Context, including
     * BaseAppComponent.context(), is therefore that one process-long object rather than a screen's
     * Context.
     */
    @Provides
    @Singleton
    public Context provideContext() {
        return this.application;
    }

    @Provides
    @Singleton
    AnimationsCache provideAnimationsCache(AnimationsCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    AnimationsRepository provideAnimationsDataRepository(AnimationsDataRepository repository) {
        return repository;
    }

    /**
     * BaseAppComponent.browsingHistoryCache() resolves to this method, so callers outside the
     * graph receive the same singleton as injected consumers.
     */
    @Provides
    @Singleton
    BrowsingHistoryCache provideBrowsingHistoryCache(BrowsingHistoryCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    BrowsingHistoryRepository provideBrowsingHistoryRepository(BrowsingHistoryDataRepository repository) {
        return repository;
    }

    /**
     * The name says CommonSettings, but the key is SettingsCache, and
     * BaseAppComponent.shareSettingCache() returns this same object. Changing the return type, not
     * the name, is what changes which requests this method serves.
     */
    @Provides
    @Singleton
    SettingsCache provideCommonSettingsCache(SettingsCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    CommonSettingsRepository provideCommonSettingsRepository(CommonSettingsDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    DataVersionRepository provideDataVersionRepository(DataVersionDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    DeptCache provideDeptCache(DeptCacheImpl cache) {
        return cache;
    }

    /**
     * Declaration order carries no meaning here. Dagger orders construction by dependencies, so
     * whatever DeptDataRepository needs is built before it, wherever that binding is declared.
     */
    @Provides
    @Singleton
    DeptRepository provideDeptRepository(DeptDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    DownloadCache provideDownloadCache(DownloadCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    DownloadRepository provideDownloadRepository(DownloadDataRepository repository) {
        return repository;
    }

    /**
     * Binding the same key a second time, in this module or another of the component's modules, is
     * a duplicate-binding error at compile time. Swapping an implementation means editing this one
     * method.
     */
    @Provides
    @Singleton
    FeedbackRepository provideFeedbackRepository(FeedbackDataRepository repository) {
        return repository;
    }

    /**
     * Provides the ModuleCache key. No provision method on BaseAppComponent returns ModuleCache,
     * so it is reachable only by injection inside the graph.
     */
    @Provides
    @Singleton
    ModuleCache provideFunctionCache(ModuleCacheImpl cache) {
        return cache;
    }

    /**
     * BaseAppComponent exposes this ModuleRepository as functionRepository().
     */
    @Provides
    @Singleton
    ModuleRepository provideFunctionRepository(ModuleDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    GiftCardCache provideGiftCardCache(GiftCardCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    GiftCardRepository provideGiftCardRepository(GiftCardDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    GuLiYuCache provideGuLiYuCache(GuLiYuCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    GuLiYuRepository provideGuLiYuRepository(GuLiYuDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    HotSearchCache provideHotSearchCache(HotSearchCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    HotSearchRepository provideHotSearchRepository(HotSearchDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    MessageCache provideMessageCache(MessageCacheImpl cache) {
        return cache;
    }

    /**
     * MessageRepository is exposed on BaseAppComponent through messageRepository(), which is
     * listed there among the caches. MessageCache, bound just above, is not exposed.
     */
    @Provides
    @Singleton
    MessageRepository provideMessageRepository(MessageDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    OtherInfoCache provideOtherInfoCache(OtherInfoCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    OtherInfoRepository provideOtherInfoRepository(OtherInfoDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    RecognitionCache provideRecognitionCache(RecognitionCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    RecognitionRepository provideRecognitionDataRepository(RecognitionDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    RecommendCache provideRecommendCache(RecommendCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    RecommendRepository provideRecommendRepository(RecommendDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    RecordCache provideRecordCache(RecordCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    RecordRepository provideRecordRepository(RecordDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    ResourceCache provideResourceCache(ResourceCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    ResourceRepository provideResourceRepository(ResourceDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    RoleRecordCache provideRoleRecordCache(RoleRecordCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    RoleRecordRepository provideRoleRecordRepository(RoleRecordDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    SearchRepository provideSearchRepository(SearchDataRepository repository) {
        return repository;
    }

    /**
     * SearchResultCache is not declared on BaseAppComponent, so like most caches here it can only
     * be injected inside the graph.
     */
    @Provides
    @Singleton
    SearchResultCache provideSearchResultCache(SearchResultCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    ShareCache provideShareCache(ShareCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    ShareCodeCache provideShareCodeCache(ShareCodeCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    ShareCodeRepository provideShareCodeDataRepository(ShareCodeDataRepository repository) {
        return repository;
    }

    /**
     * BaseAppComponent.shareRepository() returns this instance; ShareCodeRepository is a separate
     * key with its own singleton.
     */
    @Provides
    @Singleton
    ShareRepository provideShareRepository(ShareDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    SmsRepository provideSmsRepository(SmsDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    ThemeCache provideThemeCache(ThemeCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    ThemeRepository provideThemeRepository(ThemeDataRepository repository) {
        return repository;
    }

    /**
     * UserCache is exposed as BaseAppComponent.userCache(), so consumers inside and outside the
     * graph receive the same UserCacheImpl instance.
     */
    @Provides
    @Singleton
    UserCache provideUserCache(UserCacheImpl cache) {
        return cache;
    }

    @Provides
    @Singleton
    VersionRepository provideVersionRepository(VersionDataRepository repository) {
        return repository;
    }
}
