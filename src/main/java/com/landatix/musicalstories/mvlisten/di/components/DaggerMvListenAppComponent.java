/*
 * Wires the music-listening feature's object graph: a root component built from a required
 * BaseAppComponent and an optional MvListenAppModule, with two child components, one for
 * activities and one for fragments. The root creates a chain of providers once, in initialize. In
 * that chain, caches, entity mappers and repositories are held as single shared instances, while
 * the threading types and a few repositories are fetched from BaseAppComponent on each request.
 * Child components are inner classes, so they read the root's provider fields directly and every
 * use case receives the same repository instance. Use cases, presenters and model mappers are
 * built fresh for each injection.
 */
package com.landatix.musicalstories.mvlisten.di.components;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.landatix.data.cache.music.MusicLogCache;
import com.landatix.data.cache.music.MusicSheetCache;
import com.landatix.data.cache.music.impl.MusicLogCacheImpl;
import com.landatix.data.cache.music.impl.MusicLogCacheImpl_Factory;
import com.landatix.data.cache.music.impl.MusicSheetCacheImpl;
import com.landatix.data.cache.music.impl.MusicSheetCacheImpl_Factory;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.entity.mapper.music.CustomSheetEntityDataMapper;
import com.landatix.data.entity.mapper.music.CustomSheetEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.music.CustomSheetMusicEntityDataMapper;
import com.landatix.data.entity.mapper.music.CustomSheetMusicEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.music.MusicLogEntityDataMapper;
import com.landatix.data.entity.mapper.music.MusicLogEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.music.MusicPartLogEntityDataMapper;
import com.landatix.data.entity.mapper.music.MusicPartLogEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.music.RecommendSheetEntityDataMapper;
import com.landatix.data.entity.mapper.music.RecommendSheetEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.music.RecommendSheetMusicEntityDataMapper;
import com.landatix.data.entity.mapper.music.RecommendSheetMusicEntityDataMapper_Factory;
import com.landatix.data.repository.music.MusicLogDataRepository;
import com.landatix.data.repository.music.MusicLogDataRepository_Factory;
import com.landatix.data.repository.music.MusicSheetDataRepository;
import com.landatix.data.repository.music.MusicSheetDataRepository_Factory;
import com.landatix.data.repository.music.datasource.log.MusicLogStoreFactory;
import com.landatix.data.repository.music.datasource.log.MusicLogStoreFactory_Factory;
import com.landatix.data.repository.music.datasource.sheet.MusicSheetStoreFactory;
import com.landatix.data.repository.music.datasource.sheet.MusicSheetStoreFactory_Factory;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.GetHotSearchUseCase;
import com.landatix.domain.interactor.GetHotSearchUseCase_Factory;
import com.landatix.domain.interactor.music.AddCustomSheetMusicUseCase;
import com.landatix.domain.interactor.music.AddCustomSheetMusicUseCase_Factory;
import com.landatix.domain.interactor.music.AddMusicLogUseCase;
import com.landatix.domain.interactor.music.AddMusicLogUseCase_Factory;
import com.landatix.domain.interactor.music.AddOrUpdateCustomSheetUseCase;
import com.landatix.domain.interactor.music.AddOrUpdateCustomSheetUseCase_Factory;
import com.landatix.domain.interactor.music.ChangeMusicPartLogUseCase;
import com.landatix.domain.interactor.music.ChangeMusicPartLogUseCase_Factory;
import com.landatix.domain.interactor.music.DeleteCustomSheetMusicUseCase;
import com.landatix.domain.interactor.music.DeleteCustomSheetMusicUseCase_Factory;
import com.landatix.domain.interactor.music.DeleteCustomSheetUseCase;
import com.landatix.domain.interactor.music.DeleteCustomSheetUseCase_Factory;
import com.landatix.domain.interactor.music.DeleteMusicLogUseCase;
import com.landatix.domain.interactor.music.DeleteMusicLogUseCase_Factory;
import com.landatix.domain.interactor.music.GetCustomSheetListUseCase;
import com.landatix.domain.interactor.music.GetCustomSheetListUseCase_Factory;
import com.landatix.domain.interactor.music.GetCustomSheetMusicListUseCase;
import com.landatix.domain.interactor.music.GetCustomSheetMusicListUseCase_Factory;
import com.landatix.domain.interactor.music.GetMusicLogListUseCase;
import com.landatix.domain.interactor.music.GetMusicLogListUseCase_Factory;
import com.landatix.domain.interactor.music.GetMusicPartLogListUseCase;
import com.landatix.domain.interactor.music.GetMusicPartLogListUseCase_Factory;
import com.landatix.domain.interactor.music.GetMusicSheetListUseCase;
import com.landatix.domain.interactor.music.GetMusicSheetListUseCase_Factory;
import com.landatix.domain.interactor.music.GetRecommendSheetMusicListUseCase;
import com.landatix.domain.interactor.music.GetRecommendSheetMusicListUseCase_Factory;
import com.landatix.domain.interactor.music.SearchMusicSheetMusicListUseCase;
import com.landatix.domain.interactor.music.SearchMusicSheetMusicListUseCase_Factory;
import com.landatix.domain.repository.HotSearchRepository;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.music.MusicLogRepository;
import com.landatix.domain.repository.music.MusicSheetRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenAppModule;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenAppModule_ProvideMusicLogCacheFactory;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenAppModule_ProvideMusicLogRepositoryFactory;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenAppModule_ProvideMusicSheetCacheFactory;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenAppModule_ProvideMusicSheetRepositoryFactory;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenFragmentModule;
import com.landatix.musicalstories.mvlisten.mapper.CustomSheetModelMapper_Factory;
import com.landatix.musicalstories.mvlisten.mapper.MusicLogModelMapper_Factory;
import com.landatix.musicalstories.mvlisten.mapper.RecommendSheetModelMapper_Factory;
import com.landatix.musicalstories.mvlisten.mapper.SheetSearchModelMapper_Factory;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerService;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerService_MembersInjector;
import com.landatix.musicalstories.mvlisten.ui.menu.PlayListFragment;
import com.landatix.musicalstories.mvlisten.ui.menu.PlayListFragment_MembersInjector;
import com.landatix.musicalstories.mvlisten.ui.menu.PlayMenuDialog;
import com.landatix.musicalstories.mvlisten.ui.menu.PlayMenuDialog_MembersInjector;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.custom.CustomSheetMusicListActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.custom.CustomSheetMusicListActivity_MembersInjector;
import com.landatix.musicalstories.mvlisten.ui.sheet.custom.CustomSheetMusicListFragment;
import com.landatix.musicalstories.mvlisten.ui.sheet.custom.CustomSheetMusicListFragment_Factory;
import com.landatix.musicalstories.mvlisten.ui.sheet.custom.CustomSheetMusicListPresenter;
import com.landatix.musicalstories.mvlisten.ui.sheet.custom.CustomSheetMusicListPresenter_Factory;
import com.landatix.musicalstories.mvlisten.ui.sheet.edit.AddSheetDialog;
import com.landatix.musicalstories.mvlisten.ui.sheet.edit.AddSheetDialog_MembersInjector;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.SheetListFragment;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.SheetListPresenter;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.SheetListPresenter_Factory;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListActivity_MembersInjector;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListFragment;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListFragment_Factory;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListPresenter;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListPresenter_Factory;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.SheetSearchActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.SheetSearchActivity_MembersInjector;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.hot.HotHistoryFragment;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.hot.HotHistoryFragment_Factory;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.hot.HotHistoryPresenter;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.hot.HotHistoryPresenter_Factory;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.result.SheetSearchFragment;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.result.SheetSearchFragment_Factory;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.result.SheetSearchPresenter;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.result.SheetSearchPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Obtain it through builder() and then build(); after that, either plus(...) opens
 * a child component that shares this instance's providers.
 */
