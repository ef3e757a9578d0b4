/*
 * Walks the catalogue screens of a signed-in user against the test server: theme detail and its
 * pull-up to the theme's resource list, a resource list restored from saved state, an unpaid
 * theme's buy button, and the screens the navigator picks for modules by id and paid flag. setUp
 * signs in and fetches the theme list once, as the app's start does, so theme ids 101 and 102
 * resolve. One test starts a theme video's download, rebinds its row to another resource, and
 * checks playback is not started once the download ends. ShopScreens drives time, drags and text
 * lookups; the shared video and download managers are read directly.
 */
package com.landatix.musicalstories.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.mapper.PermissionsModelDataMapper;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailActivity;
import com.landatix.musicalstories.ui.payment.PaymentActivity;
import com.landatix.musicalstories.ui.resource.ResourceListActivity;
import com.landatix.musicalstories.ui.show.TalentShowActivity;
import com.landatix.musicalstories.ui.theme.detail.ThemeDetailActivity;
import com.landatix.musicalstories.ui.theme.detail.list.ThemeDetailListActivity;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;
import com.landatix.musicalstories.ui.free.FreeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The catalogue: a theme's detail (pulled up, its resource list), the module screens the module list opens, and their pay checks. */
@RunWith(RobolectricTestRunner.class)
public class ShopCatalogueJobsTest {

