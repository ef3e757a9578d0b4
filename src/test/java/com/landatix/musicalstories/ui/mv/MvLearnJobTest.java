package com.landatix.musicalstories.ui.mv;

import static org.junit.Assert.assertFalse;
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
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.mv.mvlearn.MvLearnActivity;
import com.landatix.musicalstories.utils.MD5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Learning an MV (the resource list's learn tab opens it): the screen downloads the song's package and
 * shows its page; the page records a take over the chapter's track (recordingInformation.xml) through
 * MediaRecorder, which the host runs without writing a file, so the take cannot be played back.
 */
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
    public void theListsLearnTabOpensTheSongsPage() throws Exception {
        // The MV resources as the talent show's MV entry opens them; the user turns to the learn tab,
        // whose row fetches the song, then opens the learn screen.
        Activity learn = StoryPartHost.openFromResourceList(ResourceType.MV, ResourceFunction.RECORD, R.id.tab3, "大海的歌",
                MvLearnActivity.class);
        String folder = MD5Util.MD5("http://app.brand.example/files/media/res2020.zip");
        // The row fetched the package; the screen shows its page once it has it.
        StoryPartHost.waitFor(() -> learn.findViewById(R.id.web_container).isShown());
        // the page came in the song's package
        assertTrue(new File(learn.getExternalFilesDir("musicalstories"), "resource/" + folder + "/index.html").isFile());
    }

    @Test
    public void takeIsRecordedOverTheTrackButTheHostWritesNoFile() throws Exception {
        // The host's player: the chapter's track plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MvLearnActivity learn = StoryPartHost.open(h -> new Navigator().navigateToMvLearn(h,
                StoryPartHost.resource(2004, ResourceType.MV, ResourceFunction.LEARN)));
        ShadowWebView page = shadowOf((WebView) ((ViewGroup) learn.findViewById(R.id.web_container)).getChildAt(0));
        Field chapters = MvLearnActivity.class.getDeclaredField("configMap");
        chapters.setAccessible(true);
        StoryPartHost.waitFor(() -> {
            try {
                return chapters.get(learn) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        learn.startRecord("1");
        StoryPartHost.waitFor(() -> "javascript:showAnimate('1')".equals(page.getLastLoadedUrl()));
        assertTrue(ShadowLog.getLogsForTag("mediaRecorder").stream().anyMatch(l -> l.msg.equals("record start")));
        // The track's end stops the take and tells the page.
        StoryPartHost.waitFor(() -> "javascript:endState()".equals(page.getLastLoadedUrl()));
        assertTrue(ShadowLog.getLogsForTag("mediaRecorder").stream().anyMatch(l -> l.msg.startsWith("record length:")));
        assertFalse(new File(SDCardFileManager.getRecordFileForSDCard(learn), "learn.amr").exists());
        learn.playRecord("1");
        StoryPartHost.waitFor(() -> "录音文件文件不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
