package com.landatix.musicalstories.ui.growthclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.UserModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.diybook.ui.list.book.BookListActivity;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuListActivity;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.landatix.musicalstories.ui.rolerecord.list.RoleRecordWorksListActivity;
import com.landatix.musicalstories.ui.show.TalentShowActivity;
import com.landatix.musicalstories.ui.tuantuanhome.TuanTuanHomeActivity;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity;
import com.library.audioplayer.MediaPlayerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The home tab's member zone: growth class (module 9), team play (5), listen-and-find (2), encouraging
 * words (3) and the talent show (12), each opened only when the server says it is bought; else its pay page;
 * and the free DIY book (4), class news (10, shown to admins only) and role-recording works (8) tiles.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ShopMemberModulesJobsTest {

    private ShopScreens app;
    private UserModel user;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        user = app.signIn("13800000033");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void growthClassOpensItsPageOnceBought() throws Exception {
        app.server.setPaid("function", 9, true);
        tapOnHome("成长课堂");
        GrowthClassActivity growth = app.opened(GrowthClassActivity.class);

        assertEquals("http://app.brand.example/files/pages/growth.html?from=app&loginId=13800000033",
                findWebView(growth.getWindow().getDecorView()).getUrl());
    }

    @Test
    public void teamPlayAndListenAndFindOpenTheirPages() throws Exception {
        app.server.setPaid("function", 5, true);
        app.server.setPaid("function", 2, true);
        RecyclerView main = tapOnHome("团团作战");
        TuanTuanHomeActivity team = app.opened(TuanTuanHomeActivity.class);
        assertEquals("http://app.brand.example/files/pages/tuantuan.html?userid=" + user.getId(),
                findWebView(team.getWindow().getDecorView()).getUrl());

        click(main, "听一听找一找");
        TuanTuanHomeActivity find = app.opened(TuanTuanHomeActivity.class);
        assertEquals("http://app.brand.example/files/pages/tingzhao.html", findWebView(find.getWindow().getDecorView()).getUrl());
    }

    @Test
    public void teamPlayLeftAfterAWordWasPlayedReleasesItsPlayer() throws Exception {
        app.server.setPaid("function", 5, true);
        tapOnHome("团团作战");
        ActivityController<TuanTuanHomeActivity> team = Robolectric.buildActivity(TuanTuanHomeActivity.class, app.startedIntent()).setup();
        // The page asks for a word's sound, which makes the screen's player.
        team.get().playvoicewords("1-1");
        Field manager = TuanTuanHomeActivity.class.getDeclaredField("audioPlayerManager");
        manager.setAccessible(true);
        Field player = MediaPlayerManager.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        Object made = manager.get(team.get());
        team.pause().stop().destroy();
        assertNull(player.get(made));
    }

    @Test
    public void encouragingWordsAndTheTalentShowOpenTheirScreens() throws Exception {
        app.server.setPaid("function", 3, true);
        app.server.setPaid("function", 12, true);
        RecyclerView main = tapOnHome("鼓励语");
        app.opened(GuLiYuListActivity.class);

        click(main, "才艺秀");
        app.opened(TalentShowActivity.class);
    }

    @Test
    public void anUnboughtModuleOpensItsPayPage() throws Exception {
        tapOnHome("成长课堂");
        FunctionPayActivity pay = app.opened(FunctionPayActivity.class);

        // The page appends the user to the address's query, which keeps the module's own name.
        assertEquals("http://app.brand.example/files/pay/mod9.html?from=app&loginId=13800000033",
                findWebView(pay.getWindow().getDecorView()).getUrl());
    }

    @Test
    public void theDiyNewsAndWorksTilesOpenTheirLists() throws Exception {
        // 13900000002 is the admin of dept 502, to whom the home shows the class news tile.
        app.signIn("13900000002");
        RecyclerView home = tapOnHome("定制绘本");
        assertEquals(0, app.opened(BookListActivity.class).getIntent().getIntExtra("bookType", -1));

        ShopScreens.waitFor("the news tile", () -> find(home, "自定义绘本") != null);
        click(home, "自定义绘本");
        assertEquals(1, app.opened(BookListActivity.class).getIntent().getIntExtra("bookType", -1));
        click(home, "配音作品");
        app.opened(RoleRecordWorksListActivity.class);
    }

    /** The main screen on its home tab, which loads the settings, the modules and their states. */
    private RecyclerView tapOnHome(String module) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        ShopScreens.waitFor("the home tab", () -> main.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        // The module states come after the modules (the home presenter asks the server for them).
        ShopScreens.waitFor("the module states", () -> app.server.served().containsKey("MOBILE user/getuserpermissiontotal"));
        Thread.sleep(300);
        ShopScreens.pass(Duration.ofSeconds(1));
        RecyclerView home = main.findViewById(R.id.recycler_view);
        click(home, module);
        return home;
    }

    /**
     * Taps the home row showing the text. The home list gets no height on the host's screen, so
     * each row is bound as the list binds it.
     */
    private static void click(RecyclerView home, String text) {
        View view = find(home, text);
        if (view == null) {
            throw new AssertionError(text + " is not on the home tab");
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The view showing the text in the home row bound as the list binds it, or null. */
    private static View find(RecyclerView home, String text) {
        RecyclerView.Adapter adapter = home.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(home, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View view = ShopScreens.find(holder.itemView, text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }


    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
