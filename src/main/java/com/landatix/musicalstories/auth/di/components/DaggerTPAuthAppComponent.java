/*
 * Wires the teacher/parent authorization and department-follow feature into one object graph and
 * injects it into activities and into provider/service objects. The root component builds caches,
 * entity mappers, store factories and repositories once in initialize, then hands out three nested
 * components through plus(), and these read the root's provider fields directly. Caches, entity
 * mappers and repositories are memoized with DoubleCheck, so they are shared by every nested
 * component made from the same root. Store factories, use cases, presenters and model mappers are
 * built anew on each request. The thread executor, post-execution thread, HTTP wrapper, version
 * cache and department repository come from a required BaseAppComponent, and every read of them is
 * null-checked.
 */
package com.landatix.musicalstories.auth.di.components;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.mapper.DeptModelDataMapper;
import com.landatix.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl;
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl_Factory;
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl;
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl_Factory;
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl;
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl_Factory;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.entity.mapper.tpauth.FollowRelateEntityDataMapper;
import com.landatix.data.entity.mapper.tpauth.FollowRelateEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.tpauth.ParentAuthRelateEntityDataMapper;
import com.landatix.data.entity.mapper.tpauth.ParentAuthRelateEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.tpauth.TeacherAuthRelateEntityDataMapper;
import com.landatix.data.entity.mapper.tpauth.TeacherAuthRelateEntityDataMapper_Factory;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.repository.tpauth.ParentAuthDataRepository;
import com.landatix.data.repository.tpauth.ParentAuthDataRepository_Factory;
import com.landatix.data.repository.tpauth.ParentFollowDataRepository;
import com.landatix.data.repository.tpauth.ParentFollowDataRepository_Factory;
import com.landatix.data.repository.tpauth.TeacherAuthDataRepository;
import com.landatix.data.repository.tpauth.TeacherAuthDataRepository_Factory;
import com.landatix.data.repository.tpauth.datasource.follow.FollowDataStoreFactory;
import com.landatix.data.repository.tpauth.datasource.follow.FollowDataStoreFactory_Factory;
import com.landatix.data.repository.tpauth.datasource.parent.ParentAuthStoreFactory;
import com.landatix.data.repository.tpauth.datasource.parent.ParentAuthStoreFactory_Factory;
import com.landatix.data.repository.tpauth.datasource.teacher.TeacherAuthStoreFactory;
import com.landatix.data.repository.tpauth.datasource.teacher.TeacherAuthStoreFactory_Factory;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleOfDeptUseCase;
import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleOfDeptUseCase_Factory;
import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleUseCase;
import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleUseCase_Factory;
import com.landatix.domain.interactor.tpauth.auth.GetAuthUseCase;
import com.landatix.domain.interactor.tpauth.auth.GetAuthUseCase_Factory;
import com.landatix.domain.interactor.tpauth.auth.parent.CancelParentAuthUseCase;
import com.landatix.domain.interactor.tpauth.auth.parent.CancelParentAuthUseCase_Factory;
import com.landatix.domain.interactor.tpauth.auth.parent.GetParentAuthListUseCase;
import com.landatix.domain.interactor.tpauth.auth.parent.GetParentAuthListUseCase_Factory;
import com.landatix.domain.interactor.tpauth.auth.parent.GetStudentsUseCase;
import com.landatix.domain.interactor.tpauth.auth.parent.GetStudentsUseCase_Factory;
import com.landatix.domain.interactor.tpauth.auth.parent.PostParentAuthUseCase;
import com.landatix.domain.interactor.tpauth.auth.parent.PostParentAuthUseCase_Factory;
import com.landatix.domain.interactor.tpauth.auth.teacher.GetTeacherAuthListUseCase;
import com.landatix.domain.interactor.tpauth.auth.teacher.GetTeacherAuthListUseCase_Factory;
import com.landatix.domain.interactor.tpauth.auth.teacher.PostTeacherAuthUseCase;
import com.landatix.domain.interactor.tpauth.auth.teacher.PostTeacherAuthUseCase_Factory;
import com.landatix.domain.interactor.tpauth.follow.GetDeptLocationListUseCase;
import com.landatix.domain.interactor.tpauth.follow.GetDeptLocationListUseCase_Factory;
import com.landatix.domain.interactor.tpauth.follow.GetLocationDeptListUseCase;
import com.landatix.domain.interactor.tpauth.follow.GetLocationDeptListUseCase_Factory;
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowCountUseCase;
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowCountUseCase_Factory;
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowDeptIdListUseCase;
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowDeptIdListUseCase_Factory;
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowListUseCase;
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowListUseCase_Factory;
import com.landatix.domain.interactor.tpauth.follow.PostParentFollowUseCase;
import com.landatix.domain.interactor.tpauth.follow.PostParentFollowUseCase_Factory;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;
import com.landatix.musicalstories.auth.di.modules.TPAuthActivityModule;
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule;
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule_ProvideParentAuthCacheFactory;
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule_ProvideParentAuthRepositoryFactory;
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule_ProvideParentFollowCacheFactory;
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule_ProvideParentFollowRepositoryFactory;
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule_ProvideTeacherAuthCacheFactory;
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule_ProvideTeacherAuthRepositoryFactory;
import com.landatix.musicalstories.auth.di.modules.TPAuthFragmentModule;
import com.landatix.musicalstories.auth.di.modules.TPAuthProviderModule;
import com.landatix.musicalstories.auth.mapper.StudentDataMapper;
import com.landatix.musicalstories.auth.mapper.auth.parent.ParentAuthModelDataMapper;
import com.landatix.musicalstories.auth.mapper.auth.parent.ParentAuthRelateModelDataMapper;
import com.landatix.musicalstories.auth.mapper.auth.teacher.TeacherAuthModelDataMapper;
import com.landatix.musicalstories.auth.mapper.auth.teacher.TeacherAuthRelateModelDataMapper;
import com.landatix.musicalstories.auth.mapper.follow.AuthFollowModelDataMapper;
import com.landatix.musicalstories.auth.mapper.follow.ParentFollowRelateModelDataMapper;
import com.landatix.musicalstories.auth.provider.AuthFollowProviderImpl;
import com.landatix.musicalstories.auth.provider.AuthFollowProviderImpl_MembersInjector;
import com.landatix.musicalstories.auth.provider.auth.AuthServiceImpl;
import com.landatix.musicalstories.auth.provider.auth.AuthServiceImpl_MembersInjector;
import com.landatix.musicalstories.auth.provider.auth.TeacherAuthProviderImpl;
import com.landatix.musicalstories.auth.provider.auth.TeacherAuthProviderImpl_MembersInjector;
import com.landatix.musicalstories.auth.provider.follow.FollowProviderImpl;
import com.landatix.musicalstories.auth.provider.follow.FollowProviderImpl_MembersInjector;
import com.landatix.musicalstories.auth.ui.auth.AuthTypeListActivity;
import com.landatix.musicalstories.auth.ui.auth.AuthTypeListPresenter;
import com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm.ParentAuthConfirmActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm.ParentAuthConfirmPresenter;
import com.landatix.musicalstories.auth.ui.auth.parent.auth.number.ParentAuthNumberActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.auth.number.ParentAuthNumberPresenter;
import com.landatix.musicalstories.auth.ui.auth.parent.cancel.ParentAuthCancelActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.cancel.ParentAuthCancelPresenter;
import com.landatix.musicalstories.auth.ui.auth.parent.detail.ParentAuthDetailActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.detail.ParentAuthDetailPresenter;
import com.landatix.musicalstories.auth.ui.auth.teacher.detail.TeacherAuthDetailActivity;
import com.landatix.musicalstories.auth.ui.auth.teacher.detail.TeacherAuthDetailPresenter;
import com.landatix.musicalstories.auth.ui.follow.dept.detail.DeptDetailActivity;
import com.landatix.musicalstories.auth.ui.follow.dept.detail.DeptDetailPresenter;
import com.landatix.musicalstories.auth.ui.follow.dept.location.LocationActivity;
import com.landatix.musicalstories.auth.ui.follow.dept.location.LocationPresenter;
import com.landatix.musicalstories.auth.ui.follow.dept.locationdept.LocationDeptListActivity;
import com.landatix.musicalstories.auth.ui.follow.dept.locationdept.LocationDeptListPresenter;
import com.landatix.musicalstories.auth.ui.follow.list.FollowListActivity;
import com.landatix.musicalstories.auth.ui.follow.list.FollowListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the graph. One instance owns one set of singleton caches and repositories, so two
 * instances built from the same BaseAppComponent hold separate caches.
 */
