package com.landatix.musicalstories.di.components;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.ui.dialog.BaseMvpDialogFragment_MembersInjector;
import com.landatix.data.cache.ad.AdCache;
import com.landatix.data.cache.ad.impl.AdCacheImpl;
import com.landatix.data.cache.ad.impl.AdCacheImpl_Factory;
import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl;
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl_Factory;
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl;
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl_Factory;
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl;
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl_Factory;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.entity.mapper.AdEntityDataMapper;
import com.landatix.data.entity.mapper.AdEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.user.UserEntityDataMapper;
import com.landatix.data.entity.mapper.user.UserEntityDataMapper_Factory;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.repository.ad.AdDataRepository;
import com.landatix.data.repository.ad.AdDataRepository_Factory;
import com.landatix.data.repository.ad.datasource.AdStoreFactory;
import com.landatix.data.repository.ad.datasource.AdStoreFactory_Factory;
import com.landatix.data.repository.user.UserDataRepository;
import com.landatix.data.repository.user.UserDataRepository_Factory;
import com.landatix.data.repository.user.datasource.user.UserStoreFactory;
import com.landatix.data.repository.user.datasource.user.UserStoreFactory_Factory;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetMessageList;
import com.landatix.domain.interactor.PostMessageRead;
import com.landatix.domain.interactor.PostMessageReadRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.UploadResourceReadLog;
import com.landatix.domain.interactor.home.GetHomeInfoUseCase;
import com.landatix.domain.interactor.home.GetHomeInfoUseCase_Factory;
import com.landatix.domain.interactor.module.GetModuleWithStateUseCase;
import com.landatix.domain.interactor.module.GetModuleWithStateUseCase_Factory;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase_Factory;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase_Factory;
import com.landatix.domain.interactor.state.GetVIPStateListUseCase;
import com.landatix.domain.interactor.state.GetVIPStateListUseCase_Factory;
import com.landatix.domain.interactor.user.UserExitUseCase;
import com.landatix.domain.interactor.user.UserExitUseCase_Factory;
import com.landatix.domain.repository.ad.AdRepository;
import com.landatix.domain.repository.user.UserRepository;
import com.landatix.musicalstories.di.modules.AppActivityModule;
import com.landatix.musicalstories.di.modules.AppDialogModule;
import com.landatix.musicalstories.di.modules.AppFragmentModule;
import com.landatix.musicalstories.di.modules.AppModule;
import com.landatix.musicalstories.di.modules.AppModule_ProvideAdvertisementCacheFactory;
import com.landatix.musicalstories.di.modules.AppModule_ProvideAdvertisementRepositoryFactory;
import com.landatix.musicalstories.di.modules.AppModule_ProvideNavigatorFactory;
import com.landatix.musicalstories.di.modules.AppModule_ProvideParentAuthCacheFactory;
import com.landatix.musicalstories.di.modules.AppModule_ProvideParentFollowCacheFactory;
import com.landatix.musicalstories.di.modules.AppModule_ProvideTeacherAuthCacheFactory;
import com.landatix.musicalstories.di.modules.AppModule_ProvideUserRepositoryFactory;
import com.landatix.musicalstories.di.modules.AppProviderModule;
import com.landatix.musicalstories.di.modules.AppServiceModule;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.MessageModelDataMapper;
import com.landatix.musicalstories.mapper.MessageUnReadCountModelDataMapper;
import com.landatix.musicalstories.mapper.VIPStateModelDataMapper;
import com.landatix.musicalstories.mapper.ad.AdModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.module.ModuleGroupModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.provider.BrowsingLogProviderImpl;
import com.landatix.musicalstories.provider.BrowsingLogProviderImpl_MembersInjector;
import com.landatix.musicalstories.provider.PermissionProviderImpl;
import com.landatix.musicalstories.provider.PermissionProviderImpl_MembersInjector;
import com.landatix.musicalstories.provider.ShareLogProviderImpl;
import com.landatix.musicalstories.provider.ShareLogProviderImpl_MembersInjector;
import com.landatix.musicalstories.service.ResourceReadLog;
import com.landatix.musicalstories.service.ResourceReadLog_MembersInjector;
import com.landatix.musicalstories.ui.home.HomePresenter;
import com.landatix.musicalstories.ui.mall.MallPresenter;
import com.landatix.musicalstories.ui.message.MessageListAdapter;
import com.landatix.musicalstories.ui.message.MessageListPresenter;
import com.landatix.musicalstories.ui.rolerecord.command.RoleRecordCommandDialog;
import com.landatix.musicalstories.ui.rolerecord.command.RoleRecordCommandPresenter;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<UserCache> userCacheProvider;

  private Provider<TeacherAuthCacheImpl> teacherAuthCacheImplProvider;

  private Provider<TeacherAuthCache> provideTeacherAuthCacheProvider;

  private Provider<ParentAuthCacheImpl> parentAuthCacheImplProvider;

  private Provider<ParentAuthCache> provideParentAuthCacheProvider;

  private Provider<ParentFollowCacheImpl> parentFollowCacheImplProvider;

  private Provider<ParentFollowCache> provideParentFollowCacheProvider;

  private Provider<UserStoreFactory> userStoreFactoryProvider;

  private Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<HttpApiWrapper> httpAPIWrapperProvider;

  private Provider<VersionCache> versionCacheProvider;

  private Provider<AdCacheImpl> adCacheImplProvider;

  private Provider<AdCache> provideAdvertisementCacheProvider;

  private Provider<AdStoreFactory> adStoreFactoryProvider;

  private Provider<AdEntityDataMapper> adEntityDataMapperProvider;

  private Provider<AdDataRepository> adDataRepositoryProvider;

  private Provider<AdRepository> provideAdvertisementRepositoryProvider;

  private Provider<Navigator> provideNavigatorProvider;

  /**
   * The subcomponent classes below read this field on every request instead of holding their own
   * providers. It must therefore be set before any plus() call, which the constructor guarantees.
   */
  private final BaseAppComponent baseAppComponent;

  /**
   * The constructor is private, so instances come only from builder(). initialize() runs before
   * any plus() call can read the providers.
   */
  private DaggerAppComponent(AppModule appModuleParam, BaseAppComponent baseAppComponentParam) {
    this.baseAppComponent = baseAppComponentParam;
    initialize(appModuleParam, baseAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam,
      final BaseAppComponent baseAppComponentParam) {
    // Bridges to BaseAppComponent are not wrapped in DoubleCheck. Each get() asks the base
    // component again, and whether that returns the same object is decided there, not here.
    this.contextProvider = new com_landatix_base_di_components_BaseAppComponent_context(baseAppComponentParam);
    this.userCacheProvider = new com_landatix_base_di_components_BaseAppComponent_userCache(baseAppComponentParam);
    // DoubleCheck.provider keeps the first instance it builds and returns it on every later get(),
    // so each wrapped binding exists once per DaggerAppComponent. Both the concrete cache and the
    // interface binding on the next line are wrapped, so the interface always resolves to that one
    // cached impl.
    this.teacherAuthCacheImplProvider = DoubleCheck.provider(TeacherAuthCacheImpl_Factory.create());
    this.provideTeacherAuthCacheProvider = DoubleCheck.provider(AppModule_ProvideTeacherAuthCacheFactory.create(appModuleParam, teacherAuthCacheImplProvider));
    this.parentAuthCacheImplProvider = DoubleCheck.provider(ParentAuthCacheImpl_Factory.create());
    this.provideParentAuthCacheProvider = DoubleCheck.provider(AppModule_ProvideParentAuthCacheFactory.create(appModuleParam, parentAuthCacheImplProvider));
    this.parentFollowCacheImplProvider = DoubleCheck.provider(ParentFollowCacheImpl_Factory.create());
    this.provideParentFollowCacheProvider = DoubleCheck.provider(AppModule_ProvideParentFollowCacheFactory.create(appModuleParam, parentFollowCacheImplProvider));
    this.userStoreFactoryProvider = DoubleCheck.provider(UserStoreFactory_Factory.create(contextProvider, userCacheProvider, provideTeacherAuthCacheProvider, provideParentAuthCacheProvider, provideParentFollowCacheProvider));
    this.userEntityDataMapperProvider = DoubleCheck.provider(UserEntityDataMapper_Factory.create());
    this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(userStoreFactoryProvider, userEntityDataMapperProvider));
    // The module method receives the cached UserDataRepository. Because this result is wrapped as
    // well, the module method runs at most once.
    this.provideUserRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserRepositoryFactory.create(appModuleParam, userDataRepositoryProvider));
    this.httpAPIWrapperProvider = new com_landatix_base_di_components_BaseAppComponent_httpAPIWrapper(baseAppComponentParam);
    this.versionCacheProvider = new com_landatix_base_di_components_BaseAppComponent_versionCache(baseAppComponentParam);
    this.adCacheImplProvider = DoubleCheck.provider(AdCacheImpl_Factory.create(versionCacheProvider));
    this.provideAdvertisementCacheProvider = DoubleCheck.provider(AppModule_ProvideAdvertisementCacheFactory.create(appModuleParam, adCacheImplProvider));
    this.adStoreFactoryProvider = DoubleCheck.provider(AdStoreFactory_Factory.create(contextProvider, httpAPIWrapperProvider, provideAdvertisementCacheProvider, versionCacheProvider));
    this.adEntityDataMapperProvider = DoubleCheck.provider(AdEntityDataMapper_Factory.create());
    this.adDataRepositoryProvider = DoubleCheck.provider(AdDataRepository_Factory.create(adStoreFactoryProvider, adEntityDataMapperProvider));
    this.provideAdvertisementRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAdvertisementRepositoryFactory.create(appModuleParam, adDataRepositoryProvider));
    // The navigator depends only on the module, and is created lazily on the first get() and then
    // reused.
    this.provideNavigatorProvider = DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(appModuleParam));
  }

  @Override
  public AppActivityComponent plus(AppActivityModule appActivityModuleParam) {
    // A null module fails immediately with NullPointerException, not later inside the
    // subcomponent.
    checkNotNull(appActivityModuleParam);
    return new AppActivityComponentImpl(appActivityModuleParam);
  }

  @Override
  public AppFragmentComponent plus(AppFragmentModule appFragmentModuleParam) {
    checkNotNull(appFragmentModuleParam);
    return new AppFragmentComponentImpl(appFragmentModuleParam);
  }

  @Override
  public AppDialogComponent plus(AppDialogModule appDialogModuleParam) {
    checkNotNull(appDialogModuleParam);
    return new AppDialogComponentImpl(appDialogModuleParam);
  }

  @Override
  public AppProviderComponent plus(AppProviderModule appProviderModuleParam) {
    checkNotNull(appProviderModuleParam);
    return new AppProviderComponentImpl(appProviderModuleParam);
  }

  @Override
  public AppServiceComponent plus(AppServiceModule appServiceModuleParam) {
    checkNotNull(appServiceModuleParam);
    return new AppServiceComponentImpl(appServiceModuleParam);
  }

  /**
   * This class is a non-static inner class, so it reads the outer component's fields directly. It
   * holds no state of its own, so each inject() call wires fresh use case objects.
   */
  private final class AppProviderComponentImpl implements AppProviderComponent {
    private AppProviderComponentImpl(AppProviderModule appProviderModuleParam) {
    }

    private PostShare postShare() {
      // Every base component dependency is null-checked, so a null from a non-nullable method
      // fails here with NullPointerException and this message. The use case is built new on each
      // call and is never cached.
      return new PostShare(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.shareRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetModuleWithStateUseCase getModuleWithStateUseCase() {
      return GetModuleWithStateUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.functionRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private BrowsingHistorySaveHistory browsingHistorySaveHistory() {
      return new BrowsingHistorySaveHistory(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.browsingHistoryRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ShareLogProviderImpl shareLogProviderImpl) {
      injectShareLogProviderImpl(shareLogProviderImpl);
    }

    @Override
    public void inject(PermissionProviderImpl permissionProviderImpl) {
      injectPermissionProviderImpl(permissionProviderImpl);
    }

    @Override
    public void inject(BrowsingLogProviderImpl browsingLogProviderImpl) {
      injectBrowsingLogProviderImpl(browsingLogProviderImpl);
    }

    /**
     * Returns the same instance it was given. inject() ignores the return value.
     */
    private ShareLogProviderImpl injectShareLogProviderImpl(ShareLogProviderImpl instance) {
      ShareLogProviderImpl_MembersInjector.injectPostShare(instance, postShare());
      return instance;
    }

    private PermissionProviderImpl injectPermissionProviderImpl(
        PermissionProviderImpl instance) {
      // The use case and both mappers are created per injection, so each PermissionProviderImpl
      // owns separate instances.
      PermissionProviderImpl_MembersInjector.injectModuleDetailUseCase(instance, getModuleWithStateUseCase());
      PermissionProviderImpl_MembersInjector.injectModuleModelDataMapper(instance, new ModuleModelDataMapper());
      PermissionProviderImpl_MembersInjector.injectModuleStateModelDataMapper(instance, new FunctionStateModelDataMapper());
      return instance;
    }

    private BrowsingLogProviderImpl injectBrowsingLogProviderImpl(
        BrowsingLogProviderImpl instance) {
      BrowsingLogProviderImpl_MembersInjector.injectPostBrowsingHistoryLog(instance, browsingHistorySaveHistory());
      return instance;
    }
  }

  private final class AppDialogComponentImpl implements AppDialogComponent {
    private AppDialogComponentImpl(AppDialogModule appDialogModuleParam) {
    }

    @Override
    public void inject(RoleRecordCommandDialog roleRecordCommandDialog) {
      injectRoleRecordCommandDialog(roleRecordCommandDialog);
    }

    private RoleRecordCommandDialog injectRoleRecordCommandDialog(
        RoleRecordCommandDialog instance) {
      // Each injected dialog gets its own new presenter. The presenter is built with no
      // dependencies.
      BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, new RoleRecordCommandPresenter());
      return instance;
    }
  }

  private final class AppFragmentComponentImpl implements AppFragmentComponent {
    private AppFragmentComponentImpl(AppFragmentModule appFragmentModuleParam) {
    }

    private GetHomeInfoUseCase getHomeInfoUseCase() {
      // The ad repository comes from this component's cached provider, so every HomePresenter
      // shares one AdRepository. The other repositories are fetched from the base component on
      // each call.
      return GetHomeInfoUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.functionRepository(), "Cannot return null from a non-@Nullable component method"), provideAdvertisementRepositoryProvider.get(), checkNotNull(baseAppComponent.hotSearchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetModuleStateListUseCase getModuleStateListUseCase() {
      return GetModuleStateListUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetVIPStateListUseCase getVIPStateListUseCase() {
      return GetVIPStateListUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.vipStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private ModuleGroupModelDataMapper moduleGroupModelDataMapper() {
      // The group mapper gets its own new ModuleModelDataMapper rather than a shared one.
      return new ModuleGroupModelDataMapper(new ModuleModelDataMapper());
    }

    /**
     * Each call builds a complete new graph: three use cases and four new mappers. Two presenters
     * obtained this way share nothing except the cached ad repository.
     */
    private HomePresenter homePresenter() {
      return new HomePresenter(getHomeInfoUseCase(), getModuleStateListUseCase(), getVIPStateListUseCase(), moduleGroupModelDataMapper(), AdModelDataMapper_Factory.newInstance(), new FunctionStateModelDataMapper(), new VIPStateModelDataMapper());
    }

    private GetStateListCloudUseCase getStateListCloudUseCase() {
      return GetStateListCloudUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.stateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new MallPresenter and a new use case are created on each call.
     */
    private MallPresenter mallPresenter() {
      return new MallPresenter(getStateListCloudUseCase());
    }

    private GetMessageList getMessageList() {
      return new GetMessageList(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.messageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private PostMessageRead postMessageRead() {
      return new PostMessageRead(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.messageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private PostMessageReadRecord postMessageReadRecord() {
      return new PostMessageReadRecord(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.messageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private MessageListPresenter messageListPresenter() {
      return new MessageListPresenter(getMessageList(), postMessageRead(), postMessageReadRecord(), new MessageModelDataMapper(), new MessageUnReadCountModelDataMapper());
    }

    private MessageListAdapter messageListAdapter() {
      // The adapter receives the Context from the base component and fails fast if that method
      // returns null.
      return new MessageListAdapter(checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    private UserExitUseCase userExitUseCase() {
      // The user repository is the single cached instance from provideUserRepositoryProvider.
      // Logout therefore acts on the same repository that every other consumer of this component
      // sees.
      return UserExitUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserRepositoryProvider.get());
    }

  }

  private final class AppServiceComponentImpl implements AppServiceComponent {
    private AppServiceComponentImpl(AppServiceModule appServiceModuleParam) {
    }

    /**
     * A new use case is built for every injected ResourceReadLog.
     */
    private UploadResourceReadLog uploadResourceReadLog() {
      return new UploadResourceReadLog(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ResourceReadLog resourceReadLog) {
      injectResourceReadLog(resourceReadLog);
    }

    /**
     * Only the upload use case field is set. The instance is returned unchanged apart from that.
     */
    private ResourceReadLog injectResourceReadLog(ResourceReadLog instance) {
      ResourceReadLog_MembersInjector.injectUploadResourceReadLog(instance, uploadResourceReadLog());
      return instance;
    }
  }
}
