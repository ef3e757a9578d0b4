package com.landatix.musicalstories.mvlisten.ui.sheet.edit;

import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.clickText;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.openPlayer;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.settle;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.songs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.mvlisten.MvListenTestApplication;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * My sheets: from the player, "add to" opens the sheet dialog, a new sheet is named and the
 * playing song goes into it; the dialog then lists the sheet with one song.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvListenTestApplication.class)
public class MvListenCustomSheetTest {

    @Test
    public void playingSongGoesIntoANewSheet() {
        MusicPlayerActivity player = openPlayer(52L, songs(201)).get();

        player.findViewById(R.id.img_btn_add).performClick();
        settle();
        DialogFragment sheets = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("musicSheet");
        RecyclerView list = sheets.getView().findViewById(R.id.recycler_view);
        // The default sheet stands first.
        assertEquals(1, list.getAdapter().getItemCount());

        sheets.getView().findViewById(R.id.tv_add_button).performClick();
        settle();
        DialogFragment edit = (DialogFragment) sheets.getChildFragmentManager().findFragmentByTag("editMusicSheet");
        ((EditText) edit.getView().findViewById(R.id.edt_record_nameFix)).setText("睡前歌");
        edit.getView().findViewById(R.id.tv_fixName_store).performClick();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());

        list.scrollToPosition(1);
        settle();
        clickText(list, "睡前歌");
        assertEquals("已成功添加到电台", ShadowToast.getTextOfLatestToast());
        assertNull(player.getSupportFragmentManager().findFragmentByTag("musicSheet"));

        // Opened again, the dialog counts the song in the new sheet.
        player.findViewById(R.id.img_btn_add).performClick();
        settle();
        sheets = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("musicSheet");
        list = sheets.getView().findViewById(R.id.recycler_view);
        list.scrollToPosition(1);
        settle();
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("睡前歌", ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1首", ((android.widget.TextView) row.findViewById(R.id.tv_count)).getText().toString());
    }
}
