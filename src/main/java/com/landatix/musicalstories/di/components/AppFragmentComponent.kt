/*
 * Dagger subcomponent for members injection of fragments. Each inject overload receives one
 * fragment instance and sets its @Inject fields and methods from AppFragmentModule and all
 * bindings inherited from AppComponent. The subcomponent comes from
 * AppComponent.plus(AppFragmentModule), so it can be built only after the root component exists.
 * Every fragment listed here keeps its injected members unset until inject has run on it. The
 * order in which the overloads are declared has no effect on what Dagger generates.
 */
package com.landatix.musicalstories.di.components

import com.landatix.musicalstories.di.modules.AppFragmentModule

import dagger.Subcomponent

/**
 * Declares no scope, so each unscoped binding it provides yields a new instance per request, while
 * any shared object must be scoped in a parent component.
 */
@Subcomponent(modules = [AppFragmentModule::class])
interface AppFragmentComponent {
    /**
     * Types from the presentation.view.role.fragment package sit alongside the ui packages. Both
     * groups are injected the same way, by their exact declared type.
     */
    fun inject(fragment: com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsSearchFragment)
    fun inject(fragment: com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordContactFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.create.CreateWorksFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.message.MessageListFragment)
    fun inject(fragment: com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsListFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.browsinghistory.BrowsingHistoryFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.download.DownloadCenterFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rhythm.shoot.record.RhythmShootRecordFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rhythm.shoot.audition.RhythmShootAuditionFragment)
    fun inject(fragment: com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordProjectListFragment)
    fun inject(fragment: com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureRoleDetailFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.resource.ResourceListFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordHomeFragment)
    /**
     * GiftCardDetailFragment is a separate type from GiftCardDetailActivity in
     * AppActivityComponent, and each needs an entry in the subcomponent for its kind.
     */
    fun inject(fragment: com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.story.storylearn.StoryLearnFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rhythm.shoot.complete.RhythmShootCompleteFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.instruments.watch.InstrumentsWatchFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rhythm.learn.RhythmLearnFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.story.storyrecord.record.StoryRecordFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.story.storyspeak.audition.StorySpeakAuditionFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.mine.MineFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.search.SearchFragment)
    /**
     * RoleRecordPictureCreateDetailFragment here and PictureRoleRecordCreateDetailFragment further
     * down are distinct classes in different packages, so both entries are required. The same
     * holds for the two join detail fragments.
     */
    fun inject(fragment: com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureCreateDetailFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.story.storyspeak.share.StorySpeakShareFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.talentshow.TalentShowFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.giftcard.GiftCardFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.recognition.cutscenes.RecognitionCutScenesFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.recommenddetail.RecommendDetailFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.home.HomeFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.downloadanimation.DownloadAnimationFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.purchased.PurchasedFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.version.VersionInfoFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListContentFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.guliyu.list.GuLiYuListFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.mall.MallFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.mv.mvrecord.MvRecordFragment)
    fun inject(fragment: com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureJoinDetailFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.feedback.FeedbackFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.recognition.history.RecognitionHistoryFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.storyrecord.StoryRoleRecordRecordFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.order.OrderFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.picture.record.PictureRoleRecordRecordFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.picture.join.PictureRoleRecordJoinDetailFragment)
    /**
     * Pairs with RoleRecordResourceSelectActivity in AppActivityComponent. The two are injected
     * through different subcomponents, so any object they must share has to be scoped in
     * AppComponent or above.
     */
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.payment.PaymentFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.purchased.type.PurchasedTypeFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.story.StoryRoleRecordDetailFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.theme.detail.ThemeDetailFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.recognition.scan.RecognitionFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.theme.list.ThemeListFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.picture.create.PictureRoleRecordCreateDetailFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.story.storyspeak.record.StorySpeakRecordFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.storytry.StoryRoleRecordTryFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.theme.detail.list.ThemeDetailListFragment)
    fun inject(fragment: com.landatix.musicalstories.ui.story.storyspeak.home.StorySpeakHomeFragment)
    /**
     * Adding a fragment means adding one overload here. Repeating a type that is already listed
     * fails to compile as a conflicting overload, and a missing entry shows up at the call site as
     * no matching inject method.
     */
    fun inject(fragment: com.landatix.musicalstories.ui.qrcode.result.QRCodeResultFragment)
}
