/*
 * Robolectric tests of the purchased-items screen and the mine tab's VIP badge, run against the
 * ShopScreens app and its server as one signed-in user. Each test sets paid flags on app.server
 * before opening the list, so the rows it reads reflect those flags. openPurchases starts the
 * screen through Navigator from app.from and polls until the adapter has items. row and column
 * then bind rows straight from the adapter, which reaches rows the layout never draws. setUp and
 * tearDown start and stop the app around every test.
 */
package com.landatix.musicalstories.ui.purchased;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.landatix.musicalstories.ui.purchased.type.PurchasedTypeActivity;
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailActivity;
import com.landatix.musicalstories.ui.vip.FunctionPayActivity;
import com.landatix.musicalstories.ui.vip.VIPActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the user bought, as the mine tab's "purchased" opens it: modules 21 to 25, the VIP, the theme packs. */
@RunWith(RobolectricTestRunner.class)
public class ShopPurchasedJobsTest {

    private ShopScreens app;

    @Before
    public void setUp() throws Exception {
        app = new ShopScreens();
        app.signIn("13800000031");
        // What the start and the home tab keep: the themes and the modules.
        BaseAppModuleKit.getInstance().getComponent().themeRepository().themeList().blockingFirst();
        // blockingFirst blocks until each repository emits once, so themes and module groups are
        // loaded before any screen that reads them opens.
        BaseAppModuleKit.getInstance().getComponent().functionRepository().moduleGroups().blockingFirst();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void purchasesAreListedWithTheirDates() throws Exception {
        // Set before openPurchases, so the list is built from answers that already count module 21
        // as paid; module 22 stays unpaid and shows as expired.
        app.server.setPaid("function", 21, true);
        RecyclerView list = openPurchases();

        assertEquals(Arrays.asList("音乐专题资源", "故事专题资源", "VIP会员", "主题资源包"), column(list, R.id.tv_studentName));
        List<String> dates = column(list, R.id.tv_date);
        // Row 0 is the paid module and must end with 到期 without starting with 已过期; passing the
        // date text as the message shows it on failure.
        assertTrue(dates.get(0), dates.get(0).endsWith("到期") && !dates.get(0).startsWith("已过期"));
        assertTrue(dates.get(1), dates.get(1).startsWith("已过期"));
    }

    @Test
    public void aBoughtModuleOpensItsResourcesAndAnUnboughtOneItsPayPage() throws Exception {
        app.server.setPaid("function", 21, true);
        RecyclerView list = openPurchases();

        // Clicking the whole paid row starts RecommendDetailActivity; the default false for
        // hasPermission makes a missing extra fail the check.
        row(list, 0).performClick();
        Intent bought = app.startedIntent();
        assertEquals(RecommendDetailActivity.class.getName(), bought.getComponent().getClassName());
        assertTrue(bought.getBooleanExtra("hasPermission", false));
        // The unpaid row is opened through its buy button, not the row, and leads to the module's
        // pay page with from=app added.
        row(list, 1).findViewById(R.id.tv_buy_button).performClick();
        FunctionPayActivity pay = app.opened(FunctionPayActivity.class);
        assertEquals("http://app.brand.example/files/pay/mod22.html?from=app", pay.getIntent().getStringExtra("url"));
    }

    @Test
    public void theThemePacksListTheBoughtThemesByType() throws Exception {
        app.server.setPaid("theme", 101, true);
        RecyclerView list = openPurchases();

        // Row 3 is the theme packs entry, the fourth title checked in the first test.
        row(list, 3).performClick();
        PurchasedActivity themes = app.opened(PurchasedActivity.class);
        // Only theme 101 is paid, so the tab counts read 1, 0 and 0; waitFor polls because the
        // counts arrive after the screen opens.
        ShopScreens.waitFor("the counts", () -> ShopScreens.texts(themes).containsAll(Arrays.asList("Seasons(1)", "Celebrations(0)", "Allusions(0)")));
        // The first tab (seasons: themes of category 1) lists the bought forest theme only.
        assertTrue(ShopScreens.texts(themes).contains("森林音乐会"));
        assertFalse(ShopScreens.texts(themes).contains("星空童谣"));
    }

    @Test
    public void theMineTabsVipBadgeOpensTheVipPageForTheUser() throws Exception {
        // The main screen keeps the VIP page's address from the common settings.
        OtherInfoManager.getInstance().setVipPurchaseUrl(null);
        Activity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        ShopScreens.waitFor("the settings", () -> OtherInfoManager.getInstance().getVipPurchaseUrl() != null);
        main.findViewById(R.id.iv_vip).performClick();
        VIPActivity vip = app.opened(VIPActivity.class);

        // The expected address is the settings value with from=app, ageRangeId=0 and the signed-in
        // login id appended.
        assertEquals("http://app.brand.example/files/pages/vip.html?from=app&ageRangeId=0&loginId=13800000031",
                ((WebView) ((ViewGroup) vip.findViewById(android.R.id.content)).getChildAt(0)).getUrl());
    }

    private RecyclerView openPurchases() throws Exception {
        new Navigator().navigateToPurchased(app.from);
        PurchasedTypeActivity purchased = app.opened(PurchasedTypeActivity.class);
        RecyclerView list = purchased.findViewById(R.id.recycler_view);
        // Purchases load asynchronously; an empty adapter keeps the wait going until items arrive.
        ShopScreens.waitFor("the purchases", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The row at the position, bound as the list binds it (the list shows only the first on the host's screen). */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is made on each call and never attached to the list, so repeated calls for
        // one position return different views.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The cast needs the id to be a TextView in every row type; texts come back in adapter
            // order.
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
