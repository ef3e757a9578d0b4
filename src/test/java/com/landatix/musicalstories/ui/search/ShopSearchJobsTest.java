/*
 * Robolectric tests that drive the search screen and the search result screen, each opened through
 * Navigator from app.from. setUp makes a new ShopScreens for each test and tearDown stops it.
 * Every test waits with ShopScreens.waitFor until the expected text or page shows before it
 * asserts anything. The helper searchStars is shared by most tests: it loads the module groups,
 * searches 星, and returns the result screen once 星空童谣 is listed. The tests then look into that
 * screen's pager pages and list rows.
 */
package com.landatix.musicalstories.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.search.result.SearchResultActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search, as the home toolbar opens it: hot words from the backend, the words searched before, and a
 * search that finds.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchJobsTest {

    /**
     * Made again before each test and stopped after it; every navigation in the tests starts from
     * its from field.
     */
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
    public void searchScreenShowsTheHotWordsAndSearchesAWordFromItsHistory() throws Exception {
        // Searching 星 first is what puts a word into the history list for this test to find and
        // tap.
        searchStars();
        new Navigator().navigateToSearch(app.from);
        SearchActivity search = app.opened(SearchActivity.class);

        View history = search.findViewById(R.id.recyclerView);
        // Both parts must hold in the same check: 小熊 anywhere in the screen's texts, and 星 inside
        // the history list itself.
        ShopScreens.waitFor("hot words and the history", () -> ShopScreens.texts(search).contains("小熊")
                && ShopScreens.find(history, "星") != null);
        // The hot words and the word searched before are on the screen; tapping the word searches it again.
        assertOnScreen(ShopScreens.find(search.findViewById(R.id.flowLayout), "小熊"));
        View searched = ShopScreens.find(history, "星");
        assertOnScreen(searched);
        // The tap on the history word is expected to open the result screen for it.
        ShopScreens.click(searched, "星");
        SearchResultActivity result = app.opened(SearchResultActivity.class);
        ShopScreens.waitFor("results", () -> ShopScreens.texts(result).contains("星空童谣"));
    }

    /**
     * A null view fails here as well; getGlobalVisibleRect returns false when no part of the view
     * is visible on screen.
     */
    private static void assertOnScreen(View view) {
        assertTrue(view != null && view.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void aSearchFindsTheResourcesByName() throws Exception {
        // The home tab's module list, loaded as the home loads it: a result is shown under its module.
        BaseAppModuleKit.getInstance().getComponent().functionRepository().moduleGroups().blockingFirst();
        // The word goes straight to the result screen, without the search screen in between.
        new Navigator().navigateToSearchResult(app.from, "小熊");
        SearchResultActivity result = app.opened(SearchResultActivity.class);

        ViewPager pages = result.findViewById(com.landatix.musicalstories.R.id.view_pager);
        // A page count of zero means the results have not arrived yet, so the text check waits for
        // at least one page.
        ShopScreens.waitFor("result pages", () -> pages.getAdapter().getCount() > 0);
        assertTrue(ShopScreens.texts(result).contains("森林音乐会"));
    }

    @Test
    public void aThemeFoundByNameAloneShowsNoOptionRow() throws Exception {
        SearchResultActivity result = searchStars();

        RecyclerView rows = result.findViewById(R.id.recycler_view);
        // Row 0 is the first result row of the page the pager shows first.
        assertEquals("星空童谣", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_studentName)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.layout_option).getVisibility());
    }

    @Test
    public void aTileShowsItsOwnFunctionAlone() throws Exception {
        SearchResultActivity result = searchStars();
        ((ViewPager) result.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Page index 2 is where 听 appears; the check waits for that page's text before reading the
        // screen.
        ShopScreens.waitFor("the listen page", () -> ShopScreens.texts(result).contains("听"));

        // The message is the whole text list, so a failure shows what was on screen.
        assertFalse(ShopScreens.texts(result).toString(), ShopScreens.texts(result).stream().anyMatch(t -> t.startsWith("Name")));
    }

    @Test
    public void aWordSearchedAgainFindsAgain() throws Exception {
        searchStars();
        // searchStars waits for 星空童谣 on every call, so the repeated search has to find it again.
        searchStars();
    }

    /** A row shown before with tiles, bound again to a result with none, and back. */
    @Test
    public void aReusedRowShowsOnlyItsOwnTiles() throws Exception {
        SearchResultActivity result = searchStars();
        ViewPager pages = result.findViewById(R.id.view_pager);
        pages.setCurrentItem(2);
        ShopScreens.waitFor("the listen page", () -> ShopScreens.texts(result).contains("听"));
        RecyclerView withTiles = null;
        RecyclerView without = null;
        // Only the pages the pager currently holds as children are sorted; a later page of the
        // same kind replaces an earlier one.
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView page = (RecyclerView) pages.getChildAt(i);
            if (page.getChildAt(0).findViewById(R.id.layout_option).getVisibility() == View.VISIBLE) {
                withTiles = page;
            } else {
                without = page;
            }
        }
        // The option view is taken once, so the checks below see the same view after each rebind.
        RecyclerView.ViewHolder row = withTiles.findViewHolderForAdapterPosition(0);
        View options = row.itemView.findViewById(R.id.layout_option);

        ((RecyclerView.Adapter) without.getAdapter()).bindViewHolder(row, 0);
        // Bound to the page with no tiles, the same row must hide its options.
        assertEquals(View.GONE, options.getVisibility());
        ((RecyclerView.Adapter) withTiles.getAdapter()).bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, options.getVisibility());
        // After it is bound back, the first tile shows 听.
        assertEquals("听", ((TextView) row.itemView.findViewById(R.id.tv_name0)).getText().toString());
    }

    /** "星" finds theme 103 by name in two functions, and by its resource in the listen function. */
    private SearchResultActivity searchStars() throws Exception {
        // The module list is loaded first, as in aSearchFindsTheResourcesByName.
        BaseAppModuleKit.getInstance().getComponent().functionRepository().moduleGroups().blockingFirst();
        new Navigator().navigateToSearchResult(app.from, "星");
        SearchResultActivity result = app.opened(SearchResultActivity.class);
        ShopScreens.waitFor("results", () -> ShopScreens.texts(result).contains("星空童谣"));
        return result;
    }

    @Test
    public void anEmptySearchAsksNothing() throws Exception {
        new Navigator().navigateToSearchResult(app.from, "");
        app.opened(SearchResultActivity.class);

        // An empty word must reach the result screen without any request to the server.
        assertTrue(app.server.served().isEmpty());
    }
}
