/*
 * Turns a screen request and its data into a started activity, so callers never build these
 * intents themselves. Most methods pass their arguments to the target activity's static factory,
 * which builds the intent, and then call startActivity on the given context. A few use ARouter
 * route paths instead, and one leaves the choice of app to the system. Many methods do nothing
 * when the context is null; the rest call it directly and so need a non-null context. The class
 * keeps no state of its own. navigateToFunctionDetail and navigateToResourceDetail read the shared
 * login state from UserManager and combine it with module ids, free flags and permission states to
 * choose between a feature screen and a pay screen, then dispatch to the simple navigate methods.
 */
package com.landatix.musicalstories.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.model.PermissionsState;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.model.MessageModel;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordContactActivity;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordFinishVideoActivity;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordFriendsListActivity;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordFriendsSearchActivity;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordPictureCreateDetailActivity;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordPictureJoinDetailActivity;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordPictureRoleDetailActivity;
import com.landatix.musicalstories.presentation.view.role.model.InviteModel;
import com.landatix.musicalstories.ui.browser.BrowserActivity;
import com.landatix.musicalstories.ui.download.DownloadCenterActivity;
import com.landatix.musicalstories.ui.feedback.FeedbackActivity;
import com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailActivity;
import com.landatix.musicalstories.ui.giftcard.GiftCardActivity;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardBlessingActivity;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailActivity;
import com.landatix.musicalstories.ui.growthclass.GrowthClassActivity;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuListActivity;
import com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordActivity;
import com.landatix.musicalstories.ui.instruments.watch.InstrumentsWatchActivity;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.landatix.musicalstories.ui.message.detail.MessageDetailActivity;
import com.landatix.musicalstories.ui.message.message.MessageActivity;
import com.landatix.musicalstories.ui.mv.mvlearn.MvLearnActivity;
import com.landatix.musicalstories.ui.mv.mvrecord.MvRecordActivity;
import com.landatix.musicalstories.ui.order.OrderActivity;
import com.landatix.musicalstories.ui.payment.PaymentActivity;
import com.landatix.musicalstories.ui.purchased.type.PurchasedTypeActivity;
import com.landatix.musicalstories.ui.qrcode.other.QRCodeOtherActivity;
import com.landatix.musicalstories.ui.qrcode.result.QRCodeResultActivity;
import com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanActivity;
import com.landatix.musicalstories.ui.recognition.combination.RecognitionCombinationActivity;
import com.landatix.musicalstories.ui.recognition.error.RecognitionFailActivity;
import com.landatix.musicalstories.ui.recognition.error.RecognitionSingleThoroughFailActivity;
import com.landatix.musicalstories.ui.recognition.error.RecognitionThoroughFailActivity;
import com.landatix.musicalstories.ui.recognition.history.RecognitionHistoryActivity;
import com.landatix.musicalstories.ui.recognition.media.RecognitionForMediaActivity;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionActivity;
import com.landatix.musicalstories.ui.recognition.web.RecognitionForWebActivity;
import com.landatix.musicalstories.ui.rhythm.learn.RhythmLearnActivity;
import com.landatix.musicalstories.ui.rhythm.shoot.audition.RhythmShootAuditionActivity;
import com.landatix.musicalstories.ui.rhythm.shoot.complete.RhythmShootCompleteActivity;
import com.landatix.musicalstories.ui.rhythm.shoot.record.RhythmShootRecordActivity;
import com.landatix.musicalstories.ui.rolerecord.create.CreateWorksActivity;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListActivity;
import com.landatix.musicalstories.ui.rolerecord.picture.create.PictureRoleRecordCreateDetailActivity;
import com.landatix.musicalstories.ui.rolerecord.picture.record.PictureRoleRecordRecordActivity;
import com.landatix.musicalstories.ui.rolerecord.story.StoryRoleRecordDetailActivity;
import com.landatix.musicalstories.ui.rolerecord.storyrecord.StoryRoleRecordRecordActivity;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectActivity;
import com.landatix.musicalstories.ui.rolerecord.storytry.StoryRoleRecordTryActivity;
import com.landatix.musicalstories.ui.search.SearchActivity;
import com.landatix.musicalstories.ui.search.result.SearchResultActivity;
import com.landatix.musicalstories.ui.resource.ResourceListActivity;
import com.landatix.musicalstories.ui.show.TalentShowActivity;
import com.landatix.musicalstories.ui.story.storylearn.StoryLearnActivity;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordHomeActivity;
import com.landatix.musicalstories.ui.story.storyspeak.audition.StorySpeakAuditionActivity;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;
import com.landatix.musicalstories.ui.story.storyspeak.home.StorySpeakHomeActivity;
import com.landatix.musicalstories.ui.story.storyspeak.record.StorySpeakRecordActivity;
import com.landatix.musicalstories.ui.story.storyspeak.share.StorySpeakShareActivity;
import com.landatix.musicalstories.ui.theme.detail.ThemeDetailActivity;
import com.landatix.musicalstories.ui.theme.detail.list.ThemeDetailListActivity;
import com.landatix.musicalstories.ui.tuantuanhome.TuanTuanHomeActivity;
import com.landatix.musicalstories.ui.user.login.LoginActivity;
import com.landatix.musicalstories.ui.version.VersionInfoActivity;
import com.landatix.musicalstories.ui.video.AudioActivity;
import com.landatix.musicalstories.ui.video.VideoActivity;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity;
import com.landatix.musicalstories.ui.vip.VIPActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：Activity 跳转类
 **/

