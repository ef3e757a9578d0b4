package com.landatix.musicalstories.ui.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.TestRoutes;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.story.storyrecord.record.StoryRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Recording a story: the story's home lists its parts once fetched, and a part's record button opens the record screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryRecordScreenJobsTest {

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
    public void partRecordButtonOpensTheRecordScreen() throws Exception {
        Activity home = StoryPartHost.open(h -> new Navigator().navigateToStory(h,
                StoryPartHost.resource(2003, ResourceType.STORY, ResourceFunction.RECORD)));
        StoryPartHost.waitFor(() -> home.findViewById(R.id.tv_record) != null && home.findViewById(R.id.tv_record).isShown());
        home.findViewById(R.id.tv_record).performClick();
        Intent record = TestRoutes.awaitStartedActivity();
        assertNotNull(record);
        assertEquals(StoryRecordActivity.class.getName(), record.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(StoryRecordActivity.class, record).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_container).getVisibility());
    }
}
