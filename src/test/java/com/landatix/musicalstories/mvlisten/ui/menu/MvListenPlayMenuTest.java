package com.landatix.musicalstories.mvlisten.ui.menu;

import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.openPlayer;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.settle;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.songs;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.mvlisten.MvListenTestApplication;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The player's menu lists what is playing, from the stored listening log, and plays a picked song. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvListenTestApplication.class)
public class MvListenPlayMenuTest {

    @Test
    public void menuShowsThePlayingListAndPlaysThePickedSong() {
        MusicPlayerActivity player = openPlayer(53L, songs(301, 302, 303)).get();

        player.findViewById(R.id.img_btn_menu).performClick();
        settle();
        PlayMenuDialog menu = (PlayMenuDialog) player.getSupportFragmentManager().findFragmentByTag("playMenu");
        assertTrue(menu.isShowing());
        List<String> shown = texts(menu.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("当前播放", "(3)", "song 301")));

        PlayListFragment page = (PlayListFragment) menu.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        list.scrollToPosition(2);
        settle();
        list.getLayoutManager().findViewByPosition(2).performClick();
        settle();
        assertEquals(303L, MusicPlayerManager.getInstance().getCurrentPlayMusic().getId());
        assertEquals("song 303", ((android.widget.TextView) player.findViewById(R.id.tv_name)).getText().toString());
    }
}