public class Navigator {

    /**
     * Target of MV resources whose function is RECORD in navigateToResourceDetail; the null check
     * turns a missing context into a no-op rather than a crash.
     */
    public void navigateToMvRecord(Context context, ResourceModel resourceModel) {
        if (context != null) {
            context.startActivity(MvRecordActivity.getCallingIntent(context, resourceModel));
        }
    }

    /**
     * Target of STORY resources with function RECORD in navigateToResourceDetail.
     */
    public void navigateToStory(Context context, ResourceModel resourceModel) {
        if (context != null) {
            context.startActivity(StoryRecordHomeActivity.getCallingIntent(context, resourceModel));
        }
    }

    /**
     * Target of INSTRUMENTS resources with function WATCH in navigateToResourceDetail.
     */
    public void navigateToInstruments(Context context, ResourceModel resourceModel) {
        if (context != null) {
            context.startActivity(InstrumentsWatchActivity.getCallingIntent(context, resourceModel));
        }
    }

    /**
     * Target of STORY resources with function SPEAK in navigateToResourceDetail; it opens the home
     * of the flow that the next three methods continue.
     */
    public void navigateToPicture(Context context, ResourceModel resourceModel) {
        if (context != null) {
            context.startActivity(StorySpeakHomeActivity.getCallingIntent(context, resourceModel));
        }
    }

    /**
     * Starts the recording step with the page configs, the recordings gathered so far keyed by an
     * Integer, and a mode value that is passed through unchanged.
     */
    public void navigateToPictureRecord(Context context, ResourceModel resourceModel, List<PictureRecordConfig> configList,
                                        Map<Integer, RecordModel> recordModelMap, int type) {
        if (context != null) {
            // The cast requires configList to be an ArrayList at runtime; any other List
            // implementation throws ClassCastException here before the activity starts.
            context.startActivity(StorySpeakRecordActivity.getCallingIntent(context, resourceModel,
                    (ArrayList<PictureRecordConfig>) configList, recordModelMap, type));
        }
    }

    /**
     * Carries the same resource, configs and recording map to the audition screen; unlike
     * navigateToPictureRecord, the list is handed over as a plain List without a cast.
     */
    public void navigateToPictureTryRecord(Context context, ResourceModel resourceModel, List<PictureRecordConfig> configs, Map<Integer, RecordModel> recordModelMap) {
        if (context != null) {
            context.startActivity(StorySpeakAuditionActivity.getCallingIntent(context, resourceModel, configs, recordModelMap));
        }
    }

    /**
     * Next step of the same flow, taking the same config list and recording map to the share
     * screen.
     */
    public void navigateToPictureShareRecord(Context context, ResourceModel resourceModel, List<PictureRecordConfig> configs, Map<Integer, RecordModel> recordModelMap) {
        if (context != null) {
            context.startActivity(StorySpeakShareActivity.getCallingIntent(context, resourceModel, configs, recordModelMap));
        }
    }

    /**
     * 趣配音-我的作品
     */
    public void navigateToRoleRecordWorksList(Context context, ModuleModel moduleModel) {
        // Reached from navigateToFunctionDetail for module id 8 once the user is logged in, with
        // no role check.
        if (context != null) {
            context.startActivity(RoleRecordWorksListActivity.getCallingIntent(context, moduleModel));
        }
    }

    /**
     * This overload opens ResourceListActivity filtered by a resource type and function pair; the
     * ModuleModel overload below takes an ARouter route instead.
     */
    public void navigateToResourceSelect(Context context, ResourceType resultType, ResourceFunction resultFunction) {
        if (context != null) {
            context.startActivity(ResourceListActivity.getCallingIntent(context, resultType, resultFunction));
        }
    }

