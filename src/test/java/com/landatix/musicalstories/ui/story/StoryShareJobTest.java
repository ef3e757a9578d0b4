package com.landatix.musicalstories.ui.story;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * Sharing a spoken picture book to the teaching software: its recordings are uploaded to the share centre
 * and the record's share code is shown with the day it expires.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryShareJobTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        StoryPartHost.signInWithCode(host.server, "13800000503");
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

        // The share code the server gave for the record, good for a week, in its dialog.
        Fragment screen = ((FragmentActivity) share).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StoryPartHost.waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("shareCode") != null);
        View dialog = screen.getChildFragmentManager().findFragmentByTag("shareCode").getView();
        // (a week on shows as its date, or as 7 days once a second of it has passed)
        String weekOn = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        String time = ((TextView) dialog.findViewById(R.id.tv_tv_time_hint)).getText().toString();
        assertTrue(time, time.equals("请在" + weekOn + "前") || time.equals("请在7天内"));
    }
}
