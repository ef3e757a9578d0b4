package com.landatix.musicalstories.ui.story;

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

/** Learning a story: the screen fetches the story from the backend and unpacks it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryLearnJobsTest {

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
    public void learnScreenFetchesAndUnpacksTheStory() throws Exception {
        Activity learn = StoryPartHost.open(h -> navigator.navigateToStoryLearn(h,
                StoryPartHost.resource(2001, ResourceType.STORY, ResourceFunction.LEARN)));
        File book = unpacked(learn, "http://app.brand.example/files/media/res2001.zip");
        StoryPartHost.waitFor(() -> new File(book, "cover.png").exists());
        assertFalse(learn.isFinishing());
    }

    /** Where the download manager unpacks a resource: the resource folder, under the url's MD5. */
    private static File unpacked(Activity screen, String url) {
        return new File(screen.getExternalFilesDir("musicalstories"), "resource/" + MD5Util.MD5(url));
    }
}
