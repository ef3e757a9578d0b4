/*
 * Drives the encouraging-words record screen under Robolectric's paused looper, so the main looper
 * is idled by hand wherever posted work must run. Each test opens the list through the Navigator,
 * waits for its categories, expands the first group and clicks its first child, then builds
 * GuLiYuRecordActivity itself from the Intent the list fired. The tests follow the recording by
 * waiting for a file in the record folder, and they stop it through the dialog tagged guLiYuDialog
 * in the first fragment's child manager. The media info set in setUp gives every clip 300 ms with
 * no preparation delay, unless a test replaces it.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;

/**
 * Encouraging words: a subcategory of the list opens its record screen, where a word is recorded
 * from the microphone after the "ready, go" cue and kept as mp3.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuLiYuRecordFromListJobTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        // Microphone and storage permissions are granted up front, so recording and writing takes
        // do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // MediaInfo(duration, preparationDelay): each source lasts 300 ms and prepares with no
        // delay; listeningStoppedWhileTheWordLoadsStaysStopped swaps in a 200 ms delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void wordIsRecordedFromItsSubcategory() throws Exception {
        Activity list = StoryPartHost.open(h -> new Navigator().navigateToGuLiYuList(h));
        ExpandableListView categories = list.findViewById(R.id.recyclerView);
        // The adapter has no groups until the words' config is loaded, so expanding or clicking
        // earlier would have no row to act on.
        StoryPartHost.waitFor(() -> categories.getExpandableListAdapter().getGroupCount() > 0);
        categories.expandGroup(0);
        // With group 0 expanded, flat position 0 is the group header and position 1 is its first
        // child, so this click picks the first subcategory.
        categories.performItemClick(null, 1, 0);
        // The shadow only records the started Intent and does not launch anything, so the record
        // screen is built by hand on the next lines.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(GuLiYuRecordActivity.class.getName(), intent.getComponent().getClassName());

        FragmentActivity record = Robolectric.buildActivity(GuLiYuRecordActivity.class, intent).setup().get();
        ((ExpandableListView) record.findViewById(R.id.listView)).expandGroup(0);
        // Runs the work posted by setup and by the expand, so the rows are bound before iv_record
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShopScreens.tap(record.findViewById(R.id.iv_record));
        File takes = SDCardFileManager.getRecordFileForSDCard(record);
        // A file in the record folder shows that recording has started after the cue; until then
        // there is nothing for the stop button to keep.
        StoryPartHost.waitFor(() -> takes.list() != null && takes.list().length > 0);
        // A real-time pause that does not depend on the paused looper, taken before the take is
        // stopped.
        Thread.sleep(500);
        // The dialog lives in the child fragment manager of the screen's first fragment; a missing
        // tag gives null, and the tap below would then fail.
        DialogFragment dialog = (DialogFragment) record.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("guLiYuDialog");
        ShopScreens.tap(dialog.getDialog().findViewById(R.id.iv_record_stop));
        // Kept: the word's row turns to its listen, record-again and next buttons.
        StoryPartHost.waitFor(() -> record.findViewById(R.id.record_end_layout).isShown());
        // Only the first listed file is checked, which relies on this take being the only file in
        // the folder.
        File kept = takes.listFiles()[0];
        assertTrue(kept.getName().endsWith(".mp3"));
        // The size is awaited separately, because the row can change before the mp3 holds any
        // data.
        StoryPartHost.waitFor(() -> kept.length() > 0);
    }

    @Test
    public void wordIsKeptFromTheRecordDialogMadeAgainAfterATurn() throws Exception {
        Activity list = StoryPartHost.open(h -> new Navigator().navigateToGuLiYuList(h));
        ExpandableListView categories = list.findViewById(R.id.recyclerView);
        StoryPartHost.waitFor(() -> categories.getExpandableListAdapter().getGroupCount() > 0);
        categories.expandGroup(0);
        categories.performItemClick(null, 1, 0);
        // The controller is kept, unlike in the first test, so that the activity can be recreated
        // in the middle of the take.
        ActivityController<GuLiYuRecordActivity> screen = Robolectric.buildActivity(GuLiYuRecordActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        ((ExpandableListView) screen.get().findViewById(R.id.listView)).expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        ShopScreens.tap(screen.get().findViewById(R.id.iv_record));
        // Idling once after the tap lets the cue begin, so the recreate below happens during the
        // cue and not before it.
        shadowOf(Looper.getMainLooper()).idle();
        // Turned during the cue: the dialog made again records, and its stop keeps the word on the new screen.
        screen.recreate();
        // After recreate, the controller holds a new activity instance; the folder, the dialog and
        // the end layout must all be looked up on this one.
        FragmentActivity record = screen.get();
        File takes = SDCardFileManager.getRecordFileForSDCard(record);
        StoryPartHost.waitFor(() -> takes.list() != null && takes.list().length > 0);
        DialogFragment dialog = (DialogFragment) record.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("guLiYuDialog");
        ShopScreens.tap(dialog.getDialog().findViewById(R.id.iv_record_stop));
        // shown gives non-null once record_end_layout is visible under the new screen's decor
        // view, which means the word was kept after the turn.
        StoryPartHost.waitFor(() -> StoryPartHost.shown(record.getWindow().getDecorView(), R.id.record_end_layout) != null);
    }

    /** The record screen of the list's first subcategory, its words shown; its first word was kept before. */
    private ActivityController<GuLiYuRecordActivity> openWithAKeptWord() throws Exception {
        Activity list = StoryPartHost.open(h -> new Navigator().navigateToGuLiYuList(h));
        ExpandableListView categories = list.findViewById(R.id.recyclerView);
        StoryPartHost.waitFor(() -> categories.getExpandableListAdapter().getGroupCount() > 0);
        categories.expandGroup(0);
        categories.performItemClick(null, 1, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The subcategory's first word was kept before.
        GuLiYuRecordModel kept = new GuLiYuRecordModel();
        // Only a path is set; no file is created at it.
        kept.setPath(new File(list.getCacheDir(), "word.mp3").getPath());
        HashMap<String, GuLiYuRecordModel> records = new HashMap<>();
        // The map is keyed by the id of the first audio in the subcategory carried in the Intent,
        // so that word opens as already recorded.
        records.put(((GuLiYuCategory.SubCategory) intent.getSerializableExtra("subCategory")).getAudios().get(0).getId(), kept);
        // The records extra is added to the same Intent the list fired, before the screen is built
        // from it.
        ActivityController<GuLiYuRecordActivity> screen = Robolectric.buildActivity(GuLiYuRecordActivity.class,
                intent.putExtra("records", records)).setup();
        ((ExpandableListView) screen.get().findViewById(R.id.listView)).expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void listeningStoppedWhileTheWordLoadsStaysStopped() throws Exception {
        // The player takes 200 ms to load the kept word.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 200));
        FragmentActivity record = openWithAKeptWord().get();
        // iv_record_try is in the kept word's row; tapping it starts loading the kept file for
        // listening.
        ShopScreens.tap(record.findViewById(R.id.iv_record_try));
        // idle runs only the tasks that are due now, and the 200 ms preparation is not due yet, so
        // the stop tap below comes while the word is still loading.
        shadowOf(Looper.getMainLooper()).idle();
        ShopScreens.tap(record.findViewById(R.id.iv_play_stop));
        // Back at its listen button, and the word does not start once loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After 300 ms the 200 ms load has passed; the end layout still showing means the load did
        // not restart playback.
        assertTrue(record.findViewById(R.id.record_end_layout).isShown());
    }

    @Test
    public void leavingTheScreenWhileAWordPlaysReleasesItsPlayer() throws Exception {
        ActivityController<GuLiYuRecordActivity> screen = openWithAKeptWord();
        ShopScreens.tap(screen.get().findViewById(R.id.iv_record_try));
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is torn down while the kept word is playing, as a user leaving it would do.
        screen.pause().stop().destroy();
        // The shared player, whose listener holds the rows, goes with the screen.
        Field player = GuLiYuRecordAdapter.class.getDeclaredField("audioMediaPlayerManager");
        player.setAccessible(true);
        // The field is static, so it is read with a null receiver; null after destroy means the
        // player was let go together with the screen.
        assertNull(player.get(null));
    }
}