public final class DaggerTPAuthAppComponent implements TPAuthAppComponent {
  /**
   * Delegating provider with no memoization: each get() asks baseAppComponent again, so sharing
   * depends on how the base component scopes the wrapper.
   */
  private Provider<HttpApiWrapper> httpAPIWrapperProvider;

  private Provider<VersionCache> versionCacheProvider;

  /**
   * Memoized, so the concrete teacher cache is built once; the interface-typed provider below is
   * built from it rather than constructing a second one.
   */
  private Provider<TeacherAuthCacheImpl> teacherAuthCacheImplProvider;

  /**
   * Interface-typed teacher cache, also memoized; this is the one passed to all three store
   * factories.
   */
  private Provider<TeacherAuthCache> provideTeacherAuthCacheProvider;

  private Provider<ParentAuthCacheImpl> parentAuthCacheImplProvider;

  /**
   * Same parent cache instance is given to the follow, parent-auth and teacher-auth store
   * factories, so all three read and write one shared parent cache.
   */
  private Provider<ParentAuthCache> provideParentAuthCacheProvider;

  private Provider<ParentFollowCacheImpl> parentFollowCacheImplProvider;

  /**
   * Shared follow cache, passed to every store factory alongside the two auth caches.
   */
  private Provider<ParentFollowCache> provideParentFollowCacheProvider;

