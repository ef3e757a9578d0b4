package com.landatix.musicalstories.mvlisten.ui.player;

import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.openPlayer;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.settle;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.songs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.landatix.musicalstories.mvlisten.MvListenTestApplication;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The listening job: a caller opens the player with two songs, the player binds the music
 * service, the service plays the first song through the MediaPlayer and the screen shows it;
 * "next" plays the second.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvListenTestApplication.class)
public class MvListenPlayerScreenTest {

    @Test
    public void callerOpensThePlayerWhichPlaysTheSongsThroughTheService() {
        ActivityController<MusicPlayerActivity> controller = openPlayer(51L, songs(101, 102));

        MusicPlayerActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.tv_name);
        assertEquals("song 101", title.getText().toString());
        assertTrue(MusicPlayerManager.getInstance().isPlaying());
        assertEquals(101L, MusicPlayerManager.getInstance().getCurrentPlayMusic().getId());
        assertEquals(2, MusicPlayerManager.getInstance().getCurrentPlayList().size());

        activity.findViewById(R.id.img_btn_next).performClick();
        settle();
        assertEquals("song 102", title.getText().toString());
        assertTrue(MusicPlayerManager.getInstance().isPlaying());

        controller.pause().stop().destroy();
    }
}
