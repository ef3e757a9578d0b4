/*
 * Runs MusicPlayerService under Robolectric and checks the rules it keeps across its calls: the
 * play list it stores per function id and restores with initConfig, which songs deletions and
 * additions keep, and how each play mode picks what follows an ended song or a step. It also
 * checks how notification broadcasts, the headset-unplug broadcast and audio focus changes start
 * and pause playback. settle() follows each call whose effect is read later, and finishSong() lets
 * the shadow player run a song to its end.
 */
package com.landatix.musicalstories.mvlisten.music.service;

import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.SONG_MS;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.ids;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.mediaPlayerKnowsEverySource;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.settle;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.songs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.queue.PlayMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The player service's rules: its list and stored log, play modes, notification and headset actions. */
@RunWith(RobolectricTestRunner.class)
public class MvListenPlayerServiceTest {

    private ServiceController<MusicPlayerService> controller;
    private MusicPlayerService service;

    @Before
    public void setUp() {
        mediaPlayerKnowsEverySource();
        controller = Robolectric.buildService(MusicPlayerService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void theStoredListComesBackAndThePlayingSongIsNeverRemoved() {
        service.createMusicPlayList(31L, songs(1, 2, 3, 4), 0);
        settle();
        long partId = service.getCurrentPartId();
        // A part id above zero shows that the list was stored as a part.
        assertTrue(partId > 0);

        // A later start restores the function's latest part from the log.
        controller.destroy();
        // A new service instance has nothing in memory, so what initConfig finds can only come
        // from the stored log.
        controller = Robolectric.buildService(MusicPlayerService.class).create();
        service = controller.get();
        service.initConfig(31L);
        settle();
        assertEquals(partId, service.getCurrentPartId());
        List<MusicLogModel> list = service.getCurrentPlayList();
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L), ids(list));
        assertEquals(partId, list.get(0).getPartId());

        // playMusic takes a list index: index 2 of songs 1 to 4 is song 3.
        service.playMusic(2);
        settle();
        MusicLogModel playing = service.getCurrentPlayMusic();
        assertEquals(3L, playing.getId());

        // Deleting the playing song keeps it; deleting an earlier one moves the playing index.
        service.deleteMusic(playing);
        // Removing song 1, ahead of the playing song, shifts song 3 from index 2 to index 1, so
        // the next step below reaches song 4.
        service.deleteMusic(list.get(0));
        assertEquals(Arrays.asList(2L, 3L, 4L), ids(service.getCurrentPlayList()));
        service.playNext();
        settle();
        assertEquals(4L, service.getCurrentPlayMusic().getId());

        // Clearing the list keeps only the playing song, in memory and in the log.
        service.deleteMusics(new ArrayList<>(service.getCurrentPlayList()));
        // Deleting every listed song still leaves song 4, the one playing, and the restore below
        // shows the log was cut the same way.
        settle();
        assertEquals(Arrays.asList(4L), ids(service.getCurrentPlayList()));
        service.initConfig(31L);
        settle();
        assertEquals(Arrays.asList(4L), ids(service.getCurrentPlayList()));
    }

    @Test
    public void addingSongsSkipsThoseListedAndPlaysFromTheTop() {
        // The list is made with index 1, yet adding songs starts from index 0: song 2, already
        // listed, is skipped and only song 3 is appended.
        service.createMusicPlayList(32L, songs(1, 2), 1);
        service.addPlayMusics(32L, songs(2, 3));
        settle();
        assertEquals(Arrays.asList(1L, 2L, 3L), ids(service.getCurrentPlayList()));
        assertEquals(1L, service.getCurrentPlayMusic().getId());
        assertTrue(service.isPlaying());

        // addMusic appends song 5 and leaves song 1 current; the list is read here without a
        // settle.
        service.addMusic(32L, songs(5).get(0));
        assertEquals(Arrays.asList(1L, 2L, 3L, 5L), ids(service.getCurrentPlayList()));
        assertEquals(1L, service.getCurrentPlayMusic().getId());
    }

