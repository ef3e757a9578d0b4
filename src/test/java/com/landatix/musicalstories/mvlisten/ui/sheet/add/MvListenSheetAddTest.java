package com.landatix.musicalstories.mvlisten.ui.sheet.add;

import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.clickInRow;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.settle;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.landatix.musicalstories.mvlisten.MvListenTestApplication;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.SheetListFragment;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * The song sheets in "add music" mode: the page lists my sheets and the recommended sheets the
 * server hands out for the function, and a recommended sheet opens for a result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvListenTestApplication.class)
public class MvListenSheetAddTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        server.useAsProxy();
    }

    @After
    public void tearDown() {
        server.stop();
        for (String key : new String[] {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(key);
        }
    }

    @Test
    public void addPageListsTheSheetsAndOpensARecommendedOneForAResult() {
        ActivityController<AddActivity> controller = Robolectric.buildActivity(AddActivity.class,
                AddActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 21L)).setup();
        settle();
        View root = controller.get().getWindow().getDecorView();
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("音乐·听", "搜索歌曲", "我的电台", "推荐", "热门推荐", "宝宝最爱")));

        clickInRow(root, "热门推荐", R.id.layout_content);
        ShadowActivity.IntentForResult next = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(RecommendSheetMusicListActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(SheetListFragment.REQUEST_CODE, next.requestCode);
    }
}