public final class DaggerMvListenAppComponent implements MvListenAppComponent {
  /**
   * Kept so the child components can call threadExecutor() and postExecutionThread() directly when
   * they build use cases outside the provider chain.
   */
  private final BaseAppComponent baseAppComponent;

  /**
   * The providers for the threading types, VersionCache, ModuleRepository, ModuleStateRepository
   * and HotSearchRepository are thin bridges into BaseAppComponent and hold no instance of their
   * own.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<VersionCache> versionCacheProvider;

  /**
   * Cache providers wrapped in DoubleCheck return the same instance on every get(). The module's
   * provide method therefore sees one MusicSheetCacheImpl, and its own result is held once too.
   */
  private Provider<MusicSheetCacheImpl> musicSheetCacheImplProvider;

  private Provider<MusicSheetCache> provideMusicSheetCacheProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new store factory. Within this component it
   * is passed only to the sheet repository factory, whose result is held once.
   */
  private Provider<MusicSheetStoreFactory> musicSheetStoreFactoryProvider;

  private Provider<CustomSheetEntityDataMapper> customSheetEntityDataMapperProvider;

  private Provider<CustomSheetMusicEntityDataMapper> customSheetMusicEntityDataMapperProvider;

  private Provider<RecommendSheetEntityDataMapper> recommendSheetEntityDataMapperProvider;

