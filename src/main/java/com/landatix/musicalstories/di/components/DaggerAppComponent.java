/*
 * Builds the app's dependency graph and hands it to screens, dialogs, provider classes and a
 * service. A Builder takes a required BaseAppComponent and an optional AppModule. The constructor
 * turns them into memoized providers for the user repository, the ad repository, the navigator and
 * the caches behind them, and five plus(...) methods open child components. Each child's inject
 * methods build a fresh presenter, use cases and mappers on every call and write them into the
 * target through its MembersInjector. Executors and most repositories come straight from
 * BaseAppComponent behind a null check. Only the DoubleCheck-wrapped fields of the root hold
 * shared state, so injections through one root share those objects and nothing else.
 */
package com.landatix.musicalstories.di.components;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.landatix.base.ui.dialog.BaseMvpDialogFragment_MembersInjector;
import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;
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
import com.landatix.domain.interactor.AddLike;
import com.landatix.domain.interactor.AddLike_Factory;
import com.landatix.domain.interactor.AddRecommendNotes;
import com.landatix.domain.interactor.AddRecommendNotes_Factory;
import com.landatix.domain.interactor.AnimationGet;
import com.landatix.domain.interactor.AnimationsConfigSave;
import com.landatix.domain.interactor.AnimationsConfigSave_Factory;
import com.landatix.domain.interactor.AnimationsResourceDelete;
import com.landatix.domain.interactor.AnimationsResourceDelete_Factory;
import com.landatix.domain.interactor.AnimationsResourceGetList;
import com.landatix.domain.interactor.AnimationsResourceGetList_Factory;
import com.landatix.domain.interactor.BrowsingHistoryDeleteHistory;
import com.landatix.domain.interactor.BrowsingHistoryGetHistories;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.ClearGuLiYuRecord;
import com.landatix.domain.interactor.DeleteAllSearchHistory;
import com.landatix.domain.interactor.DeleteDownloads;
import com.landatix.domain.interactor.DeleteDownloads_Factory;
import com.landatix.domain.interactor.DeleteGuLiYuRecord;
import com.landatix.domain.interactor.DeleteMultiRecord;
import com.landatix.domain.interactor.DeleteMultiRecord_Factory;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.DeleteSearchHistory;
import com.landatix.domain.interactor.DownloadGuLiYuConfig;
import com.landatix.domain.interactor.GetAllDownload;
import com.landatix.domain.interactor.GetAllDownloadCount;
import com.landatix.domain.interactor.GetAllDownload_Factory;
import com.landatix.domain.interactor.GetAllRecords;
import com.landatix.domain.interactor.GetAllRecords_Factory;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetCloudShareCode_Factory;
import com.landatix.domain.interactor.GetCommonSettings;
import com.landatix.domain.interactor.GetCommonSettings_Factory;
import com.landatix.domain.interactor.GetFunctionResource;
import com.landatix.domain.interactor.GetFunctionResource_Factory;
import com.landatix.domain.interactor.GetFunctionThemeDetail;
import com.landatix.domain.interactor.GetFunctionThemeDetail_Factory;
import com.landatix.domain.interactor.GetGiftCardThemeType;
import com.landatix.domain.interactor.GetGuLiYuConfig;
import com.landatix.domain.interactor.GetGuLiYuRecords;
import com.landatix.domain.interactor.GetHotSearchUseCase;
import com.landatix.domain.interactor.GetLocalGuLiYuConfig;
import com.landatix.domain.interactor.GetLocalGuLiYuConfig_Factory;
import com.landatix.domain.interactor.GetMessageList;
import com.landatix.domain.interactor.GetOtherInfo;
import com.landatix.domain.interactor.GetPurchasedType;
import com.landatix.domain.interactor.GetPurchasedType_Factory;
import com.landatix.domain.interactor.GetQRCodeResource;
import com.landatix.domain.interactor.GetRecommendDetail;
import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.GetRecommendDetailResource_Factory;
import com.landatix.domain.interactor.GetRecommendDetail_Factory;
import com.landatix.domain.interactor.GetRecord;
import com.landatix.domain.interactor.GetRecordOfResource;
import com.landatix.domain.interactor.GetRecordOfResource_Factory;
import com.landatix.domain.interactor.GetRecordResourceRecommend;
import com.landatix.domain.interactor.GetResourceByFunctionSubFunction;
import com.landatix.domain.interactor.GetResourceByIdType;
import com.landatix.domain.interactor.GetResourceList;
import com.landatix.domain.interactor.GetRoleRecordWorks;
import com.landatix.domain.interactor.GetRoleRecordWorksRoleState;
import com.landatix.domain.interactor.GetRoleRecordWorksRoleState_Factory;
import com.landatix.domain.interactor.GetRoleRecordWorks_Factory;
import com.landatix.domain.interactor.GetSearchHistoryList;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.GetShareCode_Factory;
import com.landatix.domain.interactor.GetTheme;
import com.landatix.domain.interactor.GetThemeCount;
import com.landatix.domain.interactor.GetThemeGiftCard;
import com.landatix.domain.interactor.GetThemeGiftCard_Factory;
import com.landatix.domain.interactor.GetThemeListByType;
import com.landatix.domain.interactor.GetThemePurchased;
import com.landatix.domain.interactor.GetThemePurchased_Factory;
import com.landatix.domain.interactor.GetThemeRelation;
import com.landatix.domain.interactor.GetThemeResource;
import com.landatix.domain.interactor.GetThemeTypeFunctionResource;
import com.landatix.domain.interactor.GetVersion;
import com.landatix.domain.interactor.GetVersion_Factory;
import com.landatix.domain.interactor.PostFeedback;
import com.landatix.domain.interactor.PostFeedback_Factory;
import com.landatix.domain.interactor.PostGuLiYuRecord;
import com.landatix.domain.interactor.PostMessageRead;
import com.landatix.domain.interactor.PostMessageReadRecord;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.PostResourceReadRecord_Factory;
import com.landatix.domain.interactor.PostRoleRecordWorks;
import com.landatix.domain.interactor.PostRoleRecordWorks_Factory;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.domain.interactor.PostShareToServer_Factory;
import com.landatix.domain.interactor.PostStoryRoleRecord;
import com.landatix.domain.interactor.PostStoryRoleRecord_Factory;
import com.landatix.domain.interactor.PostSupport;
import com.landatix.domain.interactor.RecognitionHistoryDelete;
import com.landatix.domain.interactor.RecognitionHistoryGet;
import com.landatix.domain.interactor.RecognitionHistorySave;
import com.landatix.domain.interactor.RecognitionImageMatchResource;
import com.landatix.domain.interactor.RecognitionTransitionAnimationGet;
import com.landatix.domain.interactor.RecognitionTransitionAnimationGet_Factory;
import com.landatix.domain.interactor.UploadResourceReadLog;
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase;
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase_Factory;
import com.landatix.domain.interactor.home.GetHomeInfoUseCase;
import com.landatix.domain.interactor.home.GetHomeInfoUseCase_Factory;
import com.landatix.domain.interactor.init.InitUseCase;
import com.landatix.domain.interactor.init.InitUseCase_Factory;
import com.landatix.domain.interactor.module.GetModuleResListUseCase;
import com.landatix.domain.interactor.module.GetModuleResListUseCase_Factory;
import com.landatix.domain.interactor.module.GetModuleWithStateUseCase;
import com.landatix.domain.interactor.module.GetModuleWithStateUseCase_Factory;
import com.landatix.domain.interactor.search.SearchUseCase;
import com.landatix.domain.interactor.search.SearchUseCase_Factory;
import com.landatix.domain.interactor.share.GetShareListUseCase;
import com.landatix.domain.interactor.share.GetShareListUseCase_Factory;
import com.landatix.domain.interactor.share.RemoveShareUseCase;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase_Factory;
import com.landatix.domain.interactor.state.GetModuleStateUseCase;
import com.landatix.domain.interactor.state.GetModuleStateUseCase_Factory;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase_Factory;
import com.landatix.domain.interactor.state.GetThemeStateListUseCase;
import com.landatix.domain.interactor.state.GetThemeStateListUseCase_Factory;
import com.landatix.domain.interactor.state.GetVIPStateListUseCase;
import com.landatix.domain.interactor.state.GetVIPStateListUseCase_Factory;
import com.landatix.domain.interactor.user.PostUserAvatarUseCase;
import com.landatix.domain.interactor.user.PostUserAvatarUseCase_Factory;
import com.landatix.domain.interactor.user.PostUserNicknameUseCase;
import com.landatix.domain.interactor.user.PostUserNicknameUseCase_Factory;
import com.landatix.domain.interactor.user.UserDefaultLoginUseCase;
import com.landatix.domain.interactor.user.UserDefaultLoginUseCase_Factory;
import com.landatix.domain.interactor.user.UserExitUseCase;
import com.landatix.domain.interactor.user.UserExitUseCase_Factory;
import com.landatix.domain.interactor.user.UserLoginUseCase;
import com.landatix.domain.interactor.user.UserQrCodeLoginUseCase;
import com.landatix.domain.interactor.user.UserQrCodeLoginUseCase_Factory;
import com.landatix.domain.interactor.user.UserRegisterUseCase;
import com.landatix.domain.interactor.user.UserRegisterUseCase_Factory;
import com.landatix.domain.interactor.user.sms.GetSmsCodeUseCase;
import com.landatix.domain.interactor.user.sms.GetSmsCodeUseCase_Factory;
import com.landatix.domain.interactor.user.sms.GetUserCenterSmsCodeUseCase;
import com.landatix.domain.interactor.user.sms.GetUserCenterSmsCodeUseCase_Factory;
import com.landatix.domain.repository.ad.AdRepository;
import com.landatix.domain.repository.user.UserRepository;
import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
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
import com.landatix.musicalstories.mapper.AnimationResourceModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.BrowsingHistoryModelDataMapper;
import com.landatix.musicalstories.mapper.DownloadModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.GiftCardThemeTypeModelDataMapper;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.HotSearchModelDataMapper;
import com.landatix.musicalstories.mapper.ImageMatchModelDataMapper;
import com.landatix.musicalstories.mapper.MessageModelDataMapper;
import com.landatix.musicalstories.mapper.MessageUnReadCountModelDataMapper;
import com.landatix.musicalstories.mapper.PermissionsModelDataMapper;
import com.landatix.musicalstories.mapper.RecognitionHistoryModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.RecommendDetailModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.RecordModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper_Factory;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.mapper.RoleRecordRoleStateModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.RoleRecordWorksModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.SearchHistoryModelDataMapper;
import com.landatix.musicalstories.mapper.SettingsModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.ShareModelDataMapper;
import com.landatix.musicalstories.mapper.ThemeCountModelDataMapper;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;
import com.landatix.musicalstories.mapper.VIPStateModelDataMapper;
import com.landatix.musicalstories.mapper.VersionModelDataMapper;
import com.landatix.musicalstories.mapper.VersionModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.ad.AdModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.module.ModuleGroupModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.search.SearchModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.user.UserModelDataMapper;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleFriendAdapter;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordContactHistoryAdapter;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordDetailSectionAdapter;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordListAdapter;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordPictureRoleDetailAdapter;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordContactFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordContactFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsListFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsListFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsSearchFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsSearchFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureCreateDetailFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureCreateDetailFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureJoinDetailFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureJoinDetailFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureRoleDetailFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureRoleDetailFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordProjectListFragment;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordProjectListFragment_MembersInjector;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordContactPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordFriendsListPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordFriendsSearchPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordListPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureCreateDetailPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureJoinDetailPresenter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureRoleDetailPresenter;
import com.landatix.musicalstories.provider.BrowsingLogProviderImpl;
import com.landatix.musicalstories.provider.BrowsingLogProviderImpl_MembersInjector;
import com.landatix.musicalstories.provider.PermissionProviderImpl;
import com.landatix.musicalstories.provider.PermissionProviderImpl_MembersInjector;
import com.landatix.musicalstories.provider.ShareLogProviderImpl;
import com.landatix.musicalstories.provider.ShareLogProviderImpl_MembersInjector;
import com.landatix.musicalstories.service.ResourceReadLog;
import com.landatix.musicalstories.service.ResourceReadLog_MembersInjector;
import com.landatix.musicalstories.ui.appinit.AppInitializeActivity;
import com.landatix.musicalstories.ui.appinit.AppInitializePresenter;
import com.landatix.musicalstories.ui.browsinghistory.BrowsingHistoryFragment;
import com.landatix.musicalstories.ui.browsinghistory.BrowsingHistoryPresenter;
import com.landatix.musicalstories.ui.download.DownloadCenterFragment;
import com.landatix.musicalstories.ui.download.DownloadCenterPresenter;
import com.landatix.musicalstories.ui.download.DownloadCenterPresenter_Factory;
import com.landatix.musicalstories.ui.downloadanimation.DownloadAnimationFragment;
import com.landatix.musicalstories.ui.downloadanimation.DownloadAnimationPresenter;
import com.landatix.musicalstories.ui.downloadanimation.DownloadAnimationPresenter_Factory;
import com.landatix.musicalstories.ui.feedback.FeedbackFragment;
import com.landatix.musicalstories.ui.feedback.FeedbackPresenter;
import com.landatix.musicalstories.ui.feedback.FeedbackPresenter_Factory;
import com.landatix.musicalstories.ui.free.FreeActivity;
import com.landatix.musicalstories.ui.free.FreePresenter;
import com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailFragment;
import com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailPresenter;
import com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailPresenter_Factory;
import com.landatix.musicalstories.ui.giftcard.GiftCardFragment;
import com.landatix.musicalstories.ui.giftcard.GiftCardPresenter;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailActivity;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailActivity_MembersInjector;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailAdapter;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailAdapter_Factory;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailFragment;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailFragment_MembersInjector;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailPresenter;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailPresenter_Factory;
import com.landatix.musicalstories.ui.growthclass.GrowthClassActivity;
import com.landatix.musicalstories.ui.growthclass.GrowthClassActivity_MembersInjector;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuAdapter;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuListFragment;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuListFragment_MembersInjector;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuListPresenter;
import com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordAdapter;
import com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordFragment;
import com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordFragment_MembersInjector;
import com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordPresenter;
import com.landatix.musicalstories.ui.home.HomeFragment;
import com.landatix.musicalstories.ui.home.HomePresenter;
import com.landatix.musicalstories.ui.instruments.watch.InstrumentsWatchFragment;
import com.landatix.musicalstories.ui.instruments.watch.InstrumentsWatchPresenter;
import com.landatix.musicalstories.ui.mall.MallFragment;
import com.landatix.musicalstories.ui.mall.MallPresenter;
import com.landatix.musicalstories.ui.message.MessageListAdapter;
import com.landatix.musicalstories.ui.message.MessageListFragment;
import com.landatix.musicalstories.ui.message.MessageListFragment_MembersInjector;
import com.landatix.musicalstories.ui.message.MessageListPresenter;
import com.landatix.musicalstories.ui.mine.MineFragment;
import com.landatix.musicalstories.ui.mine.MinePresenter;
import com.landatix.musicalstories.ui.mv.mvlearn.MvLearnActivity;
import com.landatix.musicalstories.ui.mv.mvlearn.MvLearnActivity_MembersInjector;
import com.landatix.musicalstories.ui.mv.mvrecord.MvRecordFragment;
import com.landatix.musicalstories.ui.mv.mvrecord.MvRecordPresenter;
import com.landatix.musicalstories.ui.order.OrderFragment;
import com.landatix.musicalstories.ui.order.OrderPresenter;
import com.landatix.musicalstories.ui.order.OrderPresenter_Factory;
import com.landatix.musicalstories.ui.payment.PaymentFragment;
import com.landatix.musicalstories.ui.payment.PaymentPresenter;
import com.landatix.musicalstories.ui.purchased.PurchasedActivity;
import com.landatix.musicalstories.ui.purchased.PurchasedActivity_MembersInjector;
import com.landatix.musicalstories.ui.purchased.PurchasedFragment;
import com.landatix.musicalstories.ui.purchased.PurchasedPresenter;
import com.landatix.musicalstories.ui.purchased.PurchasedPresenter_Factory;
import com.landatix.musicalstories.ui.purchased.growthclass.GrowthClassPurchasedActivity;
import com.landatix.musicalstories.ui.purchased.growthclass.GrowthClassPurchasedActivity_MembersInjector;
import com.landatix.musicalstories.ui.purchased.type.PurchasedTypeFragment;
import com.landatix.musicalstories.ui.purchased.type.PurchasedTypePresenter;
import com.landatix.musicalstories.ui.purchased.type.PurchasedTypePresenter_Factory;
import com.landatix.musicalstories.ui.qrcode.giftcard.QRCodeGiftCardActivity;
import com.landatix.musicalstories.ui.qrcode.giftcard.QRCodeGiftCardActivity_MembersInjector;
import com.landatix.musicalstories.ui.qrcode.qrcodelogin.QRCodeLoginActivity;
import com.landatix.musicalstories.ui.qrcode.qrcodelogin.QRCodeLoginActivity_MembersInjector;
import com.landatix.musicalstories.ui.qrcode.result.QRCodeResultFragment;
import com.landatix.musicalstories.ui.qrcode.result.QRCodeResultPresenter;
import com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanFragment;
import com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanPresenter;
import com.landatix.musicalstories.ui.recognition.combination.RecognitionCombinationActivity;
import com.landatix.musicalstories.ui.recognition.combination.RecognitionCombinationActivity_MembersInjector;
import com.landatix.musicalstories.ui.recognition.cutscenes.RecognitionCutScenesFragment;
import com.landatix.musicalstories.ui.recognition.cutscenes.RecognitionCutScenesPresenter;
import com.landatix.musicalstories.ui.recognition.cutscenes.RecognitionCutScenesPresenter_Factory;
import com.landatix.musicalstories.ui.recognition.error.RecognitionFailActivity;
import com.landatix.musicalstories.ui.recognition.error.RecognitionFailActivity_MembersInjector;
import com.landatix.musicalstories.ui.recognition.error.RecognitionSingleThoroughFailActivity;
import com.landatix.musicalstories.ui.recognition.error.RecognitionSingleThoroughFailActivity_MembersInjector;
import com.landatix.musicalstories.ui.recognition.error.RecognitionThoroughFailActivity;
import com.landatix.musicalstories.ui.recognition.error.RecognitionThoroughFailActivity_MembersInjector;
import com.landatix.musicalstories.ui.recognition.history.RecognitionHistoryFragment;
import com.landatix.musicalstories.ui.recognition.history.RecognitionHistoryPresenter;
import com.landatix.musicalstories.ui.recognition.history.RecognitionHistoryPresenter_Factory;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionFragment;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionPresenter;
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailFragment;
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailPresenter;
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailPresenter_Factory;
import com.landatix.musicalstories.ui.resource.ResourceListFragment;
import com.landatix.musicalstories.ui.resource.ResourceListPresenter;
import com.landatix.musicalstories.ui.resourceselect.ResSelectListActivity;
import com.landatix.musicalstories.ui.resourceselect.ResSelectListPresenter;
import com.landatix.musicalstories.ui.rhythm.learn.RhythmLearnFragment;
import com.landatix.musicalstories.ui.rhythm.learn.RhythmLearnPresenter;
import com.landatix.musicalstories.ui.rhythm.shoot.audition.RhythmShootAuditionFragment;
import com.landatix.musicalstories.ui.rhythm.shoot.audition.RhythmShootAuditionPresenter;
import com.landatix.musicalstories.ui.rhythm.shoot.complete.RhythmShootCompleteFragment;
import com.landatix.musicalstories.ui.rhythm.shoot.complete.RhythmShootCompletePresenter;
import com.landatix.musicalstories.ui.rhythm.shoot.record.RhythmShootRecordFragment;
import com.landatix.musicalstories.ui.rhythm.shoot.record.RhythmShootRecordPresenter;
import com.landatix.musicalstories.ui.rolerecord.command.RoleRecordCommandDialog;
import com.landatix.musicalstories.ui.rolerecord.command.RoleRecordCommandPresenter;
import com.landatix.musicalstories.ui.rolerecord.create.CreateWorksFragment;
import com.landatix.musicalstories.ui.rolerecord.create.CreateWorksPresenter;
import com.landatix.musicalstories.ui.rolerecord.create.CreateWorksPresenter_Factory;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListContentFragment;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListFragment;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListPresenter;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListPresenter_Factory;
import com.landatix.musicalstories.ui.rolerecord.picture.create.PictureRoleRecordCreateDetailFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.create.PictureRoleRecordCreateDetailPresenter;
import com.landatix.musicalstories.ui.rolerecord.picture.create.PictureRoleRecordCreateDetailPresenter_Factory;
import com.landatix.musicalstories.ui.rolerecord.picture.join.PictureRoleRecordJoinDetailFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.join.PictureRoleRecordJoinDetailPresenter;
import com.landatix.musicalstories.ui.rolerecord.picture.record.PictureRoleRecordRecordFragment;
import com.landatix.musicalstories.ui.rolerecord.picture.record.PictureRoleRecordRecordPresenter;
import com.landatix.musicalstories.ui.rolerecord.story.StoryRoleRecordDetailFragment;
import com.landatix.musicalstories.ui.rolerecord.story.StoryRoleRecordDetailPresenter;
import com.landatix.musicalstories.ui.rolerecord.story.StoryRoleRecordDetailPresenter_Factory;
import com.landatix.musicalstories.ui.rolerecord.storyrecord.StoryRoleRecordRecordFragment;
import com.landatix.musicalstories.ui.rolerecord.storyrecord.StoryRoleRecordRecordPresenter;
import com.landatix.musicalstories.ui.rolerecord.storyrecord.StoryRoleRecordRecordPresenter_Factory;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectActivity;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectActivity_MembersInjector;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectFragment;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectPresenter_Factory;
import com.landatix.musicalstories.ui.rolerecord.storytry.StoryRoleRecordTryFragment;
import com.landatix.musicalstories.ui.rolerecord.storytry.StoryRoleRecordTryPresenter;
import com.landatix.musicalstories.ui.search.SearchFragment;
import com.landatix.musicalstories.ui.search.SearchFragment_MembersInjector;
import com.landatix.musicalstories.ui.search.SearchHistoryAdapter;
import com.landatix.musicalstories.ui.search.SearchPresenter;
import com.landatix.musicalstories.ui.search.result.SearchResultActivity;
import com.landatix.musicalstories.ui.search.result.SearchResultActivity_MembersInjector;
import com.landatix.musicalstories.ui.share.ShareDetailActivity;
import com.landatix.musicalstories.ui.share.ShareDetailActivity_MembersInjector;
import com.landatix.musicalstories.ui.share.ShareListActivity;
import com.landatix.musicalstories.ui.share.ShareListPresenter;
import com.landatix.musicalstories.ui.splash.SplashActivity;
import com.landatix.musicalstories.ui.splash.SplashPresenter;
import com.landatix.musicalstories.ui.story.storylearn.StoryLearnFragment;
import com.landatix.musicalstories.ui.story.storylearn.StoryLearnPresenter;
import com.landatix.musicalstories.ui.story.storylearn.StoryLearnPresenter_Factory;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordHomeFragment;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordHomePresenter;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordHomePresenter_Factory;
import com.landatix.musicalstories.ui.story.storyrecord.record.StoryRecordFragment;
import com.landatix.musicalstories.ui.story.storyrecord.record.StoryRecordPresenter;
import com.landatix.musicalstories.ui.story.storyrecord.record.StoryRecordPresenter_Factory;
import com.landatix.musicalstories.ui.story.storyspeak.audition.StorySpeakAuditionFragment;
import com.landatix.musicalstories.ui.story.storyspeak.audition.StorySpeakAuditionPresenter;
import com.landatix.musicalstories.ui.story.storyspeak.home.StorySpeakHomeFragment;
import com.landatix.musicalstories.ui.story.storyspeak.home.StorySpeakHomePresenter;
import com.landatix.musicalstories.ui.story.storyspeak.home.StorySpeakHomePresenter_Factory;
import com.landatix.musicalstories.ui.story.storyspeak.record.StorySpeakRecordFragment;
import com.landatix.musicalstories.ui.story.storyspeak.record.StorySpeakRecordPresenter;
import com.landatix.musicalstories.ui.story.storyspeak.record.StorySpeakRecordPresenter_Factory;
import com.landatix.musicalstories.ui.story.storyspeak.share.StorySpeakShareFragment;
import com.landatix.musicalstories.ui.story.storyspeak.share.StorySpeakSharePresenter;
import com.landatix.musicalstories.ui.story.storyspeak.share.StorySpeakSharePresenter_Factory;
import com.landatix.musicalstories.ui.talentshow.TalentShowFragment;
import com.landatix.musicalstories.ui.talentshow.TalentShowPresenter;
import com.landatix.musicalstories.ui.theme.detail.ThemeDetailFragment;
import com.landatix.musicalstories.ui.theme.detail.ThemeDetailPresenter;
import com.landatix.musicalstories.ui.theme.detail.list.ThemeDetailListFragment;
import com.landatix.musicalstories.ui.theme.detail.list.ThemeDetailListPresenter;
import com.landatix.musicalstories.ui.theme.list.ThemeListAdapter;
import com.landatix.musicalstories.ui.theme.list.ThemeListFragment;
import com.landatix.musicalstories.ui.theme.list.ThemeListFragment_MembersInjector;
import com.landatix.musicalstories.ui.theme.list.ThemeListPresenter;
import com.landatix.musicalstories.ui.tuantuanhome.TuanTuanHomeActivity;
import com.landatix.musicalstories.ui.tuantuanhome.TuanTuanHomeActivity_MembersInjector;
import com.landatix.musicalstories.ui.user.login.LoginActivity;
import com.landatix.musicalstories.ui.user.login.LoginPresenter;
import com.landatix.musicalstories.ui.user.register.RegisterActivity;
import com.landatix.musicalstories.ui.user.register.RegisterPresenter;
import com.landatix.musicalstories.ui.version.VersionInfoFragment;
import com.landatix.musicalstories.ui.version.VersionInfoPresenter;
import com.landatix.musicalstories.ui.version.VersionInfoPresenter_Factory;
import com.landatix.musicalstories.ui.video.AudioActivity;
import com.landatix.musicalstories.ui.video.AudioActivity_MembersInjector;
import com.landatix.musicalstories.ui.video.VideoActivity;
import com.landatix.musicalstories.ui.video.VideoActivity_MembersInjector;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity_MembersInjector;
import com.landatix.musicalstories.ui.vip.VIPActivity;
import com.landatix.musicalstories.ui.vip.VIPActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The Provider fields below are written once in initialize and only read
 * afterwards. The inner child-component classes are non-static, which is how they reach these
 * fields and baseAppComponent, with or without the DaggerAppComponent.this qualifier.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Adapter over BaseAppComponent.context() with no memoizing, so each get() asks the base
   * component again and throws if it answers null. UserStoreFactory and AdStoreFactory both take
   * this provider.
   */
  private Provider<Context> contextProvider;

  /**
   * Unmemoized view of the base component's user cache. Only the UserStoreFactory factory consumes
   * it.
   */
  private Provider<UserCache> userCacheProvider;

  /**
   * Memoized holder of the single TeacherAuthCacheImpl for this root. It exists so the AppModule
   * binding below can be built from it.
   */
  private Provider<TeacherAuthCacheImpl> teacherAuthCacheImplProvider;

  /**
   * Interface-typed binding made by AppModule from the impl provider. It is wrapped in DoubleCheck
   * again, so the AppModule method runs at most once per root.
   */
  private Provider<TeacherAuthCache> provideTeacherAuthCacheProvider;

  /**
   * Same two-step pattern as the teacher cache: one memoized impl that feeds the memoized
   * AppModule binding on the next field.
   */
  private Provider<ParentAuthCacheImpl> parentAuthCacheImplProvider;

  private Provider<ParentAuthCache> provideParentAuthCacheProvider;

  /**
   * Third auth-related cache pair. Like the two above, it is read only by UserStoreFactory.
   */
  private Provider<ParentFollowCacheImpl> parentFollowCacheImplProvider;

  private Provider<ParentFollowCache> provideParentFollowCacheProvider;

  /**
   * Single UserStoreFactory for this root. It is built lazily from context, user cache and the
   * three auth caches when the user repository is first requested.
   */
  private Provider<UserStoreFactory> userStoreFactoryProvider;

  /**
   * One shared UserEntityDataMapper, paired with the store factory inside UserDataRepository.
   */
  private Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * The only UserRepository handed to use cases in this document. The default-login, login,
   * register, QR-login, exit, nickname and avatar use cases all call get() here, so they all
   * receive one cached instance.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Unmemoized view of the base component's HTTP wrapper. Here only AdStoreFactory consumes it.
   */
  private Provider<HttpApiWrapper> httpAPIWrapperProvider;

  /**
   * Unmemoized. Both AdCacheImpl and AdStoreFactory take this provider, so the base component's
   * versionCache() can be reached from two places in the ad chain.
   */
  private Provider<VersionCache> versionCacheProvider;

  private Provider<AdCacheImpl> adCacheImplProvider;

  /**
   * AdCache binding from AppModule over the memoized AdCacheImpl. Both layers cache their result.
   */
  private Provider<AdCache> provideAdvertisementCacheProvider;

  /**
   * Builds the ad store from context, the HTTP wrapper, the ad cache and the version cache. Those
   * are four providers, all assigned before it in initialize.
   */
  private Provider<AdStoreFactory> adStoreFactoryProvider;

  private Provider<AdEntityDataMapper> adEntityDataMapperProvider;

  private Provider<AdDataRepository> adDataRepositoryProvider;

  /**
   * End of the ad chain. In this document only GetHomeInfoUseCase in the fragment component reads
   * it, so the whole chain stays unbuilt until a HomeFragment is injected.
   */
  private Provider<AdRepository> provideAdvertisementRepositoryProvider;

  /**
   * One Navigator per root. Every fragment injected through PresenterFragment_MembersInjector
   * receives this same object.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Kept so the child components can ask it for executors, repositories and Context on every
   * injection. The provider fields above only cover the bindings this root defines itself.
   */
  private final BaseAppComponent baseAppComponent;

  /**
   * Private, so construction goes through Builder.build, which has already rejected a missing base
   * component. The field is set before initialize runs, although initialize works only from its
   * parameters.
   */
  private DaggerAppComponent(AppModule appModuleParam, BaseAppComponent baseAppComponentParam) {
    this.baseAppComponent = baseAppComponentParam;
    initialize(appModuleParam, baseAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates providers only; no repository or cache object exists until something calls get().
   * Order matters: each create(...) receives the provider fields as they are at that moment.
   * Moving a line above the lines that assign its inputs, for example the UserStoreFactory line
   * above the auth-cache lines, would pass null providers into it.
   */
  private void initialize(final AppModule appModuleParam,
      final BaseAppComponent baseAppComponentParam) {
    // The base-component adapters are plain providers, not DoubleCheck-wrapped, so every get()
    // goes back to BaseAppComponent.
    this.contextProvider = new com_landatix_base_di_components_BaseAppComponent_context(baseAppComponentParam);
    this.userCacheProvider = new com_landatix_base_di_components_BaseAppComponent_userCache(baseAppComponentParam);
    // DoubleCheck.provider memoizes. The first get() runs the wrapped factory under a lock and
    // stores the result, and every later get() returns that stored object.
    this.teacherAuthCacheImplProvider = DoubleCheck.provider(TeacherAuthCacheImpl_Factory.create());
    // Built from appModuleParam plus the impl provider. Because both are memoized, the impl is
    // constructed once and the AppModule method is invoked at most once for this root.
    this.provideTeacherAuthCacheProvider = DoubleCheck.provider(AppModule_ProvideTeacherAuthCacheFactory.create(appModuleParam, teacherAuthCacheImplProvider));
    this.parentAuthCacheImplProvider = DoubleCheck.provider(ParentAuthCacheImpl_Factory.create());
    this.provideParentAuthCacheProvider = DoubleCheck.provider(AppModule_ProvideParentAuthCacheFactory.create(appModuleParam, parentAuthCacheImplProvider));
    this.parentFollowCacheImplProvider = DoubleCheck.provider(ParentFollowCacheImpl_Factory.create());
    this.provideParentFollowCacheProvider = DoubleCheck.provider(AppModule_ProvideParentFollowCacheFactory.create(appModuleParam, parentFollowCacheImplProvider));
    // Needs the five providers assigned above. Trace of a first user-repository request:
    // provideUserRepositoryProvider → userDataRepositoryProvider → this provider → context,
    // userCache and the three auth bindings, each resolved once. Later requests stop at the first
    // cached layer.
    this.userStoreFactoryProvider = DoubleCheck.provider(UserStoreFactory_Factory.create(contextProvider, userCacheProvider, provideTeacherAuthCacheProvider, provideParentAuthCacheProvider, provideParentFollowCacheProvider));
    this.userEntityDataMapperProvider = DoubleCheck.provider(UserEntityDataMapper_Factory.create());
    // UserDataRepository gets the memoized store factory and mapper, so even a second repository
    // built from this factory would share them. The DoubleCheck wrapper ensures only one
    // repository is built.
    this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(userStoreFactoryProvider, userEntityDataMapperProvider));
    // Final user binding. Use cases call get() on this provider, and after the first call they
    // receive the cached UserRepository without touching the factories again.
    this.provideUserRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserRepositoryFactory.create(appModuleParam, userDataRepositoryProvider));
    // The HTTP wrapper and version cache are assigned here, after the user chain, because nothing
    // above needs them. They must still precede the ad lines that pass them on.
    this.httpAPIWrapperProvider = new com_landatix_base_di_components_BaseAppComponent_httpAPIWrapper(baseAppComponentParam);
    this.versionCacheProvider = new com_landatix_base_di_components_BaseAppComponent_versionCache(baseAppComponentParam);
    // AdCacheImpl takes the version cache provider. Since this provider is memoized, the cache
    // object is built and given its version cache only once.
    this.adCacheImplProvider = DoubleCheck.provider(AdCacheImpl_Factory.create(versionCacheProvider));
    this.provideAdvertisementCacheProvider = DoubleCheck.provider(AppModule_ProvideAdvertisementCacheFactory.create(appModuleParam, adCacheImplProvider));
    // Four inputs, each assigned on earlier lines. versionCacheProvider goes to this factory as
    // well as to AdCacheImpl, so the first ad-repository request can query the base component's
    // versionCache() from both places.
    this.adStoreFactoryProvider = DoubleCheck.provider(AdStoreFactory_Factory.create(contextProvider, httpAPIWrapperProvider, provideAdvertisementCacheProvider, versionCacheProvider));
    this.adEntityDataMapperProvider = DoubleCheck.provider(AdEntityDataMapper_Factory.create());
    // Repository over the memoized ad store factory and ad mapper.
    this.adDataRepositoryProvider = DoubleCheck.provider(AdDataRepository_Factory.create(adStoreFactoryProvider, adEntityDataMapperProvider));
    // AdRepository binding from AppModule. It is memoized, so GetHomeInfoUseCase instances built
    // for different HomeFragments share one repository.
    this.provideAdvertisementRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAdvertisementRepositoryFactory.create(appModuleParam, adDataRepositoryProvider));
    // The Navigator depends only on the module, so building it needs nothing from the base
    // component.
    this.provideNavigatorProvider = DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(appModuleParam));
  }

  /**
   * Each call returns a new activity child. The children hold no fields, so separate children
   * behave alike and share only this root's memoized providers and base component. A null module
   * throws NullPointerException before anything is built.
   */
  @Override
  public AppActivityComponent plus(AppActivityModule appActivityModuleParam) {
    checkNotNull(appActivityModuleParam);
    return new AppActivityComponentImpl(appActivityModuleParam);
  }

  /**
   * Same rule for fragments: a new child per call, and a null module is rejected up front.
   */
  @Override
  public AppFragmentComponent plus(AppFragmentModule appFragmentModuleParam) {
    checkNotNull(appFragmentModuleParam);
    return new AppFragmentComponentImpl(appFragmentModuleParam);
  }

  /**
   * Dialog child, created on each call after the null check.
   */
  @Override
  public AppDialogComponent plus(AppDialogModule appDialogModuleParam) {
    checkNotNull(appDialogModuleParam);
    return new AppDialogComponentImpl(appDialogModuleParam);
  }

  /**
   * Child for the provider classes that take share, permission and browsing-log use cases.
   */
  @Override
  public AppProviderComponent plus(AppProviderModule appProviderModuleParam) {
    checkNotNull(appProviderModuleParam);
    return new AppProviderComponentImpl(appProviderModuleParam);
  }

  /**
   * Child for the service side. Its only injection target reads resource logs through
   * resourceRepository.
   */
  @Override
  public AppServiceComponent plus(AppServiceModule appServiceModuleParam) {
    checkNotNull(appServiceModuleParam);
    return new AppServiceComponentImpl(appServiceModuleParam);
  }

  /**
   * Collects the two inputs. The setters reject null immediately, and build fills in the optional
   * one.
   */
  public static final class Builder {
    private AppModule appModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    /**
     * Optional. If it is never called, build creates a default AppModule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required. If this setter is skipped, build throws.
     */
    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }

    /**
     * Calling build twice gives two independent roots with separate memoized providers. They share
     * the same AppModule object, because the first build stores the default module in this
     * builder.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming BaseAppComponent when the
      // setter was never called. This check must stay ahead of the constructor, which would
      // otherwise keep a null base component.
      Preconditions.checkBuilderRequirement(baseAppComponent, BaseAppComponent.class);
      return new DaggerAppComponent(appModule, baseAppComponent);
    }
  }

    /**
     * Child component for activities. Every private factory method here builds new objects per
     * call, so two activities, or one activity injected twice, never share a use case, presenter
     * or mapper.
     */
    private final class AppActivityComponentImpl implements AppActivityComponent {

        private AppActivityComponentImpl(AppActivityModule appActivityModule) {
        }

        /**
         * Activity-side use cases take the worker executor and the post-execution thread from
         * BaseAppComponent first, then their repository. A null from any of those base methods
         * fails at injection time with the quoted message.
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
         * Unlike the base-component repositories, the user repository comes from the root's
         * memoized provider. This default-login use case therefore shares its repository with
         * login, register, QR login and the fragment-side user use cases.
         */
        private UserDefaultLoginUseCase userDefaultLoginUseCase() {
            return UserDefaultLoginUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    provideUserRepositoryProvider.get());
        }

        /**
         * Built fresh for each SplashActivity injection: the version and default-login use cases,
         * followed by new version and user mappers in the constructor's order.
         */
        private SplashPresenter splashPresenter() {
            return new SplashPresenter(getVersion(), userDefaultLoginUseCase(), new VersionModelDataMapper(),
                    new UserModelDataMapper());
        }

        /**
         * Takes three repositories after the executors: data version, theme and state.
         * dataVersionRepository() is also requested by checkDataVersionUseCase, so one
         * AppInitializePresenter build calls that base method twice.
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
         * Other-info lookup over its own repository. It is used only by the app-initialize
         * presenter.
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
         * Built through its factory's newInstance rather than a constructor, with the same
         * three-argument shape as the others.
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
         * Message-read-record use case over messageRepository. The fragment component has its own
         * copy of this method for the message list.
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
         * Data-version check. Both the app-initialize presenter here and MinePresenter in the
         * fragment component take one, each built separately.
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
         * Argument order must match the presenter constructor: five use cases, then the settings
         * mapper from its factory and a new unread-count mapper. One call queries threadExecutor()
         * and postExecutionThread() five times each.
         */
        private AppInitializePresenter appInitializePresenter() {
            return new AppInitializePresenter(initUseCase(), getOtherInfo(), getCommonSettings(),
                    postMessageReadRecord(), checkDataVersionUseCase(), SettingsModelDataMapper_Factory.newInstance(),
                    new MessageUnReadCountModelDataMapper());
        }

        /**
         * Reads smsRepository like getSmsCodeUseCase below but is a different use case type. The
         * login presenter takes this one and registration takes the other.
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
         * Built with a plain constructor rather than a factory. It shares the memoized user
         * repository.
         */
        private UserLoginUseCase userLoginUseCase() {
            return new UserLoginUseCase(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    provideUserRepositoryProvider.get());
        }

        /**
         * Login screen presenter: SMS-code use case, login use case and a new user mapper.
         */
        private LoginPresenter loginPresenter() {
            return new LoginPresenter(getUserCenterSmsCodeUseCase(), userLoginUseCase(), new UserModelDataMapper());
        }

        /**
         * SMS-code use case for registration, also over smsRepository.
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
         * Registration use case on the shared user repository.
         */
        private UserRegisterUseCase userRegisterUseCase() {
            return UserRegisterUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    provideUserRepositoryProvider.get());
        }

        /**
         * Takes only two use cases and no mapper, unlike the login presenter.
         */
        private RegisterPresenter registerPresenter() {
            return new RegisterPresenter(getSmsCodeUseCase(), userRegisterUseCase());
        }

        /**
         * Used without a presenter: QRCodeLoginActivity receives this use case directly.
         */
        private UserQrCodeLoginUseCase userQrCodeLoginUseCase() {
            return UserQrCodeLoginUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    provideUserRepositoryProvider.get());
        }

        /**
         * Share-list query over shareRepository. The list presenter is its only consumer.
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
         * Removal goes through the same shareRepository as listing and posting.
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
         * Called by both shareListPresenter and injectShareDetailActivity. Each call returns a new
         * PostShare, so the list screen and the detail screen never hold the same instance.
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
         * Reads shareCodeRepository, not shareRepository. getCloudShareCode below reads the same
         * repository.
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
         * Cloud variant of the share code lookup, built the same way through its factory.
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
         * Five use cases over two repositories (share and share code) plus a new
         * ShareModelDataMapper, in the constructor's order.
         */
        private ShareListPresenter shareListPresenter() {
            return new ShareListPresenter(getShareListUseCase(), removeShareUseCase(), postShare(), getShareCode(),
                    getCloudShareCode(), new ShareModelDataMapper());
        }

        /**
         * Module-state list over moduleStateRepository. In this child only the free screen's
         * presenter uses it.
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
         * Free screen presenter: the state-list use case and a new function-state mapper.
         */
        private FreePresenter freePresenter() {
            return new FreePresenter(getModuleStateListUseCase(), new FunctionStateModelDataMapper());
        }

        /**
         * Combines resourceRepository and moduleStateRepository. ResSelectListActivity gets it
         * inside a presenter, and RoleRecordResourceSelectActivity gets it directly.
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
         * Resource-select presenter with the module resource use case and a ResConn mapper from
         * its factory.
         */
        private ResSelectListPresenter resSelectListPresenter() {
            return new ResSelectListPresenter(getModuleResListUseCase(),
                    ResConnBusinessModelMapper_Factory.newInstance());
        }

        /**
         * Constructed directly here, while the fragment component builds the same type through
         * GetLocalGuLiYuConfig_Factory.newInstance. Both pass the executors and then
         * guLiYuRepository.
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
         * Record lookup over guLiYuRepository for TuanTuanHomeActivity.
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
         * Injected into the audio, video and MV learn activities. Each injection creates its own
         * save-history use case over browsingHistoryRepository.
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
         * Backs six activity injections: QR gift card, gift card detail, growth class purchased,
         * VIP, growth class and function pay. Each gets its own use case over stateRepository.
         */
        private GetStateListCloudUseCase getStateListCloudUseCase() {
            return GetStateListCloudUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.postExecutionThread(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(baseAppComponent.stateRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

    /**
     * The public inject methods delegate to private helpers that return the instance. The return
     * value is dropped, so callers see only the fields that were set.
     */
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

    /**
     * QR-code login is injected field by field rather than through a presenter.
     */
    @Override
    public void inject(QRCodeLoginActivity qrCodeLoginActivity) {
      injectQRCodeLoginActivity(qrCodeLoginActivity);
    }

    @Override
    public void inject(ShareListActivity shareListActivity) {
      injectShareListActivity(shareListActivity);
    }

    /**
     * Share detail receives three share-related use cases directly, without a presenter.
     */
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

    /**
     * Search results get two use cases and four mappers as separate fields.
     */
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
     * BaseMvpActivity_MembersInjector writes the presenter field declared on the base activity
     * class. The same call therefore serves every activity here that takes a presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      return instance;
    }

    /**
     * The app-initialize presenter assembled above is built anew for this activity on each
     * injection.
     */
    private AppInitializeActivity injectAppInitializeActivity(AppInitializeActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, appInitializePresenter());
      return instance;
    }

    /**
     * Login uses the same base presenter setter as splash and register.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    /**
     * Registration presenter injection. It needs only the SMS and register use cases.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, registerPresenter());
      return instance;
    }

    /**
     * Sets a single field on the activity; no presenter is involved.
     */
    private QRCodeLoginActivity injectQRCodeLoginActivity(QRCodeLoginActivity instance) {
      QRCodeLoginActivity_MembersInjector.injectQrCodeLoginUseCase(instance, userQrCodeLoginUseCase());
      return instance;
    }

    /**
     * Three independent use cases, each newly built. The share code and cloud share code use cases
     * read the same shareCodeRepository.
     */
    private ShareDetailActivity injectShareDetailActivity(ShareDetailActivity instance) {
      ShareDetailActivity_MembersInjector.injectMPostShareUseCase(instance, postShare());
      ShareDetailActivity_MembersInjector.injectMGetShareCodeUseCase(instance, getShareCode());
      ShareDetailActivity_MembersInjector.injectMGetCloudShareCodeUseCase(instance, getCloudShareCode());
      return instance;
    }

    /**
     * Share list goes through the base presenter setter, unlike the detail screen above.
     */
    private ShareListActivity injectShareListActivity(ShareListActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, shareListPresenter());
      return instance;
    }

    /**
     * Free screen presenter injection.
     */
    private FreeActivity injectFreeActivity(FreeActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, freePresenter());
      return instance;
    }

    /**
     * Resource-select presenter injection through the base setter.
     */
    private ResSelectListActivity injectResSelectListActivity(ResSelectListActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, resSelectListPresenter());
      return instance;
    }

    /**
     * Two use cases over guLiYuRepository plus a mapper made with new. The fragment component
     * obtains the same mapper type through its factory instead.
     */
    private TuanTuanHomeActivity injectTuanTuanHomeActivity(TuanTuanHomeActivity instance) {
      TuanTuanHomeActivity_MembersInjector.injectGetLocalGuLiYuConfig(instance, getLocalGuLiYuConfig());
      TuanTuanHomeActivity_MembersInjector.injectGetGuLiYuRecords(instance, getGuLiYuRecords());
      TuanTuanHomeActivity_MembersInjector.injectGuLiYuRecordModelDataMapper(instance, new GuLiYuRecordModelDataMapper());
      return instance;
    }

    /**
     * Audio, video and MV learn each set one browsing-history field through their own injectors.
     */
    private AudioActivity injectAudioActivity(AudioActivity instance) {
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

    /**
     * The setter injectGetPermissionsList receives the cloud state-list use case.
     */
    private QRCodeGiftCardActivity injectQRCodeGiftCardActivity(QRCodeGiftCardActivity instance) {
      QRCodeGiftCardActivity_MembersInjector.injectGetPermissionsList(instance, getStateListCloudUseCase());
      return instance;
    }

    /**
     * Five arguments: the executors, then the search, function and module-state repositories, in
     * that order.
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
     * Recommend-detail resource lookup over the resource and module-state repositories. It is
     * built again separately for the fragment component.
     */
    private GetRecommendDetailResource getRecommendDetailResource() {
      return GetRecommendDetailResource_Factory.newInstance(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets six fields: two use cases and four mappers. Two mappers come from constructors and two
     * from factory newInstance calls, all new per injection.
     */
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      SearchResultActivity_MembersInjector.injectSearchUseCase(instance, searchUseCase());
      SearchResultActivity_MembersInjector.injectResourceUseCase(instance, getRecommendDetailResource());
      SearchResultActivity_MembersInjector.injectSearchModelDataMapper(instance, SearchModelDataMapper_Factory.newInstance());
      SearchResultActivity_MembersInjector.injectFunctionModelDataMapper(instance, new ModuleModelDataMapper());
      SearchResultActivity_MembersInjector.injectFunctionStateModelDataMapper(instance, new FunctionStateModelDataMapper());
      SearchResultActivity_MembersInjector.injectResConnBusinessModelMapper(instance, ResConnBusinessModelMapper_Factory.newInstance());
      return instance;
    }

    /**
     * Read-record use case over resourceRepository. RecognitionCombinationActivity is its only
     * consumer in this child.
     */
    private PostResourceReadRecord postResourceReadRecord() {
      return PostResourceReadRecord_Factory.newInstance(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * One field: the resource read-record use case.
     */
    private RecognitionCombinationActivity injectRecognitionCombinationActivity(RecognitionCombinationActivity instance) {
      RecognitionCombinationActivity_MembersInjector.injectPostResourceReadRecord(instance, postResourceReadRecord());
      return instance;
    }

    /**
     * The three recognition failure activities each get their own AnimationGet over
     * animationsRepository.
     */
    private AnimationGet animationGet() {
      return new AnimationGet(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.animationsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same single-field injection as the two failure activities that follow.
     */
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
     * Gift card theme-type lookup over giftCardRepository.
     */
    private GetGiftCardThemeType getGiftCardThemeType() {
      return new GetGiftCardThemeType(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.giftCardRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Three fields: the cloud state-list use case, the theme-type use case and a new theme-type
     * mapper.
     */
    private GiftCardDetailActivity injectGiftCardDetailActivity(GiftCardDetailActivity instance) {
      GiftCardDetailActivity_MembersInjector.injectGetPermissionsListCloud(instance, getStateListCloudUseCase());
      GiftCardDetailActivity_MembersInjector.injectGetGiftCardThemeType(instance, getGiftCardThemeType());
      GiftCardDetailActivity_MembersInjector.injectGiftCardThemeTypeModelDataMapper(instance, new GiftCardThemeTypeModelDataMapper());
      return instance;
    }

    /**
     * Theme count over themeRepository, for the purchased activity.
     */
    private GetThemeCount getThemeCount() {
      return new GetThemeCount(
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The count use case and its mapper are set as two separate fields.
     */
    private PurchasedActivity injectPurchasedActivity(PurchasedActivity instance) {
      PurchasedActivity_MembersInjector.injectMGetThemeCount(instance, getThemeCount());
      PurchasedActivity_MembersInjector.injectThemeCountModelDataMapper(instance, new ThemeCountModelDataMapper());
      return instance;
    }

    /**
     * Growth class purchased and growth class both set a permissions-named field with the cloud
     * state-list use case.
     */
    private GrowthClassPurchasedActivity injectGrowthClassPurchasedActivity(GrowthClassPurchasedActivity instance) {
      GrowthClassPurchasedActivity_MembersInjector.injectGetPermissionsListUsecase(instance, getStateListCloudUseCase());
      return instance;
    }

    /**
     * VIP screen gets the same kind of state-list use case as the gift card and growth class
     * screens.
     */
    private VIPActivity injectVIPActivity(VIPActivity instance) {
      VIPActivity_MembersInjector.injectGetPermissionsList(instance, getStateListCloudUseCase());
      return instance;
    }

    private GrowthClassActivity injectGrowthClassActivity(GrowthClassActivity instance) {
      GrowthClassActivity_MembersInjector.injectGetPermissionsListUsecase(instance, getStateListCloudUseCase());
      return instance;
    }

    /**
     * Function pay follows the same single-field pattern.
     */
    private FunctionPayActivity injectFunctionPayActivity(FunctionPayActivity instance) {
      FunctionPayActivity_MembersInjector.injectGetPermissionsList(instance, getStateListCloudUseCase());
      return instance;
    }

    /**
     * Receives the module resource use case and a ResConn mapper directly. ResSelectListActivity
     * receives the same pair wrapped in a presenter.
     */
    private RoleRecordResourceSelectActivity injectRoleRecordResourceSelectActivity(RoleRecordResourceSelectActivity instance) {
      RoleRecordResourceSelectActivity_MembersInjector.injectGetResourceByFunctionUseCase(instance, getModuleResListUseCase());
      RoleRecordResourceSelectActivity_MembersInjector.injectResConnBusinessModelMapper(instance, ResConnBusinessModelMapper_Factory.newInstance());
      return instance;
    }
  }

  /**
   * Child component for fragments. Besides presenters it builds adapters from the base component's
   * Context and gives each PresenterFragment subclass the root's single Navigator. Like the
   * activity child, it caches nothing.
   */
  private final class AppFragmentComponentImpl implements AppFragmentComponent {
    private AppFragmentComponentImpl(AppFragmentModule appFragmentModuleParam) {
    }

    /**
     * The only use case here that mixes base repositories with the root's memoized ad repository.
     * Argument order is executors, functionRepository, ad repository, hotSearchRepository. The
     * first call triggers the whole ad chain from initialize.
     */
    private GetHomeInfoUseCase getHomeInfoUseCase() {
      return GetHomeInfoUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.functionRepository(), "Cannot return null from a non-@Nullable component method"), provideAdvertisementRepositoryProvider.get(), checkNotNull(baseAppComponent.hotSearchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by the home, browsing history and purchased-type presenters, with a new instance on
     * each call.
     */
    private GetModuleStateListUseCase getModuleStateListUseCase() {
      return GetModuleStateListUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reads vipStateRepository. Used by the home, mine and purchased-type presenters.
     */
    private GetVIPStateListUseCase getVIPStateListUseCase() {
      return GetVIPStateListUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.vipStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Two-level mapper: a new ModuleModelDataMapper inside a new ModuleGroupModelDataMapper, on
     * each call.
     */
    private ModuleGroupModelDataMapper moduleGroupModelDataMapper() {
      return new ModuleGroupModelDataMapper(new ModuleModelDataMapper());
    }

    /**
     * Seven arguments: three use cases, then four mappers. The ad mapper comes from its factory
     * and the rest from constructors.
     */
    private HomePresenter homePresenter() {
      return new HomePresenter(getHomeInfoUseCase(), getModuleStateListUseCase(), getVIPStateListUseCase(), moduleGroupModelDataMapper(), AdModelDataMapper_Factory.newInstance(), new FunctionStateModelDataMapper(), new VIPStateModelDataMapper());
    }

    /**
     * Cloud state-list over stateRepository. It backs the mall, payment and order presenters.
     */
    private GetStateListCloudUseCase getStateListCloudUseCase() {
      return GetStateListCloudUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.stateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Mall presenter needs only the cloud state-list use case.
     */
    private MallPresenter mallPresenter() {
      return new MallPresenter(getStateListCloudUseCase());
    }

    /**
     * The three message use cases all read messageRepository. MessageListPresenter takes all
     * three.
     */
    private GetMessageList getMessageList() {
      return new GetMessageList(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.messageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private PostMessageRead postMessageRead() {
      return new PostMessageRead(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.messageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same use case type as on the activity side, built again here for the message list.
     */
    private PostMessageReadRecord postMessageReadRecord() {
      return new PostMessageReadRecord(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.messageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Three message use cases, then a new message mapper and a new unread-count mapper.
     */
    private MessageListPresenter messageListPresenter() {
      return new MessageListPresenter(getMessageList(), postMessageRead(), postMessageReadRecord(), new MessageModelDataMapper(), new MessageUnReadCountModelDataMapper());
    }

    /**
     * Gets Context straight from baseAppComponent.context() rather than through the root's
     * contextProvider. Both paths end in the same null check.
     */
    private MessageListAdapter messageListAdapter() {
      return new MessageListAdapter(checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Exit use case on the memoized user repository.
     */
    private UserExitUseCase userExitUseCase() {
      return UserExitUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserRepositoryProvider.get());
    }
    /**
     * Download count over downloadRepository, for the mine screen.
     */
    private GetAllDownloadCount getAllDownloadCount() {
      return new GetAllDownloadCount(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.downloadRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Nickname and avatar updates share the memoized user repository with userExitUseCase, so all
     * three in one MinePresenter act on the same repository object.
     */
    private PostUserNicknameUseCase postUserNicknameUseCase() {
      return PostUserNicknameUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          DaggerAppComponent.this.provideUserRepositoryProvider.get());
    }

    /**
     * Avatar update, built like the nickname use case above.
     */
    private PostUserAvatarUseCase postUserAvatarUseCase() {
      return PostUserAvatarUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          DaggerAppComponent.this.provideUserRepositoryProvider.get());
    }

    /**
     * Separate from the activity child's copy. MinePresenter gets its own data-version check.
     */
    private CheckDataVersionUseCase checkDataVersionUseCase() {
      return CheckDataVersionUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.dataVersionRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Six use cases, then two mappers. Three of the use cases call
     * provideUserRepositoryProvider.get(), which after the first call anywhere in the root returns
     * the cached repository.
     */
    private MinePresenter minePresenter() {
      return new MinePresenter(userExitUseCase(),
          getAllDownloadCount(),
          postUserNicknameUseCase(),
          postUserAvatarUseCase(),
          checkDataVersionUseCase(),
          getVIPStateListUseCase(),
          new UserModelDataMapper(),
          new VIPStateModelDataMapper());
    }

    /**
     * Module resource list for the time-limited free detail screen.
     */
    private GetModuleResListUseCase getModuleResListUseCase() {
      return GetModuleResListUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Like use case over resourceRepository.
     */
    private AddLike addLike() {
      return AddLike_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built through the presenter factory in the order resource-list use case, ResConn mapper,
     * like use case.
     */
    private TimeLimitedFreeDetailPresenter timeLimitedFreeDetailPresenter() {
      return TimeLimitedFreeDetailPresenter_Factory.newInstance(getModuleResListUseCase(),
          ResConnBusinessModelMapper_Factory.newInstance(), addLike());
    }

    /**
     * Recommend detail and the notes use case below both read recommendRepository.
     */
    private GetRecommendDetail getRecommendDetail() {
      return GetRecommendDetail_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.recommendRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Adds recommendation notes through the same repository as the detail lookup.
     */
    private AddRecommendNotes addRecommendNotes() {
      return AddRecommendNotes_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.recommendRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by the recommend detail presenter and by both picture role-record detail presenters
     * (create and join), each with its own instance.
     */
    private GetRecommendDetailResource getRecommendDetailResource() {
      return GetRecommendDetailResource_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Resource lookup by function and sub-function over resourceRepository.
     */
    private GetResourceByFunctionSubFunction getResourceByFunctionSubFunction() {
      return new GetResourceByFunctionSubFunction(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Six arguments: two recommend use cases, the recommend detail mapper, the resource use case,
     * the ResConn mapper and the function/sub-function use case.
     */
    private RecommendDetailPresenter recommendDetailPresenter() {
      return RecommendDetailPresenter_Factory.newInstance(getRecommendDetail(),
          addRecommendNotes(),
          RecommendDetailModelDataMapper_Factory.newInstance(),
          getRecommendDetailResource(),
          ResConnBusinessModelMapper_Factory.newInstance(),
          getResourceByFunctionSubFunction());
    }

    /**
     * Five arguments: the executors, then the browsing history, permissions and module-state
     * repositories.
     */
    private BrowsingHistoryGetHistories browsingHistoryGetHistories() {
      return new BrowsingHistoryGetHistories(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.browsingHistoryRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.permissionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Deletion over browsingHistoryRepository only.
     */
    private BrowsingHistoryDeleteHistory browsingHistoryDeleteHistory() {
      return new BrowsingHistoryDeleteHistory(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.browsingHistoryRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Resource lookup by id and type. The browsing history and download center presenters use it.
     */
    private GetResourceByIdType getResourceByIdType() {
      return new GetResourceByIdType(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Five arguments: the executors plus the resource, function and module-state repositories.
     * Browsing history and download center both take it.
     */
    private GetFunctionResource getFunctionResource() {
      return GetFunctionResource_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.functionRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Module plus its state, from the function and module-state repositories.
     */
    private GetModuleWithStateUseCase getModuleWithStateUseCase() {
      return GetModuleWithStateUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.functionRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Nested mapper: each call makes a new ResourceModelDataMapper around a new
     * PermissionsModelDataMapper. Many presenters below take one, plus imageMatchModelDataMapper.
     */
    private ResourceModelDataMapper resourceModelDataMapper() {
      return new ResourceModelDataMapper(
          new PermissionsModelDataMapper());
    }

    /**
     * Used by the browsing history, resource list, QR scan, theme detail, theme detail list,
     * recognition, recognition cut-scene and download center presenters.
     */
    private PostResourceReadRecord postResourceReadRecord() {
      return PostResourceReadRecord_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Thirteen constructor arguments, seven of them use cases. One call therefore queries
     * threadExecutor() seven times and builds two PermissionsModelDataMapper objects: one
     * standalone and one inside resourceModelDataMapper().
     */
    private BrowsingHistoryPresenter browsingHistoryPresenter() {
      return new BrowsingHistoryPresenter(browsingHistoryGetHistories(),
          browsingHistoryDeleteHistory(),
          new BrowsingHistoryModelDataMapper(),
          getResourceByIdType(),
          getFunctionResource(),
          getModuleWithStateUseCase(),
          resourceModelDataMapper(),
          new PermissionsModelDataMapper(),
          postResourceReadRecord(),
          getModuleStateListUseCase(),
          new ModuleModelDataMapper(),
          ResConnBusinessModelMapper_Factory.newInstance(),
          new FunctionStateModelDataMapper());
    }

    /**
     * Payment presenter needs only the cloud state-list use case.
     */
    private PaymentPresenter paymentPresenter() {
      return new PaymentPresenter(getStateListCloudUseCase());
    }

    /**
     * The four GuLiYu use cases that follow all read guLiYuRepository. The list presenter takes
     * all four.
     */
    private GetGuLiYuConfig getGuLiYuConfig() {
      return new GetGuLiYuConfig(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Config download use case over the same repository as the config lookup.
     */
    private DownloadGuLiYuConfig downloadGuLiYuConfig() {
      return new DownloadGuLiYuConfig(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Also used by storyLearnPresenter.
     */
    private GetGuLiYuRecords getGuLiYuRecords() {
      return new GetGuLiYuRecords(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Clears records through guLiYuRepository.
     */
    private ClearGuLiYuRecord clearGuLiYuRecord() {
      return new ClearGuLiYuRecord(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Four use cases and a mapper made with new. storyLearnPresenter uses the factory-made form of
     * the same mapper.
     */
    private GuLiYuListPresenter guLiYuListPresenter() {
      return new GuLiYuListPresenter(getGuLiYuConfig(),
          downloadGuLiYuConfig(),
          getGuLiYuRecords(),
          clearGuLiYuRecord(),
          new GuLiYuRecordModelDataMapper());
    }

    /**
     * Adapter needing only Context from the base component.
     */
    private GuLiYuAdapter guLiYuAdapter() {
      return new GuLiYuAdapter(Preconditions.checkNotNull(
          DaggerAppComponent.this.baseAppComponent.context(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Posting and deleting records both go through guLiYuRepository.
     */
    private PostGuLiYuRecord postGuLiYuRecord() {
      return new PostGuLiYuRecord(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private DeleteGuLiYuRecord deleteGuLiYuRecord() {
      return new DeleteGuLiYuRecord(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Record presenter: post and delete use cases plus a new mapper.
     */
    private GuLiYuRecordPresenter guLiYuRecordPresenter() {
      return new GuLiYuRecordPresenter(postGuLiYuRecord(),
          deleteGuLiYuRecord(),
          new GuLiYuRecordModelDataMapper());
    }

    /**
     * Adapter for the record fragment, built from the base Context.
     */
    private GuLiYuRecordAdapter guLiYuRecordAdapter() {
      return new GuLiYuRecordAdapter(Preconditions.checkNotNull(
          DaggerAppComponent.this.baseAppComponent.context(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Support use case over resourceRepository. The resource list and theme detail list presenters
     * use it.
     */
    private PostSupport postSupport() {
      return new PostSupport(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by the resource list, MV record, rhythm complete, theme list, theme detail, theme
     * detail list, picture role-record, story record home, story record and story share
     * presenters.
     */
    private PostShare postShare() {
      return new PostShare(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.shareRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Argument order differs from the other use cases: repository first, then the two executors.
     */
    private GetResourceList getResourceList() {
      return new GetResourceList(Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Browsing-history save, used by many presenters that record what the user opened.
     */
    private BrowsingHistorySaveHistory browsingHistorySaveHistory() {
      return new BrowsingHistorySaveHistory(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.browsingHistoryRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Six arguments, mixing four use cases, the resource mapper and the history save use case.
     */
    private ResourceListPresenter resourceListPresenter() {
      return new ResourceListPresenter(
          postSupport(), postShare(), postResourceReadRecord(), getResourceList(), resourceModelDataMapper(), browsingHistorySaveHistory());
    }

    /**
     * Instruments watch presenter takes only the history save use case.
     */
    private InstrumentsWatchPresenter instrumentsWatchPresenter() {
      return new InstrumentsWatchPresenter(browsingHistorySaveHistory());
    }

    /**
     * Recommended resources for a record screen. The MV record and story record home presenters
     * use it.
     */
    private GetRecordResourceRecommend getRecordResourceRecommend() {
      return new GetRecordResourceRecommend(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Record lookup over recordRepository, used by the MV record, QR result and rhythm shoot
     * record presenters.
     */
    private GetRecord getRecord() {
      return new GetRecord(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by the MV record, rhythm audition, story record and story speak record presenters.
     */
    private PostRecord postRecord() {
      return new PostRecord(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by the MV record, rhythm complete, story record, story speak home and story speak
     * record presenters.
     */
    private DeleteRecord deleteRecord() {
      return new DeleteRecord(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Despite its share-related name, this use case reads recordRepository, not shareRepository.
     */
    private PostShareToServer postShareToServer() {
      return PostShareToServer_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Fragment-side copy of the share code use case over shareCodeRepository.
     */
    private GetShareCode getShareCode() {
      return GetShareCode_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetCloudShareCode getCloudShareCode() {
      return GetCloudShareCode_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Eleven arguments: nine use cases and two mappers. One call builds nine use cases, each with
     * its own executor lookups.
     */
    private MvRecordPresenter mvRecordPresenter() {
      return new MvRecordPresenter(
          getRecordResourceRecommend(), getRecord(), postRecord(), deleteRecord(), postShareToServer(), postShare(), getShareCode(), getCloudShareCode(), resourceModelDataMapper(), new RecordModelDataMapper(), browsingHistorySaveHistory());
    }

    /**
     * QR resource lookup over resourceRepository.
     */
    private GetQRCodeResource getQRCodeResource() {
      return new GetQRCodeResource(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by the QR scan and recognition presenters.
     */
    private AnimationGet animationGet() {
      return new AnimationGet(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.animationsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * QR lookup, read record, resource mapper and animation use case, in that order.
     */
    private QRCodeScanPresenter qRCodeScanPresenter() {
      return new QRCodeScanPresenter(
          getQRCodeResource(), postResourceReadRecord(), resourceModelDataMapper(), animationGet());
    }

    /**
     * Theme/type/function resource lookup for the QR result and rhythm shoot record presenters.
     */
    private GetThemeTypeFunctionResource getThemeTypeFunctionResource() {
      return new GetThemeTypeFunctionResource(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Five arguments mixing two use cases, two mappers and history save.
     */
    private QRCodeResultPresenter qRCodeResultPresenter() {
      return new QRCodeResultPresenter(
          getThemeTypeFunctionResource(), getRecord(), resourceModelDataMapper(), new RecordModelDataMapper(), browsingHistorySaveHistory());
    }

    /**
     * The three search-history use cases all read searchRepository.
     */
    private DeleteSearchHistory deleteSearchHistory() {
      return new DeleteSearchHistory(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.searchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private DeleteAllSearchHistory deleteAllSearchHistory() {
      return new DeleteAllSearchHistory(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.searchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetSearchHistoryList getSearchHistoryList() {
      return new GetSearchHistoryList(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.searchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Hot search reads hotSearchRepository, the same base method that GetHomeInfoUseCase calls.
     */
    private GetHotSearchUseCase getHotSearchUseCase() {
      return new GetHotSearchUseCase(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.hotSearchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Alternates use cases and mappers: three history use cases, the history mapper, the
     * hot-search use case, the hot-search mapper.
     */
    private SearchPresenter searchPresenter() {
      return new SearchPresenter(
          deleteSearchHistory(),
          deleteAllSearchHistory(),
          getSearchHistoryList(),
          new SearchHistoryModelDataMapper(),
          getHotSearchUseCase(),
          new HotSearchModelDataMapper());
    }

    /**
     * Adapter for the search fragment, built from the base Context.
     */
    private SearchHistoryAdapter searchHistoryAdapter() {
      return new SearchHistoryAdapter(Preconditions.checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Rhythm learn presenter takes only history save.
     */
    private RhythmLearnPresenter rhythmLearnPresenter() {
      return new RhythmLearnPresenter(browsingHistorySaveHistory());
    }

    /**
     * Function theme detail over resourceRepository, through its factory.
     */
    private GetFunctionThemeDetail getFunctionThemeDetail() {
      return GetFunctionThemeDetail_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Eight arguments: four use cases, two mappers, history save and the ResConn mapper.
     */
    private RhythmShootRecordPresenter rhythmShootRecordPresenter() {
      return new RhythmShootRecordPresenter(
          getRecord(),
          getResourceList(),
          getThemeTypeFunctionResource(),
          getFunctionThemeDetail(),
          new RecordModelDataMapper(),
          resourceModelDataMapper(),
          browsingHistorySaveHistory(),
          ResConnBusinessModelMapper_Factory.newInstance());
    }

    /**
     * Audition needs only posting a record and its mapper.
     */
    private RhythmShootAuditionPresenter rhythmShootAuditionPresenter() {
      return new RhythmShootAuditionPresenter(postRecord(), new RecordModelDataMapper());
    }

    /**
     * Six arguments: delete, three share use cases, share-to-server and the record mapper.
     */
    private RhythmShootCompletePresenter rhythmShootCompletePresenter() {
      return new RhythmShootCompletePresenter(deleteRecord(), postShare(), getShareCode(), getCloudShareCode(), postShareToServer(), new RecordModelDataMapper());
    }

    /**
     * Theme list by type over themeRepository.
     */
    private GetThemeListByType getThemeListByType() {
      return new GetThemeListByType(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Like resourceModelDataMapper, this wraps a new PermissionsModelDataMapper. Used by the
     * theme, gift card detail and purchased presenters.
     */
    private ThemeModelDataMapper themeModelDataMapper() {
      return new ThemeModelDataMapper(new PermissionsModelDataMapper());
    }

    /**
     * Three arguments: list use case, share use case, theme mapper.
     */
    private ThemeListPresenter themeListPresenter() {
      return new ThemeListPresenter(getThemeListByType(), postShare(), themeModelDataMapper());
    }

    /**
     * Adapter for the theme list, built from the base Context.
     */
    private ThemeListAdapter themeListAdapter() {
      return new ThemeListAdapter(Preconditions.checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Theme lookup over themeRepository. Theme resources come from resourceRepository below.
     */
    private GetTheme getTheme() {
      return new GetTheme(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetThemeResource getThemeResource() {
      return new GetThemeResource(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Six arguments: share, theme, read record, theme resource, then the theme and resource
     * mappers.
     */
    private ThemeDetailPresenter themeDetailPresenter() {
      return new ThemeDetailPresenter(postShare(), getTheme(), postResourceReadRecord(), getThemeResource(), themeModelDataMapper(), resourceModelDataMapper());
    }

    /**
     * Theme relation over themeRepository, used only by the detail list presenter.
     */
    private GetThemeRelation getThemeRelation() {
      return new GetThemeRelation(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Eight arguments. It shares its use case types with the resource list and theme detail
     * presenters but gets its own instances.
     */
    private ThemeDetailListPresenter themeDetailListPresenter() {
      return new ThemeDetailListPresenter(
          postSupport(), postShare(), postResourceReadRecord(), getThemeResource(), getThemeRelation(), themeModelDataMapper(), resourceModelDataMapper(), browsingHistorySaveHistory());
    }

    /**
     * Image matching over recognitionRepository.
     */
    private RecognitionImageMatchResource recognitionImageMatchResource() {
      return new RecognitionImageMatchResource(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps a fresh resourceModelDataMapper(), so one call builds three mappers in all.
     */
    private ImageMatchModelDataMapper imageMatchModelDataMapper() {
      return new ImageMatchModelDataMapper(resourceModelDataMapper());
    }

    /**
     * Saves recognition history through the same recognitionRepository.
     */
    private RecognitionHistorySave recognitionHistorySave() {
      return new RecognitionHistorySave(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Five arguments: match use case, image mapper, history save, read record and animation
     * lookup.
     */
    private RecognitionPresenter recognitionPresenter() {
      return new RecognitionPresenter(
          recognitionImageMatchResource(),
          imageMatchModelDataMapper(),
          recognitionHistorySave(),
          postResourceReadRecord(),
          animationGet());
    }

    /**
     * History lookup and deletion both read recognitionRepository.
     */
    private RecognitionHistoryGet recognitionHistoryGet() {
      return new RecognitionHistoryGet(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RecognitionHistoryDelete recognitionHistoryDelete() {
      return new RecognitionHistoryDelete(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }
  /**
   * Same four arguments as the join presenter below but a different presenter type. Each call gets
   * new use cases.
   */
  private RoleRecordPictureCreateDetailPresenter roleRecordPictureCreateDetailPresenter() {
    return new RoleRecordPictureCreateDetailPresenter(getRecommendDetailResource(), postShare(), browsingHistorySaveHistory(), ResConnBusinessModelMapper_Factory.newInstance());
  }

  /**
   * Join variant, built exactly like the create presenter above.
   */
  private RoleRecordPictureJoinDetailPresenter roleRecordPictureJoinDetailPresenter() {
    return new RoleRecordPictureJoinDetailPresenter(getRecommendDetailResource(), postShare(), browsingHistorySaveHistory(), ResConnBusinessModelMapper_Factory.newInstance());
  }

  /**
   * Context-based adapter for the picture role detail fragment.
   */
  private RoleRecordPictureRoleDetailAdapter roleRecordPictureRoleDetailAdapter() {
    return new RoleRecordPictureRoleDetailAdapter(Preconditions.checkNotNull(
            DaggerAppComponent.this.baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Adapter for the contact fragment's history list.
   */
  private RoleRecordContactHistoryAdapter roleRecordContactHistoryAdapter() {
    return new RoleRecordContactHistoryAdapter(Preconditions.checkNotNull(
            DaggerAppComponent.this.baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by both the friends list and friends search fragments, a new adapter for each.
   */
  private RoleFriendAdapter roleFriendAdapter() {
    return new RoleFriendAdapter(Preconditions.checkNotNull(
            DaggerAppComponent.this.baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes only the module-state use case.
   */
  private RoleRecordListPresenter roleRecordListPresenter() {
    return new RoleRecordListPresenter(getModuleStateUseCase());
  }

  /**
   * Adapter for the project list fragment.
   */
  private RoleRecordListAdapter roleRecordListAdapter() {
    return new RoleRecordListAdapter(Preconditions.checkNotNull(
            DaggerAppComponent.this.baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * As in the activity child, each public inject delegates to a private helper and discards its
   * return value.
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

  /**
   * Talent show needs no dependencies beyond the navigator; its presenter comes from a no-argument
   * constructor.
   */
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

  /**
   * The presenter for this fragment comes from a factory with no arguments.
   */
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
   * Home uses BaseMvpFragment_MembersInjector and receives no Navigator. The other fragments here
   * go through PresenterFragment_MembersInjector.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, homePresenter());
    return instance;
  }

  /**
   * PresenterFragment fragments get two fields: a fresh presenter and the root's single Navigator,
   * which every get() returns unchanged.
   */
  private MallFragment injectMallFragment(MallFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, mallPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Adds a third field, the list adapter, after presenter and navigator.
   */
  private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, messageListPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    MessageListFragment_MembersInjector.injectMAdapter(instance, messageListAdapter());
    return instance;
  }

  /**
   * Mine screen: presenter with six use cases plus the shared navigator.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, minePresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Time-limited free detail presenter and navigator.
   */
  private TimeLimitedFreeDetailFragment injectTimeLimitedFreeDetailFragment(TimeLimitedFreeDetailFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, timeLimitedFreeDetailPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Recommend detail presenter and navigator.
   */
  private RecommendDetailFragment injectRecommendDetailFragment(RecommendDetailFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, recommendDetailPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * The thirteen-argument browsing history presenter, built anew per injection.
   */
  private BrowsingHistoryFragment injectBrowsingHistoryFragment(BrowsingHistoryFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, browsingHistoryPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Payment presenter with the cloud state-list use case.
   */
  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, paymentPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * GuLiYu list: presenter, navigator and a Context-based adapter.
   */
  private GuLiYuListFragment injectGuLiYuListFragment(GuLiYuListFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, guLiYuListPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    GuLiYuListFragment_MembersInjector.injectAdapter(instance, guLiYuAdapter());
    return instance;
  }

  /**
   * GuLiYu record: the same three-field pattern as the list fragment.
   */
  private GuLiYuRecordFragment injectGuLiYuRecordFragment(GuLiYuRecordFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, guLiYuRecordPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    GuLiYuRecordFragment_MembersInjector.injectAdapter(instance, guLiYuRecordAdapter());
    return instance;
  }

  /**
   * The presenter is built inline with no arguments, so this fragment's only shared dependency is
   * the navigator.
   */
  private TalentShowFragment injectTalentShowFragment(TalentShowFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, new TalentShowPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Resource list presenter and navigator.
   */
  private ResourceListFragment injectResourceListFragment(ResourceListFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, resourceListPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Instruments watch: a presenter holding only the history save use case.
   */
  private InstrumentsWatchFragment injectInstrumentsWatchFragment(
      InstrumentsWatchFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, instrumentsWatchPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * MV record: nine use cases arrive through one presenter.
   */
  private MvRecordFragment injectMvRecordFragment(MvRecordFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, mvRecordPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * QR scan presenter and navigator.
   */
  private QRCodeScanFragment injectQRCodeScanFragment(QRCodeScanFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, qRCodeScanPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

  /**
   * QR result presenter and navigator.
   */
  private QRCodeResultFragment injectQRCodeResultFragment(QRCodeResultFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, qRCodeResultPresenter());
    PresenterFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.provideNavigatorProvider.get());
    return instance;
  }

    /**
     * Search: presenter, navigator and the history adapter.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, searchPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      SearchFragment_MembersInjector.injectMAdapter(instance, searchHistoryAdapter());
      return instance;
    }

    /**
     * Rhythm learn presenter and navigator.
     */
    private RhythmLearnFragment injectRhythmLearnFragment(RhythmLearnFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, rhythmLearnPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Rhythm shoot record presenter with eight constructor arguments.
     */
    private RhythmShootRecordFragment injectRhythmShootRecordFragment(
        RhythmShootRecordFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, rhythmShootRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Rhythm audition presenter and navigator.
     */
    private RhythmShootAuditionFragment injectRhythmShootAuditionFragment(
        RhythmShootAuditionFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, rhythmShootAuditionPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Rhythm complete presenter and navigator.
     */
    private RhythmShootCompleteFragment injectRhythmShootCompleteFragment(
        RhythmShootCompleteFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, rhythmShootCompletePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Theme list: presenter, navigator and adapter.
     */
    private ThemeListFragment injectThemeListFragment(ThemeListFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, themeListPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      ThemeListFragment_MembersInjector.injectMAdapter(instance, themeListAdapter());
      return instance;
    }

    /**
     * Theme detail presenter and navigator.
     */
    private ThemeDetailFragment injectThemeDetailFragment(ThemeDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, themeDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Theme detail list presenter and navigator.
     */
    private ThemeDetailListFragment injectThemeDetailListFragment(
        ThemeDetailListFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, themeDetailListPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Recognition presenter and navigator.
     */
    private RecognitionFragment injectRecognitionFragment(RecognitionFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, recognitionPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * The recognition history presenter comes from a factory method further down this class.
     */
    private RecognitionHistoryFragment injectRecognitionHistoryFragment(
        RecognitionHistoryFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, recognitionHistoryPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * The cut-scene presenter is also defined further down.
     */
    private RecognitionCutScenesFragment injectRecognitionCutScenesFragment(
        RecognitionCutScenesFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, recognitionCutScenesPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Story learn presenter and navigator.
     */
    private StoryLearnFragment injectStoryLearnFragment(StoryLearnFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyLearnPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Story record home presenter, with ten constructor arguments.
     */
    private StoryRecordHomeFragment injectStoryRecordHomeFragment(
        StoryRecordHomeFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyRecordHomePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Story record presenter and navigator.
     */
    private StoryRecordFragment injectStoryRecordFragment(StoryRecordFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Story speak home presenter and navigator.
     */
    private StorySpeakHomeFragment injectStorySpeakHomeFragment(StorySpeakHomeFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storySpeakHomePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Story speak record presenter and navigator.
     */
    private StorySpeakRecordFragment injectStorySpeakRecordFragment(
        StorySpeakRecordFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storySpeakRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Audition presenter from a no-argument constructor, built inline.
     */
    private StorySpeakAuditionFragment injectStorySpeakAuditionFragment(
        StorySpeakAuditionFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, new StorySpeakAuditionPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Story speak share presenter with four share use cases.
     */
    private StorySpeakShareFragment injectStorySpeakShareFragment(
        StorySpeakShareFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storySpeakSharePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Version info presenter and navigator.
     */
    private VersionInfoFragment injectVersionInfoFragment(VersionInfoFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, versionInfoPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Feedback presenter and navigator.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, feedbackPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Order presenter and navigator.
     */
    private OrderFragment injectOrderFragment(OrderFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, orderPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Purchased presenter and navigator.
     */
    private PurchasedFragment injectPurchasedFragment(PurchasedFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, purchasedPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Gift card presenter with no dependencies.
     */
    private GiftCardFragment injectGiftCardFragment(GiftCardFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, new GiftCardPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Gift card detail: presenter, navigator and a factory-made adapter.
     */
    private GiftCardDetailFragment injectGiftCardDetailFragment(GiftCardDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, giftCardDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      GiftCardDetailFragment_MembersInjector.injectMAdapter(instance, giftCardDetailAdapter());
      return instance;
    }

    /**
     * Download center presenter with eleven arguments.
     */
    private DownloadCenterFragment injectDownloadCenterFragment(DownloadCenterFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, downloadCenterPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Download animation presenter and navigator.
     */
    private DownloadAnimationFragment injectDownloadAnimationFragment(
        DownloadAnimationFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, downloadAnimationPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Purchased-type presenter and navigator.
     */
    private PurchasedTypeFragment injectPurchasedTypeFragment(PurchasedTypeFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, purchasedTypePresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Same presenter type as the content fragment below, but each fragment gets its own instance.
     */
    private RoleRecordWorksListFragment injectRoleRecordWorksListFragment(
        RoleRecordWorksListFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, roleRecordWorksListPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * The presenter factory takes no arguments here.
     */
    private RoleRecordResourceSelectFragment injectRoleRecordResourceSelectFragment(
        RoleRecordResourceSelectFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(
          instance, RoleRecordResourceSelectPresenter_Factory.newInstance());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Create-works presenter and navigator.
     */
    private CreateWorksFragment injectCreateWorksFragment(CreateWorksFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, createWorksPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Story role-record detail presenter and navigator.
     */
    private StoryRoleRecordDetailFragment injectStoryRoleRecordDetailFragment(
        StoryRoleRecordDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyRoleRecordDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Story role-record record presenter and navigator.
     */
    private StoryRoleRecordRecordFragment injectStoryRoleRecordRecordFragment(
        StoryRoleRecordRecordFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, storyRoleRecordRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Presenter from a no-argument constructor.
     */
    private StoryRoleRecordTryFragment injectStoryRoleRecordTryFragment(
        StoryRoleRecordTryFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, new StoryRoleRecordTryPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Shares its presenter type with the works list fragment.
     */
    private RoleRecordWorksListContentFragment injectRoleRecordWorksListContentFragment(
        RoleRecordWorksListContentFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, roleRecordWorksListPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * The presenter here comes from a factory with role-record works dependencies.
     */
    private PictureRoleRecordCreateDetailFragment injectPictureRoleRecordCreateDetailFragment(
        PictureRoleRecordCreateDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, pictureRoleRecordCreateDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Unlike the create-detail fragment above, this join-detail presenter is built with no
     * arguments.
     */
    private PictureRoleRecordJoinDetailFragment injectPictureRoleRecordJoinDetailFragment(
        PictureRoleRecordJoinDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, new PictureRoleRecordJoinDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Record presenter from a no-argument constructor.
     */
    private PictureRoleRecordRecordFragment injectPictureRoleRecordRecordFragment(
        PictureRoleRecordRecordFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, new PictureRoleRecordRecordPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * The section adapter is built with no Context, unlike the other adapters in this child.
     */
    private RoleRecordPictureCreateDetailFragment injectRoleRecordPictureCreateDetailFragment(
        RoleRecordPictureCreateDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, roleRecordPictureCreateDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      RoleRecordPictureCreateDetailFragment_MembersInjector.injectMAdapter(instance, new RoleRecordDetailSectionAdapter());
      return instance;
    }

    /**
     * Same three-field pattern as the create fragment, with its own section adapter.
     */
    private RoleRecordPictureJoinDetailFragment injectRoleRecordPictureJoinDetailFragment(
        RoleRecordPictureJoinDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, roleRecordPictureJoinDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      RoleRecordPictureJoinDetailFragment_MembersInjector.injectMAdapter(instance, new RoleRecordDetailSectionAdapter());
      return instance;
    }

    /**
     * The presenter takes no arguments, and the adapter uses the base Context.
     */
    private RoleRecordPictureRoleDetailFragment injectRoleRecordPictureRoleDetailFragment(
        RoleRecordPictureRoleDetailFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, new RoleRecordPictureRoleDetailPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      RoleRecordPictureRoleDetailFragment_MembersInjector.injectMAdapter(instance, roleRecordPictureRoleDetailAdapter());
      return instance;
    }

    /**
     * Contact presenter without arguments; the adapter holds the contact history.
     */
    private RoleRecordContactFragment injectRoleRecordContactFragment(
        RoleRecordContactFragment instance) {
      PresenterFragment_MembersInjector.injectMPresenter(instance, new RoleRecordContactPresenter());
      PresenterFragment_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
      RoleRecordContactFragment_MembersInjector.injectMAdapter(instance, roleRecordContactHistoryAdapter());
      return instance;
    }

        /**
         * Shares the adapter type with the friends search fragment below.
         */
        private RoleRecordFriendsListFragment injectRoleRecordFriendsListFragment(RoleRecordFriendsListFragment role_record_fragment) {
            PresenterFragment_MembersInjector.injectMPresenter(role_record_fragment, new RoleRecordFriendsListPresenter());
            PresenterFragment_MembersInjector.injectMNavigator(role_record_fragment, provideNavigatorProvider.get());
            RoleRecordFriendsListFragment_MembersInjector.injectMAdapter(role_record_fragment, roleFriendAdapter());
            return role_record_fragment;
        }

        /**
         * Project list: a presenter backed by the module-state use case, plus its adapter.
         */
        private RoleRecordProjectListFragment injectRoleRecordProjectListFragment(RoleRecordProjectListFragment role_record_f_list_fragment) {
            PresenterFragment_MembersInjector.injectMPresenter(role_record_f_list_fragment, roleRecordListPresenter());
            PresenterFragment_MembersInjector.injectMNavigator(role_record_f_list_fragment, provideNavigatorProvider.get());
            RoleRecordProjectListFragment_MembersInjector.injectMAdapter(role_record_f_list_fragment, roleRecordListAdapter());
            return role_record_f_list_fragment;
        }

        /**
         * A separate adapter from the friends list fragment's, although both are the same type.
         */
        private RoleRecordFriendsSearchFragment injectRoleRecordFriendsSearchFragment(RoleRecordFriendsSearchFragment role_record_fragment) {
            PresenterFragment_MembersInjector.injectMPresenter(role_record_fragment, new RoleRecordFriendsSearchPresenter());
            PresenterFragment_MembersInjector.injectMNavigator(role_record_fragment, provideNavigatorProvider.get());
            RoleRecordFriendsSearchFragment_MembersInjector.injectMAdapter(role_record_fragment, roleFriendAdapter());
            return role_record_fragment;
        }

    /**
     * Module state over moduleStateRepository. The role-record list presenters use it.
     */
    private GetModuleStateUseCase getModuleStateUseCase() {
      return GetModuleStateUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Posting works over roleRecordRepository.
     */
    private PostRoleRecordWorks postRoleRecordWorks() {
      return PostRoleRecordWorks_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.roleRecordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Post use case and works mapper, both new.
     */
    private CreateWorksPresenter createWorksPresenter() {
      return CreateWorksPresenter_Factory.newInstance(postRoleRecordWorks(), RoleRecordWorksModelDataMapper_Factory.newInstance());
    }

    /**
     * The three animation use cases all read animationsRepository.
     */
    private AnimationsResourceGetList animationsResourceGetList() {
      return AnimationsResourceGetList_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.animationsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private AnimationsResourceDelete animationsResourceDelete() {
      return AnimationsResourceDelete_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.animationsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Saving animation config goes through the same repository.
     */
    private AnimationsConfigSave animationsConfigSave() {
      return AnimationsConfigSave_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.animationsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Three animation use cases and a mapper from its factory.
     */
    private DownloadAnimationPresenter downloadAnimationPresenter() {
      return DownloadAnimationPresenter_Factory.newInstance(animationsResourceGetList(), animationsResourceDelete(), animationsConfigSave(), AnimationResourceModelDataMapper_Factory.newInstance());
    }

    /**
     * Five arguments: the executors plus the download, permissions and module-state repositories.
     */
    private GetAllDownload getAllDownload() {
      return GetAllDownload_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.downloadRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.permissionsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Deletes downloads through downloadRepository.
     */
    private DeleteDownloads deleteDownloads() {
      return DeleteDownloads_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.downloadRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Record list over recordRepository, used only by download center.
     */
    private GetAllRecords getAllRecords() {
      return GetAllRecords_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Eleven arguments: six use cases and five mappers. Only resourceModelDataMapper nests a
     * second mapper.
     */
    private DownloadCenterPresenter downloadCenterPresenter() {
      return DownloadCenterPresenter_Factory.newInstance(getAllDownload(), deleteDownloads(), getAllRecords(), postResourceReadRecord(), getFunctionResource(), getResourceByIdType(), DownloadModelDataMapper_Factory.newInstance(), ResConnBusinessModelMapper_Factory.newInstance(), resourceModelDataMapper(), RecordModelDataMapper_Factory.newInstance(), ModuleModelDataMapper_Factory.newInstance());
    }

    /**
     * Feedback posting over feedbackRepository.
     */
    private PostFeedback postFeedback() {
      return PostFeedback_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.feedbackRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Feedback presenter takes a single use case.
     */
    private FeedbackPresenter feedbackPresenter() {
      return FeedbackPresenter_Factory.newInstance(postFeedback());
    }

    /**
     * Adapter from a factory, still fed the base Context.
     */
    private GiftCardDetailAdapter giftCardDetailAdapter() {
      return GiftCardDetailAdapter_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Theme gift card over themeRepository.
     */
    private GetThemeGiftCard getThemeGiftCard() {
      return GetThemeGiftCard_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gift card use case plus the nested theme mapper.
     */
    private GiftCardDetailPresenter giftCardDetailPresenter() {
      return GiftCardDetailPresenter_Factory.newInstance(getThemeGiftCard(), themeModelDataMapper());
    }

    /**
     * Order presenter needs only the cloud state-list use case.
     */
    private OrderPresenter orderPresenter() {
      return OrderPresenter_Factory.newInstance(getStateListCloudUseCase());
    }

    /**
     * Role-record works lookup, used by the picture create and story detail presenters.
     */
    private GetRoleRecordWorks getRoleRecordWorks() {
      return GetRoleRecordWorks_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.roleRecordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Works lookup and a mapper from its factory.
     */
    private PictureRoleRecordCreateDetailPresenter pictureRoleRecordCreateDetailPresenter() {
      return PictureRoleRecordCreateDetailPresenter_Factory.newInstance(getRoleRecordWorks(), RoleRecordWorksModelDataMapper_Factory.newInstance());
    }

    /**
     * Purchased themes over themeRepository.
     */
    private GetThemePurchased getThemePurchased() {
      return GetThemePurchased_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Purchased presenter with the theme mapper.
     */
    private PurchasedPresenter purchasedPresenter() {
      return PurchasedPresenter_Factory.newInstance(getThemePurchased(), themeModelDataMapper());
    }

    /**
     * Four arguments: the executors, then the function and module-state repositories.
     */
    private GetPurchasedType getPurchasedType() {
      return GetPurchasedType_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.functionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The theme state list reads permissionsRepository.
     */
    private GetThemeStateListUseCase getThemeStateListUseCase() {
      return GetThemeStateListUseCase_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.permissionsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Four use cases and a module mapper from its factory.
     */
    private PurchasedTypePresenter purchasedTypePresenter() {
      return PurchasedTypePresenter_Factory.newInstance(getPurchasedType(), getModuleStateListUseCase(), getVIPStateListUseCase(), getThemeStateListUseCase(), ModuleModelDataMapper_Factory.newInstance());
    }

    /**
     * Transition animation over recognitionRepository.
     */
    private RecognitionTransitionAnimationGet recognitionTransitionAnimationGet() {
      return RecognitionTransitionAnimationGet_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Transition animation plus the read record use case.
     */
    private RecognitionCutScenesPresenter recognitionCutScenesPresenter() {
      return RecognitionCutScenesPresenter_Factory.newInstance(recognitionTransitionAnimationGet(), postResourceReadRecord());
    }

    /**
     * History lookup, deletion and a mapper from its factory.
     */
    private RecognitionHistoryPresenter recognitionHistoryPresenter() {
      return RecognitionHistoryPresenter_Factory.newInstance(recognitionHistoryGet(), recognitionHistoryDelete(), RecognitionHistoryModelDataMapper_Factory.newInstance());
    }

    /**
     * Called by two inject helpers, so each works-list fragment gets its own presenter.
     */
    private RoleRecordWorksListPresenter roleRecordWorksListPresenter() {
      return RoleRecordWorksListPresenter_Factory.newInstance(getModuleStateUseCase());
    }

    /**
     * Factory-made here, while the activity child uses the constructor.
     */
    private GetLocalGuLiYuConfig getLocalGuLiYuConfig() {
      return GetLocalGuLiYuConfig_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.guLiYuRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Config, records, a factory-made record mapper and history save.
     */
    private StoryLearnPresenter storyLearnPresenter() {
      return StoryLearnPresenter_Factory.newInstance(getLocalGuLiYuConfig(), getGuLiYuRecords(), GuLiYuRecordModelDataMapper_Factory.newInstance(), browsingHistorySaveHistory());
    }

    /**
     * Records of one resource over recordRepository.
     */
    private GetRecordOfResource getRecordOfResource() {
      return GetRecordOfResource_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Multi-record deletion over recordRepository.
     */
    private DeleteMultiRecord deleteMultiRecord() {
      return DeleteMultiRecord_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Ten arguments: seven use cases, the resource and record mappers, and history save.
     */
    private StoryRecordHomePresenter storyRecordHomePresenter() {
      return StoryRecordHomePresenter_Factory.newInstance(getRecordOfResource(), deleteMultiRecord(), postShareToServer(), postShare(), getShareCode(), getCloudShareCode(), getRecordResourceRecommend(), resourceModelDataMapper(), RecordModelDataMapper_Factory.newInstance(), browsingHistorySaveHistory());
    }

    /**
     * Five arguments: post, delete, share-to-server, share and the record mapper.
     */
    private StoryRecordPresenter storyRecordPresenter() {
      return StoryRecordPresenter_Factory.newInstance(postRecord(), deleteRecord(), postShareToServer(), postShare(), RecordModelDataMapper_Factory.newInstance());
    }

    /**
     * Role state lookup over roleRecordRepository.
     */
    private GetRoleRecordWorksRoleState getRoleRecordWorksRoleState() {
      return GetRoleRecordWorksRoleState_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.roleRecordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Two role-record use cases and two mappers from their factories.
     */
    private StoryRoleRecordDetailPresenter storyRoleRecordDetailPresenter() {
      return StoryRoleRecordDetailPresenter_Factory.newInstance(getRoleRecordWorks(), getRoleRecordWorksRoleState(), RoleRecordWorksModelDataMapper_Factory.newInstance(), RoleRecordRoleStateModelDataMapper_Factory.newInstance());
    }

    /**
     * Posting a story role record over roleRecordRepository.
     */
    private PostStoryRoleRecord postStoryRoleRecord() {
      return PostStoryRoleRecord_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.roleRecordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Post use case and role-state mapper.
     */
    private StoryRoleRecordRecordPresenter storyRoleRecordRecordPresenter() {
      return StoryRoleRecordRecordPresenter_Factory.newInstance(postStoryRoleRecord(), RoleRecordRoleStateModelDataMapper_Factory.newInstance());
    }

    /**
     * Four arguments: record lookup, delete, record mapper and history save.
     */
    private StorySpeakHomePresenter storySpeakHomePresenter() {
      return StorySpeakHomePresenter_Factory.newInstance(getRecordOfResource(), deleteRecord(), RecordModelDataMapper_Factory.newInstance(), browsingHistorySaveHistory());
    }

    /**
     * Post, delete and the record mapper.
     */
    private StorySpeakRecordPresenter storySpeakRecordPresenter() {
      return StorySpeakRecordPresenter_Factory.newInstance(postRecord(), deleteRecord(), RecordModelDataMapper_Factory.newInstance());
    }

    /**
     * Only share use cases, two of them over shareCodeRepository.
     */
    private StorySpeakSharePresenter storySpeakSharePresenter() {
      return StorySpeakSharePresenter_Factory.newInstance(postShareToServer(), postShare(), getShareCode(), getCloudShareCode());
    }

    /**
     * Factory-made here. The activity child builds the same type with its constructor.
     */
    private GetVersion getVersion() {
      return GetVersion_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.versionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Version lookup and the version mapper from its factory.
     */
    private VersionInfoPresenter versionInfoPresenter() {
      return VersionInfoPresenter_Factory.newInstance(getVersion(), VersionModelDataMapper_Factory.newInstance());
    }
  }

  /**
   * Dialog child. Its one injection needs no base-component service.
   */
  private final class AppDialogComponentImpl implements AppDialogComponent {
    private AppDialogComponentImpl(AppDialogModule appDialogModuleParam) {
    }

    @Override
    public void inject(RoleRecordCommandDialog roleRecordCommandDialog) {
      injectRoleRecordCommandDialog(roleRecordCommandDialog);
    }

    /**
     * BaseMvpDialogFragment_MembersInjector sets the dialog's presenter, built with no arguments.
     */
    private RoleRecordCommandDialog injectRoleRecordCommandDialog(
        RoleRecordCommandDialog instance) {
      BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, new RoleRecordCommandPresenter());
      return instance;
    }
  }

  /**
   * Child for provider classes. It builds three use cases and injects them into the three
   * implementations below.
   */
  private final class AppProviderComponentImpl implements AppProviderComponent {
    private AppProviderComponentImpl(AppProviderModule appProviderModuleParam) {
    }

    /**
     * Provider-side PostShare over shareRepository, new per injection.
     */
    private PostShare postShare() {
      return new PostShare(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.shareRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Module-with-state lookup over the function and module-state repositories.
     */
    private GetModuleWithStateUseCase getModuleWithStateUseCase() {
      return GetModuleWithStateUseCase_Factory.newInstance(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.functionRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.moduleStateRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * History save for the browsing-log provider.
     */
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
     * Sets only the share posting use case.
     */
    private ShareLogProviderImpl injectShareLogProviderImpl(ShareLogProviderImpl instance) {
      ShareLogProviderImpl_MembersInjector.injectPostShare(instance, postShare());
      return instance;
    }

    /**
     * Three fields: the module lookup use case and two mappers made with new.
     */
    private PermissionProviderImpl injectPermissionProviderImpl(
        PermissionProviderImpl instance) {
      PermissionProviderImpl_MembersInjector.injectModuleDetailUseCase(instance, getModuleWithStateUseCase());
      PermissionProviderImpl_MembersInjector.injectModuleModelDataMapper(instance, new ModuleModelDataMapper());
      PermissionProviderImpl_MembersInjector.injectModuleStateModelDataMapper(instance, new FunctionStateModelDataMapper());
      return instance;
    }

    /**
     * Sets the history save use case under a log-named field.
     */
    private BrowsingLogProviderImpl injectBrowsingLogProviderImpl(
        BrowsingLogProviderImpl instance) {
      BrowsingLogProviderImpl_MembersInjector.injectPostBrowsingHistoryLog(instance, browsingHistorySaveHistory());
      return instance;
    }
  }

  /**
   * Service child with a single injection target.
   */
  private final class AppServiceComponentImpl implements AppServiceComponent {
    private AppServiceComponentImpl(AppServiceModule appServiceModuleParam) {
    }

    /**
     * Upload use case over resourceRepository.
     */
    private UploadResourceReadLog uploadResourceReadLog() {
      return new UploadResourceReadLog(checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ResourceReadLog resourceReadLog) {
      injectResourceReadLog(resourceReadLog);
    }

    /**
     * Sets the upload use case on the service class.
     */
    private ResourceReadLog injectResourceReadLog(ResourceReadLog instance) {
      ResourceReadLog_MembersInjector.injectUploadResourceReadLog(instance, uploadResourceReadLog());
      return instance;
    }
  }

  /**
   * Provider adapter over the base component's Context. It holds its own reference because it is a
   * static class.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_context implements Provider<Context> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_context(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    /**
     * Each call checks for null afresh. There is no caching here, so DoubleCheck layers above
     * decide how often this runs.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over the base user cache, with the same structure as the Context adapter.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_userCache implements Provider<UserCache> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_userCache(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    /**
     * A null cache fails here with the standard message.
     */
    @Override
    public UserCache get() {
      return Preconditions.checkNotNull(baseAppComponent.userCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over the base HTTP wrapper.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_httpAPIWrapper implements Provider<HttpApiWrapper> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_httpAPIWrapper(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    /**
     * Re-queried on each get(). AdStoreFactory is its only reader in this document.
     */
    @Override
    public HttpApiWrapper get() {
      return Preconditions.checkNotNull(baseAppComponent.httpAPIWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over the base version cache.
   */
  private static class com_landatix_base_di_components_BaseAppComponent_versionCache implements Provider<VersionCache> {
    private final BaseAppComponent baseAppComponent;

    com_landatix_base_di_components_BaseAppComponent_versionCache(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    /**
     * Read when AdCacheImpl and AdStoreFactory are first built.
     */
    @Override
    public VersionCache get() {
      return Preconditions.checkNotNull(baseAppComponent.versionCache(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
