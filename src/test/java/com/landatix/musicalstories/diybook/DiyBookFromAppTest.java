/*
 * Opens the DIY picture-book screens the way the app reaches them and checks what each one shows.
 * setUp starts a backend server as the app's proxy and signs a user in; tests that need an admin
 * teacher sign in again. Screens are followed with open, which takes the next started intent from
 * TestRoutes, asserts its class and builds the activity; tests that must turn or pause a screen
 * keep the ActivityController instead. Data a test needs is posted straight to the share centre
 * with the user's token, and settle pumps the main looper between steps because answers arrive
 * from other threads.
 */
package com.landatix.musicalstories.diybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.core.TestRoutes;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landatix.base.model.UserModel;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.cache.other.impl.BrowsingHistoryCacheImpl_Factory;
import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.diybook.model.BookType;
import com.landatix.musicalstories.diybook.ui.create.template.BookTemplateActivity;
import com.landatix.musicalstories.diybook.ui.comment.work.CommentActivity;
import com.landatix.musicalstories.diybook.ui.comment.work.child.WorkChildCommentActivity;
import com.landatix.musicalstories.diybook.ui.detail.book.BookDetailActivity;
import com.landatix.musicalstories.diybook.ui.detail.work.WorkDetailActivity;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.ui.ShopScreens;
import com.landatix.musicalstories.diybook.ui.list.book.BookListActivity;
import com.landatix.musicalstories.diybook.ui.list.work.WorkListActivity;
import com.landatix.musicalstories.diybook.ui.list.work.WorkListFragment;
import com.landatix.musicalstories.diybook.ui.mineinteraction.InteractionActivity;
import com.landatix.musicalstories.diybook.ui.mineinteraction.collection.MineCollectionFragment;
import com.landatix.musicalstories.diybook.view.WorkWebView;
import com.landatix.musicalstories.diybook.ui.news.MineNewsActivity;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.browsinghistory.BrowsingHistoryActivity;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import stubs.backend.BackendServer;

/**
 * How the app (its own Application) opens the DIY picture-book screens: the mine tab's news and
 * interaction rows, the home modules 10 and 13 through the Navigator (an admin teacher starts news and
 * works from their lists; the WORK job itself is in DiyBookMakeWorkTest), a book in the browsing history; a
 * comment listed with its work and among the sent ones, published by the author and then open to replies.
 */
@RunWith(RobolectricTestRunner.class)
public class DiyBookFromAppTest {

  /**
   * Started for each test on a free port and used as the proxy, so the app's requests reach it.
   */
  private BackendServer server;

  @Before
  public void setUp() throws Exception {
    server = BackendServer.start(0);
    server.useAsProxy();
    // Signing in here leaves a current user in UserManager, which the tests read their token from.
    signIn("13800000012");
  }

  @After
  public void tearDown() {
    // The user is cleared before the server stops so the next test starts signed out.
    UserManager.getInstance().setUser(null);
    server.stop();
  }