  private Provider<RecommendSheetMusicEntityDataMapper> recommendSheetMusicEntityDataMapperProvider;

  /**
   * The concrete repository is held once. provideMusicSheetRepositoryProvider adapts it to the
   * MusicSheetRepository interface through the module and is also held, so every sheet use case in
   * both child components shares one repository.
   */
  private Provider<MusicSheetDataRepository> musicSheetDataRepositoryProvider;

  private Provider<MusicSheetRepository> provideMusicSheetRepositoryProvider;

  private Provider<ModuleRepository> functionRepositoryProvider;

  private Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  private Provider<MusicLogCacheImpl> musicLogCacheImplProvider;

  private Provider<MusicLogCache> provideMusicLogCacheProvider;

  /**
   * Unwrapped like the sheet store factory, and passed only to the log repository factory, whose
   * result is held once.
   */
  private Provider<MusicLogStoreFactory> musicLogStoreFactoryProvider;

  private Provider<MusicPartLogEntityDataMapper> musicPartLogEntityDataMapperProvider;

  private Provider<MusicLogEntityDataMapper> musicLogEntityDataMapperProvider;

  /**
   * Held once and exposed through provideMusicLogRepositoryProvider, so every log use case in the
   * activity component works against the same repository.
   */
  private Provider<MusicLogDataRepository> musicLogDataRepositoryProvider;

  private Provider<MusicLogRepository> provideMusicLogRepositoryProvider;

  private Provider<HotSearchRepository> hotSearchRepositoryProvider;

  /**
   * Private, so only Builder.build reaches it, and only after checking that baseAppComponent is
   * set. The providers must exist by the end of construction because plus(...) hands them to child
   * components immediately.
   */
  private DaggerMvListenAppComponent(MvListenAppModule mvListenAppModuleParam, BaseAppComponent baseAppComponentParam) {
    this.baseAppComponent = baseAppComponentParam;
    initialize(mvListenAppModuleParam, baseAppComponentParam);
  }