    /**
     * A fresh ShopScreens per test, stopped in tearDown.
     */
    private ShopScreens app;
    /**
     * Each navigator call starts its screen from app.from; the test then takes it with app.opened
     * or the started intent.
     */
    private final Navigator navigator = new Navigator();

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        // Signs in before the theme list below is fetched.
        app.signIn("13800000001");
        // The theme list the app's initialisation keeps (InitUseCase).
        BaseAppModuleKit.getInstance().getComponent().themeRepository().themeList().blockingFirst();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void themeDetailShowsTheThemeAndPulledUpOpensItsResourceList() throws Exception {
        // A resource list seen before, which keeps the stories to watch (three of them the theme's).
        navigator.navigateToResourceSelect(app.from, ResourceType.STORY, ResourceFunction.WATCH);
        // Opened first so that three of theme 101's stories are already held when the theme's own
        // list loads.
        ResourceListActivity resources = app.opened(ResourceListActivity.class);
        ShopScreens.waitFor("the stories", () -> ShopScreens.texts(resources).contains("小熊的红气球"));
        // Theme 101 is the one whose resource list is checked below.
        navigator.navigateToThemeDetail(app.from, 101);
        ThemeDetailActivity detail = app.opened(ThemeDetailActivity.class);

        ShopScreens.waitFor("the theme", () -> ShopScreens.texts(detail).contains("森林音乐会"));

        // Pulled up past its bottom, the detail shows its footer loading, then opens the theme's
        // resource list.
        ShopScreens.drag(detail.findViewById(R.id.refreshLayout), -600);
        // The footer shows its loading text right after the drag, before any time passes.
        assertTrue(ShopScreens.texts(detail).contains("Loading…"));
        // Moving the clock a second lets the footer finish, after which the detail starts the
        // theme's list.
        ShopScreens.pass(Duration.ofSeconds(1));
        // The list is started as a plain intent and read from the detail's shadow, then built by
        // hand below.
        Intent started = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertNotNull("nothing was opened", started);
        assertEquals(ThemeDetailListActivity.class.getName(), started.getComponent().getClassName());
        // The list holds each of the theme's five resources once, in its first rows.
        ThemeDetailListActivity list = Robolectric.buildActivity(ThemeDetailListActivity.class, started).setup().get();
        ShopScreens.waitFor("the theme's resources", () -> ShopScreens.texts(list).contains("小熊的红气球"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Exactly five items in the first sub-adapter, although three of them were already held
        // from the earlier list, so none is added twice.
        assertEquals(5, ((DelegateAdapter) rows.getAdapter()).findAdapterByIndex(0).getItemCount());
    }

    @Test
    public void aRestoredResourceListAsksForItsResourcesAgain() throws Exception {
        navigator.navigateToResourceSelect(app.from, ResourceType.STORY, ResourceFunction.WATCH);
        // The intent is kept so the same screen can be built twice: once live and once from saved
        // state.
        Intent started = app.startedIntent();
        ActivityController<ResourceListActivity> first = Robolectric.buildActivity(ResourceListActivity.class, started).setup();
        ShopScreens.waitFor("the stories", () -> ShopScreens.texts(first.get()).contains("小熊的红气球"));
        Bundle state = new Bundle();
        // Pause, save, stop, destroy follows the system's order, so the bundle holds what the
        // screen saves before it goes.
        first.pause().saveInstanceState(state).stop().destroy();

        // The screen comes back from its saved state, as after its process was ended in the background.
        ResourceListActivity again = Robolectric.buildActivity(ResourceListActivity.class, started).setup(state).get();
        List<Fragment> lists = new ArrayList<>();
        // The lists are children of the screen's top-level fragments, so each one's child
        // fragments are gathered.
        for (Fragment tab : again.getSupportFragmentManager().getFragments()) {
            lists.addAll(tab.getChildFragmentManager().getFragments());
        }
        // The list restored with it (the first) shows its stories again.
        RecyclerView rows = lists.get(0).getView().findViewById(R.id.recyclerView);
        // A non-empty list shows the restored fragment fetched its resources instead of staying
        // empty.
        ShopScreens.waitFor("the restored list's stories", () -> rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void anUnpaidThemeSendsItsBuyerToThePaymentPage() throws Exception {
        // Theme 102 is one this user has not bought.
        navigator.navigateToThemeDetail(app.from, 102);
        ThemeDetailActivity detail = app.opened(ThemeDetailActivity.class);
        ShopScreens.waitFor("the theme", () -> ShopScreens.texts(detail).contains("海底故事会"));
        // A validity line of only a dash marks the theme as not owned.
        assertTrue(ShopScreens.texts(detail).contains("有效期：-"));

        detail.findViewById(R.id.btn_buy).performClick();
        // The buy button starts the payment screen directly, read from the detail's shadow.
        assertEquals(PaymentActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aThemesResourceListOpensAndListsItsResources() throws Exception {
        // The theme as its detail screen holds it when its pull-up opens the list.
        ThemeModel theme = new ThemeModelDataMapper(new PermissionsModelDataMapper()).transform(
                BaseAppModuleKit.getInstance().getComponent().themeRepository().theme(101).blockingFirst());
        navigator.navigateToThemeDetailList(app.from, theme);
        ThemeDetailListActivity list = app.opened(ThemeDetailListActivity.class);

        ShopScreens.waitFor("the theme's resources", () -> ShopScreens.texts(list).contains("小熊的红气球"));
        // The list shows the theme's own name as well as its resources.
        assertTrue(ShopScreens.texts(list).contains("森林音乐会"));
    }

    @Test
    public void aDownloadEndingAfterItsRowShowsAnotherResourceDoesNotPlayThere() throws Exception {
        ThemeModel theme = new ThemeModelDataMapper(new PermissionsModelDataMapper()).transform(
                BaseAppModuleKit.getInstance().getComponent().themeRepository().theme(101).blockingFirst());
        navigator.navigateToThemeDetailList(app.from, theme);
        ThemeDetailListActivity list = app.opened(ThemeDetailListActivity.class);
        ShopScreens.waitFor("the theme's resources", () -> ShopScreens.texts(list).contains("小熊的红气球"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first sub-adapter holds the theme's resources, as counted in the first test.
        RecyclerView.Adapter adapter = ((DelegateAdapter) rows.getAdapter()).findAdapterByIndex(0);
        RecyclerView.ViewHolder row = null;
        int other = -1;
        // Binds each position into its own holder, keeping the holder whose title is the first
        // video and the position whose title is the other.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            CharSequence title = ((TextView) holder.itemView.findViewById(R.id.text_title)).getText();
            row = "小熊的红气球".contentEquals(title) ? holder : row;
            other = "拔萝卜".contentEquals(title) ? i : other;
        }

        // The video's download starts, then its row scrolls away and is bound to the other video.
        ((GSYBaseVideoPlayer) row.itemView.findViewById(R.id.img_media_convert)).getStartButton().performClick();
        // The same holder is then bound to the other resource, as a recycled row would be while
        // the download runs.
        adapter.bindViewHolder(row, other);
        String dir = SDCardFileManager.getResourceFileForSDCard(list).getPath();
        // The download runs in the service the app starts.
        StoryPartHost.waitFor(() -> FileDownloadManager2.getImpl()
                .getStatus("http://app.brand.example/files/media/res2001.zip", dir) == -3);
        // A short wait plus a second of looper time lets the download's completion callbacks reach
        // the screen before the check.
        Thread.sleep(300);
        ShopScreens.pass(Duration.ofSeconds(1));
        // With no listener on the shared video manager, the finished download started no playback
        // in the rebound row.
        assertNull(GSYVideoManager.instance().listener());
    }

    @Test
    public void talentShowOpensForItsRoleAndSendsOthersToPay() throws Exception {
        // With true the talent show opens and lists its entries.
        navigator.navigateToFunctionDetail(app.from, module(12), true);
        TalentShowActivity show = app.opened(TalentShowActivity.class);
        assertTrue(ShopScreens.texts(show).contains("绘本角色配音"));

        // The same module with false goes to the module's pay screen instead.
        navigator.navigateToFunctionDetail(app.from, module(12), false);
        app.opened(FunctionPayActivity.class);
    }

    @Test
    public void signedOutOnlyTheFreeModulesOpen() throws Exception {
        // Signs out for this test only; the next setUp signs in again.
        UserManager.getInstance().setUser(null);

        navigator.navigateToFunctionDetail(app.from, module(12), true);
        // With no user, the module 12 opening starts nothing.
        assertNull(app.startedIntent());
        navigator.navigateToFunctionDetail(app.from, module(7), false);
        // Module 7 with false still opens, and on the time-limited free detail screen.
        assertEquals(TimeLimitedFreeDetailActivity.class.getName(), app.startedIntent().getComponent().getClassName());
    }

    @Test
    public void moreOfAModuleGroupListsItsModules() throws Exception {
        // What the home's "more" of a module group sends: the list travels as JSON through ARouter.
        ARouter.getInstance().build("/app/list")
                .withString("moduleGroupName", "推荐")
                .withObject("moduleList", java.util.Arrays.asList(module(6), module(7)))
                .navigation();
        // The router path opens the free list screen with those extras.
        FreeActivity list = app.opened(FreeActivity.class);

        // The list keeps the modules in the order they were sent, checked by their ids 6 then 7.
        assertEquals(java.util.Arrays.asList(6L, 7L), java.util.Arrays.asList(list.modules.get(0).getId(), list.modules.get(1).getId()));
    }

    @Test
    public void mySharesAndTheResourcePickerOpenWithTheirStateViews() throws Exception {
        // Module 14 opens the share list.
        navigator.navigateToFunctionDetail(app.from, module(14), true);
        app.opened(com.landatix.musicalstories.ui.share.ShareListActivity.class);
        // Resource select given module 1 opens the picker screen.
        navigator.navigateToResourceSelect(app.from, module(1));
        app.opened(com.landatix.musicalstories.ui.resourceselect.ResSelectListActivity.class);
    }

    /**
     * Builds module id with a name and pay page made from its id; its other fields are fixed and
     * match those of module 12 in the talent show test.
     */
    private static ModuleModel module(long id) {
        return new ModuleModel(id, "模块" + id, "", "", "0", "http://app.brand.example/files/pay/module" + id + ".html",
                false, 1, 0L, "", null, null);
    }
}
