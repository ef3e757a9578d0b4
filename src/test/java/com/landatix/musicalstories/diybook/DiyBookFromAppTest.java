package com.landatix.musicalstories.diybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.TestRoutes;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.cache.other.impl.BrowsingHistoryCacheImpl_Factory;
import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.diybook.ui.detail.book.BookDetailActivity;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.diybook.ui.list.book.BookListActivity;
import com.landatix.musicalstories.diybook.ui.mineinteraction.InteractionActivity;
import com.landatix.musicalstories.diybook.ui.news.MineNewsActivity;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.browsinghistory.BrowsingHistoryActivity;
import com.landatix.musicalstories.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubs.backend.BackendServer;

/**
 * How the app (its own Application) opens the DIY picture-book screens: the mine tab's news and
 * interaction rows, the home module 10 through the Navigator (13 in DiyBookMakeWorkTest), and a book in the browsing
 * history.
 */
@RunWith(RobolectricTestRunner.class)
public class DiyBookFromAppTest {

  private BackendServer server;

  @Before
  public void setUp() throws Exception {
    server = BackendServer.start(0);
    server.useAsProxy();
    signIn("13800000012");
  }

  @After
  public void tearDown() {
    UserManager.getInstance().setUser(null);
    server.stop();
  }

  @Test
  public void mineHomeAndHistoryOpenTheBookScreens() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, 3)).setup().get();
    settle();
    main.findViewById(R.id.layout_news).performClick();
    open(MineNewsActivity.class);
    main.findViewById(R.id.layout_interaction).performClick();
    open(InteractionActivity.class);

    new Navigator().navigateToFunctionDetail(main, module(10), false);
    assertEquals(1, open(BookListActivity.class).getIntent().getIntExtra("bookType", -1));

    // A book made on this device, seen earlier: the history row opens its detail.
    long bookId = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao().insert(
        new DiyBookEntity(null, 0, "小熊的一天", "", 0, 0, "/sdcard/diy/1", 1_700_000_000_000L));
    BrowsingHistoryCacheImpl_Factory.newInstance()
        .saveHistory(1, 0, bookId, "", "小熊的一天", 0, 0, 0, "", false, 4, 0).blockingFirst();
    Activity history = Robolectric.buildActivity(BrowsingHistoryActivity.class,
        new Intent(app, BrowsingHistoryActivity.class)).setup().get();
    settle();
    ShopScreens.click(history.getWindow().getDecorView(), "小熊的一天");
    BookDetailActivity detail = open(BookDetailActivity.class);
    assertEquals(bookId, detail.getIntent().getLongExtra("bookId", 0));
  }

  private static ModuleModel module(long id) {
    return new ModuleModel(id, "", "", "", "", "", true, 0, 0L, "", Collections.emptyList(), Collections.emptyList());
  }

  private static <T extends Activity> T open(Class<T> type) throws InterruptedException {
    Intent started = TestRoutes.awaitStartedActivity();
    assertNotNull("no screen was started", started);
    assertEquals(type.getName(), started.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, started).setup().get();
    settle();
    return activity;
  }

  /** The use cases answer on the main looper from other threads. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }



  /** Signs in through the app's own SMS code request and login store, as the login screen does. */
  private void signIn(String phone) {
    StoryPartHost.signInWithCode(server, phone);
  }
}
