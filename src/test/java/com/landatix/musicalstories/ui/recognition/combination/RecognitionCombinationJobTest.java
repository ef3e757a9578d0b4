/*
 * Drives one screen flow under Robolectric with a paused main looper. A StoryPartHost is created
 * before the test and stopped after it, and a Navigator call opens the combination screen.
 * Robolectric records started activities instead of launching them, so each later screen is built
 * by hand from the Intent the one before it recorded. The play and close clicks are checked only
 * through those recorded intents and the WebView's last loaded URL.
 */
package com.landatix.musicalstories.ui.recognition.combination;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ExternalResourceType;
import com.landatix.musicalstories.constant.RecognitionResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionActivity;
import com.landatix.musicalstories.ui.recognition.web.RecognitionForWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A picture of a group: the scan opens the combination screen with its matches; playing the match, a
 * web page from outside the app, opens the web result screen, whose close goes back to the scan.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecognitionCombinationJobTest {

    /**
     * Created in setUp and stopped in tearDown; the test itself opens screens through the static
     * StoryPartHost.open.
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
    public void groupMatchPlaysItsWebPage() throws Exception {
        ImageMatchModel.ExternalModel page = new ImageMatchModel.ExternalModel();
        page.setType(ExternalResourceType.EXTERNAL_RESOURCE_WEB);
        page.setUrl("http://app.brand.example/files/pages/book2001.html");
        ImageMatchModel match = new ImageMatchModel();
        // The match is marked as part of a group and as an external resource whose page is of the
        // web type, which is the case play should send to the web result screen.
        match.setHasGroup(true);
        match.setResourceType(RecognitionResourceType.RECOGNITION_RESOURCE_EXTERNAL);
        match.setExternalModel(page);
        ArrayList<String> pictures = new ArrayList<>(Collections.singletonList("/sdcard/shot1.jpg"));

        Activity combination = StoryPartHost.open(h -> new Navigator().navigatorToRecognitionCombination(h,
                new ArrayList<>(Collections.singletonList(match)), new ArrayList<>(Collections.singletonList("book2001")), pictures));
        combination.findViewById(R.id.iv_play).performClick();
        // getNextStartedActivity removes and returns the earliest recorded start, so this is the
        // intent the play click produced.
        Intent web = shadowOf(combination).getNextStartedActivity();
        assertEquals(RecognitionForWebActivity.class.getName(), web.getComponent().getClassName());

        // setup() runs the screen through create, start and resume with the recorded intent, so
        // its WebView has already been handed the match's URL.
        Activity result = Robolectric.buildActivity(RecognitionForWebActivity.class, web).setup().get();
        assertEquals(page.getUrl(), shadowOf((WebView) result.findViewById(R.id.webView)).getLastLoadedUrl());
        result.findViewById(R.id.iv_close).performClick();
        assertEquals(RecognitionActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
