package com.landatix.musicalstories.di.components;
import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordDetailSectionAdapter;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordContactFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordContactFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureCreateDetailFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureCreateDetailFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureJoinDetailFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureJoinDetailFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureRoleDetailFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureRoleDetailFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordContactPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureRoleDetailPresenter;
import com.landatix.musicalstories.ui.download.DownloadCenterFragment;
import com.landatix.musicalstories.ui.downloadanimation.DownloadAnimationFragment;
import com.landatix.musicalstories.ui.feedback.FeedbackFragment;
import com.landatix.musicalstories.ui.giftcard.GiftCardFragment;
import com.landatix.musicalstories.ui.giftcard.GiftCardPresenter;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailFragment;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailFragment_MembersInjector;
import com.landatix.musicalstories.ui.order.OrderFragment;
import com.landatix.musicalstories.ui.purchased.PurchasedFragment;
import com.landatix.musicalstories.ui.purchased.type.PurchasedTypeFragment;
import com.landatix.musicalstories.ui.recognition.cutscenes.RecognitionCutScenesFragment;
import com.landatix.musicalstories.ui.recognition.history.RecognitionHistoryFragment;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionFragment;
import com.landatix.musicalstories.ui.rhythm.learn.RhythmLearnFragment;
import com.landatix.musicalstories.ui.rhythm.shoot.audition.RhythmShootAuditionFragment;
import com.landatix.musicalstories.ui.rhythm.shoot.complete.RhythmShootCompleteFragment;
import com.landatix.musicalstories.ui.rhythm.shoot.record.RhythmShootRecordFragment;
import com.landatix.musicalstories.ui.rolerecord.create.CreateWorksFragment;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListContentFragment;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.create.PictureRoleRecordCreateDetailFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.join.PictureRoleRecordJoinDetailFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.join.PictureRoleRecordJoinDetailPresenter;
import com.landatix.musicalstories.ui.rolerecord.picture.record.PictureRoleRecordRecordFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.record.PictureRoleRecordRecordPresenter;
import com.landatix.musicalstories.ui.rolerecord.story.StoryRoleRecordDetailFragment;
import com.landatix.musicalstories.ui.rolerecord.storyrecord.StoryRoleRecordRecordFragment;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectFragment;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectPresenter_Factory;
import com.landatix.musicalstories.ui.rolerecord.storytry.StoryRoleRecordTryFragment;
import com.landatix.musicalstories.ui.rolerecord.storytry.StoryRoleRecordTryPresenter;
import com.landatix.musicalstories.ui.search.SearchFragment;
import com.landatix.musicalstories.ui.search.SearchFragment_MembersInjector;
import com.landatix.musicalstories.ui.story.storylearn.StoryLearnFragment;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordHomeFragment;
import com.landatix.musicalstories.ui.story.storyrecord.record.StoryRecordFragment;
import com.landatix.musicalstories.ui.story.storyspeak.audition.StorySpeakAuditionFragment;
import com.landatix.musicalstories.ui.story.storyspeak.audition.StorySpeakAuditionPresenter;
import com.landatix.musicalstories.ui.story.storyspeak.home.StorySpeakHomeFragment;
import com.landatix.musicalstories.ui.story.storyspeak.record.StorySpeakRecordFragment;
import com.landatix.musicalstories.ui.story.storyspeak.share.StorySpeakShareFragment;
import com.landatix.musicalstories.ui.theme.detail.ThemeDetailFragment;
import com.landatix.musicalstories.ui.theme.detail.list.ThemeDetailListFragment;
import com.landatix.musicalstories.ui.theme.list.ThemeListFragment;
import com.landatix.musicalstories.ui.theme.list.ThemeListFragment_MembersInjector;
import com.landatix.musicalstories.ui.version.VersionInfoFragment;

import javax.inject.Provider;

