package com.landatix.musicalstories.ui.rhythm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landatix.data.cache.other.impl.RecordCacheImpl;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.rhythm.shoot.complete.RhythmShootCompleteActivity;
import com.landatix.musicalstories.ui.rhythm.shoot.record.RhythmShootRecordActivity;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * A rhythm take kept earlier: the shooting screen shows it once its music is fetched; tapping it opens
 * the completion screen, where deleting it goes back to shooting and exporting it puts it in the
 * gallery. With no take kept, none is shown.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RhythmShootCompleteJobTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The host's camera: one at the back.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void keptTakeOpensOnTheCompletionScreenAndIsDeleted() throws Exception {
        Activity complete = completionScreenOfAKeptTake();
        complete.findViewById(R.id.ic_delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StoryPartHost.waitFor(complete::isFinishing);
        assertEquals(RhythmShootRecordActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keptTakeIsExportedToTheGallery() throws Exception {
        Activity complete = completionScreenOfAKeptTake();
        complete.findViewById(R.id.ic_out_button).performClick();
        StoryPartHost.waitFor(() -> Arrays.asList("视频导出成功", "录音导出失败").contains(ShadowToast.getTextOfLatestToast()));
        assertEquals("视频导出成功", ShadowToast.getTextOfLatestToast());
        // The copy in the camera folder is handed to the media scanner as a video.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/kept.mp4");
        assertTrue(copy.isFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getAbsolutePath()));
        assertTrue(ShadowMediaScannerConnection.getSavedMimeTypes().contains("video/mp4"));
    }

    /**
     * The rhythm list's 演 entry opens the shooting screen, which downloads its song (the stand-in's
     * rhythm 2022, a video) and shows the take kept earlier; tapping it opens the completion screen.
     */
    private Activity completionScreenOfAKeptTake() throws Exception {
        host.signIn(1, "13900000001");
        File take = new File(SDCardFileManager.getRecordFileForSDCard(RuntimeEnvironment.getApplication()), "kept.mp4");
        try (FileOutputStream out = new FileOutputStream(take)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        // Kept as the audition screen's save keeps it.
        new RecordCacheImpl().saveRecord(2022, 1, take.getPath()).blockingFirst();

        Activity shoot = StoryPartHost.openFromResourceList(ResourceType.RHYTHM, ResourceFunction.SHOOT, 0, "踏步走",
                RhythmShootRecordActivity.class);
        File song = new File(shoot.getExternalFilesDir("musicalstories"),
                "resource/" + MD5Util.MD5("http://app.brand.example/files/media/res2022.mp4") + ".mp4");
        // The song downloaded as the file itself (its length shown), the kept take shown.
        StoryPartHost.waitFor(() -> song.isFile()
                && "00:02".contentEquals(((TextView) shoot.findViewById(R.id.text_max_time)).getText())
                && shoot.findViewById(R.id.ic_record_video_image).getVisibility() == View.VISIBLE);
        shoot.findViewById(R.id.ic_record_video_image).performClick();
        Intent intent = shadowOf(shoot).getNextStartedActivity();
        assertEquals(RhythmShootCompleteActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RhythmShootCompleteActivity.class, intent).setup().get();
    }

    @Test
    public void withNoTakeKeptTheShootingScreenShowsNoTake() throws Exception {
        ResourceModel rhythm = StoryPartHost.resource(2002, ResourceType.RHYTHM, ResourceFunction.SHOOT);

        Activity shoot = StoryPartHost.open(h -> new Navigator().navigatorToRecordRhythm(h, rhythm));
        StoryPartHost.waitFor(() -> shoot.findViewById(R.id.title) != null
                && "r2002".contentEquals(((TextView) shoot.findViewById(R.id.title)).getText()));
        // No take to open on the completion screen: its thumbnail is not there to tap.
        assertEquals(View.INVISIBLE, shoot.findViewById(R.id.ic_record_video_image).getVisibility());
        // While its song came in, its loading view was the one that tells the download's percentage.
        assertNotNull(((MultiStateView) shoot.findViewById(R.id.multiStateView))
                .getView(MultiStateView.STATE_LOADING).findViewById(R.id.tv_download_progress));
    }

    @Test
    public void theClosedShootingScreenIsLetGoByTheDownloadManager() throws Exception {
        host.signIn(1, "13900000001");
        ActivityController<RhythmShootRecordActivity> shoot = StoryPartHost.controllerFromResourceList(ResourceType.RHYTHM,
                ResourceFunction.SHOOT, 0, "踏步走", RhythmShootRecordActivity.class);
        StoryPartHost.waitFor(() -> "00:02".contentEquals(((TextView) shoot.get().findViewById(R.id.text_max_time)).getText()));
        shoot.pause().stop().destroy();
        // The process-wide manager keeps no listener of the closed screen.
        Field listener = FileDownloadManager2.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        assertNull(listener.get(FileDownloadManager2.getImpl()));
    }
}
