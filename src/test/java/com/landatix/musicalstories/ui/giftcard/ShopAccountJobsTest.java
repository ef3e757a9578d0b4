package com.landatix.musicalstories.ui.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;
import java.util.Arrays;

import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.data.db.bean.GiftCardThemeRelation;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.video.AudioActivity;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.download.DownloadCenterActivity;
import com.landatix.musicalstories.ui.giftcard.detail.GiftCardDetailActivity;
import com.landatix.musicalstories.ui.message.message.MessageActivity;
import com.landatix.musicalstories.ui.order.OrderActivity;
import com.landatix.musicalstories.ui.version.VersionInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's screens as the mine tab opens them: gift cards, orders, messages, downloads, version. */
@RunWith(RobolectricTestRunner.class)
public class ShopAccountJobsTest {

    private ShopScreens app;

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
    private final Navigator navigator = new Navigator();

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000002");
        // What the start and the home tab keep before the mine tab opens these: the themes and the modules.
        BaseAppModuleKit.getInstance().getComponent().themeRepository().themeList().blockingFirst();
        BaseAppModuleKit.getInstance().getComponent().functionRepository().moduleGroups().blockingFirst();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void giftCardIsRead() throws Exception {
        // As the gift card list hands on a card of package 7001 (the forest card: themes 101 and 103).
        navigator.navigateToGiftCardDetail(app.from, "7001", 0, "", "妈妈", "");
        GiftCardDetailActivity card = app.opened(GiftCardDetailActivity.class);

        ShopScreens.waitFor("the card's themes", () -> ShopScreens.texts(card).containsAll(Arrays.asList("森林音乐会", "星空童谣")));
        assertFalse(ShopScreens.texts(card).contains("海底故事会"));
    }

    @Test
    public void giftCardShowsNoThemeOfAnotherCard() throws Exception {
        // The ocean card, read earlier, holds theme 102 under the forest card's type (1).
        DBHelper.getInstance().getDaoSession().getGiftCardThemeRelationDao().insert(new GiftCardThemeRelation(null, 7002, 1, 102));
        navigator.navigateToGiftCardDetail(app.from, "7001", 0, "", "妈妈", "");
        GiftCardDetailActivity card = app.opened(GiftCardDetailActivity.class);

        ShopScreens.waitFor("the card's themes", () -> ShopScreens.texts(card).contains("森林音乐会"));
        assertFalse(ShopScreens.texts(card).contains("海底故事会"));
    }

    @Test
    public void ordersAreRead() throws Exception {
        // The order page's address, as the main screen keeps it from the common settings.
        OtherInfoManager.getInstance().setOrderUrl("http://app.brand.example/files/pages/order.html");
        navigator.navigateToOrder(app.from);
        OrderActivity order = app.opened(OrderActivity.class);

        WebView page = findWebView(order.getWindow().getDecorView());
        ShopScreens.waitFor("the order page", () -> page.getUrl() != null);
        assertEquals("http://app.brand.example/files/pages/order.html", page.getUrl());
    }

    @Test
    public void messagesAreListed() throws Exception {
        navigator.navigateToMessage(app.from);
        MessageActivity messages = app.opened(MessageActivity.class);
        // The list refreshes itself once it is on screen (its refresh layout's automatic refresh).
        ShopScreens.pass(Duration.ofSeconds(1));

        ShopScreens.waitFor("the notices", () -> ShopScreens.texts(messages).contains("欢迎来到音乐故事"));
    }

    @Test
    public void downloadsAreKept() throws Exception {
        // A song of the forest theme, as the theme's detail hands it to the player, which fetches it.
        ResourceModel song = new ResourceModel();
        song.setId(2001);
        song.setName("小熊的红气球");
        song.setUrl("http://app.brand.example/files/media/res2001.zip");
        song.setThemeType(ThemeType.SEASONS);
        song.setType(ResourceType.MV);
        song.setFunction(ResourceFunction.LISTEN);
        song.setFree(true);
        navigator.navigateToResourceAudio(app.from, song);
        app.opened(AudioActivity.class);

        navigator.navigateToDownloadCenter(app.from);
        DownloadCenterActivity downloads = app.opened(DownloadCenterActivity.class);
        // Downloading (0), downloaded (1).
        ShopScreens.waitFor("the kept download", () -> ShopScreens.texts(downloads).containsAll(Arrays.asList("(0)", "(1)")));
    }

    @Test
    public void versionIsChecked() throws Exception {
        navigator.navigateToVersionInfo(app.from);
        VersionInfoActivity version = app.opened(VersionInfoActivity.class);

        // Installed 8.3, the backend's newest (its required one is 8.0): no update is offered.
        ShopScreens.waitFor("the version check", () -> ShopScreens.texts(version).contains("无新版本"));
    }
}
