package com.landatix.musicalstories.ui.recognition.cutscenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ExternalResourceType;
import com.landatix.musicalstories.constant.RecognitionResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.ui.recognition.media.RecognitionForMediaActivity;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The cut-scene screen (nothing in the app starts it; it is opened here by its own intent): it fetches
 * the cut scenes, downloads and unpacks one and loads its page; when the page says it has played, the
 * match, a song from outside the app, opens on the media result screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecognitionCutScenesJobTest {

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
    public void cutSceneIsPlayedThenTheMatchOpens() throws Exception {
        ImageMatchModel.ExternalModel song = new ImageMatchModel.ExternalModel();
        song.setType(ExternalResourceType.EXTERNAL_RESOURCE_AUDIO);
        song.setUrl("http://app.brand.example/files/media/song1.mp3");
        song.setName("song1");
        ImageMatchModel match = new ImageMatchModel();
        match.setResourceType(RecognitionResourceType.RECOGNITION_RESOURCE_EXTERNAL);
        match.setExternalModel(song);

        FragmentActivity screen = Robolectric.buildActivity(RecognitionCutScenesActivity.class,
                RecognitionCutScenesActivity.getCallingIntent(RuntimeEnvironment.getApplication(), match,
                        new ArrayList<>(Collections.singletonList("/sdcard/shot1.jpg")))).setup().get();
        WebView page = screen.findViewById(R.id.webView);
        StoryPartHost.waitFor(() -> page.getUrl() != null && page.getUrl().startsWith("file:") && page.getUrl().endsWith("/index.html"));
        // the page came in the cut scene's package
        assertTrue(new File(page.getUrl().substring("file://".length())).isFile());

        // What the page's script calls once it has played.
        ((RecognitionCutScenesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).closeLoading();
        shadowOf(Looper.getMainLooper()).idle();
        Intent media = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecognitionForMediaActivity.class.getName(), media.getComponent().getClassName());
        RecognitionForMediaActivity result = Robolectric.buildActivity(RecognitionForMediaActivity.class, media).setup().get();
        assertTrue(screen.isFinishing());
        // Its close button goes back to the scan.
        ((ViewGroup) result.findViewById(R.id.iv_image).getParent()).getChildAt(0).performClick();
        assertEquals(RecognitionActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
