package com.landatix.musicalstories.diybook;

import static com.landatix.musicalstories.host.StoryPartHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;

import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.model.UserModel;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.diybook.model.BookTemplateModel;
import com.landatix.musicalstories.diybook.model.BookType;
import com.landatix.musicalstories.diybook.model.book.BookImageModel;
import com.landatix.musicalstories.diybook.model.book.BookModel;
import com.landatix.musicalstories.diybook.model.book.BookPageModel;
import com.landatix.musicalstories.diybook.model.book.BookResModel;
import com.landatix.musicalstories.diybook.model.work.WorkStatus;
import com.landatix.musicalstories.diybook.model.work.WorkType;
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager;
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicService;
import com.landatix.musicalstories.diybook.ui.create.make.BookMakeActivity;
import com.landatix.musicalstories.diybook.ui.create.make.news.title.NewsTitleActivity;
import com.landatix.musicalstories.diybook.ui.create.template.BookTemplateActivity;
import com.landatix.musicalstories.diybook.ui.create.transition.BookTransitionActivity;
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit;
import com.landatix.musicalstories.diybook.model.work.WorkModel;
import com.landatix.musicalstories.diybook.ui.detail.book.BookDetailActivity;
import com.landatix.musicalstories.diybook.ui.list.book.BookListActivity;
import com.landatix.musicalstories.diybook.ui.list.work.WorkListActivity;
import com.landatix.musicalstories.diybook.ui.list.work.net.WorkListContentFragment;
import com.landatix.musicalstories.diybook.ui.list.work.net.WorkListContentView;
import com.landatix.musicalstories.diybook.ui.pagelist.BookPageListActivity;
import com.landatix.musicalstories.diybook.ui.pp.news.part.NewsPartActivity;
import com.landatix.musicalstories.diybook.ui.pp.news.publish.NewsPublishActivity;
import com.landatix.musicalstories.diybook.ui.play.BookPlayActivity;
import com.landatix.musicalstories.diybook.ui.pp.work.WorkPublishActivity;
import com.landatix.musicalstories.diybook.ui.select.ResourcePickerActivity;
import com.landatix.musicalstories.diybook.ui.select.audiorecord.AudioRecordActivity;
import com.landatix.musicalstories.diybook.view.player.BookMediaPartView;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.ShopScreens;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * Making books under the app, from the home's modules: a DIY book (module 4: its list's create button, a
 * template and pictures picked, the make screen's save, the transition screen, the detail that plays its
 * pages, the list that then holds it; a page's audio and video clips from the resource picker; the play
 * screen going on from one page's ended clip to the next), and a book
 * made with others ("一起做", a WORK book, module 13: the work list's create button, the same making, the
 * publish screen's deadline and upload to the backend stand-in, and the work then listed back from the
 * server).
 */
@RunWith(RobolectricTestRunner.class)
public class DiyBookMakeWorkTest {

  /**
   * One server for the class, as for one run of the app: the upload client is built once and keeps
   * the storage credentials the server gave it.
   */
  private static BackendServer server;

  private Activity home;

  @Before
  public void setUp() throws Exception {
    if (server == null) {
      server = BackendServer.start(0);
    }
    server.useAsProxy();
    // A teacher (the work list offers creating to teachers), signed in as the login leaves one.
    UserModel user = StoryPartHost.signInWithCode(server, "13900000001");
    // The app's start keeps the share centre's upload settings (storage bucket, paths, credentials
    // service); the upload reads them.
    BaseAppModuleKit.getInstance().getComponent().commonSettingsRepository().getShareCommonSettings().blockingFirst();
    home = StoryPartHost.homeTab();
    // Making a DIY book asks for a real-name check passed earlier.
    StoryPartHost.passedRealNameAfterTheStart(user);
  }

  @After
  public void tearDown() {
    UserManager.getInstance().setUser(null);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
    server = null;
  }

