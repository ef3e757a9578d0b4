/*
 * Drives the listening screens through the app's own Application under Robolectric, with each test
 * starting a fresh backend server, signing a phone in through the real SMS-code login and setting
 * whether module 21 is bought. Screens are reached as a user reaches them: a click asks the router
 * for a screen, open takes the intent TestRoutes caught, checks its class, builds that activity
 * and settles the looper. Playing goes through one MusicPlayerService made by bindTheMusicService,
 * whose binder answers later bindService calls, and assertPlays reads the MusicPlayerManager
 * singleton that the service drives. DBHelper's database, UserManager and MusicPlayerManager are
 * singletons, so some tests seed sheets straight through the DAOs, and tearDown clears the
 * signed-in user.
 */
package com.landatix.musicalstories.mvlisten;

import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.ids;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.inRow;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.clickText;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.mediaPlayerKnowsEverySource;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.settle;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.songs;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.swipeLeft;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.tapInRow;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.TestRoutes;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.tabs.TabLayout;
import com.landatix.data.cache.other.impl.BrowsingHistoryCacheImpl_Factory;
import com.landatix.data.db.bean.MusicCustomSheetEntity;
import com.landatix.data.db.bean.MusicCustomSheetMusicEntity;
import com.landatix.data.db.greendao.MusicCustomSheetEntityDao;
import com.landatix.data.db.greendao.MusicCustomSheetMusicEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerService;
import com.landatix.musicalstories.mvlisten.ui.menu.PlayMenuDialog;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.custom.CustomSheetMusicListActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.SheetListActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.SheetListFragment;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.SheetSearchActivity;
import com.landatix.musicalstories.ui.browsinghistory.BrowsingHistoryActivity;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The listening jobs as the app joins them (the app's own Application): the home tab loads the
 * modules, the mine tab's "my sheets" opens the song sheets; a song of a recommended sheet, or one
 * found by search, plays in the player through the music service; the player steps on and plays from
 * its menu, and media keys delivered to the service's session pause, play and step it; a sheet of
 * one's own takes a song, plays it and is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MvListenFromAppTest {

    /**
     * A new server per test, stopped after it; signIn sets the module's paid state on it and reads
     * the SMS code it issued.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // The app's requests go through this server as their proxy, so the host names in its URLs
        // are answered here.
        server.useAsProxy();
    }

    @After
    public void tearDown() {
        // UserManager is one per JVM: a user left here would still be signed in for the next test.
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    @Test
    public void mineTabOpensTheSheetsAndASongOfARecommendedSheetPlays() throws Exception {
        // Module 21 bought, so a clicked song plays instead of opening its pay page (see
        // aSongOfAModuleNotBoughtOpensItsPayPage).
        signIn(true);
        SheetListActivity sheets = openSheetsFromTheMineTab();
        // Both tabs, the search entry, my sheets and the recommended sheets are all shown only
        // once the home tab has loaded the modules.
        assertTrue(texts(sheets.getWindow().getDecorView()).containsAll(
                List.of("音乐·听", "故事·听", "搜索歌曲", "我的电台", "我喜欢", "推荐", "热门推荐")));

        // The row is tapped on its layout_content view; open then takes the screen that tap
        // started.
        tapInRow(sheets.getWindow().getDecorView(), "热门推荐", R.id.layout_content);
        RecommendSheetMusicListActivity sheet = open(RecommendSheetMusicListActivity.class);
        assertEquals("热门推荐", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());

        // Registered before the song's click, since the player screen started by it binds the
        // service while open sets it up.
        bindTheMusicService();
        clickText(sheet.getWindow().getDecorView(), "数星星");
        // The song's id and title must match, and the manager must report playing, all three in
        // assertPlays.
        assertPlays(open(MusicPlayerActivity.class), 2006L, "数星星");
    }

    @Test
    public void aStorySheetListsItsStoriesAndOneOfThemPlaysUnderItsModulesName() throws Exception {
        // Module 22 holds the stories; signIn only marks module 21, so this one is set here.
        server.setPaid("function", 22, true);
        signIn(true);
        SheetListActivity sheets = openSheetsFromTheMineTab();
        ((TabLayout) sheets.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Lets the tab switch show the stories fragment before its rows are searched.
        settle();

        // The stories tab's own "热门推荐" sheet (not the music sheet of the same name).
        View stories = sheets.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SheetListFragment && !f.isHidden()).findFirst().get().getView();
        // Searched inside the visible fragment only, because both tabs have a row titled 热门推荐 and
        // the whole window would match the music one first.
        tapInRow(stories, "热门推荐", R.id.layout_content);
        RecommendSheetMusicListActivity sheet = open(RecommendSheetMusicListActivity.class);
        assertTrue(texts(sheet.getWindow().getDecorView()).containsAll(List.of("秋叶飘飘", "蜗牛赛跑")));

        bindTheMusicService();
        clickText(sheet.getWindow().getDecorView(), "秋叶飘飘");
        MusicPlayerActivity player = open(MusicPlayerActivity.class);
        assertPlays(player, 2010L, "秋叶飘飘");
        // The player's toolbar carries the stories tab's title, not the music one's.
        assertTrue(texts(player.findViewById(R.id.toolbar)).contains("故事·听"));
    }

    @Test
    public void aSongFoundBySearchPlays() throws Exception {
        signIn(true);
        SheetListActivity sheets = openSheetsFromTheMineTab();

        // The search entry is tapped on its background view in the row showing that hint.
        tapInRow(sheets.getWindow().getDecorView(), "搜索歌曲", R.id.iv_search_bg);
        SheetSearchActivity search = open(SheetSearchActivity.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("彩虹", true);
        // The submitted query is answered on a worker thread; settle lets the results be drawn
        // before one is clicked.
        settle();

        bindTheMusicService();
        clickText(search.getWindow().getDecorView(), "彩虹桥");
        assertPlays(open(MusicPlayerActivity.class), 2004L, "彩虹桥");
    }

    @Test
    public void aWholeSheetPlaysStepsOnAndTheMenuPlaysThePickedSong() throws Exception {
        signIn(true);
        SheetListActivity sheets = openSheetsFromTheMineTab();
        tapInRow(sheets.getWindow().getDecorView(), "热门推荐", R.id.layout_content);
        RecommendSheetMusicListActivity sheet = open(RecommendSheetMusicListActivity.class);
        bindTheMusicService();
        // The sheet's "play all", then the player's "next".
        sheet.findViewById(R.id.tv_btn_add).performClick();
        MusicPlayerActivity player = open(MusicPlayerActivity.class);
        // Play all starts at the sheet's first song, 2004; next moves to the second, 2006.
        assertPlays(player, 2004L, "彩虹桥");
        player.findViewById(R.id.img_btn_next).performClick();
        settle();
        assertPlays(player, 2006L, "数星星");

        // The player's menu lists what is playing; a song picked there plays.
        player.findViewById(R.id.img_btn_menu).performClick();
        settle();
        // The menu is a dialog fragment added under the tag playMenu.
        PlayMenuDialog menu = (PlayMenuDialog) player.getSupportFragmentManager().findFragmentByTag("playMenu");
        // (2) is the size of the current play list, followed by its two songs.
        assertTrue(texts(menu.getView()).containsAll(List.of("当前播放", "(2)", "彩虹桥", "数星星")));
        clickText(menu.getView(), "彩虹桥");
        // Picking the first song in the menu moves playing back to it.
        assertPlays(player, 2004L, "彩虹桥");
    }

    @Test
    public void aPlayingSongKeptInANewSheetOfMinePlaysFromItAndTheSheetIsDeleted() throws Exception {
        signIn(true);
        SheetListActivity sheets = openSheetsFromTheMineTab();
        tapInRow(sheets.getWindow().getDecorView(), "热门推荐", R.id.layout_content);
        RecommendSheetMusicListActivity sheet = open(RecommendSheetMusicListActivity.class);
        bindTheMusicService();
        clickText(sheet.getWindow().getDecorView(), "彩虹桥");
        MusicPlayerActivity player = open(MusicPlayerActivity.class);

        // The player's "add to" dialog: a new sheet, named, takes the playing song.
        player.findViewById(R.id.img_btn_add).performClick();
        settle();
        // The add dialog is found by its tag on the player's fragment manager.
        DialogFragment add = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("musicSheet");
        add.getView().findViewById(R.id.tv_add_button).performClick();
        settle();
        // The name dialog is opened by the add dialog, so it sits in that dialog's child fragment
        // manager, not the activity's.
        DialogFragment edit = (DialogFragment) add.getChildFragmentManager().findFragmentByTag("editMusicSheet");
        ((EditText) edit.getView().findViewById(R.id.edt_record_nameFix)).setText("睡前歌");
        ShopScreens.tap(edit.getView().findViewById(R.id.tv_fixName_store));
        settle();
        RecyclerView added = add.getView().findViewById(R.id.recycler_view);
        // Row 1 may not be laid out yet; scrolling to it lets clickText find the new sheet's text.
        added.scrollToPosition(1);
        settle();
        clickText(added, "睡前歌");
        // The toast is the only sign here that the playing song was written to the new sheet.
        assertEquals("已成功添加到电台", ShadowToast.getTextOfLatestToast());

        // A fresh main screen and sheet list, so the list is read from the database with the new
        // sheet in it.
        sheets = openSheetsFromTheMineTab();
        tapInRow(sheets.getWindow().getDecorView(), "睡前歌", R.id.layout_content);
        CustomSheetMusicListActivity mine = open(CustomSheetMusicListActivity.class);
        // (1首) says the sheet holds one song, the one that was playing.
        assertTrue(texts(mine.getWindow().getDecorView()).containsAll(List.of("睡前歌", "(1首)", "彩虹桥")));

        // Paused first, so the next assertPlays shows that play all started the song again and not
        // that it kept playing.
        MusicPlayerManager.getInstance().pause();
        mine.findViewById(R.id.tv_btn_add).performClick();
        assertPlays(open(MusicPlayerActivity.class), 2004L, "彩虹桥");
        // The play list is replaced by the sheet's single song.
        assertEquals(1, MusicPlayerManager.getInstance().getCurrentPlayList().size());

        // Deleted from my sheets: the list redraws without it, and none of mine is kept.
        swipeLeft(inRow(sheets.getWindow().getDecorView(), "睡前歌", R.id.layout_content));
        // The swipe must have opened the row to reveal its delete button.
        assertTrue(((SwipeRevealLayout) inRow(sheets.getWindow().getDecorView(), "睡前歌", R.id.swipeRevealLayout)).isOpened());
        tapInRow(sheets.getWindow().getDecorView(), "睡前歌", R.id.tv_delete_sheet);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the delete and the list's redraw finish before the list is read.
        settle();
        assertFalse(texts(sheets.getWindow().getDecorView()).contains("睡前歌"));
        // CanDelete 1 selects the user's own sheets; a count of 0 shows the delete reached the
        // database, not just the list.
        assertEquals(0, DBHelper.getInstance().getDaoSession().getMusicCustomSheetEntityDao().queryBuilder()
                .where(MusicCustomSheetEntityDao.Properties.CanDelete.eq(1)).count());
    }

    @Test
    public void aSheetOfMineRenamedToTheNameOfAnotherIsRefused() throws Exception {
        signIn(true);
        MusicCustomSheetEntityDao dao = DBHelper.getInstance().getDaoSession().getMusicCustomSheetEntityDao();
        // Another sheet already holds the name the rename will ask for.
        dao.insert(new MusicCustomSheetEntity(null, 21, "睡前歌", "", 0, 1, 1000));
        // greenDAO's insert returns the new row id, which the model is built from, so the screen
        // edits that row.
        CustomSheetModel sheet = new CustomSheetModel(dao.insert(new MusicCustomSheetEntity(null, 21, "早安歌", "", 0, 1, 2000)));
        sheet.setFunctionId(21);
        sheet.setName("早安歌");
        sheet.setCanDeleted(true);
        // Opened straight from its calling intent for module 21, rather than through the sheet
        // list.
        CustomSheetMusicListActivity mine = Robolectric.buildActivity(CustomSheetMusicListActivity.class,
                CustomSheetMusicListActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 21, sheet, false)).setup().get();
        settle();

        // The title's edit dialog, given the other sheet's name.
        mine.findViewById(R.id.tv_title).performClick();
        settle();
        // The title's dialog belongs to the fragment in fragment_container, so it is found in that
        // fragment's child manager.
        DialogFragment edit = (DialogFragment) mine.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentByTag("editSheetName");
        ((EditText) edit.getView().findViewById(R.id.edt_record_nameFix)).setText("睡前歌");
        ShopScreens.tap(edit.getView().findViewById(R.id.tv_fixName_store));
        settle();
        // The clash is refused with this toast.
        assertEquals("重名", ShadowToast.getTextOfLatestToast());
        // The title keeps the old name.
        assertEquals("早安歌", ((TextView) mine.findViewById(R.id.tv_title)).getText().toString());
        // Still one sheet of that name: the rename was not written.
        assertEquals(1, dao.queryBuilder().where(MusicCustomSheetEntityDao.Properties.Name.eq("睡前歌")).count());
    }

    @Test
    public void aSongRemovedFromASheetOfMineIsLeftOutWhenTheSheetPlays() throws Exception {
        signIn(true);
        Application app = RuntimeEnvironment.getApplication();
        // The main screen is set up so its start-up work runs as in the app before the sheet
        // screen opens.
        Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, 0)).setup();
        settle();
        MusicCustomSheetEntityDao dao = DBHelper.getInstance().getDaoSession().getMusicCustomSheetEntityDao();
        // A sheet of the user's own, seeded directly into the database.
        CustomSheetModel sheet = new CustomSheetModel(dao.insert(new MusicCustomSheetEntity(null, 21, "睡前歌", "", 2, 1, 1000)));
        sheet.setFunctionId(21);
        sheet.setName("睡前歌");
        sheet.setCanDeleted(true);
        MusicCustomSheetMusicEntityDao songs = DBHelper.getInstance().getDaoSession().getMusicCustomSheetMusicEntityDao();
        // Two songs of module 21 in the sheet, 2004 first.
        songs.insert(new MusicCustomSheetMusicEntity(null, sheet.getId(), 2004, 21, 104, "彩虹桥", "", "http://res.example/music/2004.mp3", 0, 0, 1000));
        songs.insert(new MusicCustomSheetMusicEntity(null, sheet.getId(), 2006, 21, 104, "数星星", "", "http://res.example/music/2006.mp3", 0, 0, 2000));
        CustomSheetMusicListActivity mine = Robolectric.buildActivity(CustomSheetMusicListActivity.class,
                CustomSheetMusicListActivity.getCallingIntent(app, 21, sheet, false)).setup().get();
        settle();
        bindTheMusicService();

        // The first song's remove button asks for confirmation; the dialog's positive button
        // confirms it.
        tapInRow(mine.getWindow().getDecorView(), "彩虹桥", R.id.tv_cancel_collect);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The removed song is gone from the list on screen.
        assertFalse(texts(mine.getWindow().getDecorView()).contains("彩虹桥"));

        // The sheet's "play all".
        mine.findViewById(R.id.tv_btn_add).performClick();
        assertPlays(open(MusicPlayerActivity.class), 2006L, "数星星");
        // The play list is built from what the sheet holds now, so the removed song is not queued.
        assertEquals(Arrays.asList(2006L), ids(MusicPlayerManager.getInstance().getCurrentPlayList()));
    }

    @Test
    public void theSheetsTurnedShowEachListOnce() throws Exception {
        signIn(true);
        Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        settle();
        // Built with no intent, as the sheets screen needs none here.
        ActivityController<SheetListActivity> sheets = Robolectric.buildActivity(SheetListActivity.class).setup();
        settle();
        // One 我的电台 means the list of sheets is shown once.
        assertEquals(1, Collections.frequency(texts(sheets.get().getWindow().getDecorView()), "我的电台"));

        // recreate tears the activity down and rebuilds it as a configuration change does; the
        // rebuilt screen must still show each list once.
        sheets.recreate();
        settle();
        assertEquals(1, Collections.frequency(texts(sheets.get().getWindow().getDecorView()), "我的电台"));
    }

    @Test
    public void theSearchTurnedShowsItsHistoryOnce() throws Exception {
        signIn(true);
        ActivityController<SheetSearchActivity> search = Robolectric.buildActivity(SheetSearchActivity.class,
                SheetSearchActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 21, false)).setup();
        settle();
        ((SearchView) search.get().findViewById(R.id.search_view)).setQuery("彩虹", true);
        settle();
        // Back from the results after the search, so the query is kept in the history.
        search.get().onBackPressed();
        settle();

        // The turn rebuilds the search screen with its history view.
        search.recreate();
        settle();
        List<String> shown = texts(search.get().getWindow().getDecorView());
        // Clear history once shows the history section was not added a second time by the rebuild.
        assertEquals(1, Collections.frequency(shown, "Clear history"));
        assertTrue(shown.contains("彩虹"));
    }

    @Test
    public void theNotificationsCloseButtonStopsThePlayingAndRemovesIt() throws Exception {
        signIn(true);
        SheetListActivity sheets = openSheetsFromTheMineTab();
        tapInRow(sheets.getWindow().getDecorView(), "热门推荐", R.id.layout_content);
        RecommendSheetMusicListActivity sheet = open(RecommendSheetMusicListActivity.class);
        bindTheMusicService();
        clickText(sheet.getWindow().getDecorView(), "数星星");
        assertPlays(open(MusicPlayerActivity.class), 2006L, "数星星");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The playing service posts its notification under id 10001.
        assertNotNull(shadowOf(notifications).getNotification(10001));

        // What the notification's close button sends.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("MUSIC_INTENT_ACTION_CLOSE"));
        settle();
        assertFalse(MusicPlayerManager.getInstance().isPlaying());
        // Closing stops playing and cancels the notification too.
        assertNull(shadowOf(notifications).getNotification(10001));
    }

    @Test
    public void mediaKeysDeliveredToTheSessionPausePlayAndStepThePlayingSong() throws Exception {
        signIn(true);
        SheetListActivity sheets = openSheetsFromTheMineTab();
        tapInRow(sheets.getWindow().getDecorView(), "热门推荐", R.id.layout_content);
        RecommendSheetMusicListActivity sheet = open(RecommendSheetMusicListActivity.class);
        // The service is kept so pressMediaKey can reach its media session.
        MusicPlayerService service = bindTheMusicService();
        sheet.findViewById(R.id.tv_btn_add).performClick();
        MusicPlayerActivity player = open(MusicPlayerActivity.class);
        assertPlays(player, 2004L, "彩虹桥");

        pressMediaKey(service, KeyEvent.KEYCODE_MEDIA_PAUSE);
        // Pause leaves the song paused, not stopped.
        assertTrue(MusicPlayerManager.getInstance().isPausing());
        pressMediaKey(service, KeyEvent.KEYCODE_MEDIA_PLAY);
        assertPlays(player, 2004L, "彩虹桥");
        pressMediaKey(service, KeyEvent.KEYCODE_MEDIA_NEXT);
        // Next moves on to the second song of the sheet.
        assertPlays(player, 2006L, "数星星");
    }

    @Test
    public void aPlayKeyOnAPlayingSongAndAPauseKeyOnAPausedOneLeaveIt() throws Exception {
        // No sign-in or screen: the service alone is driven, with its play list filled directly.
        MusicPlayerService service = bindTheMusicService();
        // The two songs 2004 and 2006, starting at index 0.
        service.createMusicPlayList(51L, songs(2004, 2006), 0);
        service.play();
        settle();

        // Play on a playing song leaves it playing, and two pauses leave it paused: the keys set a
        // state, they don't toggle.
        pressMediaKey(service, KeyEvent.KEYCODE_MEDIA_PLAY);
        assertTrue(service.isPlaying());
        pressMediaKey(service, KeyEvent.KEYCODE_MEDIA_PAUSE);
        pressMediaKey(service, KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertTrue(service.isPausing());
    }

    @Test
    public void aSongOfAModuleNotBoughtOpensItsPayPage() throws Exception {
        // Module 21 not bought, so its songs lead to the pay page.
        signIn(false);
        SheetListActivity sheets = openSheetsFromTheMineTab();
        tapInRow(sheets.getWindow().getDecorView(), "热门推荐", R.id.layout_content);
        RecommendSheetMusicListActivity sheet = open(RecommendSheetMusicListActivity.class);

        // No service is bound: the click has to start the pay page, not the player.
        clickText(sheet.getWindow().getDecorView(), "数星星");
        FunctionPayActivity pay = open(FunctionPayActivity.class);
        // The pay page is given the module's page URL, for module 21, as its url extra.
        assertEquals("http://app.brand.example/files/pay/mod21.html?from=app", pay.getIntent().getStringExtra("url"));
    }

    @Test
    public void aSongInTheBrowsingHistoryPlays() throws Exception {
        signIn(true);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, 0)).setup();
        settle();
        // A song of the music module heard earlier.
        BrowsingHistoryCacheImpl_Factory.newInstance()
                .saveHistory(0, 104, 2004, "", "彩虹桥", 1, 1, 1, "", false, 21, 3004).blockingFirst();

        // As the home toolbar's history button opens it.
        BrowsingHistoryActivity history = Robolectric.buildActivity(BrowsingHistoryActivity.class,
                new Intent(app, BrowsingHistoryActivity.class)).setup().get();
        // Lets the history screen load the saved entry before it is clicked.
        settle();
        bindTheMusicService();
        // A history entry of a song opens the player with that song.
        clickText(history.getWindow().getDecorView(), "彩虹桥");
        assertPlays(open(MusicPlayerActivity.class), 2004L, "彩虹桥");
    }

    /** The home tab loads the modules; then the mine tab's "my sheets". */
    private static SheetListActivity openSheetsFromTheMineTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Opened on the home tab, whose start loads the modules the sheets read.
        Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, 0)).setup().get();
        settle();
        // tab3 is the mine tab.
        main.findViewById(R.id.tab3).performClick();
        settle();
        // The mine tab's my sheets entry, which starts the sheet list.
        main.findViewById(R.id.layout_works).performClick();
        return open(SheetListActivity.class);
    }

    /** The player binds the music service, which plays through the host's MediaPlayer. */
    private static MusicPlayerService bindTheMusicService() {
        Application app = RuntimeEnvironment.getApplication();
        // Run before the service exists, so the host's MediaPlayer takes the song sources the
        // service sets.
        mediaPlayerKnowsEverySource();
        // create runs the service's onCreate once; this one instance serves every bind that
        // follows.
        ServiceController<MusicPlayerService> service = Robolectric.buildService(MusicPlayerService.class).create();
        // Every bindService for this component is answered with this binder, so the player screen
        // and the test drive the same service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlayerService.class), service.get().onBind(null));
        return service.get();
    }

    /**
     * A headset or Bluetooth key as the system delivers it, down and up, to the session that
     * handles media buttons: through the session's callback binder (Robolectric has no media
     * session service to route it).
     */
    private static void pressMediaKey(MusicPlayerService service, int keyCode) {
        // The session is reached through two private fields, the service's session manager and its
        // session; renaming either breaks this.
        MediaSessionCompat session = ReflectionHelpers.getField(
                ReflectionHelpers.getField(service, "mMusicMediaSessionManager"), "mMediaSession");
        // mCbStub is the framework session's callback binder, the one the system's media session
        // service calls with button presses.
        Object callback = ReflectionHelpers.getField(session.getMediaSession(), "mCbStub");
        // Down then up, as a real key press arrives.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            Intent key = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, keyCode));
            // The arguments are the caller's package, pid, uid, the key intent, a sequence number
            // and no result receiver, in the order onMediaButton takes them.
            ReflectionHelpers.callInstanceMethod(callback, "onMediaButton",
                    ClassParameter.from(String.class, "com.android.bluetooth"), ClassParameter.from(int.class, 0),
                    ClassParameter.from(int.class, 1002), ClassParameter.from(Intent.class, key),
                    ClassParameter.from(int.class, 0), ClassParameter.from(ResultReceiver.class, null));
        }
        // The session's callback posts to the main looper; settle runs it before the test checks
        // state.
        settle();
    }

    private static void assertPlays(MusicPlayerActivity player, long id, String name) {
        assertEquals(name, ((TextView) player.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(MusicPlayerManager.getInstance().isPlaying());
        // The manager's current song, not only the title, must be the expected id.
        assertEquals(id, MusicPlayerManager.getInstance().getCurrentPlayMusic().getId());
    }

    private static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        // Waits for the next screen the router started; null means none was started.
        Intent started = TestRoutes.awaitStartedActivity();
        assertNotNull("no screen was started", started);
        // The started screen must be the expected class, or the test fails here rather than on a
        // cast.
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        // Lets the screen's loading finish before the test reads it.
        settle();
        return activity;
    }

    /**
     * Signs in through the app's own SMS code request and login store, as the login screen does.
     * The music module is sold: only the test's own call marks it bought.
     */
    private void signIn(boolean musicBought) {
        // Set before the login, so whatever the app fetches about the module during and after it
        // sees this state.
        server.setPaid("function", 21, musicBought);
        String phone = "13800000021";
        // The app's own login, through StoryPartHost, leaves the user in UserManager.
        StoryPartHost.signInWithCode(server, phone);
    }
}
