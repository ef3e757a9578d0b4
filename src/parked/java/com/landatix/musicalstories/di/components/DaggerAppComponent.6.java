package com.landatix.musicalstories.di.components;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetCloudShareCode_Factory;
import com.landatix.domain.interactor.GetCommonSettings;
import com.landatix.domain.interactor.GetCommonSettings_Factory;
import com.landatix.domain.interactor.GetGuLiYuRecords;
import com.landatix.domain.interactor.GetLocalGuLiYuConfig;
import com.landatix.domain.interactor.GetOtherInfo;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.GetShareCode_Factory;
import com.landatix.domain.interactor.GetVersion;
import com.landatix.domain.interactor.PostMessageReadRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase;
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase_Factory;
import com.landatix.domain.interactor.init.InitUseCase;
import com.landatix.domain.interactor.init.InitUseCase_Factory;
import com.landatix.domain.interactor.module.GetModuleResListUseCase;
import com.landatix.domain.interactor.module.GetModuleResListUseCase_Factory;
import com.landatix.domain.interactor.share.GetShareListUseCase;
import com.landatix.domain.interactor.share.GetShareListUseCase_Factory;
import com.landatix.domain.interactor.share.RemoveShareUseCase;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase_Factory;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase_Factory;
import com.landatix.domain.interactor.user.UserDefaultLoginUseCase;
import com.landatix.domain.interactor.user.UserDefaultLoginUseCase_Factory;
import com.landatix.domain.interactor.user.UserLoginUseCase;
import com.landatix.domain.interactor.user.UserQrCodeLoginUseCase;
import com.landatix.domain.interactor.user.UserQrCodeLoginUseCase_Factory;
import com.landatix.domain.interactor.user.UserRegisterUseCase;
import com.landatix.domain.interactor.user.UserRegisterUseCase_Factory;
import com.landatix.domain.interactor.user.sms.GetSmsCodeUseCase;
import com.landatix.domain.interactor.user.sms.GetSmsCodeUseCase_Factory;
import com.landatix.domain.interactor.user.sms.GetUserCenterSmsCodeUseCase;
import com.landatix.domain.interactor.user.sms.GetUserCenterSmsCodeUseCase_Factory;
import com.landatix.domain.repository.user.UserRepository;
import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.di.modules.AppActivityModule;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.MessageUnReadCountModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper_Factory;
import com.landatix.musicalstories.mapper.SettingsModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.ShareModelDataMapper;
import com.landatix.musicalstories.mapper.VersionModelDataMapper;
import com.landatix.musicalstories.mapper.user.UserModelDataMapper;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsListFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsListFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsSearchFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsSearchFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordProjectListFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordProjectListFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordFriendsListPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordFriendsSearchPresenter;
import com.landatix.musicalstories.ui.appinit.AppInitializePresenter;
import com.landatix.musicalstories.ui.free.FreePresenter;
import com.landatix.musicalstories.ui.resourceselect.ResSelectListPresenter;
import com.landatix.musicalstories.ui.share.ShareListPresenter;
import com.landatix.musicalstories.ui.splash.SplashPresenter;
import com.landatix.musicalstories.ui.user.login.LoginPresenter;
import com.landatix.musicalstories.ui.user.register.RegisterPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of AppComponent. Everything built here draws from two sources: the base
 * component, for executors and most repositories, and the two provider fields below. Every factory
 * method builds new objects on each call; nothing is cached in this class.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each injected fragment calls get() once. Whether those calls return one shared Navigator
     * depends on the provider assigned here, not on this class.
     */
    private Provider<Navigator> provideNavigatorProvider;

    /**
     * The user use cases below take their UserRepository from this provider, not from
     * baseAppComponent. That value therefore skips the checkNotNull guard the other repositories
     * pass through.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * Source of the thread executor, the post-execution thread and most repositories. A null from
     * any of its methods fails at object construction with a NullPointerException carrying the
     * message below, not later when a use case runs.
     */
    private final BaseAppComponent baseAppComponent;

    /**
     * A non-static inner class, because every factory method reads the outer instance's
     * baseAppComponent and provider fields. It cannot exist without an enclosing
     * DaggerAppComponent.
     */
    private final class AppActivityComponentImpl implements AppActivityComponent {

        private AppActivityComponentImpl(AppActivityModule appActivityModule) {
        }

        /**
         * Every use case here gets the same first two arguments, the thread executor and then the
         * post-execution thread, followed by its repositories. Java evaluates arguments left to
         * right, so when several are null the executor check is the one that throws.
         */
        private GetVersion getVersion() {
            return new GetVersion(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.versionRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The repository comes from provideUserRepositoryProvider.get(), so no null check applies
         * to that argument.
         */
        private UserDefaultLoginUseCase userDefaultLoginUseCase() {
            return UserDefaultLoginUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    provideUserRepositoryProvider.get());
        }

        /**
         * A fresh presenter with its own GetVersion, UserDefaultLoginUseCase and mappers. Two
         * calls never share a use case instance.
         */
        private SplashPresenter splashPresenter() {
            return new SplashPresenter(getVersion(), userDefaultLoginUseCase(), new VersionModelDataMapper(),
                    new UserModelDataMapper());
        }

        /**
         * Repository order matters here: data version, theme, then state. Positions must match the
         * constructor. Swapping two repositories of different types fails to compile; the
         * positions are what the call relies on.
         */
        private InitUseCase initUseCase() {
            return InitUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.dataVersionRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.themeRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.stateRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Built only from otherInfoRepository, which is null-checked like the executors.
         */
        private GetOtherInfo getOtherInfo() {
            return new GetOtherInfo(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.otherInfoRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Created through its factory's newInstance, with the same argument order as the plain
         * constructors around it.
         */
        private GetCommonSettings getCommonSettings() {
            return GetCommonSettings_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.commonSettingsRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Used by AppInitializePresenter. It writes through messageRepository, which is
         * null-checked on every build.
         */
        private PostMessageReadRecord postMessageReadRecord() {
            return new PostMessageReadRecord(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.messageRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Shares dataVersionRepository with initUseCase. Both hold whatever object the base
         * component returns, so they may see the same repository state.
         */
        private CheckDataVersionUseCase checkDataVersionUseCase() {
            return CheckDataVersionUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.dataVersionRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Building this presenter builds five use cases, each running its own null checks. One
         * init screen therefore reads threadExecutor and postExecutionThread five times. The
         * mappers are new per presenter, not shared.
         */
        private AppInitializePresenter appInitializePresenter() {
            return new AppInitializePresenter(initUseCase(), getOtherInfo(), getCommonSettings(),
                    postMessageReadRecord(), checkDataVersionUseCase(), SettingsModelDataMapper_Factory.newInstance(),
                    new MessageUnReadCountModelDataMapper());
        }

        /**
         * Uses smsRepository, the same source as getSmsCodeUseCase. The two differ only in
         * use-case type.
         */
        private GetUserCenterSmsCodeUseCase getUserCenterSmsCodeUseCase() {
            return GetUserCenterSmsCodeUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.smsRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Like userDefaultLoginUseCase, the repository is taken from the provider without a null
         * check.
         */
        private UserLoginUseCase userLoginUseCase() {
            return new UserLoginUseCase(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    provideUserRepositoryProvider.get());
        }

        /**
         * Login pairs the user-center SMS use case, not GetSmsCodeUseCase, with the login use
         * case. Registration uses the other one.
         */
        private LoginPresenter loginPresenter() {
            return new LoginPresenter(getUserCenterSmsCodeUseCase(), userLoginUseCase(), new UserModelDataMapper());
        }

        /**
         * Used by registration. The user-center variant above feeds login instead.
         */
        private GetSmsCodeUseCase getSmsCodeUseCase() {
            return GetSmsCodeUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.smsRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Another consumer of provideUserRepositoryProvider. Login, default login, QR-code login
         * and register all take their repository from there.
         */
        private UserRegisterUseCase userRegisterUseCase() {
            return UserRegisterUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    provideUserRepositoryProvider.get());
        }

        /**
         * Receives no mapper, unlike LoginPresenter and SplashPresenter.
         */
        private RegisterPresenter registerPresenter() {
            return new RegisterPresenter(getSmsCodeUseCase(), userRegisterUseCase());
        }

        /**
         * Same argument shape as the other user use cases: executor, post-execution thread, then
         * the provider's repository.
         */
        private UserQrCodeLoginUseCase userQrCodeLoginUseCase() {
            return UserQrCodeLoginUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    provideUserRepositoryProvider.get());
        }

        /**
         * GetShareListUseCase, RemoveShareUseCase and PostShare all take shareRepository. Changing
         * what the base component returns there affects all three together.
         */
        private GetShareListUseCase getShareListUseCase() {
            return GetShareListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.shareRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Built per call like the rest, so each ShareListPresenter owns its own remove use case.
         */
        private RemoveShareUseCase removeShareUseCase() {
            return new RemoveShareUseCase(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.shareRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Third consumer of shareRepository in the share presenter.
         */
        private PostShare postShare() {
            return new PostShare(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.shareRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * GetShareCode and GetCloudShareCode both read shareCodeRepository, not shareRepository.
         */
        private GetShareCode getShareCode() {
            return GetShareCode_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Same repository as getShareCode; only the use-case type differs.
         */
        private GetCloudShareCode getCloudShareCode() {
            return GetCloudShareCode_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Argument order: list, remove, post, share code, cloud share code, then a fresh mapper.
         * Each position must match the ShareListPresenter constructor.
         */
        private ShareListPresenter shareListPresenter() {
            return new ShareListPresenter(getShareListUseCase(), removeShareUseCase(), postShare(), getShareCode(),
                    getCloudShareCode(), new ShareModelDataMapper());
        }

        /**
         * Reads moduleStateRepository, which getModuleResListUseCase also needs.
         */
        private GetModuleStateListUseCase getModuleStateListUseCase() {
            return GetModuleStateListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.moduleStateRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Each call gives a new presenter with its own use case and mapper.
         */
        private FreePresenter freePresenter() {
            return new FreePresenter(getModuleStateListUseCase(), new FunctionStateModelDataMapper());
        }

        /**
         * Takes two repositories, resource then module state. A null from either one throws before
         * the use case exists.
         */
        private GetModuleResListUseCase getModuleResListUseCase() {
            return GetModuleResListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.resourceRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.moduleStateRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The mapper comes from its factory's newInstance rather than a direct constructor call.
         */
        private ResSelectListPresenter resSelectListPresenter() {
            return new ResSelectListPresenter(getModuleResListUseCase(),
                    ResConnBusinessModelMapper_Factory.newInstance());
        }

        /**
         * Both GuLiYu use cases read guLiYuRepository; the config reader and the records reader
         * differ only in type.
         */
        private GetLocalGuLiYuConfig getLocalGuLiYuConfig() {
            return new GetLocalGuLiYuConfig(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.guLiYuRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Same dependencies as getLocalGuLiYuConfig.
         */
        private GetGuLiYuRecords getGuLiYuRecords() {
            return new GetGuLiYuRecords(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.guLiYuRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Takes browsingHistoryRepository as its only repository.
         */
        private BrowsingHistorySaveHistory browsingHistorySaveHistory() {
            return new BrowsingHistorySaveHistory(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.browsingHistoryRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Reads stateRepository, the same source that initUseCase receives as its last argument.
         */
        private GetStateListCloudUseCase getStateListCloudUseCase() {
            return GetStateListCloudUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.stateRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Field injection for fragments. Each inject method fills the fields in place on the given
     * instance and returns that same instance for chaining.
     */
    private final class AppFragmentComponentImpl implements AppFragmentComponent {

        /**
         * Order: presenter, navigator, adapter. The first two go through
         * PresenterFragment_MembersInjector and the adapter through the fragment's own injector. A
         * new presenter is created for each injection, so re-injecting replaces any earlier one.
         */
        private RoleRecordFriendsListFragment injectRoleRecordFriendsListFragment(RoleRecordFriendsListFragment role_record_fragment) {
            PresenterFragment_MembersInjector.injectMPresenter(role_record_fragment, new RoleRecordFriendsListPresenter());
            PresenterFragment_MembersInjector.injectMNavigator(role_record_fragment, provideNavigatorProvider.get());
            RoleRecordFriendsListFragment_MembersInjector.injectMAdapter(role_record_fragment, roleFriendAdapter());
            return role_record_fragment;
        }

        /**
         * Same three-step pattern as the friends list fragment. Here the presenter and adapter
         * come from factory methods instead of a direct constructor.
         */
        private RoleRecordProjectListFragment injectRoleRecordProjectListFragment(RoleRecordProjectListFragment role_record_f_list_fragment) {
            PresenterFragment_MembersInjector.injectMPresenter(role_record_f_list_fragment, roleRecordListPresenter());
            PresenterFragment_MembersInjector.injectMNavigator(role_record_f_list_fragment, provideNavigatorProvider.get());
            RoleRecordProjectListFragment_MembersInjector.injectMAdapter(role_record_f_list_fragment, roleRecordListAdapter());
            return role_record_f_list_fragment;
        }

        /**
         * Follows the friends list injection step for step, including roleFriendAdapter(). Only
         * the presenter type differs.
         */
        private RoleRecordFriendsSearchFragment injectRoleRecordFriendsSearchFragment(RoleRecordFriendsSearchFragment role_record_fragment) {
            PresenterFragment_MembersInjector.injectMPresenter(role_record_fragment, new RoleRecordFriendsSearchPresenter());
            PresenterFragment_MembersInjector.injectMNavigator(role_record_fragment, provideNavigatorProvider.get());
            RoleRecordFriendsSearchFragment_MembersInjector.injectMAdapter(role_record_fragment, roleFriendAdapter());
            return role_record_fragment;
        }
    }
}
