/*
 * Opens the picture book speak home for resource 2012 through Navigator and waits until its record
 * button is shown. The test then taps the full screen image and checks that the started intent
 * targets PictureFullscreenActivity. That same intent is built into a real activity, and a tap on
 * its image must finish it.
 */
package com.landatix.musicalstories.ui.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureFullscreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Reading a picture book full screen: the speak home's page opens full screen and closes back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryPictureFullscreenJobTest {

    /**
     * Made before each test and stopped after it.
     */
    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void pageOpensFullScreenAndCloses() throws Exception {
        Activity home = StoryPartHost.open(h -> new Navigator().navigateToPicture(h,
                StoryPartHost.resource(2012, ResourceType.STORY, ResourceFunction.SPEAK)));
        // The null check comes first because the button is not there until the screen's layout is
        // in place.
        StoryPartHost.waitFor(() -> home.findViewById(R.id.btn_record) != null && home.findViewById(R.id.btn_record).isShown());
        home.findViewById(R.id.img_fullscreen).performClick();
        // Robolectric records the started activity instead of launching it, so the test builds it
        // itself from this intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PictureFullscreenActivity.class.getName(), intent.getComponent().getClassName());

        Activity fullscreen = Robolectric.buildActivity(PictureFullscreenActivity.class, intent).setup().get();
        fullscreen.findViewById(R.id.img_fullscreen).performClick();
        assertTrue(fullscreen.isFinishing());
    }
}