/**
 * This class is the single concrete AppComponent. Fragment injection goes through the inner
 * AppFragmentComponentImpl, which takes the navigator from this class's provideNavigatorProvider
 * field.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method below calls get() on this field without a null check. It has to hold a
   * provider before the first fragment is injected, or each of those calls throws
   * NullPointerException. Whether repeated get() calls hand out one Navigator or a new one each
   * time depends on the provider stored here, not on this class.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * This is a non-static inner class, so it can only exist alongside a DaggerAppComponent
   * instance. It reads that instance's provideNavigatorProvider directly. All fragment injections
   * from one component draw their navigator from the same provider field.
   */
  private final class AppFragmentComponentImpl implements AppFragmentComponent {

    /**
     * Every inject method follows the same pattern. It sets mPresenter, then mNavigator, through
     * the shared PresenterFragment injector, then sets any screen-specific adapter through the
     * fragment's own injector. Finally it returns the same instance it was given. Injecting a
     * fragment twice overwrites all of these fields with newly obtained values.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // This line only works because the fragment can be passed to
      // PresenterFragment_MembersInjector. A fragment type that stops being assignable to what
      // injectMPresenter and injectMNavigator accept will no longer compile here.
      PresenterFragment_MembersInjector.injectMPresenter(instance, searchPresenter());
      // The navigator is fetched from the outer component's provider on every injection rather
      // than cached per fragment. Two fragments see the same Navigator only if the provider
      // returns the same object.
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      // The adapter setter lives on SearchFragment's own injector, not the shared one. Only
      // fragments that declare an mAdapter field get this third step: search, theme list, gift
      // card detail and the role-record picture and contact screens.
      SearchFragment_MembersInjector.injectMAdapter(instance, searchHistoryAdapter());
      return instance;
    }

    private RhythmLearnFragment injectRhythmLearnFragment(RhythmLearnFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, rhythmLearnPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RhythmShootRecordFragment injectRhythmShootRecordFragment(
        RhythmShootRecordFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, rhythmShootRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RhythmShootAuditionFragment injectRhythmShootAuditionFragment(
        RhythmShootAuditionFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, rhythmShootAuditionPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RhythmShootCompleteFragment injectRhythmShootCompleteFragment(
        RhythmShootCompleteFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, rhythmShootCompletePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private ThemeListFragment injectThemeListFragment(ThemeListFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, themeListPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      // The theme list adapter comes from themeListAdapter() on each injection. The fragment keeps
      // whichever object that method returns.
      ThemeListFragment_MembersInjector.injectMAdapter(instance, themeListAdapter());
      return instance;
    }

    private ThemeDetailFragment injectThemeDetailFragment(ThemeDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, themeDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private ThemeDetailListFragment injectThemeDetailListFragment(
        ThemeDetailListFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, themeDetailListPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RecognitionFragment injectRecognitionFragment(RecognitionFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, recognitionPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RecognitionHistoryFragment injectRecognitionHistoryFragment(
        RecognitionHistoryFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, recognitionHistoryPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RecognitionCutScenesFragment injectRecognitionCutScenesFragment(
        RecognitionCutScenesFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, recognitionCutScenesPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StoryLearnFragment injectStoryLearnFragment(StoryLearnFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyLearnPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StoryRecordHomeFragment injectStoryRecordHomeFragment(
        StoryRecordHomeFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyRecordHomePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StoryRecordFragment injectStoryRecordFragment(StoryRecordFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StorySpeakHomeFragment injectStorySpeakHomeFragment(StorySpeakHomeFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storySpeakHomePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StorySpeakRecordFragment injectStorySpeakRecordFragment(
        StorySpeakRecordFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storySpeakRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StorySpeakAuditionFragment injectStorySpeakAuditionFragment(
        StorySpeakAuditionFragment instance) {
      // This presenter is built with a no-argument constructor right here. Each injection creates
      // a new, independent presenter that receives no dependencies from this component. If
      // StorySpeakAuditionPresenter later needs constructor arguments, this line has to change.
      PresenterFragment_MembersInjector.injectMPresenter(instance, new StorySpeakAuditionPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StorySpeakShareFragment injectStorySpeakShareFragment(
        StorySpeakShareFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storySpeakSharePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private VersionInfoFragment injectVersionInfoFragment(VersionInfoFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, versionInfoPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, feedbackPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private OrderFragment injectOrderFragment(OrderFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, orderPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private PurchasedFragment injectPurchasedFragment(PurchasedFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, purchasedPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private GiftCardFragment injectGiftCardFragment(GiftCardFragment instance) {
      // As with the audition screen, a new GiftCardPresenter comes from its no-argument
      // constructor on every injection, so no presenter state carries over between fragment
      // instances.
      PresenterFragment_MembersInjector.injectMPresenter(instance, new GiftCardPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private GiftCardDetailFragment injectGiftCardDetailFragment(GiftCardDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, giftCardDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      // The gift card detail adapter is set after the presenter and navigator, so it is the last
      // field assigned before the fragment is returned.
      GiftCardDetailFragment_MembersInjector.injectMAdapter(instance, giftCardDetailAdapter());
      return instance;
    }

    private DownloadCenterFragment injectDownloadCenterFragment(DownloadCenterFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, downloadCenterPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private DownloadAnimationFragment injectDownloadAnimationFragment(
        DownloadAnimationFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, downloadAnimationPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private PurchasedTypeFragment injectPurchasedTypeFragment(PurchasedTypeFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, purchasedTypePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RoleRecordWorksListFragment injectRoleRecordWorksListFragment(
        RoleRecordWorksListFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, roleRecordWorksListPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RoleRecordResourceSelectFragment injectRoleRecordResourceSelectFragment(
        RoleRecordResourceSelectFragment instance) {
      // The presenter comes from the factory's newInstance() with no arguments, so nothing from
      // the component is passed into RoleRecordResourceSelectPresenter when it is created.
      PresenterFragment_MembersInjector.injectMPresenter(
          instance, RoleRecordResourceSelectPresenter_Factory.newInstance());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private CreateWorksFragment injectCreateWorksFragment(CreateWorksFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, createWorksPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StoryRoleRecordDetailFragment injectStoryRoleRecordDetailFragment(
        StoryRoleRecordDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyRoleRecordDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StoryRoleRecordRecordFragment injectStoryRoleRecordRecordFragment(
        StoryRoleRecordRecordFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyRoleRecordRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private StoryRoleRecordTryFragment injectStoryRoleRecordTryFragment(
        StoryRoleRecordTryFragment instance) {
      // This is a directly constructed presenter with no arguments, giving one new instance per
      // injected fragment.
      PresenterFragment_MembersInjector.injectMPresenter(instance, new StoryRoleRecordTryPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RoleRecordWorksListContentFragment injectRoleRecordWorksListContentFragment(
        RoleRecordWorksListContentFragment instance) {
      // This fragment gets its presenter from roleRecordWorksListPresenter(), the same method used
      // for RoleRecordWorksListFragment above. Both fragments therefore receive whatever that
      // method returns, typed for the list screen. Any change to that method's return type or
      // construction affects both screens.
      PresenterFragment_MembersInjector.injectMPresenter(instance, roleRecordWorksListPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private PictureRoleRecordCreateDetailFragment injectPictureRoleRecordCreateDetailFragment(
        PictureRoleRecordCreateDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, pictureRoleRecordCreateDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private PictureRoleRecordJoinDetailFragment injectPictureRoleRecordJoinDetailFragment(
        PictureRoleRecordJoinDetailFragment instance) {
      // Each join-detail fragment gets its own new presenter from the no-argument constructor.
      PresenterFragment_MembersInjector.injectMPresenter(instance, new PictureRoleRecordJoinDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private PictureRoleRecordRecordFragment injectPictureRoleRecordRecordFragment(
        PictureRoleRecordRecordFragment instance) {
      // Each record fragment gets its own new presenter from the no-argument constructor.
      PresenterFragment_MembersInjector.injectMPresenter(instance, new PictureRoleRecordRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private RoleRecordPictureCreateDetailFragment injectRoleRecordPictureCreateDetailFragment(
        RoleRecordPictureCreateDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, roleRecordPictureCreateDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      // A fresh RoleRecordDetailSectionAdapter is built inline on each injection. This fragment
      // and RoleRecordPictureJoinDetailFragment never receive the same adapter object, even though
      // the adapter type is the same.
      RoleRecordPictureCreateDetailFragment_MembersInjector.injectMAdapter(instance, new RoleRecordDetailSectionAdapter());
      return instance;
    }

    private RoleRecordPictureJoinDetailFragment injectRoleRecordPictureJoinDetailFragment(
        RoleRecordPictureJoinDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, roleRecordPictureJoinDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      // This also gets its own new RoleRecordDetailSectionAdapter. The create-detail and
      // join-detail screens each hold a separate instance.
      RoleRecordPictureJoinDetailFragment_MembersInjector.injectMAdapter(instance, new RoleRecordDetailSectionAdapter());
      return instance;
    }

    private RoleRecordPictureRoleDetailFragment injectRoleRecordPictureRoleDetailFragment(
        RoleRecordPictureRoleDetailFragment instance) {
      // The presenter is constructed inline with no arguments, while the adapter comes from
      // roleRecordPictureRoleDetailAdapter(). Only the presenter is guaranteed to be new on each
      // injection.
      PresenterFragment_MembersInjector.injectMPresenter(instance, new RoleRecordPictureRoleDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      RoleRecordPictureRoleDetailFragment_MembersInjector.injectMAdapter(instance, roleRecordPictureRoleDetailAdapter());
      return instance;
    }

    private RoleRecordContactFragment injectRoleRecordContactFragment(
        RoleRecordContactFragment instance) {
      // The presenter is constructed inline with no arguments. The history adapter comes from
      // roleRecordContactHistoryAdapter(), so its lifetime follows that method.
      PresenterFragment_MembersInjector.injectMPresenter(instance, new RoleRecordContactPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      RoleRecordContactFragment_MembersInjector.injectMAdapter(instance, roleRecordContactHistoryAdapter());
      return instance;
    }
  }
}