  /**
   * Not memoized: each get() yields a new FollowDataStoreFactory, but its cache and HTTP arguments
   * are the shared instances, so only the factory object itself differs.
   */
  private Provider<FollowDataStoreFactory> followDataStoreFactoryProvider;

  private Provider<FollowRelateEntityDataMapper> followRelateEntityDataMapperProvider;

  /**
   * Memoized, so the one repository built here keeps the store factory and mapper it was first
   * created with for the life of this component.
   */
  private Provider<ParentFollowDataRepository> parentFollowDataRepositoryProvider;

  /**
   * Interface-typed follow repository that use cases receive; because it is memoized, all
   * presenters and providers work on the same repository object.
   */
  private Provider<ParentFollowRepository> provideParentFollowRepositoryProvider;

  private Provider<ParentAuthStoreFactory> parentAuthStoreFactoryProvider;

  private Provider<ParentAuthRelateEntityDataMapper> parentAuthRelateEntityDataMapperProvider;

  private Provider<ParentAuthDataRepository> parentAuthDataRepositoryProvider;

  /**
   * Shared parent-auth repository; most use cases in both nested components depend on it.
   */
  private Provider<ParentAuthRepository> provideParentAuthRepositoryProvider;

  private Provider<TeacherAuthStoreFactory> teacherAuthStoreFactoryProvider;

  private Provider<TeacherAuthRelateEntityDataMapper> teacherAuthRelateEntityDataMapperProvider;

  private Provider<TeacherAuthDataRepository> teacherAuthDataRepositoryProvider;

  /**
   * Shared teacher-auth repository, used by the role, auth-list and teacher post use cases.
   */
  private Provider<TeacherAuthRepository> provideTeacherAuthRepositoryProvider;

  /**
   * Delegates to baseAppComponent like the HTTP provider; assigned only for the provider
   * component's factory-based use cases.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Department repository from the base component, needed only by the use cases that combine auth
   * or follow data with departments.
   */
  private Provider<DeptRepository> deptRepositoryProvider;

  /**
   * Kept so nested components can call base methods directly when they build use cases with
   * newInstance instead of through the delegating providers.
   */
  private final BaseAppComponent baseAppComponent;

