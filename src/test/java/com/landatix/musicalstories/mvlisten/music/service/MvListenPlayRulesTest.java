/*
 * Drives MusicPlayerService directly through the calls the screens make, and checks the list, the
 * current song and the playing state it ends up with. Each test gets a fresh service whose shadow
 * MediaPlayer knows every song URL, and calls settle() after each step so the work done on
 * executor threads and answered on the main looper has finished before anything is read. Calling
 * initConfig again with the same function id then shows what was stored.
 */
package com.landatix.musicalstories.mvlisten.music.service;

import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.SONG_MS;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.ids;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.mediaPlayerKnowsEverySource;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.settle;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.songs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * How the service takes what the callers hand it: a part forced in ("play all"), a single song
 * (a song tapped in a sheet), and a song the MediaPlayer fails on.
 */
@RunWith(RobolectricTestRunner.class)
public class MvListenPlayRulesTest {

    private ServiceController<MusicPlayerService> controller;
    private MusicPlayerService service;

    @Before
    public void setUp() {
        mediaPlayerKnowsEverySource();
        // The provider is set before the service is built, so every source it prepares reports a
        // SONG_MS song.
        controller = Robolectric.buildService(MusicPlayerService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void aForcedPartReplacesTheListPlaysAtOnceAndIsTheOneRestored() {
        service.createMusicPlayList(41L, songs(1, 2), 0);
        settle();
        // Read after settle, once the list creation has been handled.
        long firstPart = service.getCurrentPartId();

        // Index 1 of songs 5, 6 and 7 is song 6, which starts at once although play() is never
        // called.
        service.addMusicPart(41L, songs(5, 6, 7), 1);
        settle();
        assertEquals(Arrays.asList(5L, 6L, 7L), ids(service.getCurrentPlayList()));
        assertEquals(6L, service.getCurrentPlayMusic().getId());
        assertTrue(service.isPlaying());
        assertNotEquals(firstPart, service.getCurrentPartId());

        // Restoring function 41 brings back the forced part's songs, not songs 1 and 2.
        service.initConfig(41L);
        settle();
        assertEquals(Arrays.asList(5L, 6L, 7L), ids(service.getCurrentPlayList()));
    }

    @Test
    public void aSingleSongIsPlayedWhereItIsListedOrAddedAtTheEnd() {
        service.createMusicPlayList(42L, songs(1, 2, 3), 0);
        service.play();
        settle();

        // Listed already: played in its place, nothing added.
        service.addPlayMusic(42L, songs(3).get(0));
        // songs(3) builds a new model, so the song already listed is recognised by its id, not by
        // the object.
        settle();
        assertEquals(3L, service.getCurrentPlayMusic().getId());
        assertEquals(3, service.getCurrentPlayList().size());

        // The song playing, paused: it goes on from where it stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The looper idles 2000 ms so playback advances before the pause; stoppedAt > 0 then shows
        // that the resume did not restart from zero.
        settle();
        service.pause();
        long stoppedAt = service.getPosition();
        service.addPlayMusic(42L, songs(3).get(0));
        settle();
        assertTrue(service.isPlaying());
        assertTrue(service.getPosition() >= stoppedAt && stoppedAt > 0);

        // A new song: appended, played, and kept in the log of the part.
        service.addPlayMusic(42L, songs(9).get(0));
        settle();
        assertEquals(Arrays.asList(1L, 2L, 3L, 9L), ids(service.getCurrentPlayList()));
        assertEquals(9L, service.getCurrentPlayMusic().getId());
        // Restoring the part shows that song 9 was written to its log too.
        service.initConfig(42L);
        settle();
        assertEquals(Arrays.asList(1L, 2L, 3L, 9L), ids(service.getCurrentPlayList()));
    }

    @Test
    public void aSongThePlayerFailsOnIsToldAndNotSkipped() {
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(SONG_MS, 0);
        // Every source gets this info, so playback fails 1000 ms in with a server-died error; the
        // 2000 ms idle below passes that point.
        broken.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> broken);

        service.createMusicPlayList(43L, songs(1, 2), 0);
        service.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        settle();
        // The failure shows the player's error toast, stops playback and leaves song 1 current
        // instead of moving on to song 2.
        assertEquals("播放器内部错误", ShadowToast.getTextOfLatestToast());
        assertFalse(service.isPlaying());
        assertEquals(1L, service.getCurrentPlayMusic().getId());
    }
}