    /**
     * Routes by the ARouter path and passes the module as a Parcelable under the key "module". The
     * context is only checked for null and is never given to navigation().
     * navigateToFunctionDetail uses this overload for module id 1 when the user has the role.
     */
    public void navigateToResourceSelect(Context context, ModuleModel moduleModel) {
        if (context != null) {
            ARouter.getInstance().build("/app/resSelectList")
                    .withParcelable("module", moduleModel)
                    .navigation();
        }
    }


    /**
     * 趣配音-去选择故事众包
     */
    public void navigateToRoleRecordResourceSelect(Context context, ModuleModel moduleModel) {
        if (context != null) {
            context.startActivity(RoleRecordResourceSelectActivity.getIntentCalling(context, moduleModel));
        }
    }

    /**
     * 创建作品
     */
    public void navigateToCreateWorks(Context context, ResourceModel resourceModel) {
        if (context != null) {
            context.startActivity(CreateWorksActivity.getCallingIntent(context, resourceModel));
        }
    }

    /**
     * 故事排练详情
     */
    public void navigateToStoryRoleRecordDetail(Context context, long projectId) {
        // Only the project id, as a long, is handed to the detail screen.
        if (context != null) {
            context.startActivity(StoryRoleRecordDetailActivity.getCallingIntent(context, projectId));
        }
    }

    /**
     * 故事-录音
     */
    public void navigateToStoryRoleRecordRecord(Context context, RoleRecordWorksModel model, RoleRecordGroupModel groupModel) {
        // Passes the works model together with its group model; the try step below receives the
        // same pair, so both screens see the same group.
        if (context != null) {
            context.startActivity(StoryRoleRecordRecordActivity.getCallingIntent(context, model, groupModel));
        }
    }

    /**
     * 故事-试听
     */
    public void navigateToStoryRoleRecordTry(Context context, RoleRecordWorksModel model, RoleRecordGroupModel groupModel) {
        if (context != null) {
            context.startActivity(StoryRoleRecordTryActivity.getCallingIntent(context, model, groupModel));
        }
    }

    /**
     * 看图详情
     */
    public void navigateToPictureRoleRecordCreateDetail(Context context, long projectId) {
        // Like the story detail above, only a long project id is forwarded.
        if (context != null) {
            context.startActivity(PictureRoleRecordCreateDetailActivity.getCallingIntent(context, projectId));
        }
    }

    /**
     * 看图-录音
     */
    public void navigateToPictureRoleRecordRecord(Context context, RoleRecordWorksModel model, RoleRecordGroupModel groupModel) {
        if (context != null) {
            context.startActivity(PictureRoleRecordRecordActivity.getCallingIntent(context, model, groupModel));
        }
    }

    public void navigateToSearch(Context context) {
        if (context != null) {
            // The search screen needs no extras, so a plain explicit intent is built here instead
            // of calling a factory.
            Intent intent = new Intent(context, SearchActivity.class);
            context.startActivity(intent);
        }
    }

    public void navigateToSearchResult(Context context, String keyword) {
        if (context != null) {
            // The keyword string is forwarded unchanged to the result screen.
            context.startActivity(SearchResultActivity.getCallingIntent(context, keyword));
        }
    }

    public void navigateToMvLearn(Context context, ResourceModel resourceModel) {
        if (context != null) {
            // Target of MV resources with function LEARN.
            context.startActivity(MvLearnActivity.getCallingIntent(context, resourceModel));
        }
    }

    public void navigateToStoryLearn(Context context, ResourceModel resourceModel) {
        if (context != null) {
            // Target of STORY resources with function LEARN, and also with WHAT_IS_THIS, in
            // navigateToResourceDetail.
            context.startActivity(StoryLearnActivity.getCallingIntent(context, resourceModel));
        }
    }

    public void navigateToThemeDetail(Context context, long resourceId) {
        if (context != null) {
            // Theme detail is looked up by a long id, while the list variant below takes a whole
            // ThemeModel.
            context.startActivity(ThemeDetailActivity.getCallingIntent(context, resourceId));
        }
    }

    public void navigateToThemeDetailList(Context context, ThemeModel themeModel) {
        if (context != null) {
            context.startActivity(ThemeDetailListActivity.getCallingIntent(context, themeModel));
        }
    }

