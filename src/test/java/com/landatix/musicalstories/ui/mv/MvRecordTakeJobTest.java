package com.landatix.musicalstories.ui.mv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.landatix.data.cache.other.impl.RecordCacheImpl;
import com.landatix.data.db.bean.Record;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.ui.mv.mvrecord.MvRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/**
 * Singing an MV from the resource list's record tab: the record dialog plays the song's video and
 * records the microphone to mp3 until the video ends; the take is mixed into the video (the video
 * editor's stand-in writes the video) and kept as the MV's record.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MvRecordTakeJobTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        StoryPartHost.passedRealName(host.signIn(505, "13800000505"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The host's player: every clip plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void songIsSungAndTheTakeIsKept() throws Exception {
        // The MV resources on their record tab, as the talent show's MV entry opens them: the row
        // fetches the song, then opens its record screen.
        Activity record = StoryPartHost.openFromResourceList(ResourceType.MV, ResourceFunction.RECORD, 0, "浪花朵朵",
                MvRecordActivity.class);
        StoryPartHost.waitFor(() -> record.findViewById(R.id.iv_record_btn) != null && record.findViewById(R.id.iv_record_btn).isShown());
        record.findViewById(R.id.iv_record_btn).performClick();

        assertTakeKept(record);
    }

    @Test
    public void takeTurnedToLandscapeIsKept() throws Exception {
        // From the same row, keeping the record screen's controller to turn it as a phone does.
        ActivityController<MvRecordActivity> controller = StoryPartHost.controllerFromResourceList(ResourceType.MV,
                ResourceFunction.RECORD, 0, "浪花朵朵", MvRecordActivity.class);
        MvRecordActivity record = controller.get();
        StoryPartHost.waitFor(() -> record.findViewById(R.id.iv_record_btn) != null && record.findViewById(R.id.iv_record_btn).isShown());
        record.findViewById(R.id.iv_record_btn).performClick();

        // During the take (its mp3 begun) the dialog's full-screen control asks for landscape, and the phone turns.
        File takes = SDCardFileManager.getRecordFileForSDCard(record);
        StoryPartHost.waitFor(() -> takes.list() != null && takes.list().length > 0);
        Dialog dialog = recordDialog(record);
        StoryPartHost.shown(dialog.getWindow().getDecorView(), R.id.iv_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, record.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        // The same screen and dialog go on with the take, which is kept; its end turns the screen back.
        assertSame(record, controller.get());
        assertTrue(dialog.isShowing());
        assertTakeKept(record);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, record.getRequestedOrientation());
    }

    private static void assertTakeKept(Activity record) throws Exception {
        // Once kept, the screen offers the take to play, share and delete.
        StoryPartHost.waitFor(() -> record.findViewById(R.id.iv_my_record_btn).isShown());
        Record kept = new RecordCacheImpl().getRecords(2021).blockingFirst().get(0);
        // The mixed video alone stays among the takes (the mp3 is gone).
        assertArrayEquals(new String[] {new File(kept.getPath()).getName()},
                SDCardFileManager.getRecordFileForSDCard(record).list());
    }

    private static Dialog recordDialog(Activity record) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) record).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("record");
        return dialog == null ? null : dialog.getDialog();
    }
}
