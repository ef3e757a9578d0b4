package com.landatix.musicalstories.ui.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Chronometer;

import androidx.fragment.app.FragmentActivity;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.ui.story.storylearn.StoryLearnActivity;
import com.landatix.musicalstories.ui.story.storylearn.StoryLearnFragment;
import com.landatix.musicalstories.utils.MD5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Learning a story: the resource list offers it; the screen fetches and unpacks the story and shows its page,
 * where a reading is recorded (the speech stand-in recognises nothing: no stars) and played back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryLearnJobsTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theListsLearnTabOpensTheStorysPage() throws Exception {
        Activity learn = openFromTheList();
        WebView page = (WebView) ((ViewGroup) learn.findViewById(R.id.web_container)).getChildAt(0);
        String url = "http://app.brand.example/files/media/res2016.zip";
        StoryPartHost.waitFor(() -> page.getUrl() != null);
        assertTrue(page.getUrl(), page.getUrl().endsWith(MD5Util.MD5(url) + "/index.html"));
        assertTrue(new File(unpacked(learn, url), "index.html").isFile());
        assertFalse(learn.isFinishing());
    }

    @Test
    public void aReadingIsKeptWithItsStarsAndPlaysBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        FragmentActivity learn = openFromTheList();
        WebView page = (WebView) ((ViewGroup) learn.findViewById(R.id.web_container)).getChildAt(0);
        StoryPartHost.waitFor(() -> page.getUrl() != null);
        StoryLearnFragment fragment = (StoryLearnFragment) learn.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The page's record button: reading 2, of at most one second. Nothing is recognised: no stars.
        fragment.startstoryrecord(2, "大树爷爷", 1);
        // The host's chronometer does not tick by itself: its tick is given as the device's clock would.
        Chronometer clock = learn.findViewById(R.id.chronometer);
        StoryPartHost.waitFor(() -> SystemClock.elapsedRealtime() - clock.getBase() >= 1000);
        clock.getOnChronometerTickListener().onChronometerTick(clock);
        StoryPartHost.waitFor(() -> "javascript:starsShow(0)".equals(shadowOf(page).getLastLoadedUrl()));
        File take = new File(SDCardFileManager.getRecordFileForSDCard(learn), "story_learn2.wav");
        ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(take.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(header.array(), 0, 4, StandardCharsets.US_ASCII));
        assertEquals(take.length() - 44, header.getInt(40));
        assertTrue(take.length() > 44);
        // 听 plays the take to its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.getPath()), new ShadowMediaPlayer.MediaInfo(500, 0));
        fragment.playstoryRecordingParameters(2);
        StoryPartHost.waitFor(() -> "javascript:playSoundEnd()".equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void aReadingIsScoredWhenThePhoneStateWasRefused() throws Exception {
        // Phone state is not granted: the screen's first request, which asks for it too, is left unanswered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity learn = openFromTheList();
        WebView page = (WebView) ((ViewGroup) learn.findViewById(R.id.web_container)).getChildAt(0);
        StoryPartHost.waitFor(() -> page.getUrl() != null);
        StoryLearnFragment fragment = (StoryLearnFragment) learn.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        fragment.startstoryrecord(2, "大树爷爷", 1);
        Chronometer clock = learn.findViewById(R.id.chronometer);
        StoryPartHost.waitFor(() -> SystemClock.elapsedRealtime() - clock.getBase() >= 1000);
        clock.getOnChronometerTickListener().onChronometerTick(clock);
        // The reading is recorded and scored: nothing recognised, no stars.
        StoryPartHost.waitFor(() -> "javascript:starsShow(0)".equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void theClosedScreenIsLetGoByTheDownloadManager() throws Exception {
        ActivityController<StoryLearnActivity> learn = StoryPartHost.controllerFromResourceList(ResourceType.STORY,
                ResourceFunction.RECORD, R.id.tab3, "大树爷爷", StoryLearnActivity.class);
        WebView page = (WebView) ((ViewGroup) learn.get().findViewById(R.id.web_container)).getChildAt(0);
        StoryPartHost.waitFor(() -> page.getUrl() != null);
        learn.pause().stop().destroy();
        // The process-wide manager keeps no listener of the closed screen.
        Field listener = FileDownloadManager2.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        assertNull(listener.get(FileDownloadManager2.getImpl()));
    }

    /** The story resources as the talent show's story entry opens them; the user turns to the learn tab. */
    private FragmentActivity openFromTheList() throws Exception {
        // Its row fetches the story, then opens the learn screen.
        return StoryPartHost.openFromResourceList(ResourceType.STORY, ResourceFunction.RECORD, R.id.tab3, "大树爷爷",
                StoryLearnActivity.class);
    }

    /** Where the download manager unpacks a resource: the resource folder, under the url's MD5. */
    private static File unpacked(Activity screen, String url) {
        return new File(screen.getExternalFilesDir("musicalstories"), "resource/" + MD5Util.MD5(url));
    }
}
