/*
 * Robolectric tests that drive the role-recording screens: the works list, picking a book, naming
 * a work, the work's detail and the full-screen book. Each screen is reached through the
 * Navigator, or built from the intent the previous screen started. Each test gets a fresh
 * StoryPartHost that is signed in before it and stopped after it. Tests poll with
 * StoryPartHost.waitFor until views reach the expected state, reading them through the pageCount
 * and itemCount helpers. The full-screen tests skip the download and place page files on disk with
 * the book helper.
 */
package com.landatix.musicalstories.ui.rolerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.role.activity.PictureBookFullScreenBookActivity;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordPictureCreateDetailActivity;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.rolerecord.create.CreateWorksActivity;
import com.landatix.musicalstories.ui.rolerecord.storyselect.RoleRecordResourceSelectActivity;
import com.landatix.musicalstories.utils.MD5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Role recording: a work created from a picture book picked from the works list (module 8) waits, not
 * yet started, under the list's first tab, and one made meanwhile shows there once the list, empty or
 * not, is pulled down; its detail fetches the book and lists its pictures for the roles, and shows the
 * book's pages, the first one drawn without a tap.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoleRecordWorksJobsTest {

    /**
     * Set up anew in setUp and stopped in tearDown; the detail test also reads
     * host.server.served() to check which requests it answered.
     */
    private StoryPartHost host;
    /**
     * JUnit creates a new test instance for each test, so these final fields are fresh in every
     * test too.
     */
    private final Navigator navigator = new Navigator();
    /**
     * Only the first test passes this module, when it opens the works list.
     */
    private final ModuleModel module = new ModuleModel(8, "趣配音", "", "", "0", "", true, 1, 0L, "", null, null);

    @Before
    public void setUp() throws Exception {
        host = new StoryPartHost();
        // Signing in happens before any screen opens, so every navigation below runs as this user.
        host.signIn(501, "13800000501");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aBookPickedFromTheEmptyWorksListMakesAWorkListedUnderMyOwnWorks() throws Exception {
        // The themes the start keeps; the empty first tab's record button: the module's books by
        // their theme's kind, the seasons tab first.
        BaseAppModuleKit.getInstance().getComponent().themeRepository().themeList().blockingFirst();
        // The list starts with no works, so its empty view, with its record button, is what the
        // test waits for.
        Activity works = StoryPartHost.open(h -> navigator.navigateToRoleRecordWorksList(h, module));
        StoryPartHost.waitFor(() -> StoryPartHost.shown(works.getWindow().getDecorView(), R.id.img_empty_record) != null);
        ShopScreens.tap(StoryPartHost.shown(works.getWindow().getDecorView(), R.id.img_empty_record));
        // Robolectric only records started activities, so the picked screen is built by hand from
        // the recorded intent.
        Activity pick = Robolectric.buildActivity(RoleRecordResourceSelectActivity.class, shadowOf(works).getNextStartedActivity()).setup().get();
        StoryPartHost.waitFor(() -> ShopScreens.texts(pick).contains("龟兔赛跑"));
        ShopScreens.tap(StoryPartHost.shown(pick.getWindow().getDecorView(), R.id.iv_next));
        Activity create = Robolectric.buildActivity(CreateWorksActivity.class, shadowOf(pick).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.edit_works_name)).setText("龟兔赛跑 我们的");
        ShopScreens.tap(create.findViewById(R.id.iv_next));
        // A one-element array lets the polled lambda keep the intent, because
        // getNextStartedActivity hands each intent out only once.
        Intent[] next = new Intent[1];
        StoryPartHost.waitFor(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        assertEquals(RoleRecordPictureCreateDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The empty tab it was picked from, pulled down, lists it.
        ShopScreens.drag(StoryPartHost.shown(works.getWindow().getDecorView(), R.id.recyclerView), 600);
        // The count of 1 comes from itemCount, which adds up only the lists currently shown, so
        // lists in hidden tabs are not counted.
        StoryPartHost.waitFor(() -> itemCount(works.getWindow().getDecorView()) == 1);

        // A second list opened now fetches its works fresh, so it shows the new work without a
        // pull.
        Activity list = StoryPartHost.open(h -> navigator.navigateToRoleRecordWorksList(h, module));
        SlidingTabLayout tabs = list.findViewById(R.id.tabLayout);
        assertEquals("待开始", tabs.getTitleView(0).getText().toString());
        StoryPartHost.waitFor(() -> itemCount(list.getWindow().getDecorView()) == 1);

        // Another work made meanwhile: the open list shows it once pulled down.
        Activity another = StoryPartHost.open(h -> navigator.navigateToCreateWorks(h,
                StoryPartHost.resource(2013, ResourceType.STORY, ResourceFunction.PICTURE_ROLE_RECORD)));
        ((EditText) another.findViewById(R.id.edit_works_name)).setText("小猫钓鱼 我们的");
        ShopScreens.tap(another.findViewById(R.id.iv_next));
        StoryPartHost.waitFor(() -> shadowOf(another).getNextStartedActivity() != null);
        // Checked before the pull: the open list still holds one item, which proves the second
        // work only appears after a refresh.
        assertEquals(1, itemCount(list.getWindow().getDecorView()));
        ShopScreens.drag(StoryPartHost.shown(list.getWindow().getDecorView(), R.id.recyclerView), 600);
        StoryPartHost.waitFor(() -> itemCount(list.getWindow().getDecorView()) == 2);
    }

    @Test
    public void workDetailFetchesItsBookAndListsItsPictures() throws Exception {
        Activity create = StoryPartHost.open(h -> navigator.navigateToCreateWorks(h,
                StoryPartHost.resource(2005, ResourceType.STORY, ResourceFunction.PICTURE_ROLE_RECORD)));
        ((EditText) create.findViewById(R.id.edit_works_name)).setText("拔萝卜");
        ShopScreens.tap(create.findViewById(R.id.iv_next));
        Intent[] next = new Intent[1];
        StoryPartHost.waitFor(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        // The detail is built from the intent that the create screen started, just as the picked
        // screen was above.
        Activity detail = Robolectric.buildActivity(RoleRecordPictureCreateDetailActivity.class, next[0]).setup().get();
        // Off Wi-Fi the detail asks before it downloads.
        StoryPartHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count before the fetch, so the wait below needs the list to grow and not just to be
        // non-empty.
        int before = itemCount(detail.getWindow().getDecorView());
        // The book's pictures join the list once its package is fetched and read.
        StoryPartHost.waitFor(() -> itemCount(detail.getWindow().getDecorView()) > before);
        // The served map is keyed by request; this key shows the book's package was requested.
        assertTrue(host.server.served().containsKey("FILES files/media/res2005.zip"));
        // The book shows the package's pages (images/<n>.jpg), its page bar counting them.
        String[] pages = new File(SDCardFileManager.getResourceFileForSDCard(detail),
                MD5Util.MD5("http://app.brand.example/files/media/res2005.zip") + "/images").list();
        assertTrue(pages != null && pages.length > 0);
        // Both checks are needed: the pager can be shown before its adapter has any pages.
        StoryPartHost.waitFor(() -> StoryPartHost.shown(detail.getWindow().getDecorView(), R.id.picture_book) != null
                && ((ViewPager) StoryPartHost.shown(detail.getWindow().getDecorView(), R.id.picture_book)).getAdapter().getCount() > 0);
        assertEquals(pages.length, ((ViewPager) StoryPartHost.shown(detail.getWindow().getDecorView(), R.id.picture_book))
                .getAdapter().getCount());
        // The page bar reads current page over total, so with 5 pages it shows "1/5".
        assertEquals("1/" + pages.length, ((TextView) StoryPartHost.shown(detail.getWindow().getDecorView(),
                R.id.picture_page_num)).getText().toString());
        // Its first page shows without a tap: the pager holds page 1's picture, laid out in its room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewPager book = (ViewPager) StoryPartHost.shown(detail.getWindow().getDecorView(), R.id.picture_book);
        assertEquals(0, book.getCurrentItem());
        assertTrue(book.getChildCount() > 0);
        View first = book.getChildAt(0);
        assertEquals(R.id.image_picture, first.getId());
        assertEquals(book.getWidth(), first.getWidth());
        assertEquals(book.getHeight(), first.getHeight());
        // The first child fills the pager exactly and starts at its left edge, so page 1 is fully
        // in view without a tap.
        assertEquals(0, first.getLeft());
        // Turned to page 2, the full-screen book opens at that page.
        ShopScreens.tap(StoryPartHost.shown(detail.getWindow().getDecorView(), R.id.picture_page_next));
        ShopScreens.tap(StoryPartHost.shown(detail.getWindow().getDecorView(), R.id.img_fullscreen));
        Intent full = shadowOf(detail).getNextStartedActivity();
        Activity fullBook = Robolectric.buildActivity(PictureBookFullScreenBookActivity.class, full).setup().get();
        ViewPager fullPager = fullBook.findViewById(R.id.picture_book);
        StoryPartHost.waitFor(() -> fullPager.getAdapter().getCount() == pages.length);
        // Index 1 is page 2, matching the "2/" in the page bar below.
        assertEquals(1, fullPager.getCurrentItem());
        assertEquals("2/" + pages.length, ((TextView) fullBook.findViewById(R.id.picture_page_num)).getText().toString());
    }

    @Test
    public void fullScreenBookLeftWhileLoadingShowsItsPagesWithNoLoadingLeftOnReturn() throws Exception {
        LocalProjectModel work = book("http://app.brand.example/files/media/left.zip", "1.jpg", "2.jpg");
        // The pages are read on the io thread only when the test lets it run.
        TestScheduler io = new TestScheduler();
        // Io work is queued on this TestScheduler until triggerActions, so the test controls when
        // the pages are read.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            ActivityController<PictureBookFullScreenBookActivity> full = Robolectric.buildActivity(PictureBookFullScreenBookActivity.class,
                    PictureBookFullScreenBookActivity.getCallingPhone(RuntimeEnvironment.getApplication(), work, 0, 2)).setup();
            // Left before its pages are read, then back.
            full.pause().resume();
            // Runs the queued read, then idling the main looper delivers its result to the pager.
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, ((ViewPager) full.get().findViewById(R.id.picture_book)).getAdapter().getCount());
            // No LoadingDialog may still be showing after the return, even though one may have
            // opened during the read.
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        } finally {
            // Reset in finally so later tests get the real io scheduler, even if an assertion
            // above fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void fullScreenBookShowsPagesNamedInCapitals() throws Exception {
        // Upper-case extensions, plus "10.JPG" next to "1.JPG" and "2.JPG", check that such names
        // are still read as pages: 3 in all.
        LocalProjectModel work = book("http://app.brand.example/files/media/capitals.zip", "1.JPG", "2.JPG", "10.JPG");
        Activity full = Robolectric.buildActivity(PictureBookFullScreenBookActivity.class,
                PictureBookFullScreenBookActivity.getCallingPhone(RuntimeEnvironment.getApplication(), work, 0, 3)).setup().get();
        ViewPager pager = full.findViewById(R.id.picture_book);
        StoryPartHost.waitFor(() -> pager.getAdapter().getCount() == 3);
        // Starts at "1/3": the first page of the 3 files.
        assertEquals("1/3", ((TextView) full.findViewById(R.id.picture_page_num)).getText().toString());
    }

    /** A work whose book's pages lie where its package unpacks (images/ under the MD5 of its URL). */
    private static LocalProjectModel book(String url, String... pages) throws IOException {
        // mkdirs must return true, so the folder must not exist yet; each test passes its own URL
        // to keep the folders apart.
        File images = new File(SDCardFileManager.getResourceFileForSDCard(RuntimeEnvironment.getApplication()),
                MD5Util.MD5(url) + "/images");
        assertTrue(images.mkdirs());
        for (String page : pages) {
            // Empty files are enough, since the tests only count pages and never decode them.
            assertTrue(new File(images, page).createNewFile());
        }
        LocalProjectModel work = new LocalProjectModel();
        work.setUrl(url);
        // Only the URL is set on the work; the screens find the pages from it alone.
        return work;
    }

    @Test
    public void workDetailRecreatedShowsTheWorkAgain() throws Exception {
        Activity create = StoryPartHost.open(h -> navigator.navigateToCreateWorks(h,
                StoryPartHost.resource(2005, ResourceType.STORY, ResourceFunction.PICTURE_ROLE_RECORD)));
        ((EditText) create.findViewById(R.id.edit_works_name)).setText("拔萝卜");
        ShopScreens.tap(create.findViewById(R.id.iv_next));
        Intent[] next = new Intent[1];
        StoryPartHost.waitFor(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        ActivityController<RoleRecordPictureCreateDetailActivity> detail =
                Robolectric.buildActivity(RoleRecordPictureCreateDetailActivity.class, next[0]).setup();
        StoryPartHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The book must show pages before the recreate, so the check after it tests what survives,
        // not a first load.
        StoryPartHost.waitFor(() -> pageCount(detail.get()) > 0);
        // Turned, as a device recreates it, the screen shows the work's book again.
        detail.recreate();
        StoryPartHost.waitFor(() -> pageCount(detail.get()) > 0);
    }

    private static int pageCount(Activity detail) {
        View book = StoryPartHost.shown(detail.getWindow().getDecorView(), R.id.picture_book);
        // Returns 0 when the pager is not shown or has no adapter yet, so waitFor can call this
        // before loading ends.
        return book == null || ((ViewPager) book).getAdapter() == null ? 0 : ((ViewPager) book).getAdapter().getCount();
    }

    /**
     * Walks the view tree and adds up the item counts of shown RecyclerViews, without looking
     * inside them; two shown lists of 1 and 2 items give 3.
     */
    private static int itemCount(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        int count = 0;
        // A RecyclerView that is not shown falls through to here, but its children are not shown
        // either, so it adds 0.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += itemCount(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