  @Test
  public void mineHomeAndHistoryOpenTheBookScreens() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Tab 3 is the mine tab, the same one TPAuthTestHost opens; settle lets the tab's rows appear
    // before they are clicked.
    Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, 3)).setup().get();
    settle();
    // Each click must be followed by open before the next one, since open takes the started
    // intents in order.
    main.findViewById(R.id.layout_news).performClick();
    open(MineNewsActivity.class);
    main.findViewById(R.id.layout_interaction).performClick();
    open(InteractionActivity.class);

    new Navigator().navigateToFunctionDetail(main, module(10), false);
    // The -1 default makes a missing extra fail distinctly from any real book type.
    assertEquals(1, open(BookListActivity.class).getIntent().getIntExtra("bookType", -1));

    // A book made on this device, seen earlier: the history row opens its detail.
    long bookId = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao().insert(
        new DiyBookEntity(null, 0, "小熊的一天", "", 0, 0, "/sdcard/diy/1", 1_700_000_000_000L));
    // The insert above returns the new row's id, used as the book id of the history entry;
    // blockingFirst waits until the entry is stored before the history screen reads it.
    BrowsingHistoryCacheImpl_Factory.newInstance()
        .saveHistory(1, 0, bookId, "", "小熊的一天", 0, 0, 0, "", false, 4, 0).blockingFirst();
    // Built directly from a plain intent rather than through a navigation.
    Activity history = Robolectric.buildActivity(BrowsingHistoryActivity.class,
        new Intent(app, BrowsingHistoryActivity.class)).setup().get();
    settle();
    ShopScreens.click(history.getWindow().getDecorView(), "小熊的一天");
    BookDetailActivity detail = open(BookDetailActivity.class);
    // The detail must receive the same id that the insert returned.
    assertEquals(bookId, detail.getIntent().getLongExtra("bookId", 0));
  }

  @Test
  public void anAdminTeacherStartsClassNewsAndWorksFromTheirLists() throws Exception {
    // 13900000002 teaches at 502 as its admin (role 4); the home tab keeps the modules.
    signIn("13900000002");
    // Tab 0 is the home tab, where the modules are kept.
    Activity main = Robolectric.buildActivity(MainActivity.class,
        MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
    settle();

    // Module 13 leads to the work list and module 10 to the news list; each create button opens
    // the template screen with the matching book type.
    new Navigator().navigateToFunctionDetail(main, module(13), false);
    open(WorkListActivity.class).findViewById(R.id.ib_create).performClick();
    assertEquals(BookType.WORK, open(BookTemplateActivity.class).getIntent().getSerializableExtra("bookType"));
    new Navigator().navigateToFunctionDetail(main, module(10), false);
    open(BookListActivity.class).findViewById(R.id.ib_create).performClick();
    assertEquals(BookType.NEWS, open(BookTemplateActivity.class).getIntent().getSerializableExtra("bookType"));
  }

  @Test
  public void aTurnedWorkListShowsOneList() throws Exception {
    signIn("13900000002");
    Activity main = Robolectric.buildActivity(MainActivity.class,
        MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
    settle();
    new Navigator().navigateToFunctionDetail(main, module(13), false);
    // Read from TestRoutes directly so the ActivityController can be kept for recreate.
    Intent started = TestRoutes.awaitStartedActivity();
    assertEquals(WorkListActivity.class.getName(), started.getComponent().getClassName());
    ActivityController<WorkListActivity> list = Robolectric.buildActivity(WorkListActivity.class, started).setup();
    settle();
    // Turned: the screen is built again over the lists its fragment manager kept; one list shows.
    list.recreate();
    settle();
    // Counts the WorkListFragments that are not hidden after recreation; a restored list and a
    // newly added one both visible would give two.
    int shown = 0;
    for (Fragment f : list.get().getSupportFragmentManager().getFragments()) {
      if (f instanceof WorkListFragment && !f.isHidden()) {
        shown++;
      }
    }
    assertEquals(1, shown);
  }

  @Test
  public void aCommentShowsUnderItsWorkAndAmongTheSentOnes() throws Exception {
    // The signed-in user's token makes the posts below act as that user.
    UserModel user = UserManager.getInstance().getUser();
    // A book part the user shared, and his comment on it, as his app sends them to the share centre.
    long work = post("v4/SoundSharedCommonV4/UploadSoundRecord", "{\"bookName\":\"小熊的一天\"}", user)
        .getAsJsonObject("Data").get("ShareRecordId").getAsLong();
    // The share record id from the upload's answer ties the comment to the work.
    post("v4/SoundSharedCommon_Extend/SubmitComment", "{\"sharedId\":" + work + ",\"content\":\"画得真好\"}", user);

    // The work as the browsing history opens it; its comments, the "all" tab.
    ARouter.getInstance().build("/book/workDetail").withLong("workId", work).navigation();
    // Opened by route with the work id, the way the browsing history opens it.
    WorkDetailActivity detail = open(WorkDetailActivity.class);
    detail.findViewById(R.id.tv_comment).performClick();
    CommentActivity comments = open(CommentActivity.class);
    ((TabLayout) comments.findViewById(R.id.tabLayout)).getTabAt(1).select();
    // settle lets the selected tab's list load before its texts are read.
    settle();
    assertTrue(ShopScreens.texts(comments).contains("画得真好"));
    // The author publishes it: it leaves this list, and the published tab offers a reply to it.
    StoryPartHost.shown(comments.getWindow().getDecorView(), R.id.iv_publish_button).performClick();
    // Polls until the published comment has left this tab.
    StoryPartHost.waitFor(() -> !ShopScreens.texts(comments).contains("画得真好"));
    // Clicking the detail, which is still alive, starts a second comment screen that is loaded
    // from the backend again.
    detail.findViewById(R.id.tv_comment).performClick();
    CommentActivity published = open(CommentActivity.class);
    assertTrue(ShopScreens.texts(published).contains("画得真好"));
    assertNotNull(StoryPartHost.shown(published.getWindow().getDecorView(), R.id.iv_reply_button));

    // The mine tab's interaction row: the comments the user sent.
    Activity main = Robolectric.buildActivity(MainActivity.class,
        MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
    settle();
    main.findViewById(R.id.layout_interaction).performClick();
    InteractionActivity interaction = open(InteractionActivity.class);
    // The sent tab is clicked by its label; settle then lets its list load.
    ShopScreens.click(interaction, "我发出的");
    settle();
    assertTrue(ShopScreens.texts(interaction).contains("画得真好"));
  }

  @Test
  public void collectionsPagedToTheirEndLoadMoreAgainWhenTheScreenComesBack() throws Exception {
    UserModel user = UserManager.getInstance().getUser();
    // Each test uploads its own work, so none depends on data left by another.
    long work = post("v4/SoundSharedCommonV4/UploadSoundRecord", "{\"bookName\":\"小熊的一天\"}", user)
        .getAsJsonObject("Data").get("ShareRecordId").getAsLong();
    // Collects the work so the collection page has exactly one entry.
    post("v4/SoundSharedCommon_Extend/SubmitCollected?sharedId=" + work, "{}", user);
    ARouter.getInstance().build("/book/workInteraction").navigation();
    // The controller is kept so the screen can later be paused and resumed.
    ActivityController<InteractionActivity> screen =
        Robolectric.buildActivity(InteractionActivity.class, TestRoutes.awaitStartedActivity()).setup();
    ((ViewPager2) screen.get().findViewById(R.id.viewPager)).setCurrentItem(2, false);
    // Selects pager page 2 without animation; settle lets its fragment be created.
    settle();
    MineCollectionFragment collections = null;
    // The collection fragment is found by type among those the screen holds; if there were
    // several, the last one wins.
    for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
      if (f instanceof MineCollectionFragment) collections = (MineCollectionFragment) f;
    }
    // Copied to an effectively final local so the lambda can read it.
    MineCollectionFragment shown = collections;
    StoryPartHost.waitFor(() -> shown.getWorkCollectionCount() > 0);
    // Pulled up past its one work: the footer says there is no more.
    shown.presenter.loadMore();
    settle();
    // idleFor moves the main looper's clock on by one second, so delayed work posted by the load,
    // such as the footer finishing, gets to run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // Left and shown again: the list starts over, and its footer loads more again.
    screen.pause().resume();
    settle();
    // autoLoadMore returning true means the footer started a load again instead of staying at the
    // end of the list.
    SmartRefreshLayout refresh = shown.getView().findViewById(R.id.refreshLayout);
    assertTrue(refresh.autoLoadMore());
  }

  @Test
  public void aTurnedCommentScreenStillOpensItsCommentBox() throws Exception {
    UserModel user = UserManager.getInstance().getUser();
    long work = post("v4/SoundSharedCommonV4/UploadSoundRecord", "{\"bookName\":\"小熊的一天\"}", user)
        .getAsJsonObject("Data").get("ShareRecordId").getAsLong();
    ARouter.getInstance().build("/book/workDetail").withLong("workId", work).navigation();
    open(WorkDetailActivity.class).findViewById(R.id.tv_comment).performClick();
    // The controller is kept so the comment screen can be recreated.
    ActivityController<CommentActivity> comments =
        Robolectric.buildActivity(CommentActivity.class, TestRoutes.awaitStartedActivity()).setup();
    settle();
    // Turned: the screen is built again over the pages its fragment manager kept.
    comments.recreate();
    settle();
    // After recreation, tv_editComment must still open the comment box, the latest dialog holding
    // edtContent.
    comments.get().findViewById(R.id.tv_editComment).performClick();
    settle();
    Dialog edit = ShadowDialog.getLatestDialog();
    assertTrue(edit != null && edit.isShowing() && edit.findViewById(R.id.edtContent) != null);
  }

  @Test
  public void aCommentScreenTurnedWithItsCommentBoxOpenShowsTheBoxAgain() throws Exception {
    UserModel user = UserManager.getInstance().getUser();
    long work = post("v4/SoundSharedCommonV4/UploadSoundRecord", "{\"bookName\":\"小熊的一天\"}", user)
        .getAsJsonObject("Data").get("ShareRecordId").getAsLong();
    ARouter.getInstance().build("/book/workDetail").withLong("workId", work).navigation();
    open(WorkDetailActivity.class).findViewById(R.id.tv_comment).performClick();
    ActivityController<CommentActivity> comments =
        Robolectric.buildActivity(CommentActivity.class, TestRoutes.awaitStartedActivity()).setup();
    settle();
    // The box is opened before recreation, unlike the previous test.
    comments.get().findViewById(R.id.tv_editComment).performClick();
    settle();
    // Turned while the comment box is open: the screen is built again with the box.
    comments.recreate();
    settle();
    // The latest dialog after recreation must be showing and hold the edit field.
    Dialog edit = ShadowDialog.getLatestDialog();
    assertTrue(edit != null && edit.isShowing() && edit.findViewById(R.id.edtContent) != null);
  }

  @Test
  public void aReplyOnTheRepliesScreenIsCountedInItsTitle() throws Exception {
    UserModel user = UserManager.getInstance().getUser();
    long work = post("v4/SoundSharedCommonV4/UploadSoundRecord", "{\"bookName\":\"小熊的一天\"}", user)
        .getAsJsonObject("Data").get("ShareRecordId").getAsLong();
    post("v4/SoundSharedCommon_Extend/SubmitComment", "{\"sharedId\":" + work + ",\"content\":\"画得真好\"}", user);
    ARouter.getInstance().build("/book/workDetail").withLong("workId", work).navigation();
    WorkDetailActivity detail = open(WorkDetailActivity.class);
    detail.findViewById(R.id.tv_comment).performClick();
    CommentActivity comments = open(CommentActivity.class);
    ((TabLayout) comments.findViewById(R.id.tabLayout)).getTabAt(1).select();
    settle();
    // Publishing moves the comment out of this tab; the reply button is offered only on published
    // comments.
    StoryPartHost.shown(comments.getWindow().getDecorView(), R.id.iv_publish_button).performClick();
    StoryPartHost.waitFor(() -> !ShopScreens.texts(comments).contains("画得真好"));
    // The published comment's first reply, from its row, which then counts it.
    detail.findViewById(R.id.tv_comment).performClick();
    CommentActivity published = open(CommentActivity.class);
    // The whole window is searched; with a single comment, the first reply button and reply count
    // found belong to it.
    View row = published.getWindow().getDecorView();
    StoryPartHost.shown(row, R.id.iv_reply_button).performClick();
    reply("谢谢");
    // Polls until the comment shows a reply count, which appears once the reply has been saved.
    StoryPartHost.waitFor(() -> StoryPartHost.shown(row, R.id.tv_commentChildCount) != null);

    // Its replies screen: one, then the second one sent there.
    StoryPartHost.shown(row, R.id.tv_commentChildCount).performClick();
    WorkChildCommentActivity replies = open(WorkChildCommentActivity.class);
    Toolbar title = replies.findViewById(R.id.toolbar);
    // The toolbar title counts the replies: one, from the reply sent on the comment's row.
    StoryPartHost.waitFor(() -> "1 replies".contentEquals(title.getTitle()));
    StoryPartHost.shown(replies.findViewById(R.id.workCommentItemView), R.id.iv_reply_button).performClick();
    reply("再画一张");
    // Waits for the submission notice in the latest dialog; the title must then have gone up to
    // two.
    StoryPartHost.waitFor(() -> {
      Dialog shown = ShadowDialog.getLatestDialog();
      TextView message = shown == null ? null : shown.findViewById(android.R.id.message);
      return message != null && "你的评语已提交成功，请耐心等待系统的审核".contentEquals(message.getText());
    });
    assertEquals("2 replies", title.getTitle().toString());
  }

  @Test
  public void aWorksPageThatLeavesFullScreenWithoutHavingEnteredItStaysInPlace() throws Exception {
    UserModel user = UserManager.getInstance().getUser();
    long work = post("v4/SoundSharedCommonV4/UploadSoundRecord", "{\"bookName\":\"小熊的一天\"}", user)
        .getAsJsonObject("Data").get("ShareRecordId").getAsLong();
    ARouter.getInstance().build("/book/workDetail").withLong("workId", work).navigation();
    WorkDetailActivity detail = open(WorkDetailActivity.class);
    // The page view sits inside WorkWebView; its parent is checked after the toggle.
    WorkWebView web = detail.findViewById(R.id.workWebView);
    View page = web.findViewById(R.id.web_view);
    // The work's page tells the app it is not full screen, as its script may at any time.
    web.toggleScreen(false);
    settle();
    // A switch out of full screen that never entered it must leave the page inside WorkWebView.
    assertSame(web, page.getParent());
  }

  /** The reply typed in the comment dialog and sent. */
  private static void reply(String text) throws Exception {
    // settle first, so the comment dialog opened by the caller's click is showing before it is
    // filled in.
    settle();
    Dialog edit = ShadowDialog.getLatestDialog();
    ((EditText) edit.findViewById(R.id.edtContent)).setText(text);
    // The save button sends the reply.
    edit.findViewById(R.id.saveButton).performClick();
  }

  /** A JSON request to the share centre with the user's token, as the app's client sends it. */
  private static JsonObject post(String path, String json, UserModel user) throws Exception {
    // Each call opens a new connection carrying the user's token and a JSON content type.
    HttpURLConnection c = (HttpURLConnection) new URL("http://share-center.share-host.example/api/" + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("token", user.getToken());
    c.setRequestProperty("Content-Type", "application/json");
    // The body is written as UTF-8 and the stream closed before the answer is read.
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    // A non-2xx status makes getInputStream throw, so a refused request fails the test here; the
    // whole answer is parsed as one JSON object.
    try (InputStream in = c.getInputStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }

  private static ModuleModel module(long id) {
    // Only the id varies; every other field is empty, true, zero or an empty list.
    return new ModuleModel(id, "", "", "", "", "", true, 0, 0L, "", Collections.emptyList(), Collections.emptyList());
  }

  private static <T extends Activity> T open(Class<T> type) throws InterruptedException {
    // TestRoutes supplies the next started intent; a null result fails with a message instead of a
    // NullPointerException.
    Intent started = TestRoutes.awaitStartedActivity();
    assertNotNull("no screen was started", started);
    assertEquals(type.getName(), started.getComponent().getClassName());
    // settle after setup lets the screen's first requests answer before the caller reads it.
    T activity = Robolectric.buildActivity(type, started).setup().get();
    settle();
    return activity;
  }

  /** The use cases answer on the main looper from other threads. */
  private static void settle() throws InterruptedException {
    // A fixed pump rather than a condition: thirty rounds of idling with 20 ms sleeps give worker
    // threads at least 600 ms to post their answers.
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }



  /** Signs in through the app's own SMS code request and login store, as the login screen does. */
  private void signIn(String phone) {
    // The returned user is dropped; tests read the current user from UserManager.
    StoryPartHost.signInWithCode(server, phone);
  }
}