  /**
   * Entry point: set baseAppComponent, optionally set mvListenAppModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory's create captures the provider
   * references passed to it at that moment, so a provider must be assigned before any line that
   * passes it on. For example, moving the sheet cache line below the store factory line would hand
   * the store factory a null provider that fails on its first get(). Nothing is built here;
   * objects are created only when some provider's get() runs.
   */
  private void initialize(final MvListenAppModule mvListenAppModuleParam,
      final BaseAppComponent baseAppComponentParam) {
    // Bridges into BaseAppComponent. Each get() calls the base component again and throws
    // NullPointerException if it returns null.
    this.threadExecutorProvider = new com_landatix_base_di_components_BaseAppComponent_threadExecutor(baseAppComponentParam);
    this.postExecutionThreadProvider = new com_landatix_base_di_components_BaseAppComponent_postExecutionThread(baseAppComponentParam);
    this.versionCacheProvider = new com_landatix_base_di_components_BaseAppComponent_versionCache(baseAppComponentParam);
    // DoubleCheck.provider builds the cache under a lock on the first get() and returns that same
    // object on every later call, from any thread.
    this.musicSheetCacheImplProvider = DoubleCheck.provider(MusicSheetCacheImpl_Factory.create());
    // The module receives the held MusicSheetCacheImpl provider and exposes it as MusicSheetCache.
    // Wrapping again means the module method runs at most once.
    this.provideMusicSheetCacheProvider = DoubleCheck.provider(MvListenAppModule_ProvideMusicSheetCacheFactory.create(mvListenAppModuleParam, musicSheetCacheImplProvider));
    // Combines the base component's VersionCache bridge with the held sheet cache. Each store
    // factory built here therefore shares that one cache.
    this.musicSheetStoreFactoryProvider = MusicSheetStoreFactory_Factory.create(versionCacheProvider, provideMusicSheetCacheProvider);
    // Each of the four entity mappers is held once and handed to the sheet repository.
    this.customSheetEntityDataMapperProvider = DoubleCheck.provider(CustomSheetEntityDataMapper_Factory.create());
    this.customSheetMusicEntityDataMapperProvider = DoubleCheck.provider(CustomSheetMusicEntityDataMapper_Factory.create());
    this.recommendSheetEntityDataMapperProvider = DoubleCheck.provider(RecommendSheetEntityDataMapper_Factory.create());
    this.recommendSheetMusicEntityDataMapperProvider = DoubleCheck.provider(RecommendSheetMusicEntityDataMapper_Factory.create());
    // The repository receives the store factory provider and the four mapper providers. Because
    // the repository is held once, these inputs are pulled only when it is first requested.
    this.musicSheetDataRepositoryProvider = DoubleCheck.provider(MusicSheetDataRepository_Factory.create(musicSheetStoreFactoryProvider, customSheetEntityDataMapperProvider, customSheetMusicEntityDataMapperProvider, recommendSheetEntityDataMapperProvider, recommendSheetMusicEntityDataMapperProvider));
    // The module turns the concrete repository into the MusicSheetRepository interface, and use
    // cases only ever see that interface.
    this.provideMusicSheetRepositoryProvider = DoubleCheck.provider(MvListenAppModule_ProvideMusicSheetRepositoryFactory.create(mvListenAppModuleParam, musicSheetDataRepositoryProvider));
    // ModuleRepository and ModuleStateRepository come from the base component. They feed the
    // recommend, custom-list and search use cases in the activity component.
    this.functionRepositoryProvider = new com_landatix_base_di_components_BaseAppComponent_functionRepository(baseAppComponentParam);
    this.moduleStateRepositoryProvider = new com_landatix_base_di_components_BaseAppComponent_moduleStateRepository(baseAppComponentParam);
    // The log side mirrors the sheet side: a held cache implementation, a module-adapted cache, an
    // unwrapped store factory, two held mappers, a held repository and a held module-adapted
    // interface.
    this.musicLogCacheImplProvider = DoubleCheck.provider(MusicLogCacheImpl_Factory.create());
    this.provideMusicLogCacheProvider = DoubleCheck.provider(MvListenAppModule_ProvideMusicLogCacheFactory.create(mvListenAppModuleParam, musicLogCacheImplProvider));
    this.musicLogStoreFactoryProvider = MusicLogStoreFactory_Factory.create(provideMusicLogCacheProvider);
    this.musicPartLogEntityDataMapperProvider = DoubleCheck.provider(MusicPartLogEntityDataMapper_Factory.create());
    this.musicLogEntityDataMapperProvider = DoubleCheck.provider(MusicLogEntityDataMapper_Factory.create());
    this.musicLogDataRepositoryProvider = DoubleCheck.provider(MusicLogDataRepository_Factory.create(musicLogStoreFactoryProvider, musicPartLogEntityDataMapperProvider, musicLogEntityDataMapperProvider));
    this.provideMusicLogRepositoryProvider = DoubleCheck.provider(MvListenAppModule_ProvideMusicLogRepositoryFactory.create(mvListenAppModuleParam, musicLogDataRepositoryProvider));
    // Used only by the hot search use case in the activity component.
    this.hotSearchRepositoryProvider = new com_landatix_base_di_components_BaseAppComponent_hotSearchRepository(baseAppComponentParam);
  }

