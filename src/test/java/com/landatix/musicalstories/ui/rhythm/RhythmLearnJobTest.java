package com.landatix.musicalstories.ui.rhythm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.Arrays;

/** Rhythm learning: the learn screen fetches its package from the backend and lists the parts of its video. */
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
    public void rhythmLearnShowsItsParts() throws Exception {
        Activity learn = StoryPartHost.open(h -> navigator.navigatorToLearnRhythm(h,
                StoryPartHost.resource(2017, ResourceType.RHYTHM, ResourceFunction.LEARN)));
        File song = new File(learn.getExternalFilesDir("musicalstories"),
                "resource/" + MD5Util.MD5("http://app.brand.example/files/media/res2017.zip"));
        // The package's config.txt names the parts of its MV.mp4; the player lists them.
        StoryPartHost.waitFor(() -> ShopScreens.texts(learn).containsAll(Arrays.asList("拍拍手", "跺跺脚")));
        assertTrue(new File(song, "MV.mp4").isFile());
        // While the package came in, its loading view was the one that tells the download's percentage.
        assertNotNull(((MultiStateView) learn.findViewById(R.id.multiStateView))
                .getView(MultiStateView.STATE_LOADING).findViewById(R.id.tv_download_progress));
        assertFalse(learn.isFinishing());
    }
}
