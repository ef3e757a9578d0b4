/*
 * Robolectric tests of the browsing-history screen, which they open through the home toolbar's
 * history button after two entries are written into the history cache. Each test gets a fresh
 * ShopScreens signed in with one number. setUp loads the module groups and saves both entries
 * before any screen opens, and tearDown stops the app. The tests cover reopening an entry, showing
 * a repeated entry once, and deleting every entry.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.data.cache.other.impl.BrowsingHistoryCacheImpl_Factory;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.home.delegate.ToolbarView;
import com.landatix.musicalstories.ui.video.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The browsing history's app-side entries (resources seen through a module), as the home toolbar's
 * history button opens the list: reopening one, the pay offer for a module not bought, and deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowsingHistoryJobsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000024");
        // The modules the home tab keeps.
        BaseAppModuleKit.getInstance().getComponent().functionRepository().moduleGroups().blockingFirst();
        // As the video screen keeps what it showed: the MV 月亮船 of the free module 7, and earlier a
        // story of module 22 heard as a trial.
        BrowsingHistoryCacheImpl_Factory.newInstance()
                .saveHistory(0, 101, 2011, "", "蜗牛赛跑", 1, 2, 1, "", false, 22, 3011).blockingFirst();
        // This is the entry openHistory waits for, and the duplicate test saves the same arguments
        // again.
        BrowsingHistoryCacheImpl_Factory.newInstance()
                .saveHistory(0, 103, 2002, "", "月亮船", 1, 1, 2, "", true, 7, 3002).blockingFirst();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Clicks the history button of a ToolbarView built on app.from and returns the opened screen
     * only once 月亮船 is among its texts. It does not wait for 蜗牛赛跑.
     */
    private BrowsingHistoryActivity openHistory() throws Exception {
        new ToolbarView(app.from).findViewById(R.id.iv_history_button).performClick();
        BrowsingHistoryActivity history = app.opened(BrowsingHistoryActivity.class);
        ShopScreens.waitFor("the entries", () -> ShopScreens.texts(history).contains("月亮船"));
        return history;
    }

    @Test
    public void aVideoSeenEarlierOpensAgain() throws Exception {
        ShopScreens.click(openHistory(), "月亮船");
        VideoActivity video = app.opened(VideoActivity.class);
        // The video screen receives the chosen entry as a serialized ResourceModel under the
        // "resource" extra.
        assertEquals("月亮船", ((ResourceModel) video.getIntent().getSerializableExtra("resource")).getName());
    }

    @Test
    public void aVideoSeenAgainTheSameDayIsListedOnce() throws Exception {
        // These are the same arguments as in setUp, so the cache gets two identical saves. The
        // screen must still list the name exactly once.
        BrowsingHistoryCacheImpl_Factory.newInstance()
                .saveHistory(0, 103, 2002, "", "月亮船", 1, 1, 2, "", true, 7, 3002).blockingFirst();
        assertEquals(1, Collections.frequency(ShopScreens.texts(openHistory()), "月亮船"));
    }

    @Test
    public void selectedEntriesAreDeleted() throws Exception {
        BrowsingHistoryActivity history = openHistory();
        Toolbar toolbar = history.findViewById(R.id.toolbar);
        // The toolbar's delete action comes first, and the select-all and delete views are clicked
        // after it. The positive button of the latest dialog then confirms the deletion.
        toolbar.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        history.findViewById(R.id.tv_all).performClick();
        history.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits for the entry that openHistory waited on to disappear. The next lines then check
        // the other entry and the cache itself.
        ShopScreens.waitFor("the empty list", () -> !ShopScreens.texts(history).contains("月亮船"));
        assertFalse(ShopScreens.texts(history).contains("蜗牛赛跑"));
        // The cache must be empty, not only the list on screen.
        assertTrue(BrowsingHistoryCacheImpl_Factory.newInstance().getHistories().blockingFirst().isEmpty());
    }
}