    /**
     * Builds an implicit ACTION_VIEW intent so that the system chooses an app able to show the
     * URI. navigateToBrowser, by contrast, opens the in-app BrowserActivity.
     */
    public void navigateToBrowserOfOut(Context context, String url) {
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException, and nothing here catches it.
            context.startActivity(intent);
        }
    }

    public void navigateToBrowser(Context context, String url, String title) {
        if (context != null) {
            // In-app browser that shows the page under the given title.
            context.startActivity(BrowserActivity.getCallingIntent(context, url, title));
        }
    }

    /**
     * navigateToResourceDetail uses this for resources reached from a theme list, with the
     * resource's own pay URL. Module-level payment goes through navigateToPay and
     * FunctionPayActivity instead.
     */
    public void navigateToPayment(Context context, String url) {
        if (context != null) {
            context.startActivity(PaymentActivity.getCallingIntent(context, url));
        }
    }

    public void navigateToResourceVideo(Context context, ResourceModel resourceModel) {
        if (context != null) {
            // Video without a module context; navigateToResourceDetail does not use this overload.
            context.startActivity(VideoActivity.getCallingIntent(context, resourceModel));
        }
    }

    /**
     * navigateToResourceDetail calls this overload for every WATCH case except INSTRUMENTS. The
     * module is null there when the resource came from a theme list.
     */
    public void navigateToResourceVideo(Context context, ModuleModel module, ResourceModel resourceModel) {
        if (context != null) {
            context.startActivity(VideoActivity.getCallingIntent(context, module, resourceModel));
        }
    }

    public void navigateToResourceAudio(Context context, ResourceModel resourceModel) {
        if (context != null) {
            // Shared audio target for LISTEN on MV, STORY and INSTRUMENTS resources.
            context.startActivity(AudioActivity.getCallingIntent(context, resourceModel));
        }
    }

    /**
     * This method and most that follow, down to navigateToGrowthClass, call the context with no
     * null check, so a null context throws NullPointerException.
     */
    public void navigateToQRCode(Context context) {
        context.startActivity(new Intent(context, QRCodeScanActivity.class));
    }

    public void navigateToQRVideo(Context context, ResourceModel resourceModel, int from) {
        // The int from is forwarded for the result screen to read alongside the resource.
        context.startActivity(QRCodeResultActivity.getCallingIntent(context, resourceModel, from));
    }

    public void navigateToQRCodeOther(Context context, String url) {
        // Takes the URL string from a scan for the screen that handles non-resource codes.
        context.startActivity(QRCodeOtherActivity.getCallingIntent(context, url));
    }

    public void navigateToVersionInfo(Context context) {
        context.startActivity(new Intent(context, VersionInfoActivity.class));
    }

    public void navigateToFeedback(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    public void navigateToOrder(Context context) {
        context.startActivity(new Intent(context, OrderActivity.class));
    }

    public void navigateToPurchased(Context context) {
        context.startActivity(new Intent(context, PurchasedTypeActivity.class));
    }

    public void navigateToGiftCard(Context context) {
        context.startActivity(new Intent(context, GiftCardActivity.class));
    }

    public void navigateToGuLiYuList(Context context) {
        // navigateToFunctionDetail calls this for module id 3 when the user is logged in and has
        // the role.
        context.startActivity(new Intent(context, GuLiYuListActivity.class));
    }

    public void navigateToGuLiYuRecord(Context context, ArrayList<GuLiYuCategory> dataList, GuLiYuCategory category,
                                       GuLiYuCategory.SubCategory subCategory, HashMap<String, GuLiYuRecordModel> modelMap, String from) {
        // Passes the full category list together with the selected category and subcategory, plus
        // a map of record models keyed by String and an origin string.
        context.startActivity(GuLiYuRecordActivity.getCallingIntent(context, dataList, category, subCategory, modelMap, from));
    }

    public void navigateToGiftCardDetail(Context context, String dataId, long beginTime, String sign, String from, String fromHead) {
        // Forwards a data id, a start time as a long, a sign string and two origin strings to the
        // detail screen.
        context.startActivity(GiftCardDetailActivity.getCallingIntent(context, dataId, beginTime, sign, from, fromHead));
    }

    public void navigateToGiftCardBlessing(Context context, String from, String headSelect) {
        // This target's factory is getCallingPhone; it receives two strings for the origin and the
        // selected head.
        context.startActivity(GiftCardBlessingActivity.getCallingPhone(context, from, headSelect));
    }

    public void navigateToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);

        // FLAG_ACTIVITY_NEW_TASK lets the login screen start from a non-Activity context, such as
        // the application context. Android otherwise refuses to start an activity from such a
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public void navigateToMain(Context context, int tabIndex) {
        // tabIndex is passed through to MainActivity, which selects the tab from it.
        context.startActivity(MainActivity.getCallingIntent(context, tabIndex));
    }

    public void navigateToDownloadCenter(Context context) {
        context.startActivity(new Intent(context, DownloadCenterActivity.class));
    }

    public void navigateToMessage(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    public void navigateToMessageDetail(Context context, MessageModel messageModel) {
        // Hands the whole MessageModel to the detail screen.
        context.startActivity(MessageDetailActivity.getCallingIntent(context, messageModel));
    }

    public void navigateToTuanTuanHome(Context context) {
        // Plain start with no extras; navigateToFunctionDetail uses this for module id 5, and the
        // url overload below for module id 2.
        context.startActivity(new Intent(context, TuanTuanHomeActivity.class));
    }

    public void navigateToTuanTuanHome(Context context, String url) {
        // navigateToFunctionDetail passes the URL from OtherInfoManager here.
        context.startActivity(TuanTuanHomeActivity.getCallingIntent(context, url));
    }

    public void navigateToGrowthClass(Context context, String url, String cateId) {
        // navigateToFunctionDetail calls this for module id 9 with the growth class URL from
        // OtherInfoManager and an empty cateId.
        context.startActivity(GrowthClassActivity.getCallingIntent(context, url, cateId));
    }

    /**
     * 院校-看图-看图配音-详情（播主）
     */
    public void navigatorToPictureRoleCreateDetail(Context context, long recordId) {
        if (context != null) {
            // Takes a long record id; the join variant below takes a long id of the same kind.
            context.startActivity(RoleRecordPictureCreateDetailActivity.getCallingIntent(context, recordId));
        }
    }

    /**
     * 院校-邀请邀约详情（看图配音）
     */
    public void navigatorToPictureRoleJoinDetail(Context context, long id) {
        if (context != null) {
            context.startActivity(RoleRecordPictureJoinDetailActivity.getCallingIntent(context, id));
        }
    }

    /**
     * 院校-看图-看图配音-超级角色播放
     */
    public void navigatorToPictureRoleDetail(Context context, LocalProjectModel localProjectModel, ArrayList<String> array) {
        if (context != null) {
            // Forwards the local project model and a list of strings to the role playback screen.
            context.startActivity(RoleRecordPictureRoleDetailActivity.getCallingIntent(context, localProjectModel, array));
        }
    }

    /**
     * 院校-短视频，生成视频
     */
    public void navigatorToRoleRecordFinishVideo(Context context, String videoPath, String title) {
        if (context != null) {
            // Forwards the path of the generated video and its title.
            context.startActivity(RoleRecordFinishVideoActivity.getCallingIntent(context, videoPath, title));
        }
    }

    /**
     * 院校-邀请好友
     */
    public void navigatorToRoleRecordFriendList(Context context, InviteModel inviteModel) {
        if (context != null) {
            // The same InviteModel travels through the friend list, the friend search and the
            // contact screens, so all three work on the same invitation.
            context.startActivity(RoleRecordFriendsListActivity.getCallingIntent(context, inviteModel));
        }
    }

    /**
     * 院校-邀请好友-搜索页
     */
    public void navigatorToRoleRecordFriendListSearch(Context context, InviteModel inviteModel) {
        if (context != null) {
            context.startActivity(RoleRecordFriendsSearchActivity.getCallingIntent(context, inviteModel));
        }
    }

    /**
     * 院校-通讯录，手机号码
     */
    public void navigatorToRoleRecordContact(Context context, InviteModel inviteModel) {
        if (context != null) {
            context.startActivity(RoleRecordContactActivity.getCallingIntent(context, inviteModel));
        }
    }

    public void navigatorToLearnRhythm(Context context, ResourceModel model) {
        // Shared by RHYTHM and FINGER_RHYTHM resources with function LEARN.
        context.startActivity(RhythmLearnActivity.getCallingIntent(context, model));
    }

    public void navigatorToRecordRhythm(Context context, ResourceModel model) {
        // Target of SHOOT for both rhythm resource types.
        context.startActivity(RhythmShootRecordActivity.getCallingIntent(context, model));
    }

    public void navigatorToRecordWatchRhythm(Context context, ResourceModel resourceModel, RecordModel recordModel, String originalPath, String path) {
        // Passes the recording model with two paths, originalPath first and then path, so swapping
        // them changes which file the audition screen treats as the original.
        context.startActivity(RhythmShootAuditionActivity.getCallingIntent(context, resourceModel, recordModel, originalPath, path));
    }

    public void navigatorToRecordCompleteRhythm(Context context, ResourceModel model, String path, RecordModel recordModel) {
        // Note the argument order here, resource, path, then recording model, which differs from
        // the audition method above.
        context.startActivity(RhythmShootCompleteActivity.getCallingIntent(context, model, path, recordModel));
    }

    /**
     * 跳转到定制绘本首页
     */
    public void navigatorToCustomPictureBookHome(Context context) {
        // Opens the ARouter /book/list route with bookType 0. The context parameter is not used.
        // navigateToFunctionDetail opens the same route with bookType 1 for module id 10.
        ARouter.getInstance().build("/book/list")
                .withInt("bookType", 0)
                .navigation();
    }

    public void navigatorToRecognition(Context context, List<ImageMatchModel> imageMatchModels, List<String> imagePath, List<String> imageClasses,
                                       boolean needProduct) {
        if (context != null) {
            // Argument order is match models, image paths, image classes, then the needProduct
            // flag.
            context.startActivity(RecognitionActivity.getCallingIntent(context, imageMatchModels, imagePath, imageClasses, needProduct));
        }
    }

    /**
     * Takes a Fragment rather than a Context so the result returns to that fragment's
     * onActivityResult under requestCode; a null fragment makes this a no-op.
     */
    public void navigatorToRecognitionHistory(Fragment fragment, int requestCode) {
        if (fragment != null) {
            Intent intent = new Intent(fragment.getContext(), RecognitionHistoryActivity.class);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public void navigatorToRecognitionCombination(Context context, List<ImageMatchModel> imageMatchModels, List<String> imageClasses,
                                                  List<String> imagePaths) {
        if (context != null) {
            // The combination and fail variants take match models, classes and paths in that
            // order, unlike navigatorToRecognition, which takes paths before classes.
            context.startActivity(RecognitionCombinationActivity.getCallingIntent(context, imageMatchModels, imageClasses, imagePaths));
        }
    }

    public void navigatorToRecognitionFail(Context context, List<ImageMatchModel> imageMatchModels, List<String> imageClasses,
                                           List<String> imagePaths) {
        if (context != null) {
            context.startActivity(RecognitionFailActivity.getCallingIntent(context, imageMatchModels, imageClasses, imagePaths));
        }
    }

    public void navigatorToRecognitionSingleThoroughFail(Context context, List<String> imagePaths) {
        if (context != null) {
            // The two thorough-fail variants receive only the image paths and no match data.
            context.startActivity(RecognitionSingleThoroughFailActivity.getCallingIntent(context, imagePaths));
        }
    }

    public void navigatorToRecognitionThoroughFail(Context context, List<String> imagePaths) {
        if (context != null) {
            context.startActivity(RecognitionThoroughFailActivity.getCallingIntent(context, imagePaths));
        }
    }

    public void navigatorToRecognitionForWeb(Context context, ImageMatchModel model, List<String> imagePaths, boolean needProduct) {
        if (context != null) {
            // The web and media variants take a single match model rather than a list, plus the
            // paths and the needProduct flag.
            context.startActivity(RecognitionForWebActivity.getCallingIntent(context, model, imagePaths, needProduct));
        }
    }

    public void navigatorToRecognitionForMedia(Context context, ImageMatchModel model, List<String> imagePaths, boolean needProduct) {
        if (context != null) {
            context.startActivity(RecognitionForMediaActivity.getCallingIntent(context, model, imagePaths, needProduct));
        }
    }

    public void navigateToVIP(Context context, long ageRangeId) {
        if (context != null) {
            // Forwards the age range id as a long to the VIP screen.
            context.startActivity(VIPActivity.getCallingIntent(context, ageRangeId));
        }
    }

    /**
     * Needs a non-null moduleModel, since getId() is read before any check. Most known ids first
     * require login and then test haveRole: with the role the feature opens, and without it
     * navigateToPay opens the module's pay URL. Ids 4, 8, 10, 13 and 14 check login only. Example:
     * id 3, logged in, haveRole false calls navigateToPay with getPayUrl(); when logged out,
     * nothing happens.
     */
    public void navigateToFunctionDetail(Context context, ModuleModel moduleModel, boolean haveRole) {
        if (moduleModel.getId() == 1) {
            // 趣配音
            if (UserManager.getInstance().isLogined()) {
                if (haveRole) {
                    // Uses the ARouter overload of navigateToResourceSelect, not the
                    // ResourceListActivity one.
                    navigateToResourceSelect(context, moduleModel);
                } else {
                    navigateToPay(context, moduleModel.getPayUrl());
                }
            }
        } else if (moduleModel.getId() == 2) {
            // 听一听找一找
            if (UserManager.getInstance().isLogined()) {
                if (haveRole) {
                    // The URL comes from OtherInfoManager, not from the module.
                    navigateToTuanTuanHome(context, OtherInfoManager.getInstance().getTingYiTingZhaoYiZhaoUrl());
                } else {
                    navigateToPay(context, moduleModel.getPayUrl());
                }
            }
        } else if (moduleModel.getId() == 3) {
            // 古里鱼
            if (UserManager.getInstance().isLogined()) {
                if (haveRole) {
                    navigateToGuLiYuList(context);
                } else {
                    navigateToPay(context, moduleModel.getPayUrl());
                }
            }
        } else if (moduleModel.getId() == 4) {
            // 定制绘本
            if (UserManager.getInstance().isLogined()) {
                navigatorToCustomPictureBookHome(context);
            }
        } else if (moduleModel.getId() == 5) {
            // 团团作战
            if (UserManager.getInstance().isLogined()) {
                if (haveRole) {
                    navigateToTuanTuanHome(context);
                } else {
                    navigateToPay(context, moduleModel.getPayUrl());
                }
            }
        } else if (moduleModel.getId() == 8) {
            // 趣配音
            if (UserManager.getInstance().isLogined()) {
                navigateToRoleRecordWorksList(context, moduleModel);
            }
        } else if (moduleModel.getId() == 9) {
            // 成长课堂
            if (UserManager.getInstance().isLogined()) {
                if (haveRole) {
                    navigateToGrowthClass(context, OtherInfoManager.getInstance().getGrowthClassUrl(), "");
                } else {
                    navigateToPay(context, moduleModel.getPayUrl());
                }
            }
        } else if (moduleModel.getId() == 10) {
            // 自定义绘本
            if (UserManager.getInstance().isLogined()) {
                ARouter.getInstance().build("/book/list")
                        .withInt("bookType", 1)
                        .navigation();
            }
        } else if (moduleModel.getId() == 11) {
            // 点读机
            if (!haveRole) {
                // This branch reads no login state itself. With the role it opens nothing, and
                // without it navigateToPay still requires login before the pay screen appears.
                navigateToPay(context, moduleModel.getPayUrl());
            }
        } else if (moduleModel.getId() == 12) {
            // 才艺秀
            if (UserManager.getInstance().isLogined()) {
                if (haveRole) {
                    // The intent is built from App.getContext() but started on the caller's
                    // context.
                    context.startActivity(TalentShowActivity.getCallingIntent(App.getContext(), moduleModel));
                } else {
                    navigateToPay(context, moduleModel.getPayUrl());
                }
            }
        } else if (moduleModel.getId() == 13) {
            // 绘本制作
            if (UserManager.getInstance().isLogined()) {
                ARouter.getInstance().build("/book/workList").navigation();
            }
        } else if (moduleModel.getId() == 14) {
            // 我的分享
            if (UserManager.getInstance().isLogined()) {
                ARouter.getInstance().build("/share/list").navigation();
            }
        } else {
            // Any id not matched above ends up here with no login or role check and opens the
            // time-limited free detail for the module.
            context.startActivity(TimeLimitedFreeDetailActivity.getCallingIntent(context, moduleModel));
        }
    }

    /**
     * 判断是否有某个功能某个资源的查看权限
     */
    private boolean hasFunctionResourcePermission(ModuleModel moduleModel, ResourceModel resourceModel) {
        // Access is granted if the module or the resource is marked free. Otherwise only a
        // permission state of VALIDITY_PERMANENT or VALIDITY_IN grants it. A null module, resource
        // or permissions object denies it. Example: module and resource not free with state
        // VALIDITY_IN gives true, while the same case with null permissions gives false.
        if (moduleModel == null) {
            return false;
        }

        if (resourceModel == null) {
            return false;
        }

        // A free module unlocks every resource in it, even one not marked free, because this test
        // runs before the resource's own checks.
        if (moduleModel.isFree()) {
            return true;
        }

        if (resourceModel.isFree()) {
            return true;
        }

        PermissionsModel permissionsModel = resourceModel.getPermissions();
        if (permissionsModel == null) {
            return false;
        }

        if (permissionsModel.getState() == PermissionsState.VALIDITY_PERMANENT) {
            return true;
        }

        if (permissionsModel.getState() == PermissionsState.VALIDITY_IN) {
            return true;
        }
        // Any other PermissionsState falls through to false.
        return false;
    }

    /**
     * 判断是否有某个主题某个资源的查看权限
     */
    private boolean hasThemeResourcePermission(ResourceModel resourceModel) {
        // Same rules as hasFunctionResourcePermission without the module checks: only the
        // resource's free flag or a VALIDITY_PERMANENT or VALIDITY_IN state grants access.
        if (resourceModel == null) {
            return false;
        }

        if (resourceModel.isFree()) {
            return true;
        }

        PermissionsModel permissionsModel = resourceModel.getPermissions();
        if (permissionsModel == null) {
            return false;
        }

        if (permissionsModel.getState() == PermissionsState.VALIDITY_PERMANENT) {
            return true;
        }

        if (permissionsModel.getState() == PermissionsState.VALIDITY_IN) {
            return true;
        }
        return false;
    }

    /**
     * 跳转到资源详情
     */
    public void navigateToResourceDetail(Context context, ModuleModel moduleModel, ResourceModel resourceModel) {
        // A logged-out user gets no navigation at all, not even to a pay screen.
        if (!UserManager.getInstance().isLogined()) {
            return;
        }

        // 处理资源权限
        if (moduleModel == null) {
            // 从主题列表进入
            if (!hasThemeResourcePermission(resourceModel)) {
                if (UserManager.getInstance().isLogined()) {
                    // The theme path pays through PaymentActivity with the resource's own pay URL.
                    navigateToPayment(context, resourceModel.getPayUrl());
                }
                // Returning here stops a denied resource from also opening its content screen.
                return;
            }
        } else {
            // 从功能列表进入
            if (!hasFunctionResourcePermission(moduleModel, resourceModel)) {
                if (UserManager.getInstance().isLogined()) {
                    // The function path pays through navigateToPay with the module's pay URL, so
                    // FunctionPayActivity opens instead.
                    navigateToPay(context, moduleModel.getPayUrl());
                }
                return;
            }
        }

        // Dispatches on type and then on function. A pair not listed, such as INSTRUMENTS with
        // LEARN, matches no branch and the method ends without starting anything. Example: STORY
        // with WHAT_IS_THIS opens the story learn screen, the same as LEARN.
        if (resourceModel.getType() == ResourceType.MV) {
            if (resourceModel.getFunction() == ResourceFunction.LEARN) {
                navigateToMvLearn(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.RECORD) {
                navigateToMvRecord(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.LISTEN) {
                navigateToResourceAudio(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.WATCH) {
                // moduleModel is null here when the resource came from a theme list, and it is
                // passed to the video overload as it is.
                navigateToResourceVideo(context, moduleModel, resourceModel);
            }
        } else if (resourceModel.getType() == ResourceType.STORY) {
            if (resourceModel.getFunction() == ResourceFunction.LEARN) {
                navigateToStoryLearn(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.RECORD) {
                navigateToStory(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.SPEAK) {
                navigateToPicture(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.LISTEN) {
                navigateToResourceAudio(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.WATCH) {
                navigateToResourceVideo(context, moduleModel, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.WHAT_IS_THIS) {
                navigateToStoryLearn(context, resourceModel);
            }
        } else if (resourceModel.getType() == ResourceType.INSTRUMENTS) {
            if (resourceModel.getFunction() == ResourceFunction.WATCH) {
                navigateToInstruments(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.LISTEN) {
                navigateToResourceAudio(context, resourceModel);
            }
        } else if (resourceModel.getType() == ResourceType.RHYTHM) {
            // RHYTHM and FINGER_RHYTHM route identically, so a change to one branch usually
            // belongs in both.
            if (resourceModel.getFunction() == ResourceFunction.LEARN) {
                navigatorToLearnRhythm(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.SHOOT) {
                if (!UserManager.getInstance().isLogined()) {
                    return;
                }
                navigatorToRecordRhythm(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.WATCH) {
                navigateToResourceVideo(context, moduleModel, resourceModel);
            }
        } else if (resourceModel.getType() == ResourceType.FINGER_RHYTHM) {
            if (resourceModel.getFunction() == ResourceFunction.LEARN) {
                navigatorToLearnRhythm(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.SHOOT) {
                if (!UserManager.getInstance().isLogined()) {
                    return;
                }
                navigatorToRecordRhythm(context, resourceModel);
            } else if (resourceModel.getFunction() == ResourceFunction.WATCH) {
                navigateToResourceVideo(context, moduleModel, resourceModel);
            }
        }
    }

    public void navigateToPay(Context context, String payUrl) {
        // Pay screen for module-level purchases. It does nothing for a null context or a
        // logged-out user, so callers in navigateToFunctionDetail need not check either first.
        if (context == null) {
            return;
        }

        if (UserManager.getInstance().isLogined()) {
            context.startActivity(FunctionPayActivity.getCallingIntent(context, payUrl));
        }
    }

}
