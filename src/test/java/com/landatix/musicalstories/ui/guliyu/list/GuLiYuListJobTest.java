/*
 * Opens the encouraging-words list screen through the Navigator inside a StoryPartHost, waits
 * until the host's server has served the words' config, and then checks that the screen's content
 * view is shown. A new host is made before each test and stopped after it.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Encouraging words: the list screen asks the backend for the words' config and fetches its file. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuLiYuListJobTest {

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
    public void listFetchesTheWordsConfig() throws Exception {
        Activity list = StoryPartHost.open(h -> new Navigator().navigateToGuLiYuList(h));
        // The served keys are matched by substring, so any request whose key contains
        // encourage_v3.xml counts; waiting here keeps the assertion from running before that
        // fetch.
        StoryPartHost.waitFor(() -> host.server.served().keySet().stream().anyMatch(k -> k.contains("encourage_v3.xml")));
        assertTrue(list.findViewById(android.R.id.content).isShown());
    }
}
