package com.landatix.musicalstories.ui.recognition.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;

/** Recognition's error screens open from the scan's Navigator calls with the pictures that failed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecognitionErrorScreensTest {

    private StoryPartHost host;
    private final Navigator navigator = new Navigator();
    private final ArrayList<String> pictures = new ArrayList<>(Arrays.asList("/sdcard/shot1.jpg", "/sdcard/shot2.jpg"));

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void eachFailureOpensItsScreen() throws Exception {
        Activity thorough = StoryPartHost.open(h -> navigator.navigatorToRecognitionThoroughFail(h, pictures));
        Activity single = StoryPartHost.open(h -> navigator.navigatorToRecognitionSingleThoroughFail(h, pictures));
        Activity partly = StoryPartHost.open(h -> navigator.navigatorToRecognitionFail(h, new ArrayList<>(), new ArrayList<>(), pictures));
        assertEquals(RecognitionThoroughFailActivity.class, thorough.getClass());
        assertEquals(RecognitionSingleThoroughFailActivity.class, single.getClass());
        assertEquals(RecognitionFailActivity.class, partly.getClass());
        assertFalse(thorough.isFinishing() || single.isFinishing() || partly.isFinishing());
        // Scanning again from the retry screen goes back to the scan with what was matched so far.
        partly.findViewById(R.id.iv_scan).performClick();
        assertEquals(RecognitionActivity.class.getName(), shadowOf(partly).getNextStartedActivity().getComponent().getClassName());
    }
}