  /**
   * Only Builder.build calls this, after it has ensured the base component is present and a module
   * exists.
   */
  private DaggerTPAuthAppComponent(TPAuthAppModule tPAuthAppModuleParam,
      BaseAppComponent baseAppComponentParam) {
    this.baseAppComponent = baseAppComponentParam;
    // Must run in the constructor, because nested components created by plus() read the provider
    // fields it assigns.
    initialize(tPAuthAppModuleParam, baseAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TPAuthAppModule tPAuthAppModuleParam,
      final BaseAppComponent baseAppComponentParam) {
    this.httpAPIWrapperProvider = new HttpApiWrapperProvider(baseAppComponentParam);
    this.versionCacheProvider = new VersionCacheProvider(baseAppComponentParam);
    // DoubleCheck.provider wraps the factory so the first get() creates the cache and later calls
    // return that same object, even across threads.
    this.teacherAuthCacheImplProvider = DoubleCheck.provider(TeacherAuthCacheImpl_Factory.create());
    this.provideTeacherAuthCacheProvider = DoubleCheck.provider(TPAuthAppModule_ProvideTeacherAuthCacheFactory.create(tPAuthAppModuleParam, teacherAuthCacheImplProvider));
    this.parentAuthCacheImplProvider = DoubleCheck.provider(ParentAuthCacheImpl_Factory.create());
    this.provideParentAuthCacheProvider = DoubleCheck.provider(TPAuthAppModule_ProvideParentAuthCacheFactory.create(tPAuthAppModuleParam, parentAuthCacheImplProvider));
    this.parentFollowCacheImplProvider = DoubleCheck.provider(ParentFollowCacheImpl_Factory.create());
    this.provideParentFollowCacheProvider = DoubleCheck.provider(TPAuthAppModule_ProvideParentFollowCacheFactory.create(tPAuthAppModuleParam, parentFollowCacheImplProvider));
    // Store factories get all three caches. A call that needs a cache before any repository exists
    // still triggers the memoized cache creation.
    this.followDataStoreFactoryProvider = FollowDataStoreFactory_Factory.create(httpAPIWrapperProvider, versionCacheProvider, provideTeacherAuthCacheProvider, provideParentAuthCacheProvider, provideParentFollowCacheProvider);
    this.followRelateEntityDataMapperProvider = DoubleCheck.provider(FollowRelateEntityDataMapper_Factory.create());
    // The repository is memoized while its store factory is not. The repository is created once,
    // so it captures a single store factory on that first creation.
    this.parentFollowDataRepositoryProvider = DoubleCheck.provider(ParentFollowDataRepository_Factory.create(followDataStoreFactoryProvider, followRelateEntityDataMapperProvider));
    this.provideParentFollowRepositoryProvider = DoubleCheck.provider(TPAuthAppModule_ProvideParentFollowRepositoryFactory.create(tPAuthAppModuleParam, parentFollowDataRepositoryProvider));
    this.parentAuthStoreFactoryProvider = ParentAuthStoreFactory_Factory.create(httpAPIWrapperProvider, versionCacheProvider, provideTeacherAuthCacheProvider, provideParentAuthCacheProvider, provideParentFollowCacheProvider);
    this.parentAuthRelateEntityDataMapperProvider = DoubleCheck.provider(ParentAuthRelateEntityDataMapper_Factory.create());
    this.parentAuthDataRepositoryProvider = DoubleCheck.provider(ParentAuthDataRepository_Factory.create(parentAuthStoreFactoryProvider, parentAuthRelateEntityDataMapperProvider));
    this.provideParentAuthRepositoryProvider = DoubleCheck.provider(TPAuthAppModule_ProvideParentAuthRepositoryFactory.create(tPAuthAppModuleParam, parentAuthDataRepositoryProvider));
    this.teacherAuthStoreFactoryProvider = TeacherAuthStoreFactory_Factory.create(httpAPIWrapperProvider, versionCacheProvider, provideTeacherAuthCacheProvider, provideParentAuthCacheProvider, provideParentFollowCacheProvider);
    this.teacherAuthRelateEntityDataMapperProvider = DoubleCheck.provider(TeacherAuthRelateEntityDataMapper_Factory.create());
    this.teacherAuthDataRepositoryProvider = DoubleCheck.provider(TeacherAuthDataRepository_Factory.create(teacherAuthStoreFactoryProvider, teacherAuthRelateEntityDataMapperProvider));
    this.provideTeacherAuthRepositoryProvider = DoubleCheck.provider(TPAuthAppModule_ProvideTeacherAuthRepositoryFactory.create(tPAuthAppModuleParam, teacherAuthDataRepositoryProvider));
    // These three base-backed providers are not needed by any root wiring above and are set last;
    // only TPAuthProviderComponentImpl reads them.
    this.threadExecutorProvider = new ThreadExecutorProvider(baseAppComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(baseAppComponentParam);
    this.deptRepositoryProvider = new DeptRepositoryProvider(baseAppComponentParam);
  }

  /**
   * Rejects a null module at once with a NullPointerException. Each call returns a new nested
   * component, but all of them share this root's singletons.
   */
  @Override
  public TPAuthActivityComponent plus(TPAuthActivityModule tPAuthActivityModule) {
    Preconditions.checkNotNull(tPAuthActivityModule);
    return new TPAuthActivityComponentImpl(tPAuthActivityModule);
  }

  @Override
  public TPAuthFragmentComponent plus(TPAuthFragmentModule tPAuthFragmentModule) {
    Preconditions.checkNotNull(tPAuthFragmentModule);
    return new TPAuthFragmentComponentImpl(tPAuthFragmentModule);
  }

  /**
   * Provider-side injection; repeated calls give separate nested components whose unscoped use
   * case providers are also separate.
   */
  @Override
  public TPAuthProviderComponent plus(TPAuthProviderModule tPAuthProviderModule) {
    Preconditions.checkNotNull(tPAuthProviderModule);
    return new TPAuthProviderComponentImpl(tPAuthProviderModule);
  }

  private final class TPAuthFragmentComponentImpl implements TPAuthFragmentComponent {

    private TPAuthFragmentComponentImpl(TPAuthFragmentModule tPAuthFragmentModule) {
    }
  }

  /**
   * Injects provider and service implementations. Some dependencies are given as Lazy, so their
   * use case is only built when first asked for, while the others are built during injection.
   */
  private final class TPAuthProviderComponentImpl implements TPAuthProviderComponent {
    /**
     * Unscoped: each get() builds a new GetAuthUseCase; memoization happens only in the Lazy
     * wrapper made at injection time.
     */
    private Provider<GetAuthUseCase> getAuthUseCaseProvider;

    private Provider<GetAuthRoleUseCase> getAuthRoleUseCaseProvider;

    /**
     * Handed out only through DoubleCheck.lazy, so each injected FollowProviderImpl gets at most
     * one instance of this use case.
     */
    private Provider<GetParentFollowDeptIdListUseCase> getParentFollowDeptIdListUseCaseProvider;

    private TPAuthProviderComponentImpl(TPAuthProviderModule tPAuthProviderModuleParam) {

      // Safe to read the root's provider fields here, because the root constructor has already
      // finished initialize before plus() can be called.
      initialize(tPAuthProviderModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TPAuthProviderModule tPAuthProviderModuleParam) {
      // Passes providers, not instances, so the factory asks the base component and repositories
      // at each get(), which happens on the first Lazy.get().
      this.getAuthRoleUseCaseProvider = GetAuthRoleUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideParentFollowRepositoryProvider, provideParentAuthRepositoryProvider, provideTeacherAuthRepositoryProvider);
      this.getParentFollowDeptIdListUseCaseProvider = GetParentFollowDeptIdListUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideParentAuthRepositoryProvider, provideParentFollowRepositoryProvider);
      this.getAuthUseCaseProvider = GetAuthUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideTeacherAuthRepositoryProvider, provideParentAuthRepositoryProvider, deptRepositoryProvider);
    }

    @Override
    public void inject(AuthFollowProviderImpl authFollowProviderImpl) {
      injectAuthFollowProviderImpl(authFollowProviderImpl);
    }

    @Override
    public void inject(FollowProviderImpl followProviderImpl) {
      injectFollowProviderImpl(followProviderImpl);
    }

    @Override
    public void inject(TeacherAuthProviderImpl teacherAuthProviderImpl) {
      injectTeacherAuthProviderImpl(teacherAuthProviderImpl);
    }

    @Override
    public void inject(AuthServiceImpl authServiceImpl) {
      injectAuthServiceImpl(authServiceImpl);
    }

    /**
     * Mixes lazy and eager injection: the role use case waits until first use, but the department
     * role use case and its repositories are resolved now.
     */
    private AuthFollowProviderImpl injectAuthFollowProviderImpl(
        AuthFollowProviderImpl instance) {
      // Each injection makes a new Lazy: the first get() builds the use case and later get() calls
      // on that Lazy return it, while another injected object gets its own.
      AuthFollowProviderImpl_MembersInjector.injectAuthRoleUseCaseLazy(instance, DoubleCheck.lazy(getAuthRoleUseCaseProvider));
      // Eager: calling the repository providers' get() here creates those repository singletons if
      // nothing has needed them yet.
      AuthFollowProviderImpl_MembersInjector.injectAuthDeptRoleUseCase(instance, getAuthRoleOfDeptUseCase());
      return instance;
    }

    private GetAuthRoleOfDeptUseCase getAuthRoleOfDeptUseCase() {
      // Reads the executors directly from baseAppComponent rather than through
      // threadExecutorProvider. A null from the base makes checkNotNull throw a
      // NullPointerException carrying the message shown.
      return GetAuthRoleOfDeptUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentFollowRepositoryProvider.get(), provideParentAuthRepositoryProvider.get(), provideTeacherAuthRepositoryProvider.get());
    }

