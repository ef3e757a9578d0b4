package com.landatix.musicalstories.mvlisten.ui.player;

import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.mediaPlayerKnowsEverySource;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.settle;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.songs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.landatix.musicalstories.mvlisten.MvListenTestApplication;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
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
        mediaPlayerKnowsEverySource();
        Application app = RuntimeEnvironment.getApplication();
        // The host binds the service the player asks for.
        ServiceController<MusicPlayerService> service = Robolectric.buildService(MusicPlayerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlayerService.class), service.get().onBind(null));

        // As the recommendation and download screens open it: function 21, the songs, first one.
        Intent intent = MusicPlayerActivity.getCallingIntent(app, 21L, "音乐·听", true, false, 0, songs(101, 102));
        ActivityController<MusicPlayerActivity> controller = Robolectric.buildActivity(MusicPlayerActivity.class, intent).setup();
        settle();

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
        service.destroy();
    }
}
