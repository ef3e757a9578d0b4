package com.landatix.musicalstories.di.components;

import android.content.Context;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.domain.interactor.AnimationGet;
import com.landatix.domain.interactor.GetGiftCardThemeType;
import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.GetRecommendDetailResource_Factory;
import com.landatix.domain.interactor.GetThemeCount;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.PostResourceReadRecord_Factory;
import com.landatix.domain.interactor.search.SearchUseCase;
import com.landatix.domain.interactor.search.SearchUseCase_Factory;
import com.landatix.musicalstories.di.modules.AppModule;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.GiftCardThemeTypeModelDataMapper;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper_Factory;
import com.landatix.musicalstories.mapper.ThemeCountModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;
import com.landatix.musicalstories.mapper.search.SearchModelDataMapper_Factory;
import com.landatix.musicalstories.ui.appinit.AppInitializeActivity;
import com.landatix.musicalstories.ui.free.FreeActivity;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailActivity;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailActivity_MembersInjector;
import com.landatix.musicalstories.ui.growthclass.GrowthClassActivity;
import com.landatix.musicalstories.ui.growthclass.GrowthClassActivity_MembersInjector;
import com.landatix.musicalstories.ui.mv.mvlearn.MvLearnActivity;
import com.landatix.musicalstories.ui.mv.mvlearn.MvLearnActivity_MembersInjector;
import com.landatix.musicalstories.ui.purchased.PurchasedActivity;
import com.landatix.musicalstories.ui.purchased.PurchasedActivity_MembersInjector;
import com.landatix.musicalstories.ui.purchased.growthclass.GrowthClassPurchasedActivity;
import com.landatix.musicalstories.ui.purchased.growthclass.GrowthClassPurchasedActivity_MembersInjector;
import com.landatix.musicalstories.ui.qrcode.giftcard.QRCodeGiftCardActivity;
import com.landatix.musicalstories.ui.qrcode.giftcard.QRCodeGiftCardActivity_MembersInjector;
import com.landatix.musicalstories.ui.qrcode.qrcodelogin.QRCodeLoginActivity;
import com.landatix.musicalstories.ui.qrcode.qrcodelogin.QRCodeLoginActivity_MembersInjector;
import com.landatix.musicalstories.ui.recognition.combination.RecognitionCombinationActivity;
import com.landatix.musicalstories.ui.recognition.combination.RecognitionCombinationActivity_MembersInjector;
import com.landatix.musicalstories.ui.recognition.error.RecognitionFailActivity;
import com.landatix.musicalstories.ui.recognition.error.RecognitionFailActivity_MembersInjector;
import com.landatix.musicalstories.ui.recognition.error.RecognitionSingleThoroughFailActivity;
import com.landatix.musicalstories.ui.recognition.error.RecognitionSingleThoroughFailActivity_MembersInjector;
import com.landatix.musicalstories.ui.recognition.error.RecognitionThoroughFailActivity;
import com.landatix.musicalstories.ui.recognition.error.RecognitionThoroughFailActivity_MembersInjector;
import com.landatix.musicalstories.ui.resourceselect.ResSelectListActivity;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectActivity;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectActivity_MembersInjector;
import com.landatix.musicalstories.ui.search.result.SearchResultActivity;
import com.landatix.musicalstories.ui.search.result.SearchResultActivity_MembersInjector;
import com.landatix.musicalstories.ui.share.ShareDetailActivity;
import com.landatix.musicalstories.ui.share.ShareDetailActivity_MembersInjector;
import com.landatix.musicalstories.ui.share.ShareListActivity;
import com.landatix.musicalstories.ui.splash.SplashActivity;
import com.landatix.musicalstories.ui.tuantuanhome.TuanTuanHomeActivity;
import com.landatix.musicalstories.ui.tuantuanhome.TuanTuanHomeActivity_MembersInjector;
import com.landatix.musicalstories.ui.user.login.LoginActivity;
import com.landatix.musicalstories.ui.user.register.RegisterActivity;
import com.landatix.musicalstories.ui.video.AudioActivity;
import com.landatix.musicalstories.ui.video.AudioActivity_MembersInjector;
import com.landatix.musicalstories.ui.video.VideoActivity;
import com.landatix.musicalstories.ui.video.VideoActivity_MembersInjector;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity_MembersInjector;
import com.landatix.musicalstories.ui.vip.VIPActivity;
import com.landatix.musicalstories.ui.vip.VIPActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. Everything the activities need comes from two sources: AppModule,
 * and the BaseAppComponent dependency, which supplies the context, caches, HTTP wrapper, thread
 * executors and repositories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The parent component. Every use case built below reads its executors and repositories through
   * this reference.
   */
  private final BaseAppComponent baseAppComponent;

  public static final class Builder {
    private AppModule appModule;

    private BaseAppComponent baseAppComponent;

    /**
     * The private constructor means a Builder can only be obtained from inside DaggerAppComponent.
     */
    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException rather than letting build() fall back to
     * a default. Returns the builder for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException. Returns the builder for chaining. This
     * setter must be called before build().
     */
    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }

    public AppComponent build() {
      // AppModule is optional. When the caller gives none, a no-argument instance is used, so
      // callers only pass one to supply a differently configured module.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // BaseAppComponent has no fallback. If baseAppComponent(...) was never called, build()
      // throws IllegalStateException naming that class, so the parent component must be built
      // first and passed in.
      Preconditions.checkBuilderRequirement(baseAppComponent, BaseAppComponent.class);
      return new DaggerAppComponent(appModule, baseAppComponent);
    }
  }

  /**
   * Field injector for activities. Each inject overload passes the activity to a private helper
   * that assigns its fields. The fields stay unset until inject runs, so the activity must call it
   * before reading any of them.
   */
  private final class AppActivityComponentImpl implements AppActivityComponent {

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(AppInitializeActivity appInitializeActivity) {
      injectAppInitializeActivity(appInitializeActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(QRCodeLoginActivity qrCodeLoginActivity) {
      injectQRCodeLoginActivity(qrCodeLoginActivity);
    }

    @Override
    public void inject(ShareListActivity shareListActivity) {
      injectShareListActivity(shareListActivity);
    }

    @Override
    public void inject(ShareDetailActivity shareDetailActivity) {
      injectShareDetailActivity(shareDetailActivity);
    }

    @Override
    public void inject(FreeActivity freeActivity) {
      injectFreeActivity(freeActivity);
    }

    @Override
    public void inject(ResSelectListActivity resSelectListActivity) {
      injectResSelectListActivity(resSelectListActivity);
    }

    @Override
    public void inject(TuanTuanHomeActivity tuanTuanHomeActivity) {
      injectTuanTuanHomeActivity(tuanTuanHomeActivity);
    }

    @Override
    public void inject(AudioActivity audioActivity) {
      injectAudioActivity(audioActivity);
    }

    @Override
    public void inject(VideoActivity videoActivity) {
      injectVideoActivity(videoActivity);
    }

    @Override
    public void inject(MvLearnActivity mvLearnActivity) {
      injectMvLearnActivity(mvLearnActivity);
    }

    @Override
    public void inject(QRCodeGiftCardActivity qrCodeGiftCardActivity) {
      injectQRCodeGiftCardActivity(qrCodeGiftCardActivity);
    }

    @Override
    public void inject(SearchResultActivity searchResultActivity) {
      injectSearchResultActivity(searchResultActivity);
    }

    @Override
    public void inject(RecognitionCombinationActivity recognitionCombinationActivity) {
      injectRecognitionCombinationActivity(recognitionCombinationActivity);
    }

    @Override
    public void inject(RecognitionSingleThoroughFailActivity recognitionSingleThoroughFailActivity) {
      injectRecognitionSingleThoroughFailActivity(recognitionSingleThoroughFailActivity);
    }

    @Override
    public void inject(RecognitionThoroughFailActivity recognitionThoroughFailActivity) {
      injectRecognitionThoroughFailActivity(recognitionThoroughFailActivity);
    }

    @Override
    public void inject(RecognitionFailActivity recognitionFailActivity) {
      injectRecognitionFailActivity(recognitionFailActivity);
    }

    @Override
    public void inject(GiftCardDetailActivity giftCardDetailActivity) {
      injectGiftCardDetailActivity(giftCardDetailActivity);
    }

    @Override
    public void inject(PurchasedActivity purchasedActivity) {
      injectPurchasedActivity(purchasedActivity);
    }

    @Override
    public void inject(GrowthClassPurchasedActivity growthClassPurchasedActivity) {
      injectGrowthClassPurchasedActivity(growthClassPurchasedActivity);
    }

    @Override
    public void inject(VIPActivity vipActivity) {
      injectVIPActivity(vipActivity);
    }

    @Override
    public void inject(GrowthClassActivity growthClassActivity) {
      injectGrowthClassActivity(growthClassActivity);
    }

    @Override
    public void inject(FunctionPayActivity functionPayActivity) {
      injectFunctionPayActivity(functionPayActivity);
    }

    @Override
    public void inject(RoleRecordResourceSelectActivity roleRecordResourceSelectActivity) {
      injectRoleRecordResourceSelectActivity(roleRecordResourceSelectActivity);
    }

    /**
     * Returns the same activity it was given. The inject overloads ignore the result.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The presenter goes into the field declared on BaseMvpActivity. Splash, AppInitialize,
      // Login, Register, ShareList, Free and ResSelectList screens are filled only through this
      // base-class field and get nothing of their own.
      BaseMvpActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      return instance;
    }

    private AppInitializeActivity injectAppInitializeActivity(AppInitializeActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, appInitializePresenter());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, registerPresenter());
      return instance;
    }

    private QRCodeLoginActivity injectQRCodeLoginActivity(QRCodeLoginActivity instance) {
      QRCodeLoginActivity_MembersInjector.injectQrCodeLoginUseCase(instance, userQrCodeLoginUseCase());
      return instance;
    }

    private ShareDetailActivity injectShareDetailActivity(ShareDetailActivity instance) {
      // This screen has no presenter. It receives three separate use cases directly: posting a
      // share, fetching a share code and fetching a cloud share code.
      ShareDetailActivity_MembersInjector.injectMPostShareUseCase(instance, postShare());
      ShareDetailActivity_MembersInjector.injectMGetShareCodeUseCase(instance, getShareCode());
      ShareDetailActivity_MembersInjector.injectMGetCloudShareCodeUseCase(instance, getCloudShareCode());
      return instance;
    }

    private ShareListActivity injectShareListActivity(ShareListActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, shareListPresenter());
      return instance;
    }

    private FreeActivity injectFreeActivity(FreeActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, freePresenter());
      return instance;
    }

    private ResSelectListActivity injectResSelectListActivity(ResSelectListActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, resSelectListPresenter());
      return instance;
    }

    private TuanTuanHomeActivity injectTuanTuanHomeActivity(TuanTuanHomeActivity instance) {
      TuanTuanHomeActivity_MembersInjector.injectGetLocalGuLiYuConfig(instance, getLocalGuLiYuConfig());
      TuanTuanHomeActivity_MembersInjector.injectGetGuLiYuRecords(instance, getGuLiYuRecords());
      // A new GuLiYuRecordModelDataMapper is constructed on every injection rather than shared.
      TuanTuanHomeActivity_MembersInjector.injectGuLiYuRecordModelDataMapper(instance, new GuLiYuRecordModelDataMapper());
      return instance;
    }

    private AudioActivity injectAudioActivity(AudioActivity instance) {
      // AudioActivity, VideoActivity and MvLearnActivity all take their browsing history use case
      // from browsingHistorySaveHistory(), so a change there reaches all three.
      AudioActivity_MembersInjector.injectBrowsingHistorySave(instance, browsingHistorySaveHistory());
      return instance;
    }

    private VideoActivity injectVideoActivity(VideoActivity instance) {
      VideoActivity_MembersInjector.injectBrowsingHistorySave(instance, browsingHistorySaveHistory());
      return instance;
    }

    private MvLearnActivity injectMvLearnActivity(MvLearnActivity instance) {
      MvLearnActivity_MembersInjector.injectBrowsingHistorySave(instance, browsingHistorySaveHistory());
      return instance;
    }

    private QRCodeGiftCardActivity injectQRCodeGiftCardActivity(QRCodeGiftCardActivity instance) {
      // getStateListCloudUseCase() also feeds GiftCardDetail, GrowthClassPurchased, VIP,
      // GrowthClass and FunctionPay screens, under a differently named field on each. Changing
      // what it returns affects all six screens.
      QRCodeGiftCardActivity_MembersInjector.injectGetPermissionsList(instance, getStateListCloudUseCase());
      return instance;
    }

    /**
     * Argument order is thread executor, post-execution thread, then the search, function and
     * module-state repositories. If the parent component returns null for any of them,
     * NullPointerException is thrown here, while the activity is being injected, not later when
     * the search runs.
     */
    private SearchUseCase searchUseCase() {
      return SearchUseCase_Factory.newInstance(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.searchRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.functionRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the executor pair plus the resource and module-state repositories. A null from the
     * parent fails here with NullPointerException, during injection of SearchResultActivity.
     */
    private GetRecommendDetailResource getRecommendDetailResource() {
      return GetRecommendDetailResource_Factory.newInstance(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      SearchResultActivity_MembersInjector.injectSearchUseCase(instance, searchUseCase());
      SearchResultActivity_MembersInjector.injectResourceUseCase(instance, getRecommendDetailResource());
      // Two mappers come from their factories and two are constructed directly with new. The
      // functionModelDataMapper field receives a ModuleModelDataMapper.
      SearchResultActivity_MembersInjector.injectSearchModelDataMapper(instance, SearchModelDataMapper_Factory.newInstance());
      SearchResultActivity_MembersInjector.injectFunctionModelDataMapper(instance, new ModuleModelDataMapper());
      SearchResultActivity_MembersInjector.injectFunctionStateModelDataMapper(instance, new FunctionStateModelDataMapper());
      SearchResultActivity_MembersInjector.injectResConnBusinessModelMapper(instance, ResConnBusinessModelMapper_Factory.newInstance());
      return instance;
    }

    /**
     * Needs only the executor pair and the resource repository. A null from the parent throws
     * during injection of RecognitionCombinationActivity.
     */
    private PostResourceReadRecord postResourceReadRecord() {
      return PostResourceReadRecord_Factory.newInstance(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RecognitionCombinationActivity injectRecognitionCombinationActivity(RecognitionCombinationActivity instance) {
      RecognitionCombinationActivity_MembersInjector.injectPostResourceReadRecord(instance, postResourceReadRecord());
      return instance;
    }

    private AnimationGet animationGet() {
      // Every call builds a new AnimationGet. The three recognition failure screens, and repeated
      // injections of the same screen, each get their own instance and never share one.
      return new AnimationGet(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.animationsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RecognitionSingleThoroughFailActivity injectRecognitionSingleThoroughFailActivity(RecognitionSingleThoroughFailActivity instance) {
      RecognitionSingleThoroughFailActivity_MembersInjector.injectAnimationGet(instance, animationGet());
      return instance;
    }

    private RecognitionThoroughFailActivity injectRecognitionThoroughFailActivity(RecognitionThoroughFailActivity instance) {
      RecognitionThoroughFailActivity_MembersInjector.injectAnimationGet(instance, animationGet());
      return instance;
    }

    private RecognitionFailActivity injectRecognitionFailActivity(RecognitionFailActivity instance) {
      RecognitionFailActivity_MembersInjector.injectAnimationGet(instance, animationGet());
      return instance;
    }

    /**
     * A new instance is built on each call, using the gift card repository from the parent
     * component. A null dependency throws NullPointerException here.
     */
    private GetGiftCardThemeType getGiftCardThemeType() {
      return new GetGiftCardThemeType(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.giftCardRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GiftCardDetailActivity injectGiftCardDetailActivity(GiftCardDetailActivity instance) {
      GiftCardDetailActivity_MembersInjector.injectGetPermissionsListCloud(instance, getStateListCloudUseCase());
      GiftCardDetailActivity_MembersInjector.injectGetGiftCardThemeType(instance, getGiftCardThemeType());
      // A new GiftCardThemeTypeModelDataMapper is constructed for each injection.
      GiftCardDetailActivity_MembersInjector.injectGiftCardThemeTypeModelDataMapper(instance, new GiftCardThemeTypeModelDataMapper());
      return instance;
    }

    /**
     * A new instance is built on each call, using the theme repository. Only PurchasedActivity
     * receives it.
     */
    private GetThemeCount getThemeCount() {
      return new GetThemeCount(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private PurchasedActivity injectPurchasedActivity(PurchasedActivity instance) {
      PurchasedActivity_MembersInjector.injectMGetThemeCount(instance, getThemeCount());
      // A new ThemeCountModelDataMapper is constructed for each injection, alongside the
      // GetThemeCount use case.
      PurchasedActivity_MembersInjector.injectThemeCountModelDataMapper(instance, new ThemeCountModelDataMapper());
      return instance;
    }

    private GrowthClassPurchasedActivity injectGrowthClassPurchasedActivity(GrowthClassPurchasedActivity instance) {
      GrowthClassPurchasedActivity_MembersInjector.injectGetPermissionsListUsecase(instance, getStateListCloudUseCase());
      return instance;
    }

    private VIPActivity injectVIPActivity(VIPActivity instance) {
      VIPActivity_MembersInjector.injectGetPermissionsList(instance, getStateListCloudUseCase());
      return instance;
    }

    private GrowthClassActivity injectGrowthClassActivity(GrowthClassActivity instance) {
      GrowthClassActivity_MembersInjector.injectGetPermissionsListUsecase(instance, getStateListCloudUseCase());
      return instance;
    }

    private FunctionPayActivity injectFunctionPayActivity(FunctionPayActivity instance) {
      FunctionPayActivity_MembersInjector.injectGetPermissionsList(instance, getStateListCloudUseCase());
      return instance;
    }

    private RoleRecordResourceSelectActivity injectRoleRecordResourceSelectActivity(RoleRecordResourceSelectActivity instance) {
      RoleRecordResourceSelectActivity_MembersInjector.injectGetResourceByFunctionUseCase(instance, getModuleResListUseCase());
      // The resource list use case comes from getModuleResListUseCase(), and the mapper comes from
      // its factory.
      RoleRecordResourceSelectActivity_MembersInjector.injectResConnBusinessModelMapper(instance, ResConnBusinessModelMapper_Factory.newInstance());
      return instance;
    }
  }

  /**
   * Adapts BaseAppComponent.context() to Provider<Context>. Each get() asks the parent component
   * again and keeps no value here, so whether the same Context comes back each time depends on
   * BaseAppComponent.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_context implements Provider<Context> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_context(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public Context get() {
      // A null from the parent is turned into NullPointerException at the moment of the get()
      // call.
      return Preconditions.checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts BaseAppComponent.userCache() to a Provider. Nothing is cached here; every get() goes
   * back to the parent component.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_userCache implements Provider<UserCache> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_userCache(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public UserCache get() {
      return Preconditions.checkNotNull(baseAppComponent.userCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts BaseAppComponent.httpAPIWrapper() to a Provider. Nothing is cached here; every get()
   * goes back to the parent component.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_httpAPIWrapper implements Provider<HttpApiWrapper> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_httpAPIWrapper(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public HttpApiWrapper get() {
      return Preconditions.checkNotNull(baseAppComponent.httpAPIWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts BaseAppComponent.versionCache() to a Provider. Nothing is cached here; every get() goes
   * back to the parent component.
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
