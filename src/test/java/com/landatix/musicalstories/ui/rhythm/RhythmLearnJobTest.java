package com.landatix.musicalstories.ui.rhythm;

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

/** Rhythm learning: the learn screen opens and fetches its song from the backend. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RhythmLearnJobTest {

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
    public void rhythmLearnFetchesItsSong() throws Exception {
        Activity learn = StoryPartHost.open(h -> navigator.navigatorToLearnRhythm(h,
                StoryPartHost.resource(2002, ResourceType.RHYTHM, ResourceFunction.LEARN)));
        File song = new File(learn.getExternalFilesDir("musicalstories"),
                "resource/" + MD5Util.MD5("http://app.brand.example/files/media/res2002.zip"));
        StoryPartHost.waitFor(song::isDirectory);
        assertFalse(learn.isFinishing());
    }
}
