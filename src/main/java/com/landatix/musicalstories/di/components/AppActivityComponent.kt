/*
 * Dagger subcomponent that performs members injection for activities. Each inject overload takes
 * one concrete activity and fills that object's @Inject fields and methods, using
 * AppActivityModule plus every binding visible in the parent AppComponent. An instance is obtained
 * only through AppComponent.plus(AppActivityModule), so the root component must be built first. An
 * activity's injected members stay unset until inject has been called with it.
 */
package com.landatix.musicalstories.di.components

import com.landatix.musicalstories.di.modules.AppActivityModule

import dagger.Subcomponent

/**
 * No scope annotation is declared here, so this subcomponent adds no lifetime of its own: each
 * unscoped binding gives a new instance per request, and shared objects have to come scoped from
 * the parent.
 */
@Subcomponent(modules = [AppActivityModule::class])
interface AppActivityComponent {
    /**
     * Dagger picks the overload by the argument's static type and injects only the members of that
     * exact class and its supertypes, so every new activity, including a subclass of a listed one,
     * needs its own line. Listing the same type twice fails to compile as a conflicting overload.
     */
    fun inject(activity: com.landatix.musicalstories.ui.mv.mvlearn.MvLearnActivity)
    fun inject(activity: com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectActivity)
    fun inject(activity: com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailActivity)
    fun inject(activity: com.landatix.musicalstories.ui.recognition.combination.RecognitionCombinationActivity)
    fun inject(activity: com.landatix.musicalstories.ui.appinit.AppInitializeActivity)
    fun inject(activity: com.landatix.musicalstories.ui.recognition.error.RecognitionFailActivity)
    fun inject(activity: com.landatix.musicalstories.ui.share.ShareDetailActivity)
    fun inject(activity: com.landatix.musicalstories.ui.resourceselect.ResSelectListActivity)
    fun inject(activity: com.landatix.musicalstories.ui.purchased.growthclass.GrowthClassPurchasedActivity)

    fun inject(activity: com.landatix.musicalstories.ui.recognition.error.RecognitionSingleThoroughFailActivity)
    fun inject(activity: com.landatix.musicalstories.ui.video.AudioActivity)
    fun inject(activity: com.landatix.musicalstories.ui.qrcode.giftcard.QRCodeGiftCardActivity)
    fun inject(activity: com.landatix.musicalstories.ui.search.result.SearchResultActivity)
    fun inject(activity: com.landatix.musicalstories.ui.purchased.PurchasedActivity)
    fun inject(activity: com.landatix.musicalstories.ui.user.register.RegisterActivity)
    fun inject(activity: com.landatix.musicalstories.ui.qrcode.qrcodelogin.QRCodeLoginActivity)
    fun inject(activity: com.landatix.musicalstories.ui.free.FreeActivity)
    fun inject(activity: com.landatix.musicalstories.ui.growthclass.GrowthClassActivity)

    fun inject(activity: com.landatix.musicalstories.ui.vip.VIPActivity)
    fun inject(activity: com.landatix.musicalstories.ui.splash.SplashActivity)
    fun inject(activity: com.landatix.musicalstories.ui.share.ShareListActivity)
    fun inject(activity: com.landatix.musicalstories.ui.video.VideoActivity)
    fun inject(activity: com.landatix.musicalstories.ui.user.login.LoginActivity)
    fun inject(activity: com.landatix.musicalstories.ui.tuantuanhome.TuanTuanHomeActivity)
    fun inject(activity: com.landatix.musicalstories.ui.recognition.error.RecognitionThoroughFailActivity)
    fun inject(activity: com.landatix.musicalstories.ui.vip.FunctionPayActivity)
}
