package com.landatix.musicalstories.ui.mv;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.utils.MD5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * MV and rhythm recording: the record screens open and fetch their song from the backend. The camera
 * recording itself needs a device's EGL and MediaCodec, which the host has not.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MvRhythmRecordJobsTest {

    private StoryPartHost host;
    private final Navigator navigator = new Navigator();

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void mvRecordFetchesItsSong() throws Exception {
        Activity record = StoryPartHost.open(h -> navigator.navigateToMvRecord(h,
                StoryPartHost.resource(2002, ResourceType.MV, ResourceFunction.RECORD)));
        File song = new File(record.getExternalFilesDir("musicalstories"),
                "resource/" + MD5Util.MD5("http://app.brand.example/files/media/res2002.zip"));
        StoryPartHost.waitFor(song::isDirectory);
        assertFalse(record.isFinishing());
    }

    @Test
    public void rhythmLearnOpensAndRhythmRecordWaitsForTheCamera() throws Exception {
        Activity learn = StoryPartHost.open(h -> navigator.navigatorToLearnRhythm(h,
                StoryPartHost.resource(2002, ResourceType.RHYTHM, ResourceFunction.LEARN)));
        Activity record = StoryPartHost.open(h -> navigator.navigatorToRecordRhythm(h,
                StoryPartHost.resource(2002, ResourceType.RHYTHM, ResourceFunction.SHOOT)));
        assertFalse(learn.isFinishing() || record.isFinishing());
    }
}
