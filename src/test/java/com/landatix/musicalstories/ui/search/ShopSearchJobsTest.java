package com.landatix.musicalstories.ui.search;

import static org.junit.Assert.assertTrue;

import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.search.result.SearchResultActivity;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search, as the home toolbar opens it: hot words from the backend, and a search that finds. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchJobsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void searchScreenShowsTheHotWords() throws Exception {
        new Navigator().navigateToSearch(app.from);
        SearchActivity search = app.opened(SearchActivity.class);

        ShopScreens.waitFor("hot words", () -> ShopScreens.texts(search).contains("小熊"));
    }

    @Test
    public void aSearchFindsTheResourcesByName() throws Exception {
        // The home tab's module list, loaded as the home loads it: a result is shown under its module.
        BaseAppModuleKit.getInstance().getComponent().functionRepository().moduleGroups().blockingFirst();
        new Navigator().navigateToSearchResult(app.from, "小熊");
        SearchResultActivity result = app.opened(SearchResultActivity.class);

        ViewPager pages = result.findViewById(com.landatix.musicalstories.R.id.view_pager);
        ShopScreens.waitFor("result pages", () -> pages.getAdapter().getCount() > 0);
        assertTrue(ShopScreens.texts(result).contains("森林音乐会"));
    }

    @Test
    public void anEmptySearchAsksNothing() throws Exception {
        new Navigator().navigateToSearchResult(app.from, "");
        app.opened(SearchResultActivity.class);

        assertTrue(app.server.served().isEmpty());
    }
}
