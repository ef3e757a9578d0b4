/*
 * Builds the application-wide object graph: a component whose constructor runs two wiring passes
 * that create a Provider for every executor, HTTP client, cache, mapper, store factory and
 * repository, and then hands selected ones out through accessor methods. Nearly every provider is
 * wrapped in DoubleCheck, so the first get() on it builds the object and later calls on the same
 * component return that instance. Dependencies flow in one direction: Context, file, preference
 * and serializer helpers feed caches; caches and API wrappers feed store factories; store
 * factories and entity mappers feed data repositories; module methods then expose those as domain
 * repository interfaces. Callers obtain a component only through the nested Builder, which demands
 * a BaseAppModule and creates the other four modules itself when they are not supplied.
 */
package com.landatix.base.di.components;

import android.content.Context;

import com.landatix.base.di.modules.BaseAppModule;
import com.landatix.base.di.modules.BaseAppModule_ProvideAnimationsCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideAnimationsDataRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideBrowsingHistoryCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideBrowsingHistoryRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideCommonSettingsCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideCommonSettingsRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideContextFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideDataVersionRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideDeptCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideDeptRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideDownloadCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideDownloadRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideFeedbackRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideFunctionCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideFunctionRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideGiftCardCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideGiftCardRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideGuLiYuCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideGuLiYuRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideHotSearchCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideHotSearchRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideMessageCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideMessageRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideOtherInfoCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideOtherInfoRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideRecognitionCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideRecognitionDataRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideRecommendCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideRecommendRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideRecordCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideRecordRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideResourceCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideResourceRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideRoleRecordCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideRoleRecordRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideSearchRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideSearchResultCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideShareCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideShareCodeCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideShareCodeDataRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideShareRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideSmsRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideThemeCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideThemeRepositoryFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideUserCacheFactory;
import com.landatix.base.di.modules.BaseAppModule_ProvideVersionRepositoryFactory;
import com.landatix.base.di.modules.CacheModule;
import com.landatix.base.di.modules.CacheModule_ProvideConfigCacheFactory;
import com.landatix.base.di.modules.CacheModule_ProvideModuleStateCacheFactory;
import com.landatix.base.di.modules.CacheModule_ProvideThemeStateCacheFactory;
import com.landatix.base.di.modules.CacheModule_ProvideVIPStateCacheFactory;
import com.landatix.base.di.modules.CacheModule_ProvideVersionFactory;
import com.landatix.base.di.modules.ExecutorModule;
import com.landatix.base.di.modules.ExecutorModule_ProvidePostExecutionThreadFactory;
import com.landatix.base.di.modules.ExecutorModule_ProvideThreadExecutorFactory;
import com.landatix.base.di.modules.HttpModule;
import com.landatix.base.di.modules.HttpModule_ProvideApiWrapperFactory;
import com.landatix.base.di.modules.HttpModule_ProvideOkHttpClientFactory;
import com.landatix.base.di.modules.HttpModule_ProvideRetrofitFactory;
import com.landatix.base.di.modules.HttpModule_ProvideShareApiWrapperFactory;
import com.landatix.base.di.modules.HttpModule_ProvideShareCenterOkHttpClientFactory;
import com.landatix.base.di.modules.HttpModule_ProvideShareCenterRetrofitFactory;
import com.landatix.base.di.modules.HttpModule_ProvideUserCenterApiWrapperFactory;
import com.landatix.base.di.modules.HttpModule_ProvideUserCenterOkHttpClientFactory;
import com.landatix.base.di.modules.HttpModule_ProvideUserCenterRetrofitFactory;
import com.landatix.base.di.modules.HttpModule_ProvideXunDaApiWrapperFactory;
import com.landatix.base.di.modules.HttpModule_ProvideXunDaOkHttpClientFactory;
import com.landatix.base.di.modules.HttpModule_ProvideXunDaRetrofitFactory;
import com.landatix.base.di.modules.RepositoryModule;
import com.landatix.base.di.modules.RepositoryModule_ProvideModuleStateRepositoryFactory;
import com.landatix.base.di.modules.RepositoryModule_ProvideStateRepositoryFactory;
import com.landatix.base.di.modules.RepositoryModule_ProvideThemeStateRepositoryFactory;
import com.landatix.base.di.modules.RepositoryModule_ProvideVIPStateRepositoryFactory;
import com.landatix.base.executor.UIThread;
import com.landatix.base.executor.UIThread_Factory;
import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.FileManager_Factory;
import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.Serializer_Factory;
import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.SharePreferenceManager_Factory;
import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.cache.config.impl.ConfigCacheImpl;
import com.landatix.data.cache.config.impl.ConfigCacheImpl_Factory;
import com.landatix.data.cache.dept.DeptCache;
import com.landatix.data.cache.dept.impl.DeptCacheImpl;
import com.landatix.data.cache.dept.impl.DeptCacheImpl_Factory;
import com.landatix.data.cache.module.ModuleCache;
import com.landatix.data.cache.module.impl.ModuleCacheImpl;
import com.landatix.data.cache.module.impl.ModuleCacheImpl_Factory;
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
import com.landatix.data.cache.other.impl.AnimationsCacheImpl_Factory;
import com.landatix.data.cache.other.impl.BrowsingHistoryCacheImpl;
import com.landatix.data.cache.other.impl.BrowsingHistoryCacheImpl_Factory;
import com.landatix.data.cache.other.impl.DownloadCacheImpl;
import com.landatix.data.cache.other.impl.DownloadCacheImpl_Factory;
import com.landatix.data.cache.other.impl.GiftCardCacheImpl;
import com.landatix.data.cache.other.impl.GiftCardCacheImpl_Factory;
import com.landatix.data.cache.other.impl.GuLiYuCacheImpl;
import com.landatix.data.cache.other.impl.GuLiYuCacheImpl_Factory;
import com.landatix.data.cache.other.impl.HotSearchCacheImpl;
import com.landatix.data.cache.other.impl.HotSearchCacheImpl_Factory;
import com.landatix.data.cache.other.impl.MessageCacheImpl;
import com.landatix.data.cache.other.impl.MessageCacheImpl_Factory;
import com.landatix.data.cache.other.impl.OtherInfoCacheImpl;
import com.landatix.data.cache.other.impl.OtherInfoCacheImpl_Factory;
import com.landatix.data.cache.other.impl.RecognitionCacheImpl;
import com.landatix.data.cache.other.impl.RecognitionCacheImpl_Factory;
import com.landatix.data.cache.other.impl.RecommendCacheImpl;
import com.landatix.data.cache.other.impl.RecommendCacheImpl_Factory;
import com.landatix.data.cache.other.impl.RecordCacheImpl;
import com.landatix.data.cache.other.impl.RecordCacheImpl_Factory;
import com.landatix.data.cache.other.impl.ResourceCacheImpl;
import com.landatix.data.cache.other.impl.ResourceCacheImpl_Factory;
import com.landatix.data.cache.other.impl.RoleRecordCacheImpl;
import com.landatix.data.cache.other.impl.RoleRecordCacheImpl_Factory;
import com.landatix.data.cache.other.impl.SearchResultCacheImpl;
import com.landatix.data.cache.other.impl.SearchResultCacheImpl_Factory;
import com.landatix.data.cache.other.impl.SettingsCacheImpl;
import com.landatix.data.cache.other.impl.SettingsCacheImpl_Factory;
import com.landatix.data.cache.other.impl.ShareCacheImpl;
import com.landatix.data.cache.other.impl.ShareCacheImpl_Factory;
import com.landatix.data.cache.other.impl.ShareCodeCacheImpl;
import com.landatix.data.cache.other.impl.ShareCodeCacheImpl_Factory;
import com.landatix.data.cache.other.impl.ThemeCacheImpl;
import com.landatix.data.cache.other.impl.ThemeCacheImpl_Factory;
import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.cache.state.VIPStateCache;
import com.landatix.data.cache.state.impl.ModuleStateCacheImpl;
import com.landatix.data.cache.state.impl.ModuleStateCacheImpl_Factory;
import com.landatix.data.cache.state.impl.ThemeStateCacheImpl;
import com.landatix.data.cache.state.impl.ThemeStateCacheImpl_Factory;
import com.landatix.data.cache.state.impl.VIPStateCacheImpl;
import com.landatix.data.cache.state.impl.VIPStateCacheImpl_Factory;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.cache.user.impl.UserCacheImpl;
import com.landatix.data.cache.user.impl.UserCacheImpl_Factory;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.cache.version.impl.VersionCacheImpl;
import com.landatix.data.cache.version.impl.VersionCacheImpl_Factory;
import com.landatix.data.entity.mapper.AnimationDataMapper;
import com.landatix.data.entity.mapper.AnimationDataMapper_Factory;
import com.landatix.data.entity.mapper.AnimationResourceDataMapper;
import com.landatix.data.entity.mapper.AnimationResourceDataMapper_Factory;
import com.landatix.data.entity.mapper.BrowsingHistoryEntityDataMapper;
import com.landatix.data.entity.mapper.BrowsingHistoryEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.CommonSettingsDataMapper;
import com.landatix.data.entity.mapper.CommonSettingsDataMapper_Factory;
import com.landatix.data.entity.mapper.CutScenesDataMapper;
import com.landatix.data.entity.mapper.CutScenesDataMapper_Factory;
import com.landatix.data.entity.mapper.DownloadEntityDataMapper;
import com.landatix.data.entity.mapper.DownloadEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.GiftCardEntityDataMapper;
import com.landatix.data.entity.mapper.GiftCardEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.GuLiYuRecordEntityDataMapper;
import com.landatix.data.entity.mapper.GuLiYuRecordEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.HotSearchEntityDataMapper;
import com.landatix.data.entity.mapper.HotSearchEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.ImageMatchEntityDataMapper;
import com.landatix.data.entity.mapper.ImageMatchEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.MessageEntityDataMapper;
import com.landatix.data.entity.mapper.MessageEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.MessageUnReadCountEntityDataMapper;
import com.landatix.data.entity.mapper.MessageUnReadCountEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.OtherInfoEntityDataMapper;
import com.landatix.data.entity.mapper.OtherInfoEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.QRCodeResourceEntityDataMapper;
import com.landatix.data.entity.mapper.QRCodeResourceEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.RecognitionHistoryEntityDataMapper;
import com.landatix.data.entity.mapper.RecognitionHistoryEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.RecommendDetailDataMapper;
import com.landatix.data.entity.mapper.RecommendDetailDataMapper_Factory;
import com.landatix.data.entity.mapper.RecordEntityDataMapper;
import com.landatix.data.entity.mapper.RecordEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.RecordUploadEntityDataMapper;
import com.landatix.data.entity.mapper.RecordUploadEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.ResConnBusinessEntityDataMapper;
import com.landatix.data.entity.mapper.ResConnBusinessEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.ResConnEntityDataMapper;
import com.landatix.data.entity.mapper.ResConnEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.ResEntityDataMapper;
import com.landatix.data.entity.mapper.ResEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.ResourceEntityDataMapper;
import com.landatix.data.entity.mapper.ResourceEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.RoleRecordRoleStateEntityDataMapper;
import com.landatix.data.entity.mapper.RoleRecordRoleStateEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.RoleRecordWorksEntityDataMapper;
import com.landatix.data.entity.mapper.RoleRecordWorksEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.SearchHistoryEntityDataMapper;
import com.landatix.data.entity.mapper.SearchHistoryEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.ShareEntityDataMapper;
import com.landatix.data.entity.mapper.ShareEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.ThemeEntityDataMapper;
import com.landatix.data.entity.mapper.ThemeEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.VersionEntityDataMapper;
import com.landatix.data.entity.mapper.VersionEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.dept.DeptEntityDataMapper;
import com.landatix.data.entity.mapper.dept.DeptEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.module.ModuleEntityDataMapper;
import com.landatix.data.entity.mapper.module.ModuleEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.module.ModuleGroupEntityDataMapper;
import com.landatix.data.entity.mapper.module.ModuleGroupEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.state.ModuleStateEntityDataMapper;
import com.landatix.data.entity.mapper.state.ModuleStateEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper;
import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.state.VIPStateEntityDataMapper;
import com.landatix.data.entity.mapper.state.VIPStateEntityDataMapper_Factory;
import com.landatix.data.executor.JobExecutor;
import com.landatix.data.executor.JobExecutor_Factory;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.repository.app.FeedbackDataRepository;
import com.landatix.data.repository.app.FeedbackDataRepository_Factory;
import com.landatix.data.repository.app.VersionDataRepository;
import com.landatix.data.repository.app.VersionDataRepository_Factory;
import com.landatix.data.repository.app.datasource.feedback.FeedbackStoreFactory;
import com.landatix.data.repository.app.datasource.feedback.FeedbackStoreFactory_Factory;
import com.landatix.data.repository.app.datasource.version.VersionStoreFactory;
import com.landatix.data.repository.app.datasource.version.VersionStoreFactory_Factory;
import com.landatix.data.repository.dataversion.DataVersionDataRepository;
import com.landatix.data.repository.dataversion.DataVersionDataRepository_Factory;
import com.landatix.data.repository.dataversion.datasource.DataVersionStoreFactory;
import com.landatix.data.repository.dataversion.datasource.DataVersionStoreFactory_Factory;
import com.landatix.data.repository.dept.DeptDataRepository;
import com.landatix.data.repository.dept.DeptDataRepository_Factory;
import com.landatix.data.repository.dept.datasource.DeptStoreFactory;
import com.landatix.data.repository.dept.datasource.DeptStoreFactory_Factory;
import com.landatix.data.repository.module.ModuleDataRepository;
import com.landatix.data.repository.module.ModuleDataRepository_Factory;
import com.landatix.data.repository.module.datasource.ModuleStoreFactory;
import com.landatix.data.repository.module.datasource.ModuleStoreFactory_Factory;
import com.landatix.data.repository.other.AnimationsDataRepository;
import com.landatix.data.repository.other.AnimationsDataRepository_Factory;
import com.landatix.data.repository.other.BrowsingHistoryDataRepository;
import com.landatix.data.repository.other.BrowsingHistoryDataRepository_Factory;
import com.landatix.data.repository.other.CommonSettingsDataRepository;
import com.landatix.data.repository.other.CommonSettingsDataRepository_Factory;
import com.landatix.data.repository.other.DownloadDataRepository;
import com.landatix.data.repository.other.DownloadDataRepository_Factory;
import com.landatix.data.repository.other.GiftCardDataRepository;
import com.landatix.data.repository.other.GiftCardDataRepository_Factory;
import com.landatix.data.repository.other.GuLiYuDataRepository;
import com.landatix.data.repository.other.GuLiYuDataRepository_Factory;
import com.landatix.data.repository.other.HotSearchDataRepository;
import com.landatix.data.repository.other.HotSearchDataRepository_Factory;
import com.landatix.data.repository.other.MessageDataRepository;
import com.landatix.data.repository.other.MessageDataRepository_Factory;
import com.landatix.data.repository.other.OtherInfoDataRepository;
import com.landatix.data.repository.other.OtherInfoDataRepository_Factory;
import com.landatix.data.repository.other.RecognitionDataRepository;
import com.landatix.data.repository.other.RecognitionDataRepository_Factory;
import com.landatix.data.repository.other.RecommendDataRepository;
import com.landatix.data.repository.other.RecommendDataRepository_Factory;
import com.landatix.data.repository.other.RecordDataRepository;
import com.landatix.data.repository.other.RecordDataRepository_Factory;
import com.landatix.data.repository.other.ResourceDataRepository;
import com.landatix.data.repository.other.ResourceDataRepository_Factory;
import com.landatix.data.repository.other.RoleRecordDataRepository;
import com.landatix.data.repository.other.RoleRecordDataRepository_Factory;
import com.landatix.data.repository.other.SearchDataRepository;
import com.landatix.data.repository.other.SearchDataRepository_Factory;
import com.landatix.data.repository.other.ThemeDataRepository;
import com.landatix.data.repository.other.ThemeDataRepository_Factory;
import com.landatix.data.repository.other.datasource.animation.AnimationsStoreFactory;
import com.landatix.data.repository.other.datasource.animation.AnimationsStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.browsinghistory.BrowsingHistoryStoreFactory;
import com.landatix.data.repository.other.datasource.browsinghistory.BrowsingHistoryStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.common.CommonSettingsStoreFactory;
import com.landatix.data.repository.other.datasource.common.CommonSettingsStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.download.DownloadStoreFactory;
import com.landatix.data.repository.other.datasource.download.DownloadStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.giftcard.GiftCardStoreFactory;
import com.landatix.data.repository.other.datasource.giftcard.GiftCardStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.guyilu.GuLiYuStoreFactory;
import com.landatix.data.repository.other.datasource.guyilu.GuLiYuStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.hotsearch.HotSearchStoreFactory;
import com.landatix.data.repository.other.datasource.hotsearch.HotSearchStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.message.MessageStoreFactory;
import com.landatix.data.repository.other.datasource.message.MessageStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.other.OtherInfoStoreFactory;
import com.landatix.data.repository.other.datasource.other.OtherInfoStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.recognition.RecognitionStoreFactory;
import com.landatix.data.repository.other.datasource.recognition.RecognitionStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.recommend.RecommendStoreFactory;
import com.landatix.data.repository.other.datasource.recommend.RecommendStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.record.RecordStoreFactory;
import com.landatix.data.repository.other.datasource.record.RecordStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.resource.ResourceStoreFactory;
import com.landatix.data.repository.other.datasource.resource.ResourceStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.rolerecord.RoleRecordStoreFactory;
import com.landatix.data.repository.other.datasource.rolerecord.RoleRecordStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.search.SearchStoreFactory;
import com.landatix.data.repository.other.datasource.search.SearchStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.share.ShareStoreFactory;
import com.landatix.data.repository.other.datasource.share.ShareStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.sharecode.ShareCodeStoreFactory;
import com.landatix.data.repository.other.datasource.sharecode.ShareCodeStoreFactory_Factory;
import com.landatix.data.repository.other.datasource.theme.ThemeStoreFactory;
import com.landatix.data.repository.other.datasource.theme.ThemeStoreFactory_Factory;
import com.landatix.data.repository.share.ShareCodeDataRepository;
import com.landatix.data.repository.share.ShareCodeDataRepository_Factory;
import com.landatix.data.repository.share.ShareDataRepository;
import com.landatix.data.repository.share.ShareDataRepository_Factory;
import com.landatix.data.repository.state.ModuleStateDataRepository;
import com.landatix.data.repository.state.ModuleStateDataRepository_Factory;
import com.landatix.data.repository.state.StateDataRepository;
import com.landatix.data.repository.state.StateDataRepository_Factory;
import com.landatix.data.repository.state.ThemeStateDataRepository;
import com.landatix.data.repository.state.ThemeStateDataRepository_Factory;
import com.landatix.data.repository.state.VIPStateDataRepository;
import com.landatix.data.repository.state.VIPStateDataRepository_Factory;
import com.landatix.data.repository.state.datasource.module.ModuleStateStoreFactory;
import com.landatix.data.repository.state.datasource.module.ModuleStateStoreFactory_Factory;
import com.landatix.data.repository.state.datasource.state.StateStoreFactory;
import com.landatix.data.repository.state.datasource.state.StateStoreFactory_Factory;
import com.landatix.data.repository.state.datasource.theme.ThemeStateStoreFactory;
import com.landatix.data.repository.state.datasource.theme.ThemeStateStoreFactory_Factory;
import com.landatix.data.repository.state.datasource.vip.VIPStateStoreFactory;
import com.landatix.data.repository.state.datasource.vip.VIPStateStoreFactory_Factory;
import com.landatix.data.repository.user.SmsDataRepository;
import com.landatix.data.repository.user.SmsDataRepository_Factory;
import com.landatix.data.repository.user.datasource.sms.SmsStoreFactory;
import com.landatix.data.repository.user.datasource.sms.SmsStoreFactory_Factory;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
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
import com.landatix.domain.repository.state.ModuleStateRepository;
import com.landatix.domain.repository.state.StateRepository;
import com.landatix.domain.repository.state.ThemeStateRepository;
import com.landatix.domain.repository.state.VIPStateRepository;
import com.landatix.domain.repository.theme.ThemeRepository;
import com.landatix.domain.repository.user.SmsRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements BaseAppComponent by keeping one Provider field per binding. The fields are written
 * only by initialize and initialize2, in an order where every provider is assigned before any
 * factory receives it, and are read afterwards by the accessor methods at the bottom of the class.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  /**
   * Backed by BaseAppModule and memoized, so every cache, store factory and repository that takes
   * a Context shares the one object that module returns.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Concrete executor that the ExecutorModule binding below exposes as ThreadExecutor; consumers
   * never ask for JobExecutor directly.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * Concrete main-thread scheduler that the ExecutorModule binding exposes as PostExecutionThread.
   */
  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * One FileManager per component, passed to the config, module and recommend caches and also
   * returned by fileManager().
   */
  private Provider<FileManager> fileManagerProvider;

  /**
   * First of four Retrofit providers; each one sits on its own OkHttpClient provider and feeds its
   * own HttpApiWrapper, so the four network chains never share a client or a Retrofit instance.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Interface-typed config cache handed to all four OkHttpClient factories and to UserCacheImpl,
   * which makes it the one piece of state shared across every network chain.
   */
  private Provider<ConfigCache> provideConfigCacheProvider;

  private Provider<ConfigCacheImpl> configCacheImplProvider;

  /**
   * Main API wrapper, returned by httpAPIWrapper() and passed into the data-version, SMS and state
   * store factories.
   */
  private Provider<HttpApiWrapper> provideApiWrapperProvider;

  private Provider<DataVersionRepository> provideDataVersionRepositoryProvider;

  /**
   * The VersionCache binding shared by most caches and several store factories (theme, resource,
   * hot search, recognition, animations, module, recommend, dept, the three state caches, data
   * version and state); replacing it changes behaviour across all of them.
   */
  private Provider<VersionCache> provideVersionProvider;

  private Provider<VersionCacheImpl> versionCacheImplProvider;

  private Provider<DataVersionDataRepository> dataVersionDataRepositoryProvider;

  /**
   * Store factory that the data-version repository reads from; it combines the main API wrapper
   * with the shared version cache.
   */
  private Provider<DataVersionStoreFactory> dataVersionStoreFactoryProvider;

  private Provider<ThemeRepository> provideThemeRepositoryProvider;

  private Provider<ThemeDataRepository> themeDataRepositoryProvider;

  private Provider<ThemeStoreFactory> themeStoreFactoryProvider;

  private Provider<ThemeCache> provideThemeCacheProvider;

  private Provider<ThemeCacheImpl> themeCacheImplProvider;

  /**
   * Depends on themeStateEntityDataMapperProvider, which therefore has to be assigned first.
   */
  private Provider<ThemeEntityDataMapper> themeEntityDataMapperProvider;

  /**
   * One theme-state mapper instance reused by the theme, resource and QR-code resource mappers and
   * by the theme-state data repository.
   */
  private Provider<ThemeStateEntityDataMapper> themeStateEntityDataMapperProvider;

  private Provider<ResourceRepository> provideResourceRepositoryProvider;

  private Provider<ResourceDataRepository> resourceDataRepositoryProvider;

  /**
   * Shared preferences helper with no dependencies of its own, reused by the resource, search,
   * other-info, role-record, GuLiYu, settings and user caches or repositories.
   */
  private Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * Resource store factory shared by three repositories: resource, search and recognition.
   */
  private Provider<ResourceStoreFactory> resourceStoreFactoryProvider;

  private Provider<ResourceCache> provideResourceCacheProvider;

  private Provider<ResourceCacheImpl> resourceCacheImplProvider;

  private Provider<ResourceEntityDataMapper> resourceEntityDataMapperProvider;

  private Provider<QRCodeResourceEntityDataMapper> qRCodeResourceEntityDataMapperProvider;

  /**
   * Composite mapper built from the ResConn and Res mappers declared just below, so those two must
   * exist before it is created.
   */
  private Provider<ResConnBusinessEntityDataMapper> resConnBusinessEntityDataMapperProvider;

  private Provider<ResConnEntityDataMapper> resConnEntityDataMapperProvider;

  private Provider<ResEntityDataMapper> resEntityDataMapperProvider;

  private Provider<HotSearchRepository> provideHotSearchRepositoryProvider;

  private Provider<HotSearchDataRepository> hotSearchDataRepositoryProvider;

  private Provider<HotSearchStoreFactory> hotSearchStoreFactoryProvider;

  private Provider<HotSearchCache> provideHotSearchCacheProvider;

  private Provider<HotSearchCacheImpl> hotSearchCacheImplProvider;

  private Provider<HotSearchEntityDataMapper> hotSearchEntityDataMapperProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  /**
   * Search data repository that also reads resource data through resourceStoreFactoryProvider
   * rather than through its own cache alone.
   */
  private Provider<SearchDataRepository> searchDataRepositoryProvider;

  private Provider<SearchStoreFactory> searchStoreFactoryProvider;

  private Provider<SearchResultCache> provideSearchResultCacheProvider;

  private Provider<SearchResultCacheImpl> searchResultCacheImplProvider;

  private Provider<SearchHistoryEntityDataMapper> searchHistoryEntityDataMapperProvider;

  private Provider<VersionRepository> provideVersionRepositoryProvider;

  private Provider<VersionDataRepository> versionDataRepositoryProvider;

  /**
   * Version store factory built with no injected providers; it takes neither an API wrapper nor a
   * cache from this component.
   */
  private Provider<VersionStoreFactory> versionStoreFactoryProvider;

  private Provider<VersionEntityDataMapper> versionEntityDataMapperProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<FeedbackDataRepository> feedbackDataRepositoryProvider;

  private Provider<FeedbackStoreFactory> feedbackStoreFactoryProvider;

  private Provider<SmsRepository> provideSmsRepositoryProvider;

  private Provider<SmsDataRepository> smsDataRepositoryProvider;

  /**
   * SMS store factory that takes two API wrappers, the main one and the user-center one.
   */
  private Provider<SmsStoreFactory> smsStoreFactoryProvider;

  private Provider<GiftCardRepository> provideGiftCardRepositoryProvider;

  private Provider<GiftCardDataRepository> giftCardDataRepositoryProvider;

  private Provider<GiftCardStoreFactory> giftCardStoreFactoryProvider;

  private Provider<GiftCardCache> provideGiftCardCacheProvider;

  private Provider<GiftCardCacheImpl> giftCardCacheImplProvider;

  private Provider<GiftCardEntityDataMapper> giftCardEntityDataMapperProvider;

  private Provider<MessageRepository> provideMessageRepositoryProvider;

  private Provider<MessageDataRepository> messageDataRepositoryProvider;

  private Provider<MessageStoreFactory> messageStoreFactoryProvider;

  private Provider<MessageCache> provideMessageCacheProvider;

  private Provider<MessageCacheImpl> messageCacheImplProvider;

  private Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;

  private Provider<MessageUnReadCountEntityDataMapper> messageUnReadCountEntityDataMapperProvider;

  private Provider<ShareRepository> provideShareRepositoryProvider;

  private Provider<ShareDataRepository> shareDataRepositoryProvider;

  private Provider<ShareStoreFactory> shareStoreFactoryProvider;

  private Provider<ShareCache> provideShareCacheProvider;

  private Provider<ShareCacheImpl> shareCacheImplProvider;

  private Provider<ShareEntityDataMapper> shareEntityDataMapperProvider;

  /**
   * Serializer shared by the other-info, record, role-record, GuLiYu, settings, module, recommend
   * and user caches or store factories, and returned by serializer().
   */
  private Provider<Serializer> serializerProvider;

  private Provider<OtherInfoRepository> provideOtherInfoRepositoryProvider;

  private Provider<OtherInfoDataRepository> otherInfoDataRepositoryProvider;

  private Provider<OtherInfoStoreFactory> otherInfoStoreFactoryProvider;

  private Provider<OtherInfoCache> provideOtherInfoCacheProvider;

  private Provider<OtherInfoCacheImpl> otherInfoCacheImplProvider;

  private Provider<OtherInfoEntityDataMapper> otherInfoEntityDataMapperProvider;

  private Provider<RecordRepository> provideRecordRepositoryProvider;

  private Provider<RecordDataRepository> recordDataRepositoryProvider;

  private Provider<RecordStoreFactory> recordStoreFactoryProvider;

  private Provider<RecordCache> provideRecordCacheProvider;

  private Provider<RecordCacheImpl> recordCacheImplProvider;

  private Provider<RecordEntityDataMapper> recordEntityDataMapperProvider;

  private Provider<RecordUploadEntityDataMapper> recordUploadEntityDataMapperProvider;

  private Provider<RoleRecordRepository> provideRoleRecordRepositoryProvider;

  private Provider<RoleRecordDataRepository> roleRecordDataRepositoryProvider;

  /**
   * Assigned without a DoubleCheck wrapper, so this component keeps no cached instance at this
   * level.
   */
  private Provider<RoleRecordStoreFactory> roleRecordStoreFactoryProvider;

  private Provider<RoleRecordCache> provideRoleRecordCacheProvider;

  private Provider<RoleRecordCacheImpl> roleRecordCacheImplProvider;

  private Provider<RoleRecordWorksEntityDataMapper> roleRecordWorksEntityDataMapperProvider;

  private Provider<RoleRecordRoleStateEntityDataMapper> roleRecordRoleStateEntityDataMapperProvider;

  private Provider<DownloadRepository> provideDownloadRepositoryProvider;

  private Provider<DownloadDataRepository> downloadDataRepositoryProvider;

  private Provider<DownloadStoreFactory> downloadStoreFactoryProvider;

  private Provider<DownloadCache> provideDownloadCacheProvider;

  private Provider<DownloadCacheImpl> downloadCacheImplProvider;

  private Provider<DownloadEntityDataMapper> downloadEntityDataMapperProvider;

  private Provider<GuLiYuRepository> provideGuLiYuRepositoryProvider;

  private Provider<GuLiYuDataRepository> guLiYuDataRepositoryProvider;

  private Provider<GuLiYuStoreFactory> guLiYuStoreFactoryProvider;

  private Provider<GuLiYuCache> provideGuLiYuCacheProvider;

  private Provider<GuLiYuCacheImpl> guLiYuCacheImplProvider;

  private Provider<GuLiYuRecordEntityDataMapper> guLiYuRecordEntityDataMapperProvider;

  private Provider<BrowsingHistoryRepository> provideBrowsingHistoryRepositoryProvider;

  private Provider<BrowsingHistoryDataRepository> browsingHistoryDataRepositoryProvider;

  private Provider<BrowsingHistoryStoreFactory> browsingHistoryStoreFactoryProvider;

  private Provider<BrowsingHistoryCache> provideBrowsingHistoryCacheProvider;

  private Provider<BrowsingHistoryCacheImpl> browsingHistoryCacheImplProvider;

  private Provider<BrowsingHistoryEntityDataMapper> browsingHistoryEntityDataMapperProvider;

  /**
   * Named after its module method, but typed as the RecognitionRepository interface and returned
   * by recognitionRepository().
   */
  private Provider<RecognitionRepository> provideRecognitionDataRepositoryProvider;

  private Provider<RecognitionDataRepository> recognitionDataRepositoryProvider;

  private Provider<RecognitionStoreFactory> recognitionStoreFactoryProvider;

  private Provider<RecognitionCache> provideRecognitionCacheProvider;

  private Provider<RecognitionCacheImpl> recognitionCacheImplProvider;

  /**
   * One of three mappers the recognition repository receives, together with CutScenesDataMapper
   * and RecognitionHistoryEntityDataMapper.
   */
  private Provider<ImageMatchEntityDataMapper> imageMatchEntityDataMapperProvider;

  private Provider<CutScenesDataMapper> cutScenesDataMapperProvider;

  private Provider<RecognitionHistoryEntityDataMapper> recognitionHistoryEntityDataMapperProvider;

  private Provider<AnimationsRepository> provideAnimationsDataRepositoryProvider;

  private Provider<AnimationsDataRepository> animationsDataRepositoryProvider;

  private Provider<AnimationsStoreFactory> animationsStoreFactoryProvider;

  private Provider<AnimationsCache> provideAnimationsCacheProvider;

  private Provider<AnimationsCacheImpl> animationsCacheImplProvider;

  private Provider<AnimationResourceDataMapper> animationResourceDataMapperProvider;

  private Provider<AnimationDataMapper> animationDataMapperProvider;

  private Provider<ShareCodeRepository> provideShareCodeDataRepositoryProvider;

  private Provider<ShareCodeDataRepository> shareCodeDataRepositoryProvider;

  private Provider<ShareCodeStoreFactory> shareCodeStoreFactoryProvider;

  private Provider<ShareCodeCache> provideShareCodeCacheProvider;

  private Provider<ShareCodeCacheImpl> shareCodeCacheImplProvider;

  private Provider<CommonSettingsRepository> provideCommonSettingsRepositoryProvider;

  private Provider<CommonSettingsDataRepository> commonSettingsDataRepositoryProvider;

  private Provider<CommonSettingsStoreFactory> commonSettingsStoreFactoryProvider;

  /**
   * Settings cache bound under the CommonSettings name; shareSettingCache() returns this same
   * provider's instance.
   */
  private Provider<SettingsCache> provideCommonSettingsCacheProvider;

  private Provider<SettingsCacheImpl> settingsCacheImplProvider;

  private Provider<CommonSettingsDataMapper> commonSettingsDataMapperProvider;

  private Provider<DeptEntityDataMapper> deptEntityDataMapperProvider;

  private Provider<DeptCache> provideDeptCacheProvider;

  private Provider<DeptCacheImpl> deptCacheImplProvider;

  private Provider<DeptStoreFactory> deptStoreFactoryProvider;

  /**
   * Wrapper for the XunDa chain, which sits on its own Retrofit and OkHttpClient and is read by
   * the dept store factory and by xunDaHttpAPIWrapper().
   */
  private Provider<HttpApiWrapper> provideXunDaApiWrapperProvider;

  private Provider<Retrofit> provideXunDaRetrofitProvider;

  private Provider<OkHttpClient> provideXunDaOkHttpClientProvider;

  /**
   * User cache built in initialize2 from the other-info cache and config cache created in
   * initialize; the three state store factories depend on it.
   */
  private Provider<UserCache> provideUserCacheProvider;

  private Provider<UserCacheImpl> userCacheImplProvider;

  private Provider<DeptRepository> provideDeptRepositoryProvider;

  private Provider<DeptDataRepository> deptDataRepositoryProvider;

  private Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;

  /**
   * Module repository published under the "Function" name; functionRepository() returns it as
   * ModuleRepository.
   */
  private Provider<ModuleRepository> provideFunctionRepositoryProvider;

  private Provider<ModuleDataRepository> moduleDataRepositoryProvider;

  /**
   * ModuleCache bound through the "Function" cache method of BaseAppModule, with ModuleCacheImpl
   * as the implementation.
   */
  private Provider<ModuleCache> provideFunctionCacheProvider;

  private Provider<ModuleCacheImpl> moduleCacheImplProvider;

  private Provider<ModuleStoreFactory> moduleStoreFactoryProvider;

  private Provider<ModuleGroupEntityDataMapper> moduleGroupEntityDataMapperProvider;

  private Provider<RecommendRepository> provideRecommendRepositoryProvider;

  private Provider<RecommendDataRepository> recommendDataRepositoryProvider;

  private Provider<RecommendStoreFactory> recommendStoreFactoryProvider;

  private Provider<RecommendCache> provideRecommendCacheProvider;

  private Provider<RecommendCacheImpl> recommendCacheImplProvider;

  private Provider<RecommendDetailDataMapper> recommendDetailDataMapperProvider;

  /**
   * Share-center wrapper, reached only through shareCenterApiWrapper(); no store factory in this
   * class takes it.
   */
  private Provider<HttpApiWrapper> provideShareApiWrapperProvider;

  private Provider<Retrofit> provideShareCenterRetrofitProvider;

  private Provider<OkHttpClient> provideShareCenterOkHttpClientProvider;

  /**
   * User-center wrapper, consumed by the SMS store factory and returned by userCenterApiWrapper().
   */
  private Provider<HttpApiWrapper> provideUserCenterApiWrapperProvider;

  private Provider<Retrofit> provideUserCenterRetrofitProvider;

  private Provider<OkHttpClient> provideUserCenterOkHttpClientProvider;

  private Provider<StateRepository> provideStateRepositoryProvider;

  private Provider<StateDataRepository> stateDataRepositoryProvider;

  /**
   * General state store factory, assigned without DoubleCheck and reused by the theme, VIP and
   * module state store factories.
   */
  private Provider<StateStoreFactory> stateStoreFactoryProvider;

  private Provider<ThemeStateCache> provideThemeStateCacheProvider;

  /**
   * Assigned without DoubleCheck, unlike the module and VIP state cache implementations; only the
   * wrapped ThemeStateCache binding reads it.
   */
  private Provider<ThemeStateCacheImpl> themeStateCacheImplProvider;

  private Provider<ModuleStateCache> provideModuleStateCacheProvider;

  private Provider<ModuleStateCacheImpl> moduleStateCacheImplProvider;

  private Provider<VIPStateCache> provideVIPStateCacheProvider;

  private Provider<VIPStateCacheImpl> vIPStateCacheImplProvider;

  private Provider<ThemeStateRepository> provideThemeStateRepositoryProvider;

  private Provider<ThemeStateDataRepository> themeStateDataRepositoryProvider;

  private Provider<ThemeStateStoreFactory> themeStateStoreFactoryProvider;

  private Provider<VIPStateRepository> provideVIPStateRepositoryProvider;

  private Provider<VIPStateDataRepository> vIPStateDataRepositoryProvider;

  private Provider<VIPStateEntityDataMapper> vIPStateEntityDataMapperProvider;

  private Provider<VIPStateStoreFactory> vIPStateStoreFactoryProvider;

  private Provider<ModuleStateRepository> provideModuleStateRepositoryProvider;

  private Provider<ModuleStateDataRepository> moduleStateDataRepositoryProvider;

  private Provider<ModuleStateStoreFactory> moduleStateStoreFactoryProvider;

  private Provider<ModuleStateEntityDataMapper> moduleStateEntityDataMapperProvider;

  /**
   * Private, so the only way in is Builder.build(), which guarantees that none of the five module
   * arguments is null by the time they get here.
   */
  private DaggerBaseAppComponent(BaseAppModule baseAppModuleParam,
      ExecutorModule executorModuleParam, RepositoryModule repositoryModuleParam,
      CacheModule cacheModuleParam, HttpModule httpModuleParam) {

    // Has to run before initialize2, which reads fields set here, including the context,
    // serializer, version cache, config cache, other-info cache, download cache implementation,
    // resource store factory, theme-state mapper and main API wrapper providers. Reversing the two
    // calls would pass still-null fields into those factories.
    initialize(baseAppModuleParam, executorModuleParam, repositoryModuleParam, cacheModuleParam,
        httpModuleParam);
    // Finishes the wiring; after it returns every field used by an accessor is non-null.
    initialize2(baseAppModuleParam, executorModuleParam, repositoryModuleParam, cacheModuleParam,
        httpModuleParam);
  }

  /**
   * Entry point for callers; returns a fresh Builder whose modules are all unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BaseAppModule baseAppModuleParam, final ExecutorModule executorModuleParam, final RepositoryModule repositoryModuleParam, final CacheModule cacheModuleParam, final HttpModule httpModuleParam) {
    // Each DoubleCheck.provider call wraps a factory so that the first get() runs the factory
    // once, using locking so that concurrent first calls still produce one instance, and later
    // calls return the stored object. The Context comes from the BaseAppModule instance the
    // builder received.
    this.provideContextProvider = DoubleCheck.provider(
        BaseAppModule_ProvideContextFactory.create(baseAppModuleParam));

    // JobExecutor has no constructor dependencies; ExecutorModule then exposes it as the
    // ThreadExecutor interface.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    // Wrapping the interface binding as well means threadExecutor() always returns one object per
    // component, whatever the module method does with the JobExecutor it receives.
    this.provideThreadExecutorProvider = DoubleCheck
        .provider(
            ExecutorModule_ProvideThreadExecutorFactory.create(executorModuleParam, jobExecutorProvider));

    // Same two-step pattern as the thread executor: the concrete UIThread first, then the module
    // binding to PostExecutionThread.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    this.providePostExecutionThreadProvider = DoubleCheck.provider(
        ExecutorModule_ProvidePostExecutionThreadFactory.create(executorModuleParam, uIThreadProvider));

    // Created early because the config cache implementation, assigned inside the next statement,
    // needs it.
    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create());

    // Java evaluates these nested arguments inside out. ConfigCacheImpl's provider is assigned
    // first from context and file manager, then the CacheModule binding that wraps it is assigned
    // to provideConfigCacheProvider, and only after that is the OkHttpClient factory created with
    // it. The three other OkHttpClient factories and UserCacheImpl read provideConfigCacheProvider
    // later, so this statement must stay ahead of them.
    this.provideOkHttpClientProvider = DoubleCheck.provider(
        HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam
        ,provideConfigCacheProvider = DoubleCheck.provider(CacheModule_ProvideConfigCacheFactory.create(cacheModuleParam,configCacheImplProvider = DoubleCheck.provider(ConfigCacheImpl_Factory.create(provideContextProvider, fileManagerProvider)))))
    );

    // Main chain, step two: Retrofit is built on the client above. Its wrapper, created next, is
    // the third and last step.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(httpModuleParam,
                    provideOkHttpClientProvider));

    // The main HttpApiWrapper used by the data-version, SMS and state store factories.
    this.provideApiWrapperProvider =
        DoubleCheck.provider(HttpModule_ProvideApiWrapperFactory.create(httpModuleParam,
                    provideRetrofitProvider));

    // VersionCacheImpl needs no dependencies, so it can be created before anything that reads it.
    this.versionCacheImplProvider = DoubleCheck.provider(VersionCacheImpl_Factory.create());

    // CacheModule turns the implementation into the VersionCache interface; every later factory
    // that takes a version cache receives this provider, not the implementation one.
    this.provideVersionProvider =
        DoubleCheck.provider(
            CacheModule_ProvideVersionFactory.create(cacheModuleParam,
                    versionCacheImplProvider));

    // Combines the main network wrapper with the shared version cache; both providers were
    // assigned above.
    this.dataVersionStoreFactoryProvider =
        DoubleCheck.provider(DataVersionStoreFactory_Factory.create(provideApiWrapperProvider, provideVersionProvider));

    // Data repository built only from its store factory; it receives no entity mapper.
    this.dataVersionDataRepositoryProvider =
        DoubleCheck.provider(DataVersionDataRepository_Factory.create(dataVersionStoreFactoryProvider));

    // Repository bindings follow the same pattern throughout: a concrete *DataRepository built
    // from a store factory and mappers, then passed through a BaseAppModule method that returns
    // the domain interface, and both layers wrapped in DoubleCheck.
    this.provideDataVersionRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideDataVersionRepositoryFactory.create(baseAppModuleParam,
                dataVersionDataRepositoryProvider));

    // themeCacheImplProvider is assigned inside the argument list, so it holds a value from this
    // statement on even though it is never assigned on a line of its own.
    this.provideThemeCacheProvider = DoubleCheck
        .provider(BaseAppModule_ProvideThemeCacheFactory.create(baseAppModuleParam, themeCacheImplProvider =
                DoubleCheck.provider(ThemeCacheImpl_Factory.create(provideVersionProvider))));

    // The theme store factory reads the theme cache and the shared Context.
    this.themeStoreFactoryProvider =
        DoubleCheck.provider(ThemeStoreFactory_Factory.create(provideThemeCacheProvider,
                provideContextProvider));

    // Created before the theme, resource and QR-code resource mappers because each of them takes
    // this provider as its only dependency.
    this.themeStateEntityDataMapperProvider = DoubleCheck
        .provider(ThemeStateEntityDataMapper_Factory.create());

    this.themeEntityDataMapperProvider = DoubleCheck
        .provider(ThemeEntityDataMapper_Factory.create(themeStateEntityDataMapperProvider));

    // Theme repository made of the theme store factory plus the theme entity mapper, which itself
    // wraps the theme-state mapper.
    this.themeDataRepositoryProvider =
        DoubleCheck.provider(ThemeDataRepository_Factory.create(themeStoreFactoryProvider,
                themeEntityDataMapperProvider));

    this.provideThemeRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideThemeRepositoryFactory.create(baseAppModuleParam,
                themeDataRepositoryProvider));

    // SharePreferenceManager has no dependencies; it is created here because the resource cache
    // implementation just below needs it.
    this.sharePreferenceManagerProvider =
        DoubleCheck.provider(SharePreferenceManager_Factory.create());

    // Resource cache implementation built from context, preferences and the shared version cache,
    // assigned inline and then exposed as ResourceCache.
    this.provideResourceCacheProvider = DoubleCheck
        .provider(BaseAppModule_ProvideResourceCacheFactory.create(baseAppModuleParam, resourceCacheImplProvider =
                DoubleCheck.provider(ResourceCacheImpl_Factory.create(provideContextProvider, sharePreferenceManagerProvider,
                        provideVersionProvider))));

    // Shared store factory. The search repository (later in this method) and the recognition
    // repository (in initialize2) take this same provider, so it must be assigned before both.
    this.resourceStoreFactoryProvider = DoubleCheck.provider(
            ResourceStoreFactory_Factory.create(provideResourceCacheProvider, provideContextProvider));

    // The resource mapper and the QR-code resource mapper both reuse the single theme-state mapper
    // instance.
    this.resourceEntityDataMapperProvider =
        DoubleCheck.provider(ResourceEntityDataMapper_Factory.create(themeStateEntityDataMapperProvider));

    this.qRCodeResourceEntityDataMapperProvider =
        DoubleCheck.provider(QRCodeResourceEntityDataMapper_Factory.create(themeStateEntityDataMapperProvider));

    // The two leaf mappers come first because the business mapper below composes them.
    this.resConnEntityDataMapperProvider =
        DoubleCheck.provider(ResConnEntityDataMapper_Factory.create());

    this.resEntityDataMapperProvider =
        DoubleCheck.provider(ResEntityDataMapper_Factory.create());

    this.resConnBusinessEntityDataMapperProvider =
        DoubleCheck.provider(ResConnBusinessEntityDataMapper_Factory.create(resConnEntityDataMapperProvider, resEntityDataMapperProvider));

    // The resource repository has six dependencies: the store factory, three mappers, the Context
    // and the preferences manager.
    this.resourceDataRepositoryProvider =
        DoubleCheck.provider(ResourceDataRepository_Factory.create(resourceStoreFactoryProvider,
                resourceEntityDataMapperProvider, qRCodeResourceEntityDataMapperProvider, provideContextProvider,
                sharePreferenceManagerProvider, resConnBusinessEntityDataMapperProvider));

    this.provideResourceRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideResourceRepositoryFactory.create(baseAppModuleParam,
                resourceDataRepositoryProvider));

    // Hot search cache implementation depends only on the version cache, and the store factory
    // below depends only on the cache.
    this.provideHotSearchCacheProvider = DoubleCheck
        .provider(BaseAppModule_ProvideHotSearchCacheFactory.create(baseAppModuleParam,hotSearchCacheImplProvider =
                DoubleCheck.provider(HotSearchCacheImpl_Factory.create(provideVersionProvider))));

    this.hotSearchStoreFactoryProvider =
        DoubleCheck.provider(HotSearchStoreFactory_Factory.create(provideHotSearchCacheProvider));

    this.hotSearchEntityDataMapperProvider =
        DoubleCheck.provider(HotSearchEntityDataMapper_Factory.create());

    this.hotSearchDataRepositoryProvider =
        DoubleCheck.provider(HotSearchDataRepository_Factory.create(hotSearchStoreFactoryProvider,
                hotSearchEntityDataMapperProvider));

    this.provideHotSearchRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideHotSearchRepositoryFactory.create(baseAppModuleParam,
                hotSearchDataRepositoryProvider));

    // Search result cache implementation takes no dependencies.
    this.provideSearchResultCacheProvider = DoubleCheck
        .provider(BaseAppModule_ProvideSearchResultCacheFactory.create(baseAppModuleParam,searchResultCacheImplProvider =
                DoubleCheck.provider(SearchResultCacheImpl_Factory.create())));

    this.searchStoreFactoryProvider =
        DoubleCheck.provider(SearchStoreFactory_Factory.create(provideSearchResultCacheProvider));

    this.searchHistoryEntityDataMapperProvider =
        DoubleCheck.provider(SearchHistoryEntityDataMapper_Factory.create());

    // The search repository reuses the resource store factory and the resource and theme mappers
    // created earlier, in addition to its own store factory and search-history mapper.
    this.searchDataRepositoryProvider =
        DoubleCheck.provider(SearchDataRepository_Factory.create(resourceStoreFactoryProvider,
                searchStoreFactoryProvider, searchHistoryEntityDataMapperProvider, resourceEntityDataMapperProvider,
                themeEntityDataMapperProvider, provideContextProvider, sharePreferenceManagerProvider));

    this.provideSearchRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideSearchRepositoryFactory.create(baseAppModuleParam,
                searchDataRepositoryProvider));

    // Version and feedback store factories are built with no providers from this component.
    this.versionStoreFactoryProvider =
        DoubleCheck.provider(VersionStoreFactory_Factory.create());

    this.versionEntityDataMapperProvider =
        DoubleCheck.provider(VersionEntityDataMapper_Factory.create());

    // VersionDataRepository pairs the store factory with its entity mapper; BaseAppModule then
    // exposes it as VersionRepository.
    this.versionDataRepositoryProvider =
        DoubleCheck.provider(VersionDataRepository_Factory.create(versionStoreFactoryProvider,
                versionEntityDataMapperProvider));

    this.provideVersionRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideVersionRepositoryFactory.create(baseAppModuleParam,
                versionDataRepositoryProvider));

    // The feedback chain has no cache and no mapper: store factory, then data repository, then
    // interface binding.
    this.feedbackStoreFactoryProvider =
        DoubleCheck.provider(FeedbackStoreFactory_Factory.create());

    this.feedbackDataRepositoryProvider =
        DoubleCheck.provider(FeedbackDataRepository_Factory.create(feedbackStoreFactoryProvider));

    this.provideFeedbackRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideFeedbackRepositoryFactory.create(baseAppModuleParam,
                feedbackDataRepositoryProvider));

    // User-center chain, step one. It reads provideConfigCacheProvider, which was assigned during
    // the main client statement at the top of this method.
    this.provideUserCenterOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideUserCenterOkHttpClientFactory.create(httpModuleParam,provideConfigCacheProvider));

    // User-center Retrofit, layered on the user-center client.
    this.provideUserCenterRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideUserCenterRetrofitFactory.create(httpModuleParam,
                    provideUserCenterOkHttpClientProvider));

    // User-center wrapper, needed by the SMS store factory that follows.
    this.provideUserCenterApiWrapperProvider =
        DoubleCheck.provider(HttpModule_ProvideUserCenterApiWrapperFactory.create(httpModuleParam,
                    provideUserCenterRetrofitProvider));

    // The SMS store receives two different HttpApiWrapper instances, the main one first and the
    // user-center one second; both share the type, so the argument order alone decides which is
    // which.
    this.smsStoreFactoryProvider =
        DoubleCheck.provider(SmsStoreFactory_Factory.create(provideApiWrapperProvider, provideUserCenterApiWrapperProvider));

    this.smsDataRepositoryProvider =
        DoubleCheck.provider(SmsDataRepository_Factory.create(smsStoreFactoryProvider));

    // SmsRepository binding, returned by smsRepository().
    this.provideSmsRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideSmsRepositoryFactory.create(baseAppModuleParam, smsDataRepositoryProvider));

    // Gift card cache implementation assigned inline, with no dependencies.
    this.provideGiftCardCacheProvider = DoubleCheck.provider(
            BaseAppModule_ProvideGiftCardCacheFactory.create(baseAppModuleParam, giftCardCacheImplProvider = DoubleCheck.provider(GiftCardCacheImpl_Factory.create())));

    this.giftCardStoreFactoryProvider = DoubleCheck.provider(
            GiftCardStoreFactory_Factory.create(provideGiftCardCacheProvider));

    this.giftCardEntityDataMapperProvider =
        DoubleCheck.provider(GiftCardEntityDataMapper_Factory.create());

    // Gift card repository built from its store factory and its single entity mapper.
    this.giftCardDataRepositoryProvider = DoubleCheck.provider(
            GiftCardDataRepository_Factory.create(giftCardStoreFactoryProvider, giftCardEntityDataMapperProvider));

    this.provideGiftCardRepositoryProvider = DoubleCheck.provider(BaseAppModule_ProvideGiftCardRepositoryFactory.create(baseAppModuleParam, giftCardDataRepositoryProvider));

    // Message cache implementation has no dependencies, but the message store factory below also
    // takes the Context.
    this.provideMessageCacheProvider =
        DoubleCheck.provider(BaseAppModule_ProvideMessageCacheFactory.create(baseAppModuleParam,messageCacheImplProvider = DoubleCheck.provider(MessageCacheImpl_Factory.create())));

    this.messageStoreFactoryProvider =
        DoubleCheck.provider(MessageStoreFactory_Factory.create(provideMessageCacheProvider, provideContextProvider));

    this.messageEntityDataMapperProvider = DoubleCheck.provider(MessageEntityDataMapper_Factory.create());

    // Unread-count mapper, passed to the message repository next to the message mapper.
    this.messageUnReadCountEntityDataMapperProvider = DoubleCheck.provider(MessageUnReadCountEntityDataMapper_Factory.create());

    // The message repository takes the store factory followed by the two mappers, in that order.
    this.messageDataRepositoryProvider =
        DoubleCheck.provider(MessageDataRepository_Factory.create(messageStoreFactoryProvider, messageEntityDataMapperProvider, messageUnReadCountEntityDataMapperProvider));

    this.provideMessageRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideMessageRepositoryFactory.create(baseAppModuleParam, messageDataRepositoryProvider));

    // Share cache, store factory, mapper and repository follow the plain cache-to-repository
    // chain.
    this.provideShareCacheProvider = DoubleCheck
        .provider(BaseAppModule_ProvideShareCacheFactory.create(baseAppModuleParam, shareCacheImplProvider = DoubleCheck.provider(ShareCacheImpl_Factory.create())));

    this.shareStoreFactoryProvider =
        DoubleCheck.provider(ShareStoreFactory_Factory.create(provideShareCacheProvider));

    this.shareEntityDataMapperProvider = DoubleCheck.provider(ShareEntityDataMapper_Factory.create());

    this.shareDataRepositoryProvider = DoubleCheck.provider(ShareDataRepository_Factory.create(shareStoreFactoryProvider, shareEntityDataMapperProvider));

    this.provideShareRepositoryProvider = DoubleCheck.provider(BaseAppModule_ProvideShareRepositoryFactory.create(baseAppModuleParam, shareDataRepositoryProvider));

    // Assigned here, before its first consumer, the other-info cache implementation in the next
    // statement.
    this.serializerProvider = DoubleCheck.provider(Serializer_Factory.create());

    // Other-info cache built from context, serializer and preferences. UserCacheImpl in
    // initialize2 reads provideOtherInfoCacheProvider as well, which ties the user cache to this
    // instance.
    this.provideOtherInfoCacheProvider =
        DoubleCheck.provider(BaseAppModule_ProvideOtherInfoCacheFactory.create(baseAppModuleParam,otherInfoCacheImplProvider = DoubleCheck.provider(OtherInfoCacheImpl_Factory.create(provideContextProvider, serializerProvider, sharePreferenceManagerProvider))));

    this.otherInfoStoreFactoryProvider =
        DoubleCheck.provider(OtherInfoStoreFactory_Factory.create(provideOtherInfoCacheProvider));

    // Other-info mapper takes no dependencies; the repository below pairs it with the store
    // factory.
    this.otherInfoEntityDataMapperProvider = DoubleCheck.provider(OtherInfoEntityDataMapper_Factory.create());

    this.otherInfoDataRepositoryProvider =
        DoubleCheck.provider(OtherInfoDataRepository_Factory.create(otherInfoStoreFactoryProvider, otherInfoEntityDataMapperProvider));

    this.provideOtherInfoRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideOtherInfoRepositoryFactory.create(baseAppModuleParam, otherInfoDataRepositoryProvider));

    // Record cache implementation takes no dependencies; the store factory below adds the Context
    // and serializer.
    this.provideRecordCacheProvider =
        DoubleCheck.provider(BaseAppModule_ProvideRecordCacheFactory.create(baseAppModuleParam,recordCacheImplProvider = DoubleCheck.provider(RecordCacheImpl_Factory.create())));

    this.recordStoreFactoryProvider =
        DoubleCheck.provider(RecordStoreFactory_Factory.create(provideContextProvider, provideRecordCacheProvider, serializerProvider));

    // Two record mappers are created, one for records and one for uploads, and both go into the
    // record repository.
    this.recordEntityDataMapperProvider =
        DoubleCheck.provider(RecordEntityDataMapper_Factory.create());

    this.recordUploadEntityDataMapperProvider = DoubleCheck.provider(RecordUploadEntityDataMapper_Factory.create());

    // Record repository takes the store factory, then the record mapper, then the upload mapper.
    this.recordDataRepositoryProvider =
        DoubleCheck.provider(RecordDataRepository_Factory.create(recordStoreFactoryProvider, recordEntityDataMapperProvider, recordUploadEntityDataMapperProvider));

    this.provideRecordRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideRecordRepositoryFactory.create(baseAppModuleParam, recordDataRepositoryProvider));

    // Role-record cache uses the same three dependencies as the other-info cache: context,
    // serializer and preferences.
    this.provideRoleRecordCacheProvider =
        DoubleCheck.provider(BaseAppModule_ProvideRoleRecordCacheFactory.create(baseAppModuleParam, roleRecordCacheImplProvider = DoubleCheck.provider(RoleRecordCacheImpl_Factory.create(provideContextProvider, serializerProvider, sharePreferenceManagerProvider))));

    // Unlike its neighbours this store factory provider has no DoubleCheck wrapper, so nothing is
    // cached at this level; only the role-record repository built from it is memoized.
    this.roleRecordStoreFactoryProvider =
        RoleRecordStoreFactory_Factory.create(provideRoleRecordCacheProvider);

    this.roleRecordWorksEntityDataMapperProvider =
        DoubleCheck.provider(RoleRecordWorksEntityDataMapper_Factory.create());

    // Two role-record mappers, for works and for role state, both passed into the repository next.
    this.roleRecordRoleStateEntityDataMapperProvider = DoubleCheck.provider(RoleRecordRoleStateEntityDataMapper_Factory.create());

    this.roleRecordDataRepositoryProvider =
        DoubleCheck.provider(RoleRecordDataRepository_Factory.create(roleRecordStoreFactoryProvider, roleRecordWorksEntityDataMapperProvider, roleRecordRoleStateEntityDataMapperProvider));

    this.provideRoleRecordRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideRoleRecordRepositoryFactory.create(baseAppModuleParam, roleRecordDataRepositoryProvider));

    // Assigned at the end of this pass and read first thing in initialize2, so the two methods
    // must keep running in this order.
    this.downloadCacheImplProvider = DoubleCheck.provider(DownloadCacheImpl_Factory.create());
  }

  /**
   * Second wiring pass. It expects every field set by initialize and keeps the same rule: each
   * provider is assigned before any factory receives it.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final BaseAppModule baseAppModuleParam, final ExecutorModule executorModuleParam, final RepositoryModule repositoryModuleParam, final CacheModule cacheModuleParam, final HttpModule httpModuleParam) {
    // Uses the download cache implementation provider left by initialize instead of creating it
    // inline.
    this.provideDownloadCacheProvider = DoubleCheck
        .provider(BaseAppModule_ProvideDownloadCacheFactory.create(baseAppModuleParam, downloadCacheImplProvider));

    this.downloadStoreFactoryProvider = DoubleCheck
        .provider(DownloadStoreFactory_Factory.create(provideDownloadCacheProvider));

    // Download mapper takes no dependencies; the repository below pairs it with the download store
    // factory.
    this.downloadEntityDataMapperProvider = DoubleCheck.provider(DownloadEntityDataMapper_Factory.create());

    this.downloadDataRepositoryProvider =
        DoubleCheck.provider(DownloadDataRepository_Factory.create(downloadStoreFactoryProvider, downloadEntityDataMapperProvider));

    this.provideDownloadRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideDownloadRepositoryFactory.create(baseAppModuleParam, downloadDataRepositoryProvider));

    // GuLiYu cache implementation built from context, preferences and serializer, assigned inline.
    this.provideGuLiYuCacheProvider = DoubleCheck.provider(
            BaseAppModule_ProvideGuLiYuCacheFactory.create(baseAppModuleParam, guLiYuCacheImplProvider = DoubleCheck.provider(GuLiYuCacheImpl_Factory.create(provideContextProvider, sharePreferenceManagerProvider, serializerProvider))));

    // Assigned without DoubleCheck; the GuLiYu data repository that consumes it is wrapped.
    this.guLiYuStoreFactoryProvider =
            GuLiYuStoreFactory_Factory.create(provideGuLiYuCacheProvider, provideContextProvider);

    this.guLiYuRecordEntityDataMapperProvider = DoubleCheck.provider(
            GuLiYuRecordEntityDataMapper_Factory.create());

    // GuLiYu repository built from the store factory and the record entity mapper.
    this.guLiYuDataRepositoryProvider = DoubleCheck
        .provider(GuLiYuDataRepository_Factory.create(guLiYuStoreFactoryProvider, guLiYuRecordEntityDataMapperProvider));

    this.provideGuLiYuRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideGuLiYuRepositoryFactory.create(baseAppModuleParam, guLiYuDataRepositoryProvider));

    // Browsing history cache; the same provider later backs browsingHistoryCache(), so callers of
    // the accessor and the repository share one instance.
    this.provideBrowsingHistoryCacheProvider = DoubleCheck
        .provider(BaseAppModule_ProvideBrowsingHistoryCacheFactory.create(baseAppModuleParam, browsingHistoryCacheImplProvider = DoubleCheck.provider(BrowsingHistoryCacheImpl_Factory.create())));

    this.browsingHistoryStoreFactoryProvider = DoubleCheck
        .provider(BrowsingHistoryStoreFactory_Factory.create(provideBrowsingHistoryCacheProvider));

    this.browsingHistoryEntityDataMapperProvider = DoubleCheck.provider(BrowsingHistoryEntityDataMapper_Factory.create());

    this.browsingHistoryDataRepositoryProvider = DoubleCheck
        .provider(BrowsingHistoryDataRepository_Factory.create(browsingHistoryStoreFactoryProvider, browsingHistoryEntityDataMapperProvider));

    this.provideBrowsingHistoryRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideBrowsingHistoryRepositoryFactory.create(baseAppModuleParam, browsingHistoryDataRepositoryProvider));

    // Recognition cache implementation reads the shared version cache.
    this.provideRecognitionCacheProvider = DoubleCheck
        .provider(BaseAppModule_ProvideRecognitionCacheFactory.create(baseAppModuleParam, recognitionCacheImplProvider = DoubleCheck.provider(RecognitionCacheImpl_Factory.create(provideVersionProvider))));

    this.recognitionStoreFactoryProvider = DoubleCheck
        .provider(RecognitionStoreFactory_Factory.create(provideRecognitionCacheProvider));

    this.imageMatchEntityDataMapperProvider = DoubleCheck
        .provider(ImageMatchEntityDataMapper_Factory.create());

    this.cutScenesDataMapperProvider = DoubleCheck
        .provider(CutScenesDataMapper_Factory.create());

    this.recognitionHistoryEntityDataMapperProvider = DoubleCheck
        .provider(RecognitionHistoryEntityDataMapper_Factory.create());

    // The recognition repository receives its cache directly as well as through its store factory,
    // plus the resource store factory from initialize and three mappers. Six arguments in all, in
    // the order the factory declares.
    this.recognitionDataRepositoryProvider = DoubleCheck
        .provider(RecognitionDataRepository_Factory.create(provideRecognitionCacheProvider, recognitionStoreFactoryProvider, resourceStoreFactoryProvider, imageMatchEntityDataMapperProvider, cutScenesDataMapperProvider, recognitionHistoryEntityDataMapperProvider));

    this.provideRecognitionDataRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideRecognitionDataRepositoryFactory.create(baseAppModuleParam, recognitionDataRepositoryProvider));

    // Animations cache implementation takes the Context and the version cache.
    this.provideAnimationsCacheProvider = DoubleCheck
            .provider(BaseAppModule_ProvideAnimationsCacheFactory.create(baseAppModuleParam,
                animationsCacheImplProvider = DoubleCheck.provider(AnimationsCacheImpl_Factory.create(provideContextProvider, provideVersionProvider))));

    this.animationsStoreFactoryProvider = DoubleCheck
            .provider(AnimationsStoreFactory_Factory.create(provideAnimationsCacheProvider));

    // Two animation mappers, one for resources and one for animations, both passed to the
    // animations repository.
    this.animationResourceDataMapperProvider = DoubleCheck
            .provider(AnimationResourceDataMapper_Factory.create());

    this.animationDataMapperProvider = DoubleCheck
            .provider(AnimationDataMapper_Factory.create());

    this.animationsDataRepositoryProvider = DoubleCheck
            .provider(AnimationsDataRepository_Factory.create(animationsStoreFactoryProvider, animationResourceDataMapperProvider, animationDataMapperProvider));

    this.provideAnimationsDataRepositoryProvider = DoubleCheck
            .provider(BaseAppModule_ProvideAnimationsDataRepositoryFactory.create(baseAppModuleParam, animationsDataRepositoryProvider));

    // Assigned as its own statement rather than inline; the effect is the same because it still
    // runs before the ShareCodeCache binding reads it.
    this.shareCodeCacheImplProvider = DoubleCheck.provider(ShareCodeCacheImpl_Factory.create());

    this.provideShareCodeCacheProvider = DoubleCheck
        .provider(BaseAppModule_ProvideShareCodeCacheFactory.create(baseAppModuleParam, shareCodeCacheImplProvider));

    this.shareCodeStoreFactoryProvider = DoubleCheck
        .provider(ShareCodeStoreFactory_Factory.create(provideShareCodeCacheProvider));

    // The share code repository is built only from its store factory; no mapper is involved.
    this.shareCodeDataRepositoryProvider = DoubleCheck
        .provider(ShareCodeDataRepository_Factory.create(shareCodeStoreFactoryProvider));

    this.provideShareCodeDataRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideShareCodeDataRepositoryFactory.create(baseAppModuleParam, shareCodeDataRepositoryProvider));

    // Settings cache built from context, serializer and preferences, bound as the common settings
    // cache.
    this.provideCommonSettingsCacheProvider = DoubleCheck
            .provider(BaseAppModule_ProvideCommonSettingsCacheFactory.create(baseAppModuleParam, settingsCacheImplProvider = DoubleCheck.provider(SettingsCacheImpl_Factory.create(provideContextProvider, serializerProvider, sharePreferenceManagerProvider))));

    // The common settings store factory takes the Context first and the cache second.
    this.commonSettingsStoreFactoryProvider = DoubleCheck
            .provider(CommonSettingsStoreFactory_Factory.create(provideContextProvider, provideCommonSettingsCacheProvider));

    this.commonSettingsDataMapperProvider = DoubleCheck
            .provider(CommonSettingsDataMapper_Factory.create());

    this.commonSettingsDataRepositoryProvider = DoubleCheck
            .provider(CommonSettingsDataRepository_Factory.create(commonSettingsStoreFactoryProvider, commonSettingsDataMapperProvider));

    this.provideCommonSettingsRepositoryProvider = DoubleCheck
            .provider(BaseAppModule_ProvideCommonSettingsRepositoryFactory.create(baseAppModuleParam, commonSettingsDataRepositoryProvider));

    // Module cache implementation uses context, serializer, file manager and version cache, and is
    // exposed through the "Function" cache method as ModuleCache.
    this.provideFunctionCacheProvider = DoubleCheck
            .provider(BaseAppModule_ProvideFunctionCacheFactory.create(baseAppModuleParam, moduleCacheImplProvider = DoubleCheck.provider(ModuleCacheImpl_Factory.create(provideContextProvider, serializerProvider, fileManagerProvider, provideVersionProvider))));

    // The module store factory takes the Context and serializer directly, in addition to the
    // module cache.
    this.moduleStoreFactoryProvider = DoubleCheck
            .provider(ModuleStoreFactory_Factory.create(provideContextProvider, serializerProvider, provideFunctionCacheProvider));

    this.moduleEntityDataMapperProvider = DoubleCheck
            .provider(ModuleEntityDataMapper_Factory.create());

    // The group mapper wraps the single module mapper, and the repository below receives both the
    // group mapper and the module mapper itself.
    this.moduleGroupEntityDataMapperProvider = DoubleCheck
            .provider(ModuleGroupEntityDataMapper_Factory.create(moduleEntityDataMapperProvider));

    this.moduleDataRepositoryProvider = DoubleCheck
            .provider(ModuleDataRepository_Factory.create(moduleStoreFactoryProvider, moduleGroupEntityDataMapperProvider, moduleEntityDataMapperProvider));

    this.provideFunctionRepositoryProvider = DoubleCheck.provider(
            BaseAppModule_ProvideFunctionRepositoryFactory.create(baseAppModuleParam, moduleDataRepositoryProvider));

    // Recommend cache implementation has the same four dependencies as the module cache
    // implementation.
    this.provideRecommendCacheProvider = DoubleCheck.provider(
            BaseAppModule_ProvideRecommendCacheFactory.create(baseAppModuleParam, recommendCacheImplProvider = DoubleCheck.provider(RecommendCacheImpl_Factory.create(provideContextProvider, serializerProvider, fileManagerProvider, provideVersionProvider))));

    this.recommendStoreFactoryProvider = DoubleCheck
            .provider(RecommendStoreFactory_Factory.create(provideRecommendCacheProvider));

    // Recommend detail mapper, the only mapper the recommend repository takes.
    this.recommendDetailDataMapperProvider = DoubleCheck
            .provider(RecommendDetailDataMapper_Factory.create());

    this.recommendDataRepositoryProvider = DoubleCheck
            .provider(RecommendDataRepository_Factory.create(recommendStoreFactoryProvider, recommendDetailDataMapperProvider));

    this.provideRecommendRepositoryProvider = DoubleCheck.provider(
            BaseAppModule_ProvideRecommendRepositoryFactory.create(baseAppModuleParam, recommendDataRepositoryProvider));

    // UserCacheImpl needs the other-info cache and the config cache, both from initialize, so it
    // cannot move earlier than that pass. It must also stay ahead of the theme, VIP and module
    // state store factories at the end of this method.
    this.userCacheImplProvider = DoubleCheck
        .provider(UserCacheImpl_Factory.create(provideContextProvider, serializerProvider, provideOtherInfoCacheProvider, sharePreferenceManagerProvider, provideConfigCacheProvider));

    // UserCache interface binding returned by userCache() and passed to the three state-specific
    // store factories.
    this.provideUserCacheProvider = DoubleCheck.provider(BaseAppModule_ProvideUserCacheFactory.create(baseAppModuleParam, userCacheImplProvider));

    // XunDa chain: client, Retrofit, then wrapper, each wrapped in DoubleCheck. The client again
    // reads the shared config cache.
    this.provideXunDaOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideXunDaOkHttpClientFactory.create(httpModuleParam, provideConfigCacheProvider));

    this.provideXunDaRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideXunDaRetrofitFactory.create(httpModuleParam, provideXunDaOkHttpClientProvider));

    this.provideXunDaApiWrapperProvider = DoubleCheck.provider(HttpModule_ProvideXunDaApiWrapperFactory.create(httpModuleParam, provideXunDaRetrofitProvider));

    // Dept cache implementation takes no dependencies, and the binding exposes it as DeptCache.
    this.provideDeptCacheProvider = DoubleCheck.provider(
            BaseAppModule_ProvideDeptCacheFactory.create(baseAppModuleParam,deptCacheImplProvider = DoubleCheck.provider(DeptCacheImpl_Factory.create())));

    // The dept store factory depends on the XunDa wrapper assigned just above, plus the version
    // cache and dept cache, so the XunDa chain has to come first.
    this.deptStoreFactoryProvider = DoubleCheck.provider(
            DeptStoreFactory_Factory.create(provideXunDaApiWrapperProvider, provideVersionProvider, provideDeptCacheProvider));

    this.deptEntityDataMapperProvider = DoubleCheck.provider(
            DeptEntityDataMapper_Factory.create());

    // Dept repository built from the store factory and the dept mapper; the interface binding
    // follows.
    this.deptDataRepositoryProvider = DoubleCheck
            .provider(DeptDataRepository_Factory.create(deptStoreFactoryProvider, deptEntityDataMapperProvider));

    this.provideDeptRepositoryProvider = DoubleCheck
        .provider(BaseAppModule_ProvideDeptRepositoryFactory.create(baseAppModuleParam, deptDataRepositoryProvider));

    // Share-center chain, with the same three-step shape and the same config cache input as the
    // other network chains.
    this.provideShareCenterOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideShareCenterOkHttpClientFactory.create(httpModuleParam, provideConfigCacheProvider));

    this.provideShareCenterRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideShareCenterRetrofitFactory.create(httpModuleParam, provideShareCenterOkHttpClientProvider));

    this.provideShareApiWrapperProvider = DoubleCheck.provider(HttpModule_ProvideShareApiWrapperFactory.create(httpModuleParam, provideShareCenterRetrofitProvider));

    // Left unwrapped; the ThemeStateCache binding next is its only reader and is itself wrapped,
    // so ThemeStateCache users share what that binding returns.
    this.themeStateCacheImplProvider = ThemeStateCacheImpl_Factory.create(provideVersionProvider);

    this.provideThemeStateCacheProvider = DoubleCheck
            .provider(CacheModule_ProvideThemeStateCacheFactory.create(cacheModuleParam, themeStateCacheImplProvider));

    // The module-state and VIP-state cache implementations are wrapped in DoubleCheck, and each
    // reads the shared version cache.
    this.moduleStateCacheImplProvider = DoubleCheck.provider(ModuleStateCacheImpl_Factory.create(provideVersionProvider));

    this.provideModuleStateCacheProvider = DoubleCheck
            .provider(CacheModule_ProvideModuleStateCacheFactory.create(cacheModuleParam, moduleStateCacheImplProvider));

    this.vIPStateCacheImplProvider = DoubleCheck
            .provider(VIPStateCacheImpl_Factory.create(provideVersionProvider));

    this.provideVIPStateCacheProvider = DoubleCheck
            .provider(CacheModule_ProvideVIPStateCacheFactory.create(cacheModuleParam, vIPStateCacheImplProvider));

    // No DoubleCheck here. The factory takes the main API wrapper, the version cache and all three
    // state caches, which is why those caches are assigned above it.
    this.stateStoreFactoryProvider =
            StateStoreFactory_Factory.create(provideApiWrapperProvider, provideVersionProvider, provideThemeStateCacheProvider, provideModuleStateCacheProvider, provideVIPStateCacheProvider);

    // Also unwrapped, but the StateRepository binding built from it is wrapped, so
    // stateRepository() still returns one object per component.
    this.stateDataRepositoryProvider =
            StateDataRepository_Factory.create(stateStoreFactoryProvider);

    this.provideStateRepositoryProvider =
            DoubleCheck.provider(RepositoryModule_ProvideStateRepositoryFactory.create(repositoryModuleParam,stateDataRepositoryProvider));

    // The theme, VIP and module state store factories share one shape: the general state store
    // factory, the user cache and their own state cache. None of the three is wrapped in
    // DoubleCheck.
    this.themeStateStoreFactoryProvider =
            ThemeStateStoreFactory_Factory.create(stateStoreFactoryProvider, provideUserCacheProvider, provideThemeStateCacheProvider);

    // Reuses the theme-state mapper created in initialize rather than building a second one.
    this.themeStateDataRepositoryProvider =
            DoubleCheck.provider(ThemeStateDataRepository_Factory.create(themeStateStoreFactoryProvider, themeStateEntityDataMapperProvider));

    // This ThemeStateRepository is what permissionsRepository() returns.
    this.provideThemeStateRepositoryProvider =
            DoubleCheck.provider(RepositoryModule_ProvideThemeStateRepositoryFactory.create(repositoryModuleParam,themeStateDataRepositoryProvider));

    this.vIPStateStoreFactoryProvider =
            VIPStateStoreFactory_Factory.create(stateStoreFactoryProvider, provideUserCacheProvider, provideVIPStateCacheProvider);

    // VIP state mapper takes no dependencies; the repository below pairs it with the VIP state
    // store factory.
    this.vIPStateEntityDataMapperProvider =
            DoubleCheck.provider(VIPStateEntityDataMapper_Factory.create());

    this.vIPStateDataRepositoryProvider =
            DoubleCheck.provider(VIPStateDataRepository_Factory.create(vIPStateStoreFactoryProvider, vIPStateEntityDataMapperProvider));

    // VIPStateRepository binding from RepositoryModule, returned by vipStateRepository().
    this.provideVIPStateRepositoryProvider =
            DoubleCheck.provider(RepositoryModule_ProvideVIPStateRepositoryFactory.create(repositoryModuleParam,vIPStateDataRepositoryProvider));

    this.moduleStateStoreFactoryProvider =
            ModuleStateStoreFactory_Factory.create(stateStoreFactoryProvider, provideUserCacheProvider, provideModuleStateCacheProvider);

    // Module state mapper takes no dependencies; the repository below pairs it with the module
    // state store factory.
    this.moduleStateEntityDataMapperProvider =
            DoubleCheck.provider(ModuleStateEntityDataMapper_Factory.create());

    this.moduleStateDataRepositoryProvider =
            DoubleCheck.provider(ModuleStateDataRepository_Factory.create(moduleStateStoreFactoryProvider, moduleStateEntityDataMapperProvider));

    // Last assignment of the pass; once it runs, every provider an accessor reads is set.
    this.provideModuleStateRepositoryProvider =
            DoubleCheck.provider(RepositoryModule_ProvideModuleStateRepositoryFactory.create(repositoryModuleParam,moduleStateDataRepositoryProvider));
  }

  @Override
  public Context context() {
    // Each accessor just calls get() on a memoized provider. The first call builds the whole chain
    // behind it, and repeated calls on the same component return the same instance.
    return provideContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    // Returns the ExecutorModule binding that wraps the JobExecutor instance.
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    // Returns the ExecutorModule binding that wraps the UIThread instance.
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public DataVersionRepository dataVersionRepository() {
    return provideDataVersionRepositoryProvider.get();
  }

  @Override
  public ThemeRepository themeRepository() {
    return provideThemeRepositoryProvider.get();
  }

  @Override
  public ResourceRepository resourceRepository() {
    return provideResourceRepositoryProvider.get();
  }

  @Override
  public HotSearchRepository hotSearchRepository() {
    // Hot search data is reached only through this repository; no separate accessor exposes its
    // cache.
    return provideHotSearchRepositoryProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    // Returns the repository built on both the search store factory and the shared resource store
    // factory.
    return provideSearchRepositoryProvider.get();
  }

  @Override
  public VersionRepository versionRepository() {
    return provideVersionRepositoryProvider.get();
  }

  @Override
  public FeedbackRepository feedbackRepository() {
    return provideFeedbackRepositoryProvider.get();
  }

  @Override
  public SmsRepository smsRepository() {
    // The first call also builds both the main and the user-center HTTP chains, because the SMS
    // store factory depends on both.
    return provideSmsRepositoryProvider.get();
  }

  @Override
  public GiftCardRepository giftCardRepository() {
    return provideGiftCardRepositoryProvider.get();
  }

  @Override
  public MessageRepository messageRepository() {
    return provideMessageRepositoryProvider.get();
  }

  @Override
  public ShareRepository shareRepository() {
    return provideShareRepositoryProvider.get();
  }

  @Override
  public OtherInfoRepository otherInfoRepository() {
    return provideOtherInfoRepositoryProvider.get();
  }

  @Override
  public RecordRepository recordRepository() {
    return provideRecordRepositoryProvider.get();
  }

  @Override
  public RoleRecordRepository roleRecordRepository() {
    // The repository is memoized, but the role-record store factory provider it was built with is
    // not.
    return provideRoleRecordRepositoryProvider.get();
  }

  @Override
  public DownloadRepository downloadRepository() {
    return provideDownloadRepositoryProvider.get();
  }

  @Override
  public GuLiYuRepository guLiYuRepository() {
    return provideGuLiYuRepositoryProvider.get();
  }

  @Override
  public BrowsingHistoryRepository browsingHistoryRepository() {
    return provideBrowsingHistoryRepositoryProvider.get();
  }

  @Override
  public RecognitionRepository recognitionRepository() {
    // Reads the provider named provideRecognitionDataRepositoryProvider, which is typed as
    // RecognitionRepository.
    return provideRecognitionDataRepositoryProvider.get();
  }

  @Override
  public AnimationsRepository animationsRepository() {
    return provideAnimationsDataRepositoryProvider.get();
  }

  @Override
  public ShareCodeRepository shareCodeRepository() {
    return provideShareCodeDataRepositoryProvider.get();
  }

  @Override
  public CommonSettingsRepository commonSettingsRepository() {
    return provideCommonSettingsRepositoryProvider.get();
  }

  @Override
  public ModuleRepository functionRepository() {
    // Accessor named for "function" returning the ModuleRepository built from the module cache and
    // mappers.
    return provideFunctionRepositoryProvider.get();
  }

  @Override
  public RecommendRepository recommendRepository() {
    return provideRecommendRepositoryProvider.get();
  }

  @Override
  public VersionCache versionCache() {
    // The same VersionCache instance that the caches and store factories inside this component
    // received.
    return provideVersionProvider.get();
  }

  @Override
  public ConfigCache configCache() {
    // The same ConfigCache instance that all four OkHttpClient providers and UserCacheImpl
    // received.
    return provideConfigCacheProvider.get();
  }

  @Override
  public SettingsCache shareSettingCache() {
    // Accessor named for share settings that returns the common settings cache.
    return provideCommonSettingsCacheProvider.get();
  }

  @Override
  public UserCache userCache() {
    // Returns the user cache assembled from the other-info cache, config cache, serializer,
    // preferences and Context.
    return provideUserCacheProvider.get();
  }

  @Override
  public DeptRepository deptRepository() {
    return provideDeptRepositoryProvider.get();
  }

  @Override
  public DeptCache deptCache() {
    return provideDeptCacheProvider.get();
  }

  @Override
  public Serializer serializer() {
    // The serializer shared by the caches and store factories above, not a separate instance.
    return serializerProvider.get();
  }

  @Override
  public FileManager fileManager() {
    // The file manager shared by the config, module and recommend cache implementations.
    return fileManagerProvider.get();
  }

  @Override
  public BrowsingHistoryCache browsingHistoryCache() {
    return provideBrowsingHistoryCacheProvider.get();
  }

  @Override
  public HttpApiWrapper httpAPIWrapper() {
    // Four accessors return HttpApiWrapper, and each reads a different provider with its own
    // Retrofit and OkHttpClient; choosing the wrong accessor sends calls through a different
    // client chain.
    return provideApiWrapperProvider.get();
  }

  @Override
  public HttpApiWrapper xunDaHttpAPIWrapper() {
    return provideXunDaApiWrapperProvider.get();
  }

  @Override
  public HttpApiWrapper userCenterApiWrapper() {
    return provideUserCenterApiWrapperProvider.get();
  }

  @Override
  public HttpApiWrapper shareCenterApiWrapper() {
    return provideShareApiWrapperProvider.get();
  }

  @Override
  public StateRepository stateRepository() {
    return provideStateRepositoryProvider.get();
  }

  @Override
  public ThemeStateRepository permissionsRepository() {
    // Accessor named for permissions that returns the ThemeStateRepository binding.
    return provideThemeStateRepositoryProvider.get();
  }

  @Override
  public VIPStateRepository vipStateRepository() {
    return provideVIPStateRepositoryProvider.get();
  }

  @Override
  public ModuleStateRepository moduleStateRepository() {
    return provideModuleStateRepositoryProvider.get();
  }

  /**
   * Collects the five modules; each field stays null until its setter runs, and build() fills in
   * defaults for every field except baseAppModule.
   */
  public static final class Builder {
    private BaseAppModule baseAppModule;

    private ExecutorModule executorModule;

    private RepositoryModule repositoryModule;

    private CacheModule cacheModule;

    private HttpModule httpModule;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    public Builder baseAppModule(BaseAppModule baseAppModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a setter
      // never stores null; calling a setter again replaces the earlier module.
      this.baseAppModule = Preconditions.checkNotNull(baseAppModule);
      return this;
    }

    public Builder executorModule(ExecutorModule executorModule) {
      this.executorModule = Preconditions.checkNotNull(executorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public BaseAppComponent build() {
      // BaseAppModule has no default because it supplies the Context and many bindings; leaving it
      // unset makes build() throw IllegalStateException naming the module class.
      if (baseAppModule == null) {
        throw new IllegalStateException(
            BaseAppModule.class.getCanonicalName() + " must be set");
      }
      if (executorModule == null) {
        // Missing modules are created with their no-arg constructors and stored back into the
        // builder, so a second build() on the same builder reuses those default instances.
        this.executorModule = new ExecutorModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      // Every build() creates a new component with its own providers, so memoized instances are
      // shared within one component only; two components yield two separate object graphs even
      // when they are given the same modules.
      return new DaggerBaseAppComponent(baseAppModule, executorModule, repositoryModule, cacheModule, httpModule);
    }
  }
}