    /**
     * Injects one lazy use case and three eager dependencies. The list and count use cases get the
     * same shared parent-auth and follow repositories.
     */
    private FollowProviderImpl injectFollowProviderImpl(FollowProviderImpl instance) {
      FollowProviderImpl_MembersInjector.injectFollowDeptIdListUseCase(instance, DoubleCheck.lazy(getParentFollowDeptIdListUseCaseProvider));
      FollowProviderImpl_MembersInjector.injectFollowListUseCase(instance, getParentFollowListUseCase());
      FollowProviderImpl_MembersInjector.injectFollowCountUseCase(instance, getParentFollowCountUseCase());
      FollowProviderImpl_MembersInjector.injectAuthFollowModelDataMapper(instance, authFollowModelDataMapper());
      return instance;
    }

    private GetParentFollowListUseCase getParentFollowListUseCase() {
      // Depends on both the parent-auth and follow repositories plus the department repository,
      // with arguments in exactly the order the use case's constructor expects.
      return GetParentFollowListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentAuthRepositoryProvider.get(), provideParentFollowRepositoryProvider.get(), Preconditions.checkNotNull(baseAppComponent.deptRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetParentFollowCountUseCase getParentFollowCountUseCase() {
      return GetParentFollowCountUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentAuthRepositoryProvider.get(), provideParentFollowRepositoryProvider.get());
    }

    /**
     * Builds a fresh mapper tree on each call from three new sub-mappers, so no mapper state is
     * shared between injected objects.
     */
    private AuthFollowModelDataMapper authFollowModelDataMapper() {
      return new AuthFollowModelDataMapper(new DeptModelDataMapper(), new ParentFollowRelateModelDataMapper(), new ParentAuthRelateModelDataMapper());
    }

    /**
     * Both dependencies are eager; the use case is built with the shared teacher repository and
     * the base department repository.
     */
    private TeacherAuthProviderImpl injectTeacherAuthProviderImpl(
        TeacherAuthProviderImpl instance) {
      TeacherAuthProviderImpl_MembersInjector.injectTeacherAuthUseCase(instance, getTeacherAuthListUseCase());
      TeacherAuthProviderImpl_MembersInjector.injectTeacherAuthModelDataMapper(instance, teacherAuthModelDataMapper());
      return instance;
    }

    /**
     * Matches the activity component's method of the same name; each call returns a new use case
     * over the same shared teacher repository.
     */
    private GetTeacherAuthListUseCase getTeacherAuthListUseCase() {
      return GetTeacherAuthListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideTeacherAuthRepositoryProvider.get(), Preconditions.checkNotNull(baseAppComponent.deptRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private TeacherAuthModelDataMapper teacherAuthModelDataMapper() {
      return new TeacherAuthModelDataMapper(new DeptModelDataMapper(), new TeacherAuthRelateModelDataMapper());
    }

    /**
     * The auth use case is lazy, while both model mappers are created at injection. The teacher
     * and parent mapper each get their own new DeptModelDataMapper.
     */
    private AuthServiceImpl injectAuthServiceImpl(AuthServiceImpl instance) {
      // Lazy over getAuthUseCaseProvider, so the teacher, parent and department repositories it
      // depends on are first requested only on the first get().
      AuthServiceImpl_MembersInjector.injectAuthUseCaseLazy(instance, DoubleCheck.lazy(getAuthUseCaseProvider));
      AuthServiceImpl_MembersInjector.injectTeacherAuthModelMapper(instance, teacherAuthModelDataMapper());
      AuthServiceImpl_MembersInjector.injectParentAuthModelMapper(instance, parentAuthModelDataMapper());
      return instance;
    }

    private ParentAuthModelDataMapper parentAuthModelDataMapper() {
      return new ParentAuthModelDataMapper(new DeptModelDataMapper(), new ParentAuthRelateModelDataMapper());
    }
  }

  /**
   * Injects a presenter into each activity through
   * BaseMvpActivity_MembersInjector.injectPresenter. Every inject call builds a new presenter, so
   * re-created activities do not share presenter state.
   */
  private final class TPAuthActivityComponentImpl implements TPAuthActivityComponent {

    private TPAuthActivityComponentImpl(TPAuthActivityModule tPAuthActivityModule) {
    }

    @Override
    public void inject(AuthTypeListActivity authTypeListActivity) {
      injectAuthTypeListActivity(authTypeListActivity);
    }

    @Override
    public void inject(ParentAuthDetailActivity parentAuthDetailActivity) {
      injectParentAuthDetailActivity(parentAuthDetailActivity);
    }

    @Override
    public void inject(ParentAuthNumberActivity parentAuthNumberActivity) {
      injectParentAuthNumberActivity(parentAuthNumberActivity);
    }

    @Override
    public void inject(ParentAuthConfirmActivity parentAuthConfirmActivity) {
      injectParentAuthConfirmActivity(parentAuthConfirmActivity);
    }

    @Override
    public void inject(ParentAuthCancelActivity parentAuthCancelActivity) {
      injectParentAuthCancelActivity(parentAuthCancelActivity);
    }

    @Override
    public void inject(TeacherAuthDetailActivity teacherAuthDetailActivity) {
      injectTeacherAuthDetailActivity(teacherAuthDetailActivity);
    }

    @Override
    public void inject(FollowListActivity followListActivity) {
      injectFollowListActivity(followListActivity);
    }

    @Override
    public void inject(LocationActivity locationActivity) {
      injectLocationActivity(locationActivity);
    }

    @Override
    public void inject(LocationDeptListActivity locationDeptListActivity) {
      injectLocationDeptListActivity(locationDeptListActivity);
    }

    @Override
    public void inject(DeptDetailActivity deptDetailActivity) {
      injectDeptDetailActivity(deptDetailActivity);
    }

    private AuthTypeListActivity injectAuthTypeListActivity(AuthTypeListActivity instance) {
      // The presenter is built before injection; building it resolves the three repository
      // singletons that getAuthRoleUseCase needs.
      BaseMvpActivity_MembersInjector.injectPresenter(instance, authTypeListPresenter());
      return instance;
    }

    private AuthTypeListPresenter authTypeListPresenter() {
      return new AuthTypeListPresenter(getAuthRoleUseCase());
    }

    /**
     * Eager counterpart of the provider component's lazy role use case: same five arguments in the
     * same order, built through newInstance instead of a provider.
     */
    private GetAuthRoleUseCase getAuthRoleUseCase() {
      return GetAuthRoleUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentFollowRepositoryProvider.get(), provideParentAuthRepositoryProvider.get(), provideTeacherAuthRepositoryProvider.get());
    }

    private ParentAuthDetailActivity injectParentAuthDetailActivity(
        ParentAuthDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, parentAuthDetailPresenter());
      return instance;
    }

    private ParentAuthDetailPresenter parentAuthDetailPresenter() {
      // Use case first, mapper second. Each presenter gets its own mapper, and a use case built
      // over the shared parent-auth repository.
      return new ParentAuthDetailPresenter(getParentAuthListUseCase(), parentAuthModelDataMapper());
    }

    private GetParentAuthListUseCase getParentAuthListUseCase() {
      // Needs the department repository from the base component as well as the parent-auth
      // repository; a null from the base throws before construction.
      return GetParentAuthListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentAuthRepositoryProvider.get(), Preconditions.checkNotNull(baseAppComponent.deptRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private ParentAuthModelDataMapper parentAuthModelDataMapper() {
      return new ParentAuthModelDataMapper(new DeptModelDataMapper(), new ParentAuthRelateModelDataMapper());
    }

    private ParentAuthNumberActivity injectParentAuthNumberActivity(
        ParentAuthNumberActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, parentAuthNumberPresenter());
      return instance;
    }

    private ParentAuthNumberPresenter parentAuthNumberPresenter() {
      // The student mapper wraps only a department mapper, and the use case reads only the
      // parent-auth repository.
      return new ParentAuthNumberPresenter(getStudentsUseCase(), studentDataMapper());
    }

    private GetStudentsUseCase getStudentsUseCase() {
      return GetStudentsUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentAuthRepositoryProvider.get());
    }

    private StudentDataMapper studentDataMapper() {
      return new StudentDataMapper(new DeptModelDataMapper());
    }

    private ParentAuthConfirmActivity injectParentAuthConfirmActivity(
        ParentAuthConfirmActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, parentAuthConfirmPresenter());
      return instance;
    }

