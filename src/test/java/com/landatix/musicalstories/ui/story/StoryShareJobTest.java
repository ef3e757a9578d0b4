package com.landatix.musicalstories.ui.story;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.mapper.SettingsModelDataMapper_Factory;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/** Sharing a spoken picture book to the teaching software: its recordings are uploaded to the share centre. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryShareJobTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        host.signIn(503, "13800000503");
        // The share settings the start loads (AppInitializePresenter.getSettings).
        ShareSettingsManager.getInstance().setShareSettings(SettingsModelDataMapper_Factory.newInstance().transform(
                BaseAppModuleKit.getInstance().getComponent().commonSettingsRepository().getShareCommonSettings().blockingFirst()));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void allRecordingsGoToTheShareCentre() throws Exception {
        File recording = new File(RuntimeEnvironment.getApplication().getFilesDir(), "page1.mp3");
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        PictureRecordConfig page = new PictureRecordConfig();
        page.setId(1);
        page.setImagePath("1.png");
        page.setDuration(2);
        RecordModel record = new RecordModel();
        record.setId(1);
        record.setResourceId(2012);
        record.setIndex(1);
        record.setPath(recording.getPath());
        HashMap<Integer, RecordModel> records = new HashMap<>(Collections.singletonMap(1, record));

        Activity share = StoryPartHost.open(h -> new Navigator().navigateToPictureShareRecord(h,
                StoryPartHost.resource(2012, ResourceType.STORY, ResourceFunction.SPEAK),
                new ArrayList<>(Collections.singletonList(page)), records));
        share.findViewById(R.id.tv_all_selected).performClick();
        share.findViewById(R.id.iv_share_teaching_software).performClick();
        // The recording to the file store, then the share record to the share centre.
        StoryPartHost.waitFor(() -> host.server.served().containsKey("SHARE soundsharedcommon/uploadsoundrecord"));
        assertTrue(host.server.served().keySet().stream().anyMatch(k -> k.startsWith("FILES ") && k.endsWith("/page1.mp3")));
    }
}