  /**
   * Opens an activity child component. A null module throws NullPointerException. Each call builds
   * a new child with its own use-case and presenter providers, while the repositories stay shared
   * with the root.
   */
  @Override
  public MvListenActivityComponent plus(MvListenActivityModule mvListenActivityModule) {
    Preconditions.checkNotNull(mvListenActivityModule);
    return new MvListenActivityComponentImpl(mvListenActivityModule);
  }

  /**
   * Opens a fragment child component, rejecting a null module the same way. That child holds no
   * providers and builds its presenter on each injection.
   */
  @Override
  public MvListenFragmentComponent plus(MvListenFragmentModule mvListenFragmentModule) {
    Preconditions.checkNotNull(mvListenFragmentModule);
    return new MvListenFragmentComponentImpl(mvListenFragmentModule);
  }

  /**
   * Collects the inputs for the root component. Each setter rejects null immediately and returns
   * the builder for chaining.
   */
  public static final class Builder {
    private MvListenAppModule mvListenAppModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    /**
     * Optional; if it is never called, build() supplies a default MvListenAppModule.
     */
    public Builder mvListenAppModule(MvListenAppModule mvListenAppModule) {
      this.mvListenAppModule = Preconditions.checkNotNull(mvListenAppModule);
      return this;
    }

    /**
     * Required; build() fails without it.
     */
    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }

