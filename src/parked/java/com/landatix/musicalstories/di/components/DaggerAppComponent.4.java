package com.landatix.musicalstories.di.components;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper_Factory;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleFriendAdapter;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordContactHistoryAdapter;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordListAdapter;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordPictureRoleDetailAdapter;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordContactFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsListFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsSearchFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureCreateDetailFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureJoinDetailFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureRoleDetailFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordProjectListFragment;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordListPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureCreateDetailPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureJoinDetailPresenter;
import com.landatix.musicalstories.ui.browsinghistory.BrowsingHistoryFragment;
import com.landatix.musicalstories.ui.download.DownloadCenterFragment;
import com.landatix.musicalstories.ui.downloadanimation.DownloadAnimationFragment;
import com.landatix.musicalstories.ui.feedback.FeedbackFragment;
import com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailFragment;
import com.landatix.musicalstories.ui.giftcard.GiftCardFragment;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailFragment;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuListFragment;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuListFragment_MembersInjector;
import com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordFragment;
import com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordFragment_MembersInjector;
import com.landatix.musicalstories.ui.home.HomeFragment;
import com.landatix.musicalstories.ui.instruments.watch.InstrumentsWatchFragment;
import com.landatix.musicalstories.ui.mall.MallFragment;
import com.landatix.musicalstories.ui.message.MessageListFragment;
import com.landatix.musicalstories.ui.message.MessageListFragment_MembersInjector;
import com.landatix.musicalstories.ui.mine.MineFragment;
import com.landatix.musicalstories.ui.mv.mvrecord.MvRecordFragment;
import com.landatix.musicalstories.ui.order.OrderFragment;
import com.landatix.musicalstories.ui.payment.PaymentFragment;
import com.landatix.musicalstories.ui.purchased.PurchasedFragment;
import com.landatix.musicalstories.ui.purchased.type.PurchasedTypeFragment;
import com.landatix.musicalstories.ui.qrcode.result.QRCodeResultFragment;
import com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanFragment;
import com.landatix.musicalstories.ui.recognition.cutscenes.RecognitionCutScenesFragment;
import com.landatix.musicalstories.ui.recognition.history.RecognitionHistoryFragment;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionFragment;
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailFragment;
import com.landatix.musicalstories.ui.resource.ResourceListFragment;
import com.landatix.musicalstories.ui.rhythm.learn.RhythmLearnFragment;
import com.landatix.musicalstories.ui.rhythm.shoot.audition.RhythmShootAuditionFragment;
import com.landatix.musicalstories.ui.rhythm.shoot.complete.RhythmShootCompleteFragment;
import com.landatix.musicalstories.ui.rhythm.shoot.record.RhythmShootRecordFragment;
import com.landatix.musicalstories.ui.rolerecord.create.CreateWorksFragment;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListContentFragment;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.create.PictureRoleRecordCreateDetailFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.join.PictureRoleRecordJoinDetailFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.record.PictureRoleRecordRecordFragment;
import com.landatix.musicalstories.ui.rolerecord.story.StoryRoleRecordDetailFragment;
import com.landatix.musicalstories.ui.rolerecord.storyrecord.StoryRoleRecordRecordFragment;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectFragment;
import com.landatix.musicalstories.ui.rolerecord.storytry.StoryRoleRecordTryFragment;
import com.landatix.musicalstories.ui.search.SearchFragment;
import com.landatix.musicalstories.ui.story.storylearn.StoryLearnFragment;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordHomeFragment;
import com.landatix.musicalstories.ui.story.storyrecord.record.StoryRecordFragment;
import com.landatix.musicalstories.ui.story.storyspeak.audition.StorySpeakAuditionFragment;
import com.landatix.musicalstories.ui.story.storyspeak.home.StorySpeakHomeFragment;
import com.landatix.musicalstories.ui.story.storyspeak.record.StorySpeakRecordFragment;
import com.landatix.musicalstories.ui.story.storyspeak.share.StorySpeakShareFragment;
import com.landatix.musicalstories.ui.talentshow.TalentShowFragment;
import com.landatix.musicalstories.ui.talentshow.TalentShowPresenter;
import com.landatix.musicalstories.ui.theme.detail.ThemeDetailFragment;
import com.landatix.musicalstories.ui.theme.detail.list.ThemeDetailListFragment;
import com.landatix.musicalstories.ui.theme.list.ThemeListFragment;
import com.landatix.musicalstories.ui.version.VersionInfoFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent by building each fragment's collaborators on demand. Only the navigator
 * is held through a provider; Context comes from baseAppComponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every navigator injection below reads this through get(). Whether fragments share one
   * Navigator depends on the provider assigned to this field, not on the injection code.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Final and read only through context() in the adapter factories. This is the single source of
   * the Android Context for every adapter built here.
   */
  private final BaseAppComponent baseAppComponent;

  /**
   * A non-static inner class, so it can reach DaggerAppComponent.this for the navigator provider
   * and baseAppComponent. It keeps no fields of its own, so every call builds fresh objects.
   */
  private final class AppFragmentComponentImpl implements AppFragmentComponent {
  /**
   * Each call makes a new presenter and a new mapper, so no state is shared between two
   * create-detail fragments. The argument order must match the presenter's constructor: resource
   * loader, share, history saver, then mapper.
   */
  private RoleRecordPictureCreateDetailPresenter roleRecordPictureCreateDetailPresenter() {
    return new RoleRecordPictureCreateDetailPresenter(getRecommendDetailResource(), postShare(), browsingHistorySaveHistory(), ResConnBusinessModelMapper_Factory.newInstance());
  }

  /**
   * Built from the same four collaborators in the same order as the create-detail presenter, but
   * each call still yields its own independent instance.
   */
  private RoleRecordPictureJoinDetailPresenter roleRecordPictureJoinDetailPresenter() {
    return new RoleRecordPictureJoinDetailPresenter(getRecommendDetailResource(), postShare(), browsingHistorySaveHistory(), ResConnBusinessModelMapper_Factory.newInstance());
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if context() returns null.
   * That failure happens here, at injection time, and never inside the adapter.
   */
  private RoleRecordPictureRoleDetailAdapter roleRecordPictureRoleDetailAdapter() {
    return new RoleRecordPictureRoleDetailAdapter(Preconditions.checkNotNull(
            DaggerAppComponent.this.baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same rule as the other adapters: a null Context fails here with the component-method message.
   */
  private RoleRecordContactHistoryAdapter roleRecordContactHistoryAdapter() {
    return new RoleRecordContactHistoryAdapter(Preconditions.checkNotNull(
            DaggerAppComponent.this.baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new adapter is made per call, so two friend screens never share list state.
   */
  private RoleFriendAdapter roleFriendAdapter() {
    return new RoleFriendAdapter(Preconditions.checkNotNull(
            DaggerAppComponent.this.baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the module-state use case, unlike the picture-detail presenters, which take four
   * collaborators.
   */
  private RoleRecordListPresenter roleRecordListPresenter() {
    return new RoleRecordListPresenter(getModuleStateUseCase());
  }

  /**
   * Same rule as the other adapters: a null Context fails here with the component-method message.
   */
  private RoleRecordListAdapter roleRecordListAdapter() {
    return new RoleRecordListAdapter(Preconditions.checkNotNull(
            DaggerAppComponent.this.baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each public inject overload forwards to a private injectX method and discards its return
   * value. Calling inject again on the same fragment replaces its fields with newly built objects.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(MallFragment mallFragment) {
    injectMallFragment(mallFragment);
  }

  @Override
  public void inject(MessageListFragment messageListFragment) {
    injectMessageListFragment(messageListFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(TimeLimitedFreeDetailFragment timeLimitedFreeDetailFragment) {
    injectTimeLimitedFreeDetailFragment(timeLimitedFreeDetailFragment);
  }

  @Override
  public void inject(RecommendDetailFragment recommendDetailFragment) {
    injectRecommendDetailFragment(recommendDetailFragment);
  }

  @Override
  public void inject(BrowsingHistoryFragment browsingHistoryFragment) {
    injectBrowsingHistoryFragment(browsingHistoryFragment);
  }

  @Override
  public void inject(PaymentFragment paymentFragment) {
    injectPaymentFragment(paymentFragment);
  }

  @Override
  public void inject(GuLiYuListFragment guLiYuListFragment) {
    injectGuLiYuListFragment(guLiYuListFragment);
  }

  @Override
  public void inject(GuLiYuRecordFragment guLiYuRecordFragment) {
    injectGuLiYuRecordFragment(guLiYuRecordFragment);
  }

  @Override
  public void inject(TalentShowFragment talentShowFragment) {
    injectTalentShowFragment(talentShowFragment);
  }

  @Override
  public void inject(ResourceListFragment resourceListFragment) {
    injectResourceListFragment(resourceListFragment);
  }

  @Override
  public void inject(InstrumentsWatchFragment instrumentsWatchFragment) {
    injectInstrumentsWatchFragment(instrumentsWatchFragment);
  }

  @Override
  public void inject(MvRecordFragment mvRecordFragment) {
    injectMvRecordFragment(mvRecordFragment);
  }

  @Override
  public void inject(QRCodeScanFragment qRCodeScanFragment) {
    injectQRCodeScanFragment(qRCodeScanFragment);
  }

  @Override
  public void inject(QRCodeResultFragment qRCodeResultFragment) {
    injectQRCodeResultFragment(qRCodeResultFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(RhythmLearnFragment rhythmLearnFragment) {
    injectRhythmLearnFragment(rhythmLearnFragment);
  }

  @Override
  public void inject(RhythmShootRecordFragment rhythmShootRecordFragment) {
    injectRhythmShootRecordFragment(rhythmShootRecordFragment);
  }

  @Override
  public void inject(RhythmShootAuditionFragment rhythmShootAuditionFragment) {
    injectRhythmShootAuditionFragment(rhythmShootAuditionFragment);
  }

  @Override
  public void inject(RhythmShootCompleteFragment rhythmShootCompleteFragment) {
    injectRhythmShootCompleteFragment(rhythmShootCompleteFragment);
  }

  @Override
  public void inject(ThemeListFragment themeListFragment) {
    injectThemeListFragment(themeListFragment);
  }

  @Override
  public void inject(ThemeDetailFragment themeDetailFragment) {
    injectThemeDetailFragment(themeDetailFragment);
  }

  @Override
  public void inject(ThemeDetailListFragment themeDetailListFragment) {
    injectThemeDetailListFragment(themeDetailListFragment);
  }

  @Override
  public void inject(RecognitionFragment recognitionFragment) {
    injectRecognitionFragment(recognitionFragment);
  }

  @Override
  public void inject(RecognitionHistoryFragment recognitionHistoryFragment) {
    injectRecognitionHistoryFragment(recognitionHistoryFragment);
  }

  @Override
  public void inject(RecognitionCutScenesFragment recognitionCutScenesFragment) {
    injectRecognitionCutScenesFragment(recognitionCutScenesFragment);
  }

  @Override
  public void inject(StoryLearnFragment storyLearnFragment) {
    injectStoryLearnFragment(storyLearnFragment);
  }

  @Override
  public void inject(StoryRecordHomeFragment storyRecordHomeFragment) {
    injectStoryRecordHomeFragment(storyRecordHomeFragment);
  }

  @Override
  public void inject(StoryRecordFragment storyRecordFragment) {
    injectStoryRecordFragment(storyRecordFragment);
  }

  @Override
  public void inject(StorySpeakHomeFragment storySpeakHomeFragment) {
    injectStorySpeakHomeFragment(storySpeakHomeFragment);
  }

  @Override
  public void inject(StorySpeakRecordFragment storySpeakRecordFragment) {
    injectStorySpeakRecordFragment(storySpeakRecordFragment);
  }

  @Override
  public void inject(StorySpeakAuditionFragment storySpeakAuditionFragment) {
    injectStorySpeakAuditionFragment(storySpeakAuditionFragment);
  }

  @Override
  public void inject(StorySpeakShareFragment storySpeakShareFragment) {
    injectStorySpeakShareFragment(storySpeakShareFragment);
  }

  @Override
  public void inject(VersionInfoFragment versionInfoFragment) {
    injectVersionInfoFragment(versionInfoFragment);
  }

  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    injectFeedbackFragment(feedbackFragment);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    injectOrderFragment(orderFragment);
  }

  @Override
  public void inject(PurchasedFragment purchasedFragment) {
    injectPurchasedFragment(purchasedFragment);
  }

  @Override
  public void inject(GiftCardFragment giftCardFragment) {
    injectGiftCardFragment(giftCardFragment);
  }

  @Override
  public void inject(GiftCardDetailFragment giftCardDetailFragment) {
    injectGiftCardDetailFragment(giftCardDetailFragment);
  }

  @Override
  public void inject(DownloadCenterFragment downloadCenterFragment) {
    injectDownloadCenterFragment(downloadCenterFragment);
  }

  @Override
  public void inject(DownloadAnimationFragment downloadAnimationFragment) {
    injectDownloadAnimationFragment(downloadAnimationFragment);
  }

  @Override
  public void inject(PurchasedTypeFragment purchasedTypeFragment) {
    injectPurchasedTypeFragment(purchasedTypeFragment);
  }

  @Override
  public void inject(RoleRecordWorksListFragment roleRecordWorksListFragment) {
    injectRoleRecordWorksListFragment(roleRecordWorksListFragment);
  }

  @Override
  public void inject(RoleRecordResourceSelectFragment roleRecordResourceSelectFragment) {
    injectRoleRecordResourceSelectFragment(roleRecordResourceSelectFragment);
  }

  @Override
  public void inject(CreateWorksFragment createWorksFragment) {
    injectCreateWorksFragment(createWorksFragment);
  }

  @Override
  public void inject(StoryRoleRecordDetailFragment storyRoleRecordDetailFragment) {
    injectStoryRoleRecordDetailFragment(storyRoleRecordDetailFragment);
  }

  @Override
  public void inject(StoryRoleRecordRecordFragment storyRoleRecordRecordFragment) {
    injectStoryRoleRecordRecordFragment(storyRoleRecordRecordFragment);
  }

  @Override
  public void inject(StoryRoleRecordTryFragment storyRoleRecordTryFragment) {
    injectStoryRoleRecordTryFragment(storyRoleRecordTryFragment);
  }

  @Override
  public void inject(RoleRecordWorksListContentFragment roleRecordWorksListContentFragment) {
    injectRoleRecordWorksListContentFragment(roleRecordWorksListContentFragment);
  }

  @Override
  public void inject(PictureRoleRecordCreateDetailFragment pictureRoleRecordCreateDetailFragment) {
    injectPictureRoleRecordCreateDetailFragment(pictureRoleRecordCreateDetailFragment);
  }

  @Override
  public void inject(PictureRoleRecordJoinDetailFragment pictureRoleRecordJoinDetailFragment) {
    injectPictureRoleRecordJoinDetailFragment(pictureRoleRecordJoinDetailFragment);
  }

  @Override
  public void inject(PictureRoleRecordRecordFragment pictureRoleRecordRecordFragment) {
    injectPictureRoleRecordRecordFragment(pictureRoleRecordRecordFragment);
  }

  @Override
  public void inject(
      RoleRecordPictureCreateDetailFragment roleRecordPictureCreateDetailFragment) {
    injectRoleRecordPictureCreateDetailFragment(roleRecordPictureCreateDetailFragment);
  }

  @Override
  public void inject(
      RoleRecordPictureJoinDetailFragment roleRecordPictureJoinDetailFragment) {
    injectRoleRecordPictureJoinDetailFragment(roleRecordPictureJoinDetailFragment);
  }

  @Override
  public void inject(RoleRecordPictureRoleDetailFragment roleRecordPictureRoleDetailFragment) {
    injectRoleRecordPictureRoleDetailFragment(roleRecordPictureRoleDetailFragment);
  }

  @Override
  public void inject(RoleRecordContactFragment roleRecordContactFragment) {
    injectRoleRecordContactFragment(roleRecordContactFragment);
  }

  @Override
  public void inject(RoleRecordFriendsListFragment roleRecordFriendsListFragment) {
    injectRoleRecordFriendsListFragment(roleRecordFriendsListFragment);
  }

  @Override
  public void inject(RoleRecordFriendsSearchFragment roleRecordFriendsSearchFragment) {
    injectRoleRecordFriendsSearchFragment(roleRecordFriendsSearchFragment);
  }

  @Override
  public void inject(RoleRecordProjectListFragment roleRecordProjectListFragment) {
    injectRoleRecordProjectListFragment(roleRecordProjectListFragment);
  }

  /**
   * HomeFragment goes through the base MVP injector and receives only a presenter. Unlike the
   * other fragments here, it is given no navigator.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, homePresenter());
    return instance;
  }

  /**
   * The presenter is set before the navigator. Both are stored as fields, so no call reads them
   * until injection has finished.
   */
  private MallFragment injectMallFragment(MallFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, mallPresenter());
    // A navigator is fetched from the provider on each injection rather than cached in this inner
    // class.
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Receives a third member, the list adapter, after the two shared PresenterFragment fields.
   */
  private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, messageListPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    // A new adapter is created for each injection, so a re-injected fragment does not keep its old
    // adapter.
    MessageListFragment_MembersInjector.injectMAdapter(instance, messageListAdapter());
    return instance;
  }

  /**
   * Follows the common PresenterFragment pattern: a fresh presenter plus a navigator from the
   * provider.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, minePresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Follows the same presenter-then-navigator pattern as the other PresenterFragment screens.
   */
  private TimeLimitedFreeDetailFragment injectTimeLimitedFreeDetailFragment(TimeLimitedFreeDetailFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, timeLimitedFreeDetailPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Follows the same presenter-then-navigator pattern as the other PresenterFragment screens.
   */
  private RecommendDetailFragment injectRecommendDetailFragment(RecommendDetailFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, recommendDetailPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Follows the same presenter-then-navigator pattern as the other PresenterFragment screens.
   */
  private BrowsingHistoryFragment injectBrowsingHistoryFragment(BrowsingHistoryFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, browsingHistoryPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Follows the same presenter-then-navigator pattern as the other PresenterFragment screens.
   */
  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, paymentPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Also takes an adapter, set through its own members injector after the shared presenter and
   * navigator fields.
   */
  private GuLiYuListFragment injectGuLiYuListFragment(GuLiYuListFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, guLiYuListPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    // A fresh adapter per injection, like the presenter.
    GuLiYuListFragment_MembersInjector.injectAdapter(instance, guLiYuAdapter());
    return instance;
  }

  /**
   * The adapter is injected through GuLiYuRecordFragment's own injector, not GuLiYuListFragment's,
   * even though the field name is the same.
   */
  private GuLiYuRecordFragment injectGuLiYuRecordFragment(GuLiYuRecordFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, guLiYuRecordPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    GuLiYuRecordFragment_MembersInjector.injectAdapter(instance, guLiYuRecordAdapter());
    return instance;
  }

  /**
   * Follows the common presenter-then-navigator pattern.
   */
  private TalentShowFragment injectTalentShowFragment(TalentShowFragment instance) {
    // The presenter is built directly with its no-argument constructor, so it receives no injected
    // collaborators.
    PresenterFragment_MembersInjector.injectMPresenter(instance, new TalentShowPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Follows the common presenter-then-navigator pattern.
   */
  private ResourceListFragment injectResourceListFragment(ResourceListFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, resourceListPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Follows the common presenter-then-navigator pattern.
   */
  private InstrumentsWatchFragment injectInstrumentsWatchFragment(
      InstrumentsWatchFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, instrumentsWatchPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Follows the common presenter-then-navigator pattern.
   */
  private MvRecordFragment injectMvRecordFragment(MvRecordFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, mvRecordPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Follows the common presenter-then-navigator pattern.
   */
  private QRCodeScanFragment injectQRCodeScanFragment(QRCodeScanFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, qRCodeScanPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Follows the common presenter-then-navigator pattern.
   */
  private QRCodeResultFragment injectQRCodeResultFragment(QRCodeResultFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, qRCodeResultPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  }
}
