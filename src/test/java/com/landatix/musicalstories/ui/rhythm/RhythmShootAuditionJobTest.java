package com.landatix.musicalstories.ui.rhythm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landatix.data.cache.other.impl.RecordCacheImpl;
import com.landatix.data.db.bean.Record;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.rhythm.shoot.audition.RhythmShootAuditionActivity;
import com.landatix.musicalstories.ui.rhythm.shoot.complete.RhythmShootCompleteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Rhythm shooting after the camera: a take is filmed through the camera renderer and MediaCodec,
 * which need a device, and the shooting screen then opens the audition screen with it (the call made
 * here); saving mixes in the music (the video editor's stand-in writes the take's video), keeps the take
 * and opens it on the completion screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RhythmShootAuditionJobTest {

    private StoryPartHost host;
    private final Navigator navigator = new Navigator();
    private final ResourceModel rhythm = StoryPartHost.resource(2002, ResourceType.RHYTHM, ResourceFunction.SHOOT);

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void freshTakeIsSavedAndOpensOnTheCompletionScreen() throws Exception {
        File take = take("fresh.mp4");
        File song = take("song.mp4");
        Activity audition = StoryPartHost.open(h -> navigator.navigatorToRecordWatchRhythm(h, rhythm, null,
                take.getPath(), song.getPath()));
        assertEquals(RhythmShootAuditionActivity.class, audition.getClass());
        audition.findViewById(R.id.ic_save_button).performClick();
        StoryPartHost.waitFor(audition::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The take with the music is kept in place of the fresh one, and the completion screen opens it.
        Record kept = new RecordCacheImpl().getRecords(2002).blockingFirst().get(0);
        assertTrue(new File(kept.getPath()).isFile());
        assertFalse(take.exists());
        Intent complete = shadowOf(audition).getNextStartedActivity();
        assertEquals(RhythmShootCompleteActivity.class.getName(), complete.getComponent().getClassName());
    }

    private static File take(String name) throws Exception {
        File file = new File(SDCardFileManager.getRecordFileForSDCard(RuntimeEnvironment.getApplication()), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        return file;
    }
}
