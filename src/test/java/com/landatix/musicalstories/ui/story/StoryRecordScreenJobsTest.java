package com.landatix.musicalstories.ui.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.TestRoutes;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.data.cache.other.impl.RecordCacheImpl;
import com.landatix.data.db.bean.Record;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.mapper.SettingsModelDataMapper_Factory;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.story.storyrecord.record.StoryRecordActivity;
import com.landatix.musicalstories.utils.MD5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Recording a story: the story's home lists its parts once fetched, a part's record button opens the
 * record screen, where each part shows its video's length and a part is recorded over its video and kept;
 * the home shares the whole story's takes, merged into one video, to the teaching software.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryRecordScreenJobsTest {

    private StoryPartHost host;

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The host's player: every clip plays for half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void partIsRecordedOnItsRecordScreen() throws Exception {
        Activity home = StoryPartHost.open(h -> new Navigator().navigateToStory(h,
                StoryPartHost.resource(2003, ResourceType.STORY, ResourceFunction.RECORD)));
        StoryPartHost.waitFor(() -> home.findViewById(R.id.tv_record) != null && home.findViewById(R.id.tv_record).isShown());
        // The parts' videos its storyrecordConfig.xml names came in the story's package, as MP4 files.
        File story = new File(home.getExternalFilesDir("musicalstories"),
                "resource/" + MD5Util.MD5("http://app.brand.example/files/media/res2003.zip"));
        for (String part : new String[] {"1.mp4", "2.mp4"}) {
            assertEquals(part, "ftyp", new String(Files.readAllBytes(new File(story, part).toPath()), 4, 4, StandardCharsets.US_ASCII));
        }
        home.findViewById(R.id.tv_record).performClick();
        Intent record = TestRoutes.awaitStartedActivity();
        assertNotNull(record);
        assertEquals(StoryRecordActivity.class.getName(), record.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(StoryRecordActivity.class, record).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_container).getVisibility());

        StoryPartHost.waitFor(() -> screen.findViewById(R.id.iv_record_btn) != null && screen.findViewById(R.id.iv_record_btn).isShown());
        // Each part's row shows its video's length.
        assertEquals("共2秒", ((TextView) screen.findViewById(R.id.tv_total_duration)).getText().toString());
        screen.findViewById(R.id.iv_record_btn).performClick();
        // The part is recorded from the microphone to an mp3 and mixed into the part's video (the
        // video editor's stand-in writes the video); the take is kept as the part's record.
        StoryPartHost.waitFor(() -> !new RecordCacheImpl().getRecords(2003).blockingFirst().isEmpty());
        Record kept = new RecordCacheImpl().getRecords(2003).blockingFirst().get(0);
        assertEquals(1, kept.getIndex());
        assertEquals("ftyp", new String(Files.readAllBytes(new File(kept.getPath()).toPath()), 4, 4, StandardCharsets.US_ASCII));
    }

    @Test
    public void wholeStoryIsMergedAndSharedToTheTeachingSoftware() throws Exception {
        StoryPartHost.signInWithCode(host.server, "13800000504");
        // The share settings the start loads (AppInitializePresenter.getSettings).
        ShareSettingsManager.getInstance().setShareSettings(SettingsModelDataMapper_Factory.newInstance().transform(
                BaseAppModuleKit.getInstance().getComponent().commonSettingsRepository().getShareCommonSettings().blockingFirst()));
        // Both parts' takes, kept as the record screen keeps them.
        for (int part = 1; part <= 2; part++) {
            File take = new File(SDCardFileManager.getRecordFileForSDCard(RuntimeEnvironment.getApplication()), "take" + part + ".mp4");
            Files.write(take.toPath(), new byte[] {0, 0, 0, 24});
            new RecordCacheImpl().saveRecord(2003, part, take.getPath()).blockingFirst();
        }
        Activity home = StoryPartHost.open(h -> new Navigator().navigateToStory(h,
                StoryPartHost.resource(2003, ResourceType.STORY, ResourceFunction.RECORD)));
        StoryPartHost.waitFor(() -> home.findViewById(R.id.tv_share) != null && home.findViewById(R.id.tv_share).isShown());
        home.findViewById(R.id.tv_share).performClick();
        StoryPartHost.waitFor(() -> StoryPartHost.shown(home.getWindow().getDecorView(), R.id.iv_share_teaching_software) != null);
        // Both parts picked, then the teaching software, which takes only the whole story.
        GridView parts = (GridView) StoryPartHost.shown(home.getWindow().getDecorView(), R.id.gridView);
        for (int i = 0; i < 2; i++) {
            parts.getChildAt(i).findViewById(R.id.tv_part).performClick();
        }
        StoryPartHost.shown(home.getWindow().getDecorView(), R.id.iv_share_teaching_software).performClick();
        // The parts merged into one video, uploaded, and the share code the server gave shown.
        Fragment screen = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StoryPartHost.waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("shareCode") != null);
        assertTrue(host.server.served().toString(), host.server.served().keySet().stream().anyMatch(k -> k.startsWith("FILES ")));
    }
}
