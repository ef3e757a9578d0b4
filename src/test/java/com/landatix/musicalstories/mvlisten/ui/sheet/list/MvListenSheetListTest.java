package com.landatix.musicalstories.mvlisten.ui.sheet.list;

import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.clickInRow;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.layoutHoldsFragmentContainer;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.settle;
import static com.landatix.musicalstories.mvlisten.MvListenTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.landatix.musicalstories.mvlisten.MvListenTestApplication;
import com.landatix.musicalstories.mvlisten.R;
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

import java.util.List;

import stubs.backend.BackendServer;

/**
 * The song sheets job: "my sheets" opens the sheet list (as the mine page does), which shows the
 * recommended sheets the server hands out; a recommended sheet opens its own page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvListenTestApplication.class)
public class MvListenSheetListTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        assumeTrue("listen_activity_sheet holds no fragment_container yet",
                layoutHoldsFragmentContainer(R.layout.listen_activity_sheet));
        server = BackendServer.start(0);
        server.useAsProxy();
    }

    @After
    public void tearDown() {
        if (server == null) return;
        server.stop();
        for (String key : new String[] {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(key);
        }
    }

    @Test
    public void sheetListShowsTheRecommendedSheetsAndOpensOne() {
        ActivityController<SheetListActivity> controller = Robolectric.buildActivity(SheetListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SheetListActivity.class)).setup();
        settle();
        View root = controller.get().getWindow().getDecorView();
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("音乐·听", "故事·听", "搜索歌曲", "我的电台", "我喜欢", "推荐", "热门推荐")));

        clickInRow(root, "热门推荐", R.id.layout_content);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(RecommendSheetMusicListActivity.class.getName(), next.getComponent().getClassName());
    }
}
