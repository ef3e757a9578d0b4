/*
 * Declares the Dagger component built from BaseAppModule, ExecutorModule, RepositoryModule,
 * CacheModule and HttpModule, and lists the objects that code outside the graph may pull from it.
 * Dagger generates the implementation. Each no-argument method is a provision method that returns
 * the binding for its return type, plus its qualifier where one is given. Types bound in the
 * modules but not declared here can still be injected inside the graph, but they cannot be fetched
 * through this interface. A new cache or repository must therefore be added here too if outside
 * callers need it.
 */
package com.landatix.base.di.components;

import android.content.Context;

import com.landatix.base.di.modules.BaseAppModule;
import com.landatix.base.di.modules.CacheModule;
import com.landatix.base.di.modules.ExecutorModule;
import com.landatix.base.di.modules.HttpModule;
import com.landatix.base.di.modules.RepositoryModule;
import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.cache.dept.DeptCache;
import com.landatix.data.cache.other.BrowsingHistoryCache;
import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;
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
import com.fenmenix.inject.qualifier.QualifierShareCenter;
import com.fenmenix.inject.qualifier.QualifierUserCenter;
import com.fenmenix.inject.qualifier.QualifierXunDa;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {BaseAppModule.class, ExecutorModule.class,
        RepositoryModule.class, CacheModule.class, HttpModule.class})
public interface BaseAppComponent {

    // Returns the Application passed to BaseAppModule, handed out under the Context type.
    Context context();

    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    //****************************Cache*******************************//

    FileManager fileManager();

    ConfigCache configCache();

    DeptCache deptCache();

    BrowsingHistoryCache browsingHistoryCache();

    // Dagger matches provision methods by return type only, so this yields the SettingsCache bound
    // by provideCommonSettingsCache; the method name plays no part in binding.
    SettingsCache shareSettingCache();

    UserCache userCache();

    ModuleStateRepository moduleStateRepository();

    // Resolved by the ThemeStateRepository key; renaming the method changes nothing for consumers
    // inside the graph.
    ThemeStateRepository permissionsRepository();

    StateRepository stateRepository();

    VIPStateRepository vipStateRepository();

    MessageRepository messageRepository();

    VersionCache versionCache();

    Serializer serializer();

    //****************************Repository*******************************//

    FeedbackRepository feedbackRepository();

    VersionRepository versionRepository();

    AnimationsRepository animationsRepository();

    BrowsingHistoryRepository browsingHistoryRepository();

    CommonSettingsRepository commonSettingsRepository();

    DataVersionRepository dataVersionRepository();

    DeptRepository deptRepository();

    DownloadRepository downloadRepository();

    // Returns the ModuleRepository bound by provideFunctionRepository in BaseAppModule.
    ModuleRepository functionRepository();

    GiftCardRepository giftCardRepository();

    GuLiYuRepository guLiYuRepository();

    HotSearchRepository hotSearchRepository();

    OtherInfoRepository otherInfoRepository();

    RecognitionRepository recognitionRepository();

    RecommendRepository recommendRepository();

    RecordRepository recordRepository();

    ResourceRepository resourceRepository();

    RoleRecordRepository roleRecordRepository();

    SearchRepository searchRepository();

    ShareCodeRepository shareCodeRepository();

    ShareRepository shareRepository();

    SmsRepository smsRepository();

    ThemeRepository themeRepository();

    // Four methods share the type HttpApiWrapper. The qualifier annotation is part of the binding
    // key, so this method and the next two each resolve to a separately qualified binding.
    // Removing a qualifier would make the method ask for the unqualified binding instead.
    @QualifierXunDa
    HttpApiWrapper xunDaHttpAPIWrapper();

    @QualifierUserCenter
    HttpApiWrapper userCenterApiWrapper();

    @QualifierShareCenter
    HttpApiWrapper shareCenterApiWrapper();

    // With no qualifier, this resolves to the plain HttpApiWrapper binding, which is distinct from
    // the three qualified ones above.
    HttpApiWrapper httpAPIWrapper();
}