    @Test
    public void playModesDecideWhatFollowsASongAndAStep() {
        service.createMusicPlayList(33L, songs(1, 2, 3), 0);
        service.play();
        settle();
        // A step back from index 0 wraps to the last song, song 3.
        service.playPre();
        settle();
        assertEquals(3L, service.getCurrentPlayMusic().getId());

        // Loop -> shuffle -> single loop -> loop.
        service.changePlayModel();
        // Each changePlayModel call moves on one mode: loop, shuffle, single, then loop again.
        assertEquals(PlayMode.PLAY_MODE_SHUFFLE, service.getPlayMode());
        service.changePlayModel();
        assertEquals(PlayMode.PLAY_MODE_SINGLE, service.getPlayMode());

        // Single loop: the song that ends plays again; "next" still moves on.
        finishSong();
        // In single mode the ended song 3 starts again, so its position is back under half its
        // length.
        assertEquals(3L, service.getCurrentPlayMusic().getId());
        assertTrue(service.isPlaying());
        assertTrue(service.getPosition() < SONG_MS / 2);
        // Next ignores single mode and wraps from the last index to song 1.
        service.playNext();
        settle();
        assertEquals(1L, service.getCurrentPlayMusic().getId());

        service.changePlayModel();
        assertEquals(PlayMode.PLAY_MODE_LOOP, service.getPlayMode());
        finishSong();
        // Back in loop mode, the end of song 1 moves playback to song 2.
        assertEquals(2L, service.getCurrentPlayMusic().getId());
    }

    @Test
    public void notificationButtonsAndUnpluggedHeadsetsDriveThePlayer() {
        service.createMusicPlayList(34L, songs(1, 2), 0);
        service.play();
        settle();
        assertTrue(service.isPlaying());
        // Playing puts the service in the foreground with the player notification.
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The player notification is posted under id 10001 and is the same object the service was
        // put in the foreground with.
        Notification playing = shadowOf(notifications).getNotification(10001);
        assertNotNull(playing);
        assertSame(playing, shadowOf(service).getLastForegroundNotification());

        // The notification buttons reach the service as broadcasts with these action strings;
        // settle lets each one be handled before the check.
        service.sendBroadcast(new Intent("MUSIC_INTENT_ACTION_NEXT"));
        settle();
        assertEquals(2L, service.getCurrentPlayMusic().getId());

        // The same start-pause action toggles: it pauses first, then plays again.
        service.sendBroadcast(new Intent("MUSIC_INTENT_ACTION_START_PAUSE"));
        settle();
        assertTrue(service.isPausing());
        service.sendBroadcast(new Intent("MUSIC_INTENT_ACTION_START_PAUSE"));
        settle();
        assertTrue(service.isPlaying());

        service.sendBroadcast(new Intent("MUSIC_INTENT_ACTION_PRE"));
        settle();
        assertEquals(1L, service.getCurrentPlayMusic().getId());

        // The headset-unplug broadcast pauses the song and leaves it paused.
        service.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        settle();
        assertTrue(service.isPausing());
        assertFalse(service.isPlaying());
    }

    @Test
    public void aSongAddedToAnEmptyListIsListedAndWaits() {
        // With no list yet, addMusic lists the song but does not start it.
        service.addMusic(35L, songs(1).get(0));
        settle();
        assertEquals(Arrays.asList(1L), ids(service.getCurrentPlayList()));
        assertFalse(service.isPlaying());
    }

    @Test
    public void aSongPausedByTheUserStaysPausedWhenAnotherAppGivesFocusBack() {
        service.createMusicPlayList(36L, songs(1, 2), 0);
        service.play();
        settle();
        AudioManager audio = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        // The listener is taken from the last audio focus request the service made, here on
        // play().
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest.getOnAudioFocusChangeListener();

        // A call takes the focus for a moment and gives it back: the song goes on.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // Focus changes take effect at once, so no settle is needed: a transient loss pauses and a
        // gain resumes.
        assertTrue(service.isPausing());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(service.isPlaying());

        // Paused by the user, it stays paused through the next call.
        service.playOrPause();
        // After playOrPause has paused the song, the same loss and gain leave it paused, because
        // only a pause caused by the loss is undone.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(service.isPausing());
    }

    private void finishSong() {
        // Idling SONG_MS plus 100 ms takes the shadow player past the song's end so its completion
        // runs, and settle waits for whatever follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SONG_MS + 100));
        settle();
    }

}
