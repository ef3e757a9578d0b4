package com.landatix.musicalstories.ui.freedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.free.FreeActivity;
import com.landatix.musicalstories.ui.instruments.watch.InstrumentsWatchActivity;
import com.landatix.musicalstories.ui.video.VideoActivity;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/**
 * A time-limited free module as the home's "more" (free list → module detail) or its home tile opens it,
 * its resource list from the backend, and the video and instrument screens its rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFreeDetailJobsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000021");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The free list with module 7, free until the given time (seconds), as the home's "more" hands it on. */
    private RecyclerView freeList(long validTime) throws Exception {
        ModuleModel songs = new ModuleModel(7, "限时免费·儿歌", "", "", "0", "", true, 7, validTime,
                "每周免费的儿歌", null, null);
        ARouter.getInstance().build("/app/list")
                .withString("moduleGroupName", "免费专区")
                .withObject("moduleList", Arrays.asList(songs))
                .navigation();
        FreeActivity list = app.opened(FreeActivity.class);
        // The module's row: its picture with the countdown of its free time.
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        ShopScreens.waitFor("the module's row", () -> rows.getChildCount() == 1);
        return rows;
    }

    private TimeLimitedFreeDetailActivity openFreeDetail() throws Exception {
        freeList(System.currentTimeMillis() / 1000 + 24 * 3600).getChildAt(0).performClick();
        return app.opened(TimeLimitedFreeDetailActivity.class);
    }

    @Test
    public void anExpiredFreeModuleDoesNotOpen() throws Exception {
        View row = freeList(System.currentTimeMillis() / 1000 - 60).getChildAt(0);
        assertTrue(row.findViewById(R.id.tv_expired).isShown());

        row.performClick();
        assertNull(app.startedIntent());
    }

    @Test
    public void freeModuleListsItsResourcesAndCountsDown() throws Exception {
        TimeLimitedFreeDetailActivity detail = openFreeDetail();
        ShopScreens.waitFor("the module's resources",
                () -> ShopScreens.texts(detail).containsAll(Arrays.asList("月亮船", "春天在哪里", "小鼓咚咚")));

        TextView countdown = detail.findViewById(R.id.countdown_view);
        String before = countdown.getText().toString();
        // The countdown ticks once a second; the clock is advanced a few seconds only.
        ShopScreens.pass(Duration.ofSeconds(3));
        assertNotEquals(before, countdown.getText().toString());
        assertTrue(countdown.getText().toString().startsWith("23:59:"));
    }

    @Test
    public void theStoryModuleOpensFromItsTileWithNoCountdown() throws Exception {
        // Module 6 as the home's free zone holds it: no end time, so its countdown is hidden.
        ModuleModel stories = new ModuleModel(6, "限时免费·故事", "", "", "0", "", true, 6, 0L,
                "每周免费的故事", null, null);
        new Navigator().navigateToFunctionDetail(app.from, stories, true);
        // The screen goes idle (its header keeps a scroll range), with the module and its resources.
        TimeLimitedFreeDetailActivity detail = app.opened(TimeLimitedFreeDetailActivity.class);
        ShopScreens.waitFor("the module's resources", () -> ShopScreens.texts(detail).containsAll(
                Arrays.asList("限时免费·故事", "每周免费的故事", "小熊的红气球", "小鱼找妈妈", "雪花飞舞")));
        assertFalse(detail.findViewById(R.id.countdown_view).isShown());
    }

    @Test
    public void aVideoRowDownloadsAndPlaysTheVideo() throws Exception {
        TimeLimitedFreeDetailActivity detail = openFreeDetail();
        ShopScreens.waitFor("the list", () -> ShopScreens.texts(detail).contains("月亮船"));
        ShopScreens.click(detail, "月亮船");
        VideoActivity video = app.opened(VideoActivity.class);

        // The download runs in the service the app starts; the video then plays from its file.
        MultiStateView states = video.findViewById(R.id.multiStateView);
        StoryPartHost.waitFor(() -> app.server.served().toString().contains("res2002.zip")
                && states.getViewState() == MultiStateView.STATE_CONTENT);
    }

    @Test
    public void aVideoThatCantBeFetchedShowsItsErrorToClose() throws Exception {
        app.stop();
        app = ShopScreens.withResourceGone(2002);
        app.signIn("13800000021");
        TimeLimitedFreeDetailActivity detail = openFreeDetail();
        ShopScreens.waitFor("the list", () -> ShopScreens.texts(detail).contains("月亮船"));
        ShopScreens.click(detail, "月亮船");
        VideoActivity video = app.opened(VideoActivity.class);

        // The host has a network, so the screen shows its error view, whose close leaves it.
        MultiStateView states = video.findViewById(R.id.multiStateView);
        StoryPartHost.waitFor(() -> states.getViewState() == MultiStateView.STATE_ERROR);
        states.getView(MultiStateView.STATE_ERROR).findViewById(R.id.iv_error_close).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void anInstrumentRowShowsItsPage() throws Exception {
        TimeLimitedFreeDetailActivity detail = openFreeDetail();
        ShopScreens.waitFor("the list", () -> ShopScreens.texts(detail).contains("小鼓咚咚"));
        ShopScreens.click(detail, "小鼓咚咚");
        InstrumentsWatchActivity watch = app.opened(InstrumentsWatchActivity.class);

        FrameLayout container = watch.findViewById(R.id.layout_web_container);
        WebView page = (WebView) container.getChildAt(0);
        StoryPartHost.waitFor(() -> page.getUrl() != null);
        assertTrue(page.getUrl(), page.getUrl().endsWith("/index.html"));
    }

    @Test
    public void aResourceIsLiked() throws Exception {
        TimeLimitedFreeDetailActivity detail = openFreeDetail();
        ShopScreens.waitFor("the list", () -> ShopScreens.texts(detail).contains("月亮船"));
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        TextView like = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("月亮船".contentEquals(((TextView) row.findViewById(R.id.tv_studentName)).getText())) {
                like = row.findViewById(R.id.tv_like);
            }
        }
        assertEquals("0", like.getText().toString());

        like.performClick();
        TextView count = like;
        ShopScreens.waitFor("the like", () -> "1".contentEquals(count.getText()));
    }
}
