/*
 * Robolectric tests that sign in through IslandHost, open MainActivity and drive the app by taps.
 * They check the outcome in files, database rows, started intents, toasts and the host's served
 * requests. Each test gets a fresh host and main screen from start, and stop ends the host.
 * Screens reached from the home are fetched with IslandHost.next, while a few are built from a
 * captured Intent under an ActivityController so the test can end them. The helpers download,
 * recordScreenWithATake and leaveAndExpectNoError supply shared steps, and flows use
 * IslandHost.waitFor because the app's loads finish asynchronously.
 */
package com.fenmenix.commonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.fenmenix.commonlibrary.adapters.MyAdapter;
import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.data.mode.local.LocalCommentModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalDownloadModel;
import com.fenmenix.commonlibrary.data.source.remote.CommentSourceHandler;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.net.retrofit.dialog.BaseDialog;
import com.fenmenix.commonlibrary.net.retrofit.dialog.DialogActivityPay;
import com.fenmenix.commonlibrary.ui.CourseWatchActivity;
import com.fenmenix.commonlibrary.ui.MainActivity;
import com.fenmenix.commonlibrary.ui.collection.CollectionActivity;
import com.fenmenix.commonlibrary.ui.detail.CourseDetailActivity;
import com.fenmenix.commonlibrary.ui.download.DownloadActivity;
import com.fenmenix.commonlibrary.ui.record.RecordFactoryActivity;
import com.fenmenix.commonlibrary.ui.record.merge.MergeActivity;
import com.fenmenix.commonlibrary.ui.recordlist.RecordListActivity;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The older version's screens after sign-in, against the stand-in, each opened from its caller: the home
 * with its courses (a free one downloads and opens, and its picture book is recorded; one not bought is
 * locked), the mine tab's downloads, collection and record list, and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonLibraryScreensTest {
  /**
   * Download key of course 1101: DownloadManager reports its status under this key, and
   * LocalFilePath.getCoursePath maps it to the folder the course unpacks into.
   */
  private static final String COURSE_URL = "http://app.brand.example/files/media/course1101.zip";
  private IslandHost host;
  private MainActivity main;
  /**
   * Decor view of the main window; the tabs and pages all live in it, so every home and mine
   * lookup starts here.
   */
  private View home;

  /**
   * Signing in comes before building MainActivity, and waiting for the first course's name means
   * every test starts with the home's courses loaded.
   */
  @Before
  public void start() throws Exception {
    host = new IslandHost();
    host.signIn("13800000031");
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    home = main.getWindow().getDecorView();
    IslandHost.waitFor(() -> IslandHost.shownText(home, "小星星") != null);
  }

  /**
   * Runs after every test, pass or fail, so one test's host does not carry into the next.
   */
  @After
  public void stop() {
    host.stop();
  }

  /**
   * The same home button first opens the course detail, as download does, and once the course is
   * on disk it opens CourseWatchActivity with a file URL to the course's index.html.
   */
  @Test
  public void aFreeCourseOnTheHomeDownloadsFromItsDetailAndOpens() throws Exception {
    download();
    // The config file in the course folder shows the zip was unpacked, not just fetched.
    assertTrue(new File(LocalFilePath.getCoursePath(COURSE_URL), "picturerecordConfig.xml").exists());

    IslandHost.shown(home, R.id.iv_home_playerOrDownLoad).performClick();
    CourseWatchActivity watch = IslandHost.next(main, CourseWatchActivity.class);
    assertEquals("file:///" + LocalFilePath.getCoursePath(COURSE_URL) + "/index.html", watch.getIntent().getStringExtra("url"));
  }

  /**
   * Records page one of the picture book from start to finish, from the home's recorder choice
   * through the countdown to saving the take as role 1.
   */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void aPictureBookPageOfADownloadedCourseIsRecordedAsMp3() throws Exception {
    download();
    IslandHost.tap(IslandHost.shown(home, R.id.iv_home_recorder));
    IslandHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.layout_switchType_mv).performClick();
    RecordFactoryActivity factory = IslandHost.next(main, RecordFactoryActivity.class);
    View screen = factory.getWindow().getDecorView();
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星(1)") != null);
    IslandHost.shown(screen, R.id.iv_record_btn).performClick();
    // the countdown, then the page's three seconds
    IslandHost.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_record_save_role01) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.iv_record_save_role01).performClick();

    File take = new File(LocalFilePath.getRecordDirectoryByCourseId(1101), "1_1.mp3");
    // The database row, keyed by the same four values that saveRecordFile takes, points at 1_1.mp3
    // in the course's record folder.
    assertEquals(take.getPath(), new CourseRecordDalImpl().getCourseRecord(1101, 1, 1, 2).getFileUrl());
    IslandHost.waitFor(() -> take.length() > 0);
    byte[] head = Arrays.copyOf(Files.readAllBytes(take.toPath()), 2);
    // an MPEG audio frame's sync word, where the raw PCM of silence would be zeros
    assertEquals(0xff, head[0] & 0xff);
    // Masking keeps the top three bits: a second byte of 0xfb gives 0xe0, while a zero byte gives
    // 0 and fails.
    assertEquals(0xe0, head[1] & 0xe0);
  }

  /**
   * When a take cannot start, the record fragment appears and goes away, and the screen returns to
   * its record button without the playback controls.
   */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void aPictureBookTakeThatCannotStartRecordingGoesBackToTheRecordButton() throws Exception {
    download();
    // the course's record folder can't be written: a file stands where it goes
    File folder = new File(LocalFilePath.getRecordDirectoryByCourseId(1101));
    // delete succeeds on a directory only when it exists and is empty, so this also checks that
    // download left the record folder empty; createNewFile then puts a plain file at that path.
    assertTrue(folder.delete() && folder.createNewFile());
    IslandHost.tap(IslandHost.shown(home, R.id.iv_home_recorder));
    IslandHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.layout_switchType_mv).performClick();
    RecordFactoryActivity factory = IslandHost.next(main, RecordFactoryActivity.class);
    View screen = factory.getWindow().getDecorView();
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星(1)") != null);
    IslandHost.shown(screen, R.id.iv_record_btn).performClick();
    // Waiting for the tag to appear and then vanish shows that the fragment was shown and then
    // removed, not just never added.
    IslandHost.waitFor(() -> factory.getSupportFragmentManager().findFragmentByTag("record") != null);
    IslandHost.waitFor(() -> factory.getSupportFragmentManager().findFragmentByTag("record") == null);

    assertNotNull(IslandHost.shown(screen, R.id.iv_record_btn));
    assertNull(IslandHost.shown(screen, R.id.layout_controller));
  }

  /**
   * Shares a saved take from the popup of the existing-record icon, then leaves at once; any
   * answer that arrives afterwards must not raise an RxJava error.
   */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void aTakeSharedFromThePictureBookThenLeftAnswersNothingAfterTheScreenIsGone() throws Exception {
    ActivityController<RecordFactoryActivity> factory = Robolectric.buildActivity(RecordFactoryActivity.class, recordScreenWithATake()).setup();
    View screen = factory.get().getWindow().getDecorView();
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星(1)") != null);
    IslandHost.shown(screen, R.id.iv_record_is_exists01).performClick();
    // The share item is in the latest PopupWindow, opened by the take's icon, not among the
    // activity's views.
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_record_ppw_share).performClick();

    // the screen is left while the take uploads: its answer, when it comes, meets no screen
    leaveAndExpectNoError(factory);
  }

  /** A downloaded course with one saved take of its picture book: the record screen the home's recorder opens. */
  private Intent recordScreenWithATake() throws Exception {
    // Runs download, then writes a one-byte take and its database row with the values the
    // recording test expects, so the record screen opens with a take present.
    download();
    File take = new File(LocalFilePath.getRecordDirectoryByCourseId(1101), "1_1.mp3");
    Files.write(take.toPath(), new byte[] {1});
    new CourseRecordDalImpl().saveRecordFile(1101, 1, 1, 2, take.getPath(), 3000);
    IslandHost.tap(IslandHost.shown(home, R.id.iv_home_recorder));
    IslandHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.layout_switchType_mv).performClick();
    // A one-element array lets the lambda store the captured Intent. getNextStartedActivity only
    // reports the start, so the caller builds the screen under its own controller.
    Intent[] started = new Intent[1];
    IslandHost.waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    return started[0];
  }

  /** Leaves the screen and waits two seconds, in which no answer that comes may raise an error. */
  private void leaveAndExpectNoError(ActivityController<?> screen) throws Exception {
    // Errors that RxJava cannot deliver, such as those after a subscriber is disposed, go to this
    // handler and are collected instead of thrown.
    List<Throwable> errors = new ArrayList<>();
    RxJavaPlugins.setErrorHandler(errors::add);
    try {
      // Drives the full lifecycle down to destroy, then spends two seconds of wall time so a
      // pending answer has time to arrive.
      screen.pause().stop().destroy();
      long end = System.currentTimeMillis() + 2000;
      IslandHost.waitFor(() -> System.currentTimeMillis() > end);
    } finally {
      // Reset in finally so later tests get RxJava's default handler even when this one fails.
      RxJavaPlugins.reset();
    }
    // Comparing with an empty list makes a failure print every collected error.
    assertEquals(Arrays.asList(), errors);
  }

  /** Downloads the first course from its detail screen, opened from the home. */
  private void download() throws Exception {
    // Before the download, this home button opens the detail screen, whose own download button is
    // there only once the detail has loaded.
    IslandHost.shown(home, R.id.iv_home_playerOrDownLoad).performClick();
    CourseDetailActivity detail = IslandHost.next(main, CourseDetailActivity.class);
    View[] download = new View[1];
    IslandHost.waitFor(() -> (download[0] = IslandHost.shown(detail.getWindow().getDecorView(), R.id.iv_detail_playerOrDownLoad)) != null);
    download[0].performClick();
    // Completion is read from DownloadManager under COURSE_URL, the same key the unpacked course
    // path comes from.
    IslandHost.waitFor(() -> DownloadManager.getInstance().getStatus(COURSE_URL) == DownloadManager.STATUS_COMPLETE);
  }

  /**
   * A comment submitted through CommentSourceHandler must show on the detail screen and leave a
   * local copy with the same avatar, along with a stored comment count of 1.
   */
  @Test
  public void aCoursesDetailStoresItsCommentsWithTheirAvatarsAndCount() throws Exception {
    // a comment on the first course, sent as the detail's comment dialog sends it
    LocalCommentModel[] sent = new LocalCommentModel[1];
    // The array holds the emitted comment so the wait below can see it.
    new CommentSourceHandler().submitComment(1101, "Sing along").subscribe(c -> sent[0] = c);
    IslandHost.waitFor(() -> sent[0] != null);

    IslandHost.shown(home, R.id.iv_home_playerOrDownLoad).performClick();
    CourseDetailActivity detail = IslandHost.next(main, CourseDetailActivity.class);
    // the course's header and the comment fetched on opening
    RecyclerView rows = (RecyclerView) detail.findViewById(R.id.rv_courseDetail);
    IslandHost.waitFor(() -> rows.getAdapter().getItemCount() == 2);
    // what the detail shows when it can't reach the server is what it stored here
    LocalCommentModel stored = new CommentSourceHandler().getLocalComment(1101).get(0);
    // Checking for non-null first means the equality below cannot pass with both avatars missing.
    assertNotNull(sent[0].getCommentUserAvatar());
    assertEquals(sent[0].getCommentUserAvatar(), stored.getCommentUserAvatar());
    assertEquals(1, new CourseDalImpl().getCourse(1101).getCommentCount());
  }

  /**
   * The second course, on the pager's second page, shows a lock, and tapping it opens the pay
   * dialog with the need-to-pay message.
   */
  @Test
  public void aCourseNotBoughtIsLockedAndOffersTheRecharge() throws Exception {
    ViewPager pages = (ViewPager) main.findViewById(R.id.vp_content);
    // Passing false switches pages without smooth scrolling, so the page is current at once.
    pages.setCurrentItem(1, false);
    IslandHost.waitFor(() -> IslandHost.shownText(home, "两只老虎") != null);
    View page = IslandHost.shownText(home, "两只老虎");
    // Climbs to the page that is a direct child of the pager, because every page reuses
    // iv_home_playerOrDownLoad and a search from home could find another page's button.
    while (page.getParent() != pages) {
      page = (View) page.getParent();
    }
    ImageView lock = (ImageView) page.findViewById(R.id.iv_home_playerOrDownLoad);
    // The shadow reports which resource created the drawable, so the check is on the lock image
    // itself.
    assertEquals(R.drawable.lock, shadowOf(lock.getDrawable()).getCreatedFromResId());
    lock.performClick();
    DialogActivityPay pay = IslandHost.next(main, DialogActivityPay.class);
    assertEquals(main.getString(R.string.course_need_pay), pay.getIntent().getStringExtra(BaseDialog.DIALOG_MESSAGE));
  }

  /**
   * A saved take puts its course in the record list with the delete menu shown. Deleting all, once
   * confirmed, removes the row, hides the menu and clears the database record.
   */
  @Test
  public void theRecordListShowsARecordedCourseAndDeletesIt() throws Exception {
    // as the picture-book screen saves a take (PFragment's save to role 1)
    new CourseRecordDalImpl().saveRecordFile(1101, 1, 1, 2, LocalFilePath.getRecordDirectoryByCourseId(1101) + "1_1.mp3", 3000);
    IslandHost.shown(home, R.id.ib_recordList).performClick();
    RecordListActivity list = IslandHost.next(main, RecordListActivity.class);
    View screen = list.getWindow().getDecorView();
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星") != null);
    Toolbar toolbar = (Toolbar) list.findViewById(R.id.toolbar);
    assertTrue(toolbar.getMenu().findItem(R.id.menu_recordlist_delete).isVisible());

    // Delete mode, select all, delete, then the dialog's positive button: the same four steps the
    // downloads and collection tests use.
    shadowOf(list).clickMenuItem(R.id.menu_recordlist_delete);
    IslandHost.shown(screen, R.id.tv_recordlist_all_selected).performClick();
    IslandHost.shown(screen, R.id.tv_recordlist_delete).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星") == null);
    assertFalse(toolbar.getMenu().findItem(R.id.menu_recordlist_delete).isVisible());
    assertNull(new CourseRecordDalImpl().getCourseRecord(1101, 1, 1, 2));
  }

  /**
   * One record whose course is stored for two units must give two rows, and deleting all must
   * empty the list.
   */
  @Test
  public void theRecordListDeletesBothRowsOfACourseListedInTwoUnits() throws Exception {
    new CourseRecordDalImpl().saveRecordFile(1101, 1, 1, 2, LocalFilePath.getRecordDirectoryByCourseId(1101) + "1_1.mp3", 3000);
    // the course as stored when the category's second unit lists it too
    Course first = new CourseDalImpl().getCourse(11, 1101);
    // Copies the stored course under a second key that uses 12 where the read used 11, keeping its
    // other fields.
    new CourseDalImpl().saveOrReplaceCourse(new Course(first.getUserId() + "|12|1101", first.getUserId(), 1101, first.getCourseName(),
        first.getSize(), 0, 0, 0, 1, first.getBeat(), first.getDefaultImg(), first.getDuration(), first.getIntroduction(),
        first.getCategoryId(), 12, null, first.getDownLoadUrl(), null, false, first.getModifiedTime(), first.getNoMoney(), 0, false));
    IslandHost.shown(home, R.id.ib_recordList).performClick();
    RecordListActivity list = IslandHost.next(main, RecordListActivity.class);
    View screen = list.getWindow().getDecorView();
    RecyclerView[] rows = new RecyclerView[1];
    IslandHost.waitFor(() -> (rows[0] = (RecyclerView) IslandHost.shown(screen, R.id.rv_recordList)) != null
        && rows[0].getAdapter().getItemCount() == 2);

    shadowOf(list).clickMenuItem(R.id.menu_recordlist_delete);
    IslandHost.shown(screen, R.id.tv_recordlist_all_selected).performClick();
    IslandHost.shown(screen, R.id.tv_recordlist_delete).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星") == null);
    // The adapter count must reach 0, so both rows are gone, not only the one under the course the
    // record was saved with.
    assertEquals(0, rows[0].getAdapter().getItemCount());
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void aMergedTakeSharedThenLeftAnswersNothingAfterTheScreenIsGone() throws Exception {
    RecordFactoryActivity factory = Robolectric.buildActivity(RecordFactoryActivity.class, recordScreenWithATake()).setup().get();
    View screen = factory.getWindow().getDecorView();
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星(1)") != null);
    IslandHost.shown(screen, R.id.tv_merge_record_btn).performClick();
    ActivityController<MergeActivity> merge = Robolectric.buildActivity(MergeActivity.class, shadowOf(factory).getNextStartedActivity()).setup();
    View list = merge.get().getWindow().getDecorView();
    View[] role = new View[1];
    IslandHost.waitFor(() -> (role[0] = IslandHost.shown(list, R.id.layout_role01)) != null);
    role[0].performClick();
    IslandHost.shown(list, R.id.iv_share).performClick();

    // the screen is left while the merged take uploads: its answer, when it comes, meets no screen
    leaveAndExpectNoError(merge);
  }

  /**
   * After the screen is recreated while on the mine tab, the home tab is selected again and its
   * content shows, while the mine list does not.
   */
  @Test
  public void theMainScreenRecreatedOnTheMineTabShowsTheHomeItSelects() throws Exception {
    org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    View before = controller.get().getWindow().getDecorView();
    IslandHost.waitFor(() -> IslandHost.shownText(before, "小星星") != null);
    controller.get().findViewById(R.id.layout_tab_mine).performClick();
    IslandHost.waitFor(() -> IslandHost.shown(before, R.id.tv_mine_myDownLoad) != null);

    // recreate replaces the activity, so lookups after it use the new instance's decor view, not
    // before.
    controller.recreate();
    View screen = controller.get().getWindow().getDecorView();
    assertTrue(controller.get().findViewById(R.id.layout_tab_home).isSelected());
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星") != null);
    assertNull(IslandHost.shown(screen, R.id.tv_mine_myDownLoad));
  }

  /**
   * A downloaded course is listed in the downloaded group of my downloads. Deleting all removes it
   * from the list, hides the delete menu, shows the success toast and deletes its folder from
   * disk.
   */
  @Test
  public void myDownloadsListsADownloadedCourseAndDeletesIt() throws Exception {
    download();
    main.findViewById(R.id.layout_tab_mine).performClick();
    IslandHost.waitFor(() -> IslandHost.shown(home, R.id.tv_mine_myDownLoad) != null);
    IslandHost.shown(home, R.id.tv_mine_myDownLoad).performClick();
    DownloadActivity list = IslandHost.next(main, DownloadActivity.class);
    View screen = list.getWindow().getDecorView();
    Toolbar toolbar = (Toolbar) list.findViewById(R.id.toolbar);
    // The delete menu turns visible once the list has something to delete, so it serves as the
    // signal that the list has loaded.
    IslandHost.waitFor(() -> toolbar.getMenu().findItem(R.id.menu_download_delete).isVisible());

    // group 1, the downloaded, holds the course
    ExpandableListAdapter rows = ((ExpandableListView) IslandHost.shown(screen, R.id.lv_download_listView)).getExpandableListAdapter();
    assertEquals("小星星", ((LocalDownloadModel) rows.getChild(1, 0)).getLocalCourseModel().getCourseName());

    shadowOf(list).clickMenuItem(R.id.menu_download_delete);
    IslandHost.shown(screen, R.id.tv_download_all_selected).performClick();
    IslandHost.shown(screen, R.id.tv_download_delete).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    IslandHost.waitFor(() -> rows.getChildrenCount(1) == 0);
    assertFalse(toolbar.getMenu().findItem(R.id.menu_download_delete).isVisible());
    assertEquals(list.getString(R.string.download_delete_success), ShadowToast.getTextOfLatestToast());
    assertFalse(new File(LocalFilePath.getCoursePath(COURSE_URL)).exists());
  }

  /**
   * Builds MyAdapter directly with one paused download that never learned its size, so its row
   * must render with a progress of 0.
   */
  @Test
  public void myDownloadsShowADownloadPausedBeforeItsSizeWasKnown() {
    LocalCourseModel course = new LocalCourseModel();
    course.setCourseName("小星星");
    // Inner classes are created from the course instance; empty category and unit objects are set
    // so the row finds both present.
    LocalCourseModel.CategoryOfCourse category = course.new CategoryOfCourse();
    category.setUnit(course.new UnitOfCourse());
    course.setCategoryOfCourse(category);
    LocalDownloadModel paused = new LocalDownloadModel();
    paused.setLocalCourseModel(course);
    paused.setStatus(FileDownloadStatus.paused);
    MyAdapter rows = new MyAdapter(main, Arrays.asList(main.getString(R.string.download_downloading),
        main.getString(R.string.download_downloaded)), Arrays.asList(paused));

    // Group 0 is the downloading group, the first title given, so child (0, 0) is the paused
    // course.
    View row = rows.getChildView(0, 0, false, null, new FrameLayout(main));
    assertEquals(0, ((ProgressBar) row.findViewById(R.id.pgb_downloading_progress)).getProgress());
  }

  /**
   * Choosing the gallery in the avatar dialog starts an ACTION_GET_CONTENT picker even though the
   * camera permission is not granted.
   */
  @Test
  public void theAvatarIsPickedFromTheGalleryWithoutTheCameraPermission() throws Exception {
    main.findViewById(R.id.layout_tab_mine).performClick();
    IslandHost.waitFor(() -> IslandHost.shown(home, R.id.iv_mine_userAvatar) != null);
    IslandHost.shown(home, R.id.iv_mine_userAvatar).performClick();
    IslandHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    // the host grants storage, not the camera
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_modify_chooseFromGallery).performClick();
    Intent[] started = new Intent[1];
    IslandHost.waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    assertEquals(Intent.ACTION_GET_CONTENT, started[0].getAction());
  }

  /**
   * A course collected from the home shows in my collection. Deleting all removes it, hides the
   * more menu and clears its collection row.
   */
  @Test
  public void myCollectionListsACourseCollectedOnTheHomeAndDeletesIt() throws Exception {
    IslandHost.shown(home, R.id.iv_home_collection).performClick();
    main.findViewById(R.id.layout_tab_mine).performClick();
    IslandHost.waitFor(() -> IslandHost.shown(home, R.id.tv_mine_myCollection) != null);
    IslandHost.shown(home, R.id.tv_mine_myCollection).performClick();
    CollectionActivity list = IslandHost.next(main, CollectionActivity.class);
    View screen = list.getWindow().getDecorView();
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星") != null);
    Toolbar toolbar = (Toolbar) list.findViewById(R.id.toolbar);
    assertTrue(toolbar.getMenu().findItem(R.id.menu_collection_more).isVisible());

    shadowOf(list).clickMenuItem(R.id.menu_collection_more);
    IslandHost.shown(screen, R.id.tv_allSelected).performClick();
    IslandHost.shown(screen, R.id.tv_delete).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    IslandHost.waitFor(() -> IslandHost.shownText(screen, "小星星") == null);
    assertFalse(toolbar.getMenu().findItem(R.id.menu_collection_more).isVisible());
    assertNull(new CollectionDalImpl().getCollection(1101));
  }

  /**
   * Both share targets fail without their clients: the first tap gives the client-unavailable
   * toast, and the second ends in the share-failed toast after the app description URL is
   * requested from the host.
   */
  @Test
  public void sharingTheAppFromTheHomeSaysNoShareClientCanBeReached() throws Exception {
    IslandHost.shown(home, R.id.ib_share).performClick();
    DialogFragment[] share = new DialogFragment[1];
    IslandHost.waitFor(() -> (share[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("")) != null
        && share[0].getDialog() != null);
    share[0].getDialog().findViewById(R.id.tv_share_weChat).performClick();
    assertEquals(main.getString(com.fenmenix.sharesdk.R.string.ssdk_wechat_client_inavailable), ShadowToast.getTextOfLatestToast());

    // The wait here also requires the dialog to be showing before the second target is tapped.
    IslandHost.shown(home, R.id.ib_share).performClick();
    IslandHost.waitFor(() -> (share[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("")) != null
        && share[0].getDialog() != null && share[0].getDialog().isShowing());
    share[0].getDialog().findViewById(R.id.tv_share_sina).performClick();
    IslandHost.waitFor(() -> main.getString(R.string.share_failed).equals(ShadowToast.getTextOfLatestToast()));
    // The host's record of served requests shows that sharing fetched the app description URL
    // before failing.
    assertNotNull(host.server.served().get("ISLAND untilhelper/getappdescriptionurl"));
  }
}