    private ParentAuthConfirmPresenter parentAuthConfirmPresenter() {
      // Posting and cancelling parent authorization both use the single shared parent-auth
      // repository, so any state it holds is seen by both screens.
      return new ParentAuthConfirmPresenter(postParentAuthUseCase());
    }

    private PostParentAuthUseCase postParentAuthUseCase() {
      return PostParentAuthUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentAuthRepositoryProvider.get());
    }

    private ParentAuthCancelActivity injectParentAuthCancelActivity(
        ParentAuthCancelActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, parentAuthCancelPresenter());
      return instance;
    }

    private ParentAuthCancelPresenter parentAuthCancelPresenter() {
      return new ParentAuthCancelPresenter(cancelParentAuthUseCase());
    }

    private CancelParentAuthUseCase cancelParentAuthUseCase() {
      return CancelParentAuthUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentAuthRepositoryProvider.get());
    }

    private TeacherAuthDetailActivity injectTeacherAuthDetailActivity(
        TeacherAuthDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, teacherAuthDetailPresenter());
      return instance;
    }

    private TeacherAuthDetailPresenter teacherAuthDetailPresenter() {
      // Three dependencies: list and post use cases over the same teacher repository, plus a new
      // mapper tree.
      return new TeacherAuthDetailPresenter(getTeacherAuthListUseCase(), postTeacherAuthUseCase(), teacherAuthModelDataMapper());
    }

    private GetTeacherAuthListUseCase getTeacherAuthListUseCase() {
      return GetTeacherAuthListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideTeacherAuthRepositoryProvider.get(), Preconditions.checkNotNull(baseAppComponent.deptRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private PostTeacherAuthUseCase postTeacherAuthUseCase() {
      return PostTeacherAuthUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideTeacherAuthRepositoryProvider.get());
    }

    private TeacherAuthModelDataMapper teacherAuthModelDataMapper() {
      return new TeacherAuthModelDataMapper(new DeptModelDataMapper(), new TeacherAuthRelateModelDataMapper());
    }

    private FollowListActivity injectFollowListActivity(FollowListActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, followListPresenter());
      return instance;
    }

    private FollowListPresenter followListPresenter() {
      // Gets its own post-follow use case; LocationDeptListPresenter makes a separate one, though
      // both act on the same follow repository.
      return new FollowListPresenter(getParentFollowListUseCase(), postParentFollowUseCase(), authFollowModelDataMapper());
    }

    private GetParentFollowListUseCase getParentFollowListUseCase() {
      return GetParentFollowListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentAuthRepositoryProvider.get(), provideParentFollowRepositoryProvider.get(), Preconditions.checkNotNull(baseAppComponent.deptRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private PostParentFollowUseCase postParentFollowUseCase() {
      // Only the follow repository is needed to post a follow, unlike the list use cases, which
      // also read parent-auth and department data.
      return PostParentFollowUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentFollowRepositoryProvider.get());
    }

    private AuthFollowModelDataMapper authFollowModelDataMapper() {
      // Three fresh sub-mappers per call, same as the provider component's version, so the two
      // components never share a mapper.
      return new AuthFollowModelDataMapper(new DeptModelDataMapper(), new ParentFollowRelateModelDataMapper(), new ParentAuthRelateModelDataMapper());
    }

    private LocationActivity injectLocationActivity(LocationActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, locationPresenter());
      return instance;
    }

    private LocationPresenter locationPresenter() {
      return new LocationPresenter(getDeptLocationListUseCase());
    }

    private GetDeptLocationListUseCase getDeptLocationListUseCase() {
      // Built only from base-component objects; no feature repository is touched, so it does not
      // trigger creation of any feature singleton.
      return GetDeptLocationListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.deptRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private LocationDeptListActivity injectLocationDeptListActivity(
        LocationDeptListActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, locationDeptListPresenter());
      return instance;
    }

    private LocationDeptListPresenter locationDeptListPresenter() {
      // Shares its post-follow use case type and mapper type with FollowListPresenter, but each
      // injection gets new instances of both.
      return new LocationDeptListPresenter(getLocationDeptListUseCase(), postParentFollowUseCase(), authFollowModelDataMapper());
    }

    private GetLocationDeptListUseCase getLocationDeptListUseCase() {
      return GetLocationDeptListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideParentAuthRepositoryProvider.get(), provideParentFollowRepositoryProvider.get(), Preconditions.checkNotNull(baseAppComponent.deptRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private DeptDetailActivity injectDeptDetailActivity(DeptDetailActivity instance) {
      // The presenter is made directly with no arguments, so this screen gets no use case or
      // repository from the graph.
      BaseMvpActivity_MembersInjector.injectPresenter(instance, new DeptDetailPresenter());
      return instance;
    }
  }

  /**
   * Collects the module and base component before construction; build() may be called more than
   * once and each call makes an independent root with its own singletons.
   */
  public static final class Builder {
    private TPAuthAppModule tPAuthAppModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    /**
     * Optional; a null argument throws at once instead of leaving the default to be chosen later.
     */
    public Builder tPAuthAppModule(TPAuthAppModule tPAuthAppModule) {
      this.tPAuthAppModule = Preconditions.checkNotNull(tPAuthAppModule);
      return this;
    }

    /**
     * Required: build() fails without it. A null argument throws here, not at build().
     */
    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }

    /**
     * For example, builder().baseAppComponent(b).build() makes a new TPAuthAppModule, while
     * builder().build() with no base component throws an IllegalStateException naming
     * BaseAppComponent.
     */
    public TPAuthAppComponent build() {
      if (tPAuthAppModule == null) {
        // Assigns the default into the builder field, so a later build() on the same builder
        // reuses this module instance.
        this.tPAuthAppModule = new TPAuthAppModule();
      }
      Preconditions.checkBuilderRequirement(baseAppComponent, BaseAppComponent.class);
      return new DaggerTPAuthAppComponent(tPAuthAppModule, baseAppComponent);
    }
  }

  /**
   * Adapts a base-component method to a Provider. Each get() calls the base method again and
   * throws a NullPointerException with the message if it returns null; no value is cached here.
   */
  private static class HttpApiWrapperProvider implements Provider<HttpApiWrapper> {
    private final BaseAppComponent baseAppComponent;

    HttpApiWrapperProvider(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public HttpApiWrapper get() {
      return Preconditions.checkNotNull(baseAppComponent.httpAPIWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating pattern for the version cache passed to all three store factories.
   */
  private static class VersionCacheProvider implements Provider<VersionCache> {
    private final BaseAppComponent baseAppComponent;

    VersionCacheProvider(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public VersionCache get() {
      return Preconditions.checkNotNull(baseAppComponent.versionCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by provider-component factories; activity-side use cases read threadExecutor()
   * directly from the base component instead.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final BaseAppComponent baseAppComponent;

    ThreadExecutorProvider(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates the post-execution thread in the same way, with the same null check on each get().
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final BaseAppComponent baseAppComponent;

    PostExecutionThreadProvider(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the department repository to the provider-component auth use case; each get()
   * re-reads it from the base component.
   */
  private static class DeptRepositoryProvider implements Provider<DeptRepository> {
    private final BaseAppComponent baseAppComponent;

    DeptRepositoryProvider(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public DeptRepository get() {
      return Preconditions.checkNotNull(baseAppComponent.deptRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
