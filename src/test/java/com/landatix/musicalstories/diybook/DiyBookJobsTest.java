package com.landatix.musicalstories.diybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.cache.diybook.book.BookTextCache;
import com.landatix.data.cache.diybook.book.impl.BookTextCacheImpl_Factory;
import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.data.db.bean.DiyBookTextEntity;
import com.landatix.musicalstories.diybook.app.DiyBookApplication;
import com.landatix.musicalstories.diybook.ui.list.book.BookListActivity;

import com.alibaba.android.arouter.core.TestRoutes;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * The DIY picture-book module as the app joins it: its graph built by its application, its screens
 * reached through its ARouter paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DiyBookApplication.class)
public class DiyBookJobsTest {

  private BackendServer server;

  @Before
  public void setUp() throws Exception {
    server = BackendServer.start(0);
    server.useAsProxy();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void bookListShowsTheBooksMadeOnThisDevice() throws Exception {
    // What the make screen keeps of a finished book: its row in the local database.
    DBHelper.getInstance().getDaoSession().getDiyBookEntityDao().insert(
        new DiyBookEntity(null, 0, "小熊的一天", "", 0, 0, "/sdcard/diy/1", 1_700_000_000_000L));

    // The entry of the DIY books ("/book/list" with the DIY type).
    ARouter.getInstance().build("/book/list").withInt("bookType", 0).navigation();
    BookListActivity list = openStarted(BookListActivity.class);

    RecyclerView books = list.findViewById(R.id.recycler_view);
    waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 1);
    // The row the list shows for it.
    RecyclerView.Adapter adapter = books.getAdapter();
    RecyclerView.ViewHolder row = adapter.createViewHolder(books, adapter.getItemViewType(0));
    adapter.bindViewHolder(row, 0);
    TextView title = row.itemView.findViewById(R.id.tv_title);
    assertEquals("小熊的一天", title.getText().toString());
    assertEquals("(1)", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
  }

  @Test
  public void aPagesTextSavedAgainReadsBackTheNewText() {
    // As the book's page list saves an edited text: a new row for the book and page.
    BookTextCache texts = BookTextCacheImpl_Factory.newInstance();
    texts.saveText(new DiyBookTextEntity(null, 7, 2, "old")).blockingFirst();
    texts.saveText(new DiyBookTextEntity(null, 7, 2, "new")).blockingFirst();
    assertEquals("new", texts.getText(7, 2).getText());
  }

  private static <T extends Activity> T openStarted(Class<T> type) throws InterruptedException {
    Intent started = TestRoutes.awaitStartedActivity();
    assertNotNull("no screen was started", started);
    assertEquals(type.getName(), started.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, started).create().start().resume().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void waitFor(BooleanSupplier condition) {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    throw new AssertionError("timed out");
  }
}
