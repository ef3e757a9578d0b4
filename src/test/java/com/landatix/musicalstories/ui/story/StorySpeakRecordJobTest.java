/*
 * Drives the picture-book speak flow through its real screens under Robolectric with the main
 * looper paused, so each step waits on a condition instead of assuming timing. One test goes from
 * the resource list to the speak home, then the record screen, then the audition screen, and
 * checks that a non-empty mp3 lands in the record directory. The other saves a record first and
 * checks that deleting it on the picture home hides the controls that need a take. The host is
 * built fresh per test and stopped afterwards.
 */
package com.landatix.musicalstories.ui.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.TestRoutes;
import com.landatix.data.cache.other.impl.RecordCacheImpl;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.story.storyspeak.audition.StorySpeakAuditionActivity;
import com.landatix.musicalstories.ui.story.storyspeak.home.StorySpeakHomeActivity;
import com.landatix.musicalstories.ui.story.storyspeak.record.StorySpeakRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/**
 * Speaking a picture book from the resource list: a page is recorded from the microphone, kept, and heard
 * on the audition screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StorySpeakRecordJobTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        // A fresh host per test, so server state and sign-in from one test do not carry into the
        // next.
        host = new StoryPartHost();
        // Signs in as user 504 and passes that sign-in to passedRealName before any screen opens.
        StoryPartHost.passedRealName(host.signIn(504, "13800000504"));
        // Granted up front so the record screens go straight to the microphone and storage instead
        // of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every media source reports a 500 ms length, so any clip the screens load can be prepared
        // and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void pageIsRecordedKeptAndHeard() throws Exception {
        // The story resources on their speak tab, as the talent show's 故事 • 讲 entry opens them: the
        // row fetches the book, then opens its speak home.
        Activity home = StoryPartHost.openFromResourceList(ResourceType.STORY, ResourceFunction.SPEAK, 0, "小海龟回家",
                StorySpeakHomeActivity.class);
        // The record button is only clicked once it is actually shown, after the book has loaded.
        StoryPartHost.waitFor(() -> home.findViewById(R.id.btn_record) != null && home.findViewById(R.id.btn_record).isShown());
        home.findViewById(R.id.btn_record).performClick();
        // The speak home starts the record screen through the router, which only records the
        // intent; the activity is then built by hand from that intent.
        Intent intent = TestRoutes.awaitStartedActivity();
        assertNotNull(intent);
        Activity record = Robolectric.buildActivity(StorySpeakRecordActivity.class, intent).setup().get();

        StoryPartHost.waitFor(() -> record.findViewById(R.id.iv_record) != null && record.findViewById(R.id.iv_record).isShown());
        record.findViewById(R.id.iv_record).performClick();
        // The record dialog counts down, then records from the microphone until stopped.
        File takes = SDCardFileManager.getRecordFileForSDCard(record);
        // A file appearing in the record directory means the countdown finished and recording
        // began.
        StoryPartHost.waitFor(() -> takes.list() != null && takes.list().length > 0);
        // Lets the recording run for half a second so the stopped take has content.
        Thread.sleep(500);
        // The stop button lives in the dialog fragment tagged "record", found by recordDialog
        // below.
        recordDialog(record).findViewById(R.id.iv_record_stop).performClick();
        // The record screen's exit icon showing is the sign that the take was stopped and kept.
        StoryPartHost.waitFor(() -> record.findViewById(R.id.iv_record_exit_icon).isShown());
        assertTrue(takes.listFiles()[0].getName().endsWith(".mp3") && takes.listFiles()[0].length() > 0);

        // Heard on the audition screen, which the record screen opens with the kept takes.
        record.findViewById(R.id.iv_picture_all).performClick();
        // The audition screen is started as a plain intent, so it is read from the record screen's
        // shadow and not from the router.
        Intent audition = shadowOf(record).getNextStartedActivity();
        assertEquals(StorySpeakAuditionActivity.class.getName(), audition.getComponent().getClassName());
        // Only set up, to show the audition screen opens from that intent without throwing.
        Robolectric.buildActivity(StorySpeakAuditionActivity.class, audition).setup();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void deletingTheLastTakeHidesShareAndTryAll() throws Exception {
        // A saved take for page 1 of resource 2019 makes the home open with a record present; the
        // path is only stored here, not written.
        new RecordCacheImpl().saveRecord(2019, 1, "/sdcard/page1.mp3").blockingFirst();
        Activity home = StoryPartHost.open(h -> new Navigator().navigateToPicture(h,
                StoryPartHost.resource(2019, ResourceType.STORY, ResourceFunction.SPEAK)));
        // Waits until the delete control is both found and shown before clicking it.
        StoryPartHost.waitFor(() -> StoryPartHost.shown(home.getWindow().getDecorView(), R.id.layout_delete) != null);
        StoryPartHost.shown(home.getWindow().getDecorView(), R.id.layout_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion is confirmed through the alert's positive button, and the record icon going
        // hidden marks it done before the other buttons are checked.
        StoryPartHost.waitFor(() -> !home.findViewById(R.id.iv_exist_record).isShown());
        assertFalse(home.findViewById(R.id.tv_all_share_btn).isShown());
        assertFalse(home.findViewById(R.id.tv_all_try_btn).isShown());
    }

    /**
     * Returns the dialog of the fragment tagged "record" in the record screen's first fragment, or
     * null while no such fragment is attached.
     */
    private static Dialog recordDialog(Activity record) {
        Fragment screen = ((FragmentActivity) record).getSupportFragmentManager().getFragments().get(0);
        DialogFragment dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("record");
        return dialog == null ? null : dialog.getDialog();
    }
}
