/*
 * Opens the talent show, module 12, for a signed-in user through the navigator, then follows its
 * message button and its story-recording menu entry. Each test builds a fresh ShopScreens, signs
 * in and stops it afterwards, and uses opened to get the next screen.
 */
package com.landatix.musicalstories.ui.talentshow;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.message.message.MessageActivity;
import com.landatix.musicalstories.ui.resource.ResourceListActivity;
import com.landatix.musicalstories.ui.show.TalentShowActivity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The talent show (module 12, for a user with its role): its message button opens the messages, its
 * story recording entry the resource list on the story page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTalentShowJobsTest {

    /**
     * Holds the signed-in app, the activity it navigates from, and the helpers that return the
     * screens started from it.
     */
    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        // Signing in in setUp means each test starts with a user set.
        app.signIn("13800000036");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theShowsMessageButtonOpensTheMessages() throws Exception {
        // Module 12 with a pay page; the fields after the URL match those the catalogue test's
        // module helper uses.
        ModuleModel show = new ModuleModel(12, "才艺秀", "", "", "0", "http://app.brand.example/files/pay/mod12.html",
                false, 1, 0L, "", null, null);
        // Passed true, which in the catalogue test opens the show and not its pay screen.
        new Navigator().navigateToFunctionDetail(app.from, show, true);
        TalentShowActivity talent = app.opened(TalentShowActivity.class);

        talent.findViewById(R.id.iv_message).performClick();
        app.opened(MessageActivity.class);
    }

    @Test
    public void theShowsStoryRecordingEntryOpensTheStoryResources() throws Exception {
        ModuleModel show = new ModuleModel(12, "才艺秀", "", "", "0", "http://app.brand.example/files/pay/mod12.html",
                false, 1, 0L, "", null, null);
        new Navigator().navigateToFunctionDetail(app.from, show, true);
        TalentShowActivity talent = app.opened(TalentShowActivity.class);

        RecyclerView menu = talent.findViewById(R.id.recyclerView);
        // Cast to a raw view-holder adapter so its holders can be created and bound directly.
        RecyclerView.Adapter<RecyclerView.ViewHolder> entries = (RecyclerView.Adapter<RecyclerView.ViewHolder>) menu.getAdapter();
        // Position 2 is bound by hand into a fresh holder, so its click runs without the list
        // being laid out or scrolled.
        RecyclerView.ViewHolder storyRecord = entries.createViewHolder((ViewGroup) menu, entries.getItemViewType(2));
        entries.bindViewHolder(storyRecord, 2);
        storyRecord.itemView.performClick();

        ResourceListActivity resources = app.opened(ResourceListActivity.class);
        // The resource list opens on page 1 of its view pager.
        assertEquals(1, ((ViewPager) resources.findViewById(R.id.viewpager)).getCurrentItem());
        // Waits until a story title from the fetched list is on screen, which shows the story page
        // loaded its resources.
        ShopScreens.waitFor("the story resources", () -> ShopScreens.texts(resources).contains("小鱼找妈妈"));
    }
}