    /**
     * Fills in the default module first; checkBuilderRequirement then throws IllegalStateException
     * naming BaseAppComponent if that was never set. Calling build() twice yields two independent
     * components, each with its own held caches and repositories.
     */
    public MvListenAppComponent build() {
      if (mvListenAppModule == null) {
        this.mvListenAppModule = new MvListenAppModule();
      }
      Preconditions.checkBuilderRequirement(baseAppComponent, BaseAppComponent.class);
      return new DaggerMvListenAppComponent(mvListenAppModule, baseAppComponent);
    }
  }

  /**
   * Child component for activities, dialogs, a service and a fragment. It builds objects in two
   * ways: helper methods below create use cases directly for member injection, while the provider
   * fields build fragment, presenter and use-case chains that activities receive lazily.
   */
  private final class MvListenActivityComponentImpl implements MvListenActivityComponent {
    /**
     * None of these providers is wrapped in DoubleCheck. Each get() builds a new object along with
     * everything beneath it, except the root's held repositories.
     */
    private Provider<GetRecommendSheetMusicListUseCase> getRecommendSheetMusicListUseCaseProvider;

    private Provider<RecommendSheetMusicListPresenter> recommendSheetMusicListPresenterProvider;

    private Provider<RecommendSheetMusicListFragment> recommendSheetMusicListFragmentProvider;

    private Provider<GetCustomSheetMusicListUseCase> getCustomSheetMusicListUseCaseProvider;

    private Provider<DeleteCustomSheetMusicUseCase> deleteCustomSheetMusicUseCaseProvider;

    private Provider<AddOrUpdateCustomSheetUseCase> addOrUpdateCustomSheetUseCaseProvider;

    private Provider<CustomSheetMusicListPresenter> customSheetMusicListPresenterProvider;

    private Provider<CustomSheetMusicListFragment> customSheetMusicListFragmentProvider;

    private Provider<GetHotSearchUseCase> getHotSearchUseCaseProvider;

    private Provider<HotHistoryPresenter> hotHistoryPresenterProvider;

    private Provider<HotHistoryFragment> hotHistoryFragmentProvider;

    private Provider<SearchMusicSheetMusicListUseCase> searchMusicSheetMusicListUseCaseProvider;

    private Provider<SheetSearchPresenter> sheetSearchPresenterProvider;

    private Provider<SheetSearchFragment> sheetSearchFragmentProvider;

    /**
     * Sets up the provider chain once per child; nothing is created until an injection asks for
     * it.
     */
    private MvListenActivityComponentImpl(MvListenActivityModule mvListenActivityModuleParam) {
      initialize(mvListenActivityModuleParam);

    }

    /**
     * Each helper here builds a new use case on every call. It reads the base component's
     * ThreadExecutor and PostExecutionThread directly rather than through the bridge providers,
     * and adds the held sheet or log repository. checkNotNull throws NullPointerException with the
     * given message if the base component returns null.
     */
    private AddOrUpdateCustomSheetUseCase addOrUpdateCustomSheetUseCase() {
      return AddOrUpdateCustomSheetUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicSheetRepositoryProvider.get());
    }

    private GetCustomSheetListUseCase getCustomSheetListUseCase() {
      return GetCustomSheetListUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicSheetRepositoryProvider.get());
    }

    private AddCustomSheetMusicUseCase addCustomSheetMusicUseCase() {
      return AddCustomSheetMusicUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicSheetRepositoryProvider.get());
    }

    /**
     * Called separately by injectPlayMenuDialog and by injectMusicPlayerService, so the dialog and
     * the service each get their own instance over the same log repository.
     */
    private GetMusicPartLogListUseCase getMusicPartLogListUseCase() {
      return GetMusicPartLogListUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicLogRepositoryProvider.get());
    }

    private GetMusicLogListUseCase getMusicLogListUseCase() {
      return GetMusicLogListUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicLogRepositoryProvider.get());
    }

    private AddMusicLogUseCase addMusicLogUseCase() {
      return AddMusicLogUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicLogRepositoryProvider.get());
    }

    private DeleteMusicLogUseCase deleteMusicLogUseCase() {
      return DeleteMusicLogUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicLogRepositoryProvider.get());
    }

    private ChangeMusicPartLogUseCase changeMusicPartLogUseCase() {
      return ChangeMusicPartLogUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicLogRepositoryProvider.get());
    }

    /**
     * Order matters here as in the root: each use-case provider must exist before its presenter
     * provider, and each presenter provider before its fragment provider. The recommend,
     * custom-list and search use cases take five inputs, adding ModuleRepository and
     * ModuleStateRepository to the threading pair and the sheet repository; the delete and
     * add-or-update use cases take three.
     */
    private void initialize(final MvListenActivityModule mvListenActivityModuleParam) {
      this.getRecommendSheetMusicListUseCaseProvider = GetRecommendSheetMusicListUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideMusicSheetRepositoryProvider, functionRepositoryProvider, moduleStateRepositoryProvider);
      this.recommendSheetMusicListPresenterProvider = RecommendSheetMusicListPresenter_Factory.create(getRecommendSheetMusicListUseCaseProvider);
      this.recommendSheetMusicListFragmentProvider = RecommendSheetMusicListFragment_Factory.create(recommendSheetMusicListPresenterProvider);
      this.getCustomSheetMusicListUseCaseProvider = GetCustomSheetMusicListUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideMusicSheetRepositoryProvider, functionRepositoryProvider, moduleStateRepositoryProvider);
      this.deleteCustomSheetMusicUseCaseProvider = DeleteCustomSheetMusicUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideMusicSheetRepositoryProvider);
      // Separate from the addOrUpdateCustomSheetUseCase() helper. Both build new instances: this
      // one for the custom list presenter chain, the helper for AddSheetDialog.
      this.addOrUpdateCustomSheetUseCaseProvider = AddOrUpdateCustomSheetUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideMusicSheetRepositoryProvider);
      this.customSheetMusicListPresenterProvider = CustomSheetMusicListPresenter_Factory.create(getCustomSheetMusicListUseCaseProvider, deleteCustomSheetMusicUseCaseProvider, addOrUpdateCustomSheetUseCaseProvider);
      this.customSheetMusicListFragmentProvider = CustomSheetMusicListFragment_Factory.create(customSheetMusicListPresenterProvider);
      // The only chain here that uses HotSearchRepository instead of a music repository.
      this.getHotSearchUseCaseProvider = GetHotSearchUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, hotSearchRepositoryProvider);
      this.hotHistoryPresenterProvider = HotHistoryPresenter_Factory.create(getHotSearchUseCaseProvider);
      this.hotHistoryFragmentProvider = HotHistoryFragment_Factory.create(hotHistoryPresenterProvider);
      this.searchMusicSheetMusicListUseCaseProvider = SearchMusicSheetMusicListUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideMusicSheetRepositoryProvider, functionRepositoryProvider, moduleStateRepositoryProvider);
      // The search presenter also gets a mapper provider, so a mapper is built each time a
      // presenter is.
      this.sheetSearchPresenterProvider = SheetSearchPresenter_Factory.create(searchMusicSheetMusicListUseCaseProvider, SheetSearchModelMapper_Factory.create());
      this.sheetSearchFragmentProvider = SheetSearchFragment_Factory.create(sheetSearchPresenterProvider);
    }

    @Override
    public void inject(CustomSheetMusicListActivity activity) {
      injectCustomSheetMusicListActivity(activity);
    }

    @Override
    public void inject(RecommendSheetMusicListActivity activity) {
      injectRecommendSheetMusicListActivity(activity);
    }

    @Override
    public void inject(AddSheetDialog dialog) {
      injectAddSheetDialog(dialog);
    }

    @Override
    public void inject(PlayMenuDialog dialog) {
      injectPlayMenuDialog(dialog);
    }

    /**
     * Injects no members into this activity; the call returns without touching it.
     */
    @Override
    public void inject(MusicPlayerActivity activity) {
    }

    @Override
    public void inject(MusicPlayerService service) {
      injectMusicPlayerService(service);
    }

    @Override
    public void inject(PlayListFragment fragment) {
      injectPlayListFragment(fragment);
    }

    @Override
    public void inject(SheetSearchActivity activity) {
      injectSheetSearchActivity(activity);
    }

    /**
     * DoubleCheck.lazy wraps the unscoped fragment provider. The fragment, with its presenter and
     * use cases, is built on the activity's first get() and then reused by that activity. A new
     * Lazy is made for each injection, so two activity instances get two separate fragments.
     */
    private CustomSheetMusicListActivity injectCustomSheetMusicListActivity(
        CustomSheetMusicListActivity instance) {
      CustomSheetMusicListActivity_MembersInjector.injectFragmentLazy(instance, DoubleCheck.lazy(customSheetMusicListFragmentProvider));
      return instance;
    }

    /**
     * Same lazy pattern as the custom list activity, over the recommend chain.
     */
    private RecommendSheetMusicListActivity injectRecommendSheetMusicListActivity(
        RecommendSheetMusicListActivity instance) {
      RecommendSheetMusicListActivity_MembersInjector.injectFragmentLazy(instance, DoubleCheck.lazy(recommendSheetMusicListFragmentProvider));
      return instance;
    }

    /**
     * The dialog receives three separate sheet use cases that share one repository, plus a new
     * custom sheet model mapper from newInstance.
     */
    private AddSheetDialog injectAddSheetDialog(AddSheetDialog instance) {
      AddSheetDialog_MembersInjector.injectAddCustomSheetUseCase(instance, addOrUpdateCustomSheetUseCase());
      AddSheetDialog_MembersInjector.injectCustomSheetListUseCase(instance, getCustomSheetListUseCase());
      AddSheetDialog_MembersInjector.injectCustomSheetMusicUseCase(instance, addCustomSheetMusicUseCase());
      AddSheetDialog_MembersInjector.injectCustomSheetModelMapper(instance, CustomSheetModelMapper_Factory.newInstance());
      return instance;
    }

    /**
     * Receives only a part-log list use case, built fresh for this dialog.
     */
    private PlayMenuDialog injectPlayMenuDialog(PlayMenuDialog instance) {
      PlayMenuDialog_MembersInjector.injectPartLogListUseCase(instance, getMusicPartLogListUseCase());
      return instance;
    }

    /**
     * Fills six members in sequence. Each helper call constructs a new use case, and the log model
     * mapper is a fresh instance not shared with PlayListFragment's.
     */
    private MusicPlayerService injectMusicPlayerService(MusicPlayerService instance) {
      MusicPlayerService_MembersInjector.injectPartLogListUseCase(instance, getMusicPartLogListUseCase());
      MusicPlayerService_MembersInjector.injectMusicLogListUseCase(instance, getMusicLogListUseCase());
      MusicPlayerService_MembersInjector.injectAddMusicLogUseCase(instance, addMusicLogUseCase());
      MusicPlayerService_MembersInjector.injectDeleteMusicLogUseCase(instance, deleteMusicLogUseCase());
      MusicPlayerService_MembersInjector.injectMusicLogModelMapper(instance, MusicLogModelMapper_Factory.newInstance());
      MusicPlayerService_MembersInjector.injectChangeMusicPartLogUseCase(instance, changeMusicPartLogUseCase());
      return instance;
    }

    /**
     * Gets its own log list use case and mapper, independent of those the service holds, though
     * both read the same log repository.
     */
    private PlayListFragment injectPlayListFragment(PlayListFragment instance) {
      PlayListFragment_MembersInjector.injectMusicLogListUseCase(instance, getMusicLogListUseCase());
      PlayListFragment_MembersInjector.injectMusicLogModelMapper(instance, MusicLogModelMapper_Factory.newInstance());
      return instance;
    }

    /**
     * Two independent lazies: the result fragment and the hot/history fragment are each created
     * only when the activity first calls get() on the matching Lazy.
     */
    private SheetSearchActivity injectSheetSearchActivity(SheetSearchActivity instance) {
      SheetSearchActivity_MembersInjector.injectResultFragmentLazy(instance, DoubleCheck.lazy(sheetSearchFragmentProvider));
      SheetSearchActivity_MembersInjector.injectHotHistoryFragmentLazy(instance, DoubleCheck.lazy(hotHistoryFragmentProvider));
      return instance;
    }
  }

  /**
   * Child component for SheetListFragment. It keeps no state and builds everything on each inject
   * call.
   */
  private final class MvListenFragmentComponentImpl implements MvListenFragmentComponent {
    private MvListenFragmentComponentImpl(MvListenFragmentModule mvListenFragmentModuleParam) {

    }

    private GetMusicSheetListUseCase getMusicSheetListUseCase() {
      return GetMusicSheetListUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicSheetRepositoryProvider.get());
    }

    private DeleteCustomSheetUseCase deleteCustomSheetUseCase() {
      return DeleteCustomSheetUseCase_Factory.newInstance(Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerMvListenAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideMusicSheetRepositoryProvider.get());
    }

    /**
     * Builds the presenter from two new sheet use cases over the shared sheet repository and two
     * new model mappers. Every injected fragment therefore owns a separate presenter.
     */
    private SheetListPresenter sheetListPresenter() {
      return SheetListPresenter_Factory.newInstance(getMusicSheetListUseCase(), deleteCustomSheetUseCase(), CustomSheetModelMapper_Factory.newInstance(), RecommendSheetModelMapper_Factory.newInstance());
    }

    @Override
    public void inject(SheetListFragment fragment) {
      injectSheetListFragment(fragment);
    }

    /**
     * The presenter member belongs to the base MVP fragment, so that class's injector sets it.
     */
    private SheetListFragment injectSheetListFragment(SheetListFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, sheetListPresenter());
      return instance;
    }
  }

  /**
   * Bridge provider: holds the base component and forwards every get() to functionRepository(),
   * throwing NullPointerException on null. It caches nothing, so repeated calls return whatever
   * the base component returns each time.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_functionRepository implements Provider<ModuleRepository> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_functionRepository(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public ModuleRepository get() {
      return Preconditions.checkNotNull(baseAppComponent.functionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for hotSearchRepository(); only the hot search use case provider reads
   * it.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_hotSearchRepository implements Provider<HotSearchRepository> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_hotSearchRepository(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public HotSearchRepository get() {
      return Preconditions.checkNotNull(baseAppComponent.hotSearchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to moduleStateRepository() on each get(), with the same null check.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_moduleStateRepository implements Provider<ModuleStateRepository> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_moduleStateRepository(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public ModuleStateRepository get() {
      return Preconditions.checkNotNull(baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to postExecutionThread(); the activity and fragment helpers bypass this bridge and
   * call the base component themselves.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_postExecutionThread(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to threadExecutor() on each get(), with the same null check as the other bridges.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_threadExecutor(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to versionCache(); consumed only by the sheet store factory.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_versionCache implements Provider<VersionCache> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_versionCache(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public VersionCache get() {
      return Preconditions.checkNotNull(baseAppComponent.versionCache(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
