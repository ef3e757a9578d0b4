package com.landatix.musicalstories.ui.story;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.story.storylearn.StoryLearnActivity;
import com.landatix.musicalstories.utils.MD5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/** Learning a story: the resource list offers it; the screen fetches and unpacks the story and shows its page. */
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
    public void theListsLearnTabOpensTheStorysPage() throws Exception {
        // The story resources as the talent show's story entry opens them; the user turns to the learn tab.
        Activity list = StoryPartHost.open(h -> navigator.navigateToResourceSelect(h, ResourceType.STORY,
                ResourceFunction.RECORD));
        list.findViewById(R.id.tab3).performClick();
        StoryPartHost.waitFor(() -> ShopScreens.find(list.getWindow().getDecorView(), "大树爷爷") != null);
        // Its row fetches the story, then opens the learn screen.
        StoryPartHost.shown(list.getWindow().getDecorView(), R.id.img_action_btn).performClick();
        Intent[] started = new Intent[1];
        StoryPartHost.waitFor(() -> (started[0] = shadowOf(list).getNextStartedActivity()) != null);
        Activity learn = Robolectric.buildActivity(StoryLearnActivity.class, started[0]).setup().get();

        WebView page = (WebView) ((ViewGroup) learn.findViewById(R.id.web_container)).getChildAt(0);
        String url = "http://app.brand.example/files/media/res2016.zip";
        StoryPartHost.waitFor(() -> page.getUrl() != null);
        assertTrue(page.getUrl(), page.getUrl().endsWith(MD5Util.MD5(url) + "/index.html"));
        assertTrue(new File(unpacked(learn, url), "index.html").isFile());
        assertFalse(learn.isFinishing());
    }

    /** Where the download manager unpacks a resource: the resource folder, under the url's MD5. */
    private static File unpacked(Activity screen, String url) {
        return new File(screen.getExternalFilesDir("musicalstories"), "resource/" + MD5Util.MD5(url));
    }
}
