package com.landatix.musicalstories.ui.mv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.landatix.musicalstories.R;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Learning an MV: the screen downloads the song's package and shows its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MvLearnJobTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void learnScreenShowsTheSongsPage() throws Exception {
        Activity learn = StoryPartHost.open(h -> new Navigator().navigateToMvLearn(h,
                StoryPartHost.resource(2004, ResourceType.MV, ResourceFunction.LEARN)));
        WebView page = (WebView) ((ViewGroup) learn.findViewById(R.id.web_container)).getChildAt(0);
        String folder = MD5Util.MD5("http://app.brand.example/files/media/res2004.zip");
        StoryPartHost.waitFor(() -> page.getUrl() != null && page.getUrl().endsWith(folder + "/index.html"));
        assertTrue(learn.findViewById(R.id.web_container).isShown());
    }
}