  @Test
  public void aDiyBookIsMadeItsDetailPlaysItsPagesAndItsListHoldsIt() throws Exception {
    new Navigator().navigateToFunctionDetail(home, module(4), false);
    openStarted(BookListActivity.class).findViewById(R.id.ib_create).performClick();
    String bookName = makeBook(3);

    BookTransitionActivity transition = openStarted(BookTransitionActivity.class);
    assertEquals("DIY绘本已保存！", ((TextView) transition.findViewById(R.id.save_success_hint)).getText().toString());
    // The front page with the chosen cover over it, written as the book's first picture.
    assertTrue(new File(transition.book.getDir(), "phone/1.jpg").isFile());
    transition.findViewById(R.id.navigateDetailButton).performClick();
    bindBgMusicService();
    BookDetailActivity detail = openStarted(BookDetailActivity.class);
    TextView pageNumber = detail.findViewById(R.id.iv_pageNumber);
    waitFor(() -> pageNumber.getText().toString().startsWith("1/"));
    assertEquals(bookName, ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    assertEquals("1/3", pageNumber.getText().toString());

    // The module's list now holds the book.
    new Navigator().navigateToFunctionDetail(home, module(4), false);
    BookListActivity list = openStarted(BookListActivity.class);
    TextView count = list.findViewById(R.id.tv_count);
    waitFor(() -> count.getText().length() > 0);
    assertEquals("(1)", count.getText().toString());
    RecyclerView books = list.findViewById(R.id.recycler_view);
    RecyclerView.ViewHolder row = books.getAdapter().createViewHolder(books, books.getAdapter().getItemViewType(0));
    books.getAdapter().bindViewHolder(row, 0);
    assertEquals(bookName, ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
  }

  @Test
  public void aPageTakesAnAudioAndAVideoClipFromThePicker() throws Exception {
    new Navigator().navigateToFunctionDetail(home, module(4), false);
    openStarted(BookListActivity.class).findViewById(R.id.ib_create).performClick();
    makeBook(0);
    openStarted(BookTransitionActivity.class).findViewById(R.id.navigateDetailButton).performClick();
    bindBgMusicService();
    BookDetailActivity detail = openStarted(BookDetailActivity.class);
    // The host's media: its player plays each file for a second, its retriever knows the files handed over.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

    // "去录音": the record screen hands back a recording, the audio editor saves it cut.
    Intent pick = pickerRequest(detail);
    ResourcePickerActivity picker = Robolectric.buildActivity(ResourcePickerActivity.class, pick).setup().get();
    ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(3, false);
    StoryPartHost.shown(picker.getWindow().getDecorView(), R.id.iv_audio_record_button).performClick();
    Intent record = shadowOf(picker).getNextStartedActivityForResult().intent;
    shadowOf(picker).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("path", media("take.mp3").getPath()));
    saveClip(detail, pick, picker, "00:03", 0, "音频");

    // "视频": an eight-second video of the device's gallery, which the video editor saves cut and marked.
    String video = galleryVideo();
    ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
    ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
    ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
    pick = pickerRequest(detail);
    picker = Robolectric.buildActivity(ResourcePickerActivity.class, pick).setup().get();
    ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(1, false);
    View decor = picker.getWindow().getDecorView();
    waitFor(() -> StoryPartHost.shown(decor, R.id.recyclerView) != null);
    RecyclerView videos = (RecyclerView) StoryPartHost.shown(decor, R.id.recyclerView);
    waitFor(() -> videos.findViewHolderForAdapterPosition(0) != null);
    videos.findViewHolderForAdapterPosition(0).itemView.performClick();
    saveClip(detail, pick, picker, "00:08", 1, "视频");
  }

  @Test
  public void thePlayScreenGoesOnFromAnEndedPageToTheNextAndKeepsTheScreenOn() throws Exception {
    // A book's two pages, each with an audio clip: the play screen (the detail's preview) selects both.
    ArrayList<BookPageModel> pages = new ArrayList<>();
    for (int page = 1; page <= 2; page++) {
      List<BookResModel> clip = new ArrayList<>(Collections.singletonList(new BookResModel(null,
          media("clip" + page + ".mp3").getPath(), BookResModel.RES_TYPE_AUDIO, 3000, 4, 0)));
      pages.add(new BookPageModel(page, new BookImageModel(picture("played" + page, Color.GREEN).getPath(), 540, 405),
          clip, null, null));
    }
    bindBgMusicService();
    ARouter.getInstance().build("/book/play")
        .withParcelable("book", new BookModel(null, 0, "played", null, BookType.DIY,
            RuntimeEnvironment.getApplication().getCacheDir().getPath(), BookTemplateModel.HORIZONTAL, 0))
        .withParcelableArrayList("bookPages", pages)
        .navigation();
    BookPlayActivity play = openStarted(BookPlayActivity.class);
    BookMediaPartView player = play.findViewById(R.id.bookMediaPartView);
    player.startButton.performClick();

    // The first page's clip ends, as the player's media layer reports it (its surface, which starts
    // the media player, never comes up under Robolectric).
    player.onCompletion();
    shadowOf(Looper.getMainLooper()).idle();
    // The second page's clip starts, with the screen kept on for it.
    assertEquals(pages.get(1).getRes().get(0).getPath(), player.jzDataSource.getCurrentUrl());
    assertEquals(Jzvd.STATE_PREPARING, player.state);
    assertTrue((play.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
  }

  @Test
  public void thePageListRebuiltWhileThePickerIsOpenKeepsThePickedClip() throws Exception {
    new Navigator().navigateToFunctionDetail(home, module(4), false);
    openStarted(BookListActivity.class).findViewById(R.id.ib_create).performClick();
    makeBook(0);
    openStarted(BookTransitionActivity.class).findViewById(R.id.navigateDetailButton).performClick();
    bindBgMusicService();
    BookDetailActivity detail = openStarted(BookDetailActivity.class);
    // The real-name check passed earlier, as the app reads it now; the screens started on the way
    // here are not the picker's request.
    StoryPartHost.passedRealName(UserManager.getInstance().getUser());
    while (shadowOf(detail).getNextStartedActivityForResult() != null) {
    }
    // A clip on the first page, as the picker hands it back; a tap on it opens the book's page list.
    shadowOf(detail).receiveResult(pickerRequest(detail), Activity.RESULT_OK,
        new Intent().putExtra("resType", 0).putExtra("resPath", media("take.mp3").getPath()));
    RecyclerView clips = detail.findViewById(R.id.bookResView);
    waitFor(() -> clips.getAdapter().getItemCount() == 2 && clips.findViewHolderForAdapterPosition(0) != null);
    clips.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent[] started = new Intent[1];
    waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
        && started[0].getComponent() != null
        && BookPageListActivity.class.getName().equals(started[0].getComponent().getClassName()));
    ActivityController<BookPageListActivity> pageList = Robolectric.buildActivity(BookPageListActivity.class, started[0]).setup();
    shadowOf(Looper.getMainLooper()).idle();

    // The page's add slot, after its clip, opens the picker.
    RecyclerView pages = pageList.get().findViewById(R.id.recyclerView);
    RecyclerView slots = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.book_resView);
    slots.findViewHolderForAdapterPosition(1).itemView.performClick();
    ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
    waitFor(() -> (pick[0] = shadowOf(pageList.get()).getNextStartedActivityForResult()) != null
        && ResourcePickerActivity.class.getName().equals(pick[0].intent.getComponent().getClassName()));

    // The system rebuilds the page list while the picker is open; the picked clip reaches the new
    // screen before it shows again, as a device delivers it.
    Bundle state = new Bundle();
    pageList.pause().stop().saveInstanceState(state).destroy();
    ActivityController<BookPageListActivity> rebuilt = Robolectric.buildActivity(BookPageListActivity.class, started[0])
        .create(state).start().restoreInstanceState(state).postCreate(state);
    shadowOf(rebuilt.get()).receiveResult(pick[0].intent, Activity.RESULT_OK,
        new Intent().putExtra("resType", 0).putExtra("resPath", media("take2.mp3").getPath()));
    rebuilt.resume().visible();

    // The page holds both clips.
    RecyclerView rebuiltPages = rebuilt.get().findViewById(R.id.recyclerView);
    waitFor(() -> {
      RecyclerView.ViewHolder page = rebuiltPages.findViewHolderForAdapterPosition(0);
      RecyclerView.ViewHolder second = page == null ? null
          : ((RecyclerView) page.itemView.findViewById(R.id.book_resView)).findViewHolderForAdapterPosition(1);
      return second != null && "音频".contentEquals(((TextView) second.itemView.findViewById(R.id.tv_mediaLabel)).getText());
    });
  }

  @Test
  public void theRecordScreenLeftDuringATakeRecordsAgainOnReturn() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    // The host's microphone: silence, at the pace a microphone gives it (44.1 kHz).
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
        try {
          Thread.sleep(sizeInShorts * 1000L / 44100);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        return sizeInShorts;
      }
    });
    File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      Bitmap.createBitmap(540, 405, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Intent record = new Intent(RuntimeEnvironment.getApplication(), AudioRecordActivity.class)
        .putExtra("page", new BookPageModel(2, new BookImageModel(picture.getPath(), 540, 405), null, null, null));
    ActivityController<AudioRecordActivity> screen = Robolectric.buildActivity(AudioRecordActivity.class, record).setup();
    View startStop = screen.get().findViewById(R.id.startStopButton);

    // The countdown has ended and the take runs; a second in (its clock ticked as a device ticks
    // it), stopping is still locked.
    screen.get().onDownEnd();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Chronometer clock = screen.get().findViewById(R.id.chronometer);
    clock.getOnChronometerTickListener().onChronometerTick(clock);
    assertFalse(startStop.isEnabled());
    // Leaving discards the take; back on the screen, a new one can be started.
    screen.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(startStop.isEnabled());
  }

  @Test
  public void theMusicServiceStaysForAScreenStillBoundWhenAnotherUnbinds() {
    bindBgMusicService();
    BgMusicManager music = BgMusicManager.instance;
    BgMusicManager.Token first = music.bindToService(Robolectric.buildActivity(Activity.class).setup().get(), null);
    BgMusicManager.Token second = music.bindToService(Robolectric.buildActivity(Activity.class).setup().get(), null);
    shadowOf(Looper.getMainLooper()).idle();
    music.unBindFromService(first);
    assertTrue(music.isRunningService());
    music.unBindFromService(second);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void aWorkMadeFromPicturesIsUploadedAndListedBack() throws Exception {
    String bookName = makeWork();
    WorkPublishActivity publish = openPublishScreen();
    // The one setting row reads as the deadline it sets.
    assertEquals("Deadline", label(publish, R.id.setting_time));
    publish(publish);
    shownAlert("上传成功,发送给谁？");
    // Once on the server, the book leaves the device.
    assertEquals(0, DBHelper.getInstance().getDaoSession().getDiyBookEntityDao().count());

    // The initiator's running works, as the server lists them to the work list's tab: its
    // presenter from the module's graph, whose works carry the status and deadline.
    WorkListContentFragment tab = WorkListContentFragment.Companion.newInstance(WorkType.INITIATOR, WorkStatus.STARTING);
    DiyBookModuleKit.Companion.getInstance().fragmentPlus().inject(tab);
    List<WorkModel> listed = new ArrayList<>();
    tab.presenter.attach((WorkListContentView) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {WorkListContentView.class}, (proxy, method, args) -> {
          if (method.getName().equals("renderWorkList")) {
            listed.addAll((List<WorkModel>) args[0]);
          }
          return null;
        }));
    tab.presenter.initialize(WorkType.INITIATOR, WorkStatus.STARTING);
    waitFor(() -> !listed.isEmpty());
    assertEquals(1, listed.size());
    assertEquals(bookName, listed.get(0).getRecordName());
    assertEquals(WorkStatus.STARTING, listed.get(0).getStatus());
    // The deadline picked on the publish screen (14 days by default).
    assertTrue(listed.get(0).getEndTime() > System.currentTimeMillis() / 1000 + 13 * 24 * 3600);
  }

  @Test
  public void anUploadTheServerRefusesShowsItsErrorAndKeepsTheBook() throws Exception {
    makeWork();
    WorkPublishActivity publish = openPublishScreen();
    // The session has ended on the server (the phone signed in elsewhere): its token is unknown there.
    BaseAppModuleKit.getInstance().getComponent().configCache().putToken("ended-session");
    publish(publish);
    waitFor(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));
    // A refused upload leaves the book on the device.
    assertEquals(1, DBHelper.getInstance().getDaoSession().getDiyBookEntityDao().count());
  }

  @Test
  public void nextOnTheNewsPartScreenOpensThePublishScreenWithoutACombination() throws Exception {
    // Class news (a NEWS book), published from the transition screen: not a combination.
    ARouter.getInstance().build("/book/template").withSerializable("bookType", BookType.NEWS).navigation();
    BookTemplateActivity templates = openStarted(BookTemplateActivity.class);
    // The horizontal template, then a cover and a page of its shape from the gallery.
    RecyclerView list = templates.findViewById(R.id.recyclerView);
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    ShadowActivity.IntentForResult gallery = shadowOf(templates).getNextStartedActivityForResult();
    ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture("cover", Color.RED)));
    clip.addItem(new ClipData.Item(Uri.fromFile(picture("page1", Color.GREEN))));
    Intent picked = new Intent();
    picked.setClipData(clip);
    shadowOf(templates).receiveResult(gallery.intent, Activity.RESULT_OK, picked);

    // The make screen's "下一步", then the title screen: refused with no subtitle, its subtitle typed in
    // the edit dialog, saved.
    openStarted(BookMakeActivity.class).findViewById(R.id.saveButton).performClick();
    NewsTitleActivity title = openStarted(NewsTitleActivity.class);
    TextView name = title.findViewById(R.id.tv_dynamicTitle1);
    // The first news of this device: its default name numbered 01.
    waitFor(() -> name.getText().toString().endsWith("发布01"));
    String bookName = name.getText().toString();
    // No subtitle yet: saving is refused.
    title.findViewById(R.id.saveButton).performClick();
    assertEquals("动态信息副标题不能为空", ShadowToast.getTextOfLatestToast());
    title.findViewById(R.id.tv_dynamicSubtitle1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog edit = ShadowDialog.getLatestDialog();
    ((EditText) edit.findViewById(R.id.edtContent)).setText("一年级二班");
    edit.findViewById(R.id.saveButton).performClick();
    title.findViewById(R.id.saveButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    clickPositive((AlertDialog) ShadowDialog.getLatestDialog());
    waitFor(title::isFinishing);

    // The transition screen's "直接发布" opens the part screen, which lists the book's pages once
    // the background music service is bound.
    openStarted(BookTransitionActivity.class).findViewById(R.id.navigateShareButton).performClick();
    bindBgMusicService();
    NewsPartActivity part = openStarted(NewsPartActivity.class);
    RecyclerView pages = part.findViewById(R.id.recyclerView);
    waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);

    part.findViewById(R.id.btn_next).performClick();
    NewsPublishActivity publish = openStarted(NewsPublishActivity.class);
    assertFalse(publish.getIntent().getBooleanExtra("isCombination", true));
    assertNull(publish.getIntent().getParcelableExtra("combination"));
    assertEquals(bookName, ((Toolbar) publish.findViewById(R.id.toolbar)).getTitle().toString());
    // Each setting row reads as what it sets.
    assertEquals("Department", label(publish, R.id.setting_dept));
    assertEquals("Audience", label(publish, R.id.setting_object));
    assertEquals("Publish time", label(publish, R.id.setting_time));
    // The audience dialog's rows read as the audiences they choose, and the chosen one is what the
    // audience row then reads.
    publish.findViewById(R.id.setting_object).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog audience = ShadowDialog.getLatestDialog();
    assertEquals("Everyone", ((TextView) audience.findViewById(R.id.item_all)).getText().toString());
    assertEquals("Teachers", ((TextView) audience.findViewById(R.id.item_teacher)).getText().toString());
    ShopScreens.tap(audience.findViewById(R.id.item_parent));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Parents", ((TextView) publish.findViewById(R.id.setting_object).findViewById(R.id.tv_content))
        .getText().toString());
  }

  /** The label a publish setting row shows. */
  private static String label(Activity screen, int row) {
    return ((TextView) screen.findViewById(row).findViewById(R.id.tv_content_label)).getText().toString();
  }

  /**
   * Makes a WORK book from the home's module 13, as the work list's create button starts it, and goes
   * on from the transition screen to publish it; returns its name.
   */
  private String makeWork() throws Exception {
    new Navigator().navigateToFunctionDetail(home, module(13), false);
    View create = openStarted(WorkListActivity.class).findViewById(R.id.ib_create);
    waitFor(() -> create.getVisibility() == View.VISIBLE);
    create.performClick();
    String bookName = makeBook(0);
    // The first WORK book of this device: the type's name numbered 01.
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.book_work) + "01", bookName);

    // Saved on the device: the transition screen, whose publish button goes to the publish screen.
    BookTransitionActivity transition = openStarted(BookTransitionActivity.class);
    assertEquals("你发起的内容保存好了！",
        ((TextView) transition.findViewById(R.id.save_success_hint)).getText().toString());
    assertTrue(new File(transition.book.getDir(), "phone/3.jpg").isFile());
    transition.findViewById(R.id.navigateShareButton).performClick();
    return bookName;
  }

  /**
   * Makes a book once its list's create button has opened the template screen: the horizontal
   * template, three pictures of its shape from the gallery, the cover picker's tile {@code cover} (none
   * picked when 0), the make screen's save; returns its name.
   */
  private String makeBook(int cover) throws Exception {
    BookTemplateActivity templates = openStarted(BookTemplateActivity.class);
    RecyclerView list = templates.findViewById(R.id.recyclerView);
    // The horizontal template (1080 x 810), then three pictures of its shape from the gallery.
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    ShadowActivity.IntentForResult gallery = shadowOf(templates).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
    Intent picked = new Intent();
    ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture("cover", Color.RED)));
    clip.addItem(new ClipData.Item(Uri.fromFile(picture("page1", Color.GREEN))));
    clip.addItem(new ClipData.Item(Uri.fromFile(picture("page2", Color.BLUE))));
    picked.setClipData(clip);
    shadowOf(templates).receiveResult(gallery.intent, Activity.RESULT_OK, picked);

    // The make screen: the book's default name, then "结束编辑" and the confirmation.
    BookMakeActivity make = openStarted(BookMakeActivity.class);
    TextView name = make.findViewById(R.id.edit_BookName);
    waitFor(() -> name.getText().length() > 0);
    String bookName = name.getText().toString();
    if (cover > 0) {
      ShopScreens.tap(make.findViewById(R.id.coverPickerButton));
      RecyclerView covers = make.findViewById(R.id.coverRecyclerView);
      shadowOf(Looper.getMainLooper()).idle();
      covers.findViewHolderForAdapterPosition(cover).itemView.performClick();
    }
    make.findViewById(R.id.saveButton).performClick();
    clickPositive(shownAlert("确认后，图片将不能添加和修改"));
    return bookName;
  }

  /**
   * The detail's add slot: the picker the app asks for, once the real-name check has passed. The tap waits for the
   * page's clips to be shown and laid out, as a user sees them: the list drops a tap on a row still being rebound.
   */
  private static Intent pickerRequest(BookDetailActivity detail) throws Exception {
    RecyclerView res = detail.findViewById(R.id.bookResView);
    TextView pageNumber = detail.findViewById(R.id.iv_pageNumber);
    waitFor(() -> pageNumber.length() > 0 && !res.hasPendingAdapterUpdates()
        && res.getChildCount() == res.getAdapter().getItemCount());
    res.getChildAt(res.getChildCount() - 1).performClick();
    ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
    waitFor(() -> (pick[0] = shadowOf(detail).getNextStartedActivityForResult()) != null);
    assertEquals(ResourcePickerActivity.class.getName(), pick[0].intent.getComponent().getClassName());
    return pick[0].intent;
  }

  /**
   * The picker's save once its editor holds the file's whole length (the video editor asks first): the clip
   * written, handed back to the detail, which keeps it as the page's resource at that place.
   */
  private static void saveClip(BookDetailActivity detail, Intent pick, ResourcePickerActivity picker, String length,
      int place, String label) throws Exception {
    waitFor(() -> {
      View time = StoryPartHost.shown(picker.getWindow().getDecorView(), R.id.tv_clipTime);
      return time != null && ((TextView) time).getText().toString().equals("00:00-" + length);
    });
    picker.findViewById(R.id.iv_save).performClick();
    if (label.equals("视频")) {
      clickPositive(shownAlert("确认保存当前截取后的视频吗？"));
    }
    waitFor(picker::isFinishing);
    assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    shadowOf(detail).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    RecyclerView res = detail.findViewById(R.id.bookResView);
    waitFor(() -> {
      RecyclerView.ViewHolder row = res.findViewHolderForAdapterPosition(place);
      return row != null && label.contentEquals(((TextView) row.itemView.findViewById(R.id.tv_mediaLabel)).getText());
    });
  }

  /** A video the host's media store holds, as a device's gallery lists it; its file's path. */
  private static String galleryVideo() throws Exception {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    ContentValues values = new ContentValues();
    values.put(MediaStore.Video.Media.DISPLAY_NAME, "video.mp4");
    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
    values.put(MediaStore.Video.Media.SIZE, 4);
    values.put(MediaStore.Video.Media.DURATION, 8000);
    Uri video = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    try (OutputStream out = resolver.openOutputStream(video)) {
      out.write(new byte[] {0, 0, 0, 24});
    }
    try (Cursor row = resolver.query(video, new String[] {MediaStore.Video.Media.DATA}, null, null, null)) {
      row.moveToFirst();
      return row.getString(0);
    }
  }

  /** A media file of the device, three seconds long as the host's media retriever reads it. */
  private static File media(String name) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[] {0, 0, 0, 24});
    }
    ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
    return file;
  }

  private static ModuleModel module(long id) {
    return new ModuleModel(id, "", "", "", "", "", true, 0, 0L, "", Collections.emptyList(), Collections.emptyList());
  }

  /** The background-music service the publish and detail screens bind, as the host runs it. */
  private static void bindBgMusicService() {
    Intent service = new Intent(RuntimeEnvironment.getApplication(), BgMusicService.class);
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
        new ComponentName(RuntimeEnvironment.getApplication(), BgMusicService.class),
        Robolectric.buildService(BgMusicService.class).create().get().onBind(service));
  }

  /** The publish screen, which binds the background-music service before it lists the book's parts. */
  private WorkPublishActivity openPublishScreen() throws Exception {
    bindBgMusicService();
    return openStarted(WorkPublishActivity.class);
  }

  /** The deadline the time dialog offers (14 days on), then publish and its confirmation. */
  private static void publish(WorkPublishActivity publish) throws Exception {
    publish.findViewById(R.id.setting_time).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog time = ShadowDialog.getLatestDialog();
    time.findViewById(R.id.btn_confirm).performClick();
    publish.findViewById(R.id.btn_publish).performClick();
    clickPositive(shownAlert("发布后截止时间不可修改哦"));
  }

  /** A picture of the horizontal template's shape, as the gallery hands it over. */
  private static File picture(String name, int color) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(540, 405, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  private static <T extends Activity> T openStarted(Class<T> type) throws Exception {
    // The app's own screens; the system's gallery asked for earlier is not one of them.
    Intent[] started = new Intent[1];
    waitFor(() -> {
      started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      while (started[0] != null && started[0].getComponent() == null) {
        started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      return started[0] != null;
    });
    assertEquals(type.getName(), started[0].getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, started[0]).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static AlertDialog shownAlert(String message) throws Exception {
    AlertDialog[] alert = new AlertDialog[1];
    waitFor(() -> {
      for (Dialog d : ShadowDialog.getShownDialogs()) {
        TextView text = d.findViewById(android.R.id.message);
        if (d instanceof AlertDialog && d.isShowing() && text != null
            && message.equals(text.getText().toString())) {
          alert[0] = (AlertDialog) d;
          return true;
        }
      }
      return false;
    });
    return alert[0];
  }

  private static void clickPositive(AlertDialog alert) {
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
