package com.landatix.musicalstories.diybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.TestRoutes;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl_Factory;
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl_Factory;
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl_Factory;
import com.landatix.data.db.bean.UserEntity;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.mapper.user.UserEntityDataMapper_Factory;
import com.landatix.data.net.BaseDataContext;
import com.landatix.data.repository.user.datasource.user.CloudUserStore;
import com.landatix.musicalstories.diybook.app.DiyBookApplication;
import com.landatix.musicalstories.diybook.model.BookType;
import com.landatix.musicalstories.diybook.model.work.WorkStatus;
import com.landatix.musicalstories.diybook.model.work.WorkType;
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicService;
import com.landatix.musicalstories.diybook.ui.create.make.BookMakeActivity;
import com.landatix.musicalstories.diybook.ui.create.template.BookTemplateActivity;
import com.landatix.musicalstories.diybook.ui.create.transition.BookTransitionActivity;
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit;
import com.landatix.musicalstories.diybook.model.work.WorkModel;
import com.landatix.musicalstories.diybook.ui.list.work.net.WorkListContentFragment;
import com.landatix.musicalstories.diybook.ui.list.work.net.WorkListContentView;
import com.landatix.musicalstories.diybook.ui.pp.work.WorkPublishActivity;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.mapper.user.UserModelDataMapper;
import com.landatix.musicalstories.provider.UserProviderImpl;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Making a book with others ("一起做", a WORK book) from the work list's create button: a template
 * and pictures picked, the make screen's save, the transition screen's publish, the publish screen's
 * deadline and upload to the backend stand-in, and the work then listed back from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DiyBookApplication.class)
public class DiyBookMakeWorkTest {

  /**
   * One server for the class, as for one run of the app: the upload client is built once and keeps
   * the storage credentials the server gave it.
   */
  private static BackendServer server;

  @Before
  public void setUp() throws Exception {
    if (server == null) {
      server = BackendServer.start(0);
    }
    server.useAsProxy();
    BaseDataContext.getInstance().init(RuntimeEnvironment.getApplication());
    TestRoutes.put("/user/userProvider", RouteType.PROVIDER, UserProviderImpl.class);
    signIn("13800000012");
    // The app's start keeps the share centre's upload settings (storage bucket, paths, credentials
    // service); the upload reads them.
    BaseAppModuleKit.getInstance().getComponent().commonSettingsRepository().getShareCommonSettings().blockingFirst();
  }

  @After
  public void tearDown() {
    TestRoutes.clear("/user/userProvider");
    UserManager.getInstance().setUser(null);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
    server = null;
  }

  @Test
  @SuppressWarnings("unchecked")
  public void aWorkMadeFromPicturesIsUploadedAndListedBack() throws Exception {
    String bookName = makeBook();
    publish(openPublishScreen());
    shownAlert("上传成功,发送给谁？");
    // Once on the server, the book leaves the device.
    assertEquals(0, DBHelper.getInstance().getDaoSession().getDiyBookEntityDao().count());

    // The initiator's running works, as the server lists them to the work list's tab: its
    // presenter from the module's graph (the tab itself can't be shown here: the served
    // SmartRefreshLayout's header needs the old support library).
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
    makeBook();
    WorkPublishActivity publish = openPublishScreen();
    // The session has ended on the server (the phone signed in elsewhere): its token is unknown there.
    BaseAppModuleKit.getInstance().getComponent().configCache().putToken("ended-session");
    publish(publish);
    waitFor(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));
    // A refused upload leaves the book on the device.
    assertEquals(1, DBHelper.getInstance().getDaoSession().getDiyBookEntityDao().count());
  }

  /**
   * Makes a WORK book as the work list's create button starts it: the horizontal template, three
   * pictures of its shape from the gallery, the make screen's save; returns its name.
   */
  private String makeBook() throws Exception {
    ARouter.getInstance().build("/book/template").withSerializable("bookType", BookType.WORK).navigation();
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
    // The first WORK book of this device: the type's name numbered 01.
    String bookName = name.getText().toString();
    assertEquals(make.getString(R.string.book_work) + "01", bookName);
    make.findViewById(R.id.saveButton).performClick();
    clickPositive(shownAlert("确认后，图片将不能添加和修改"));

    // Saved on the device: the transition screen, whose publish button goes to the publish screen.
    BookTransitionActivity transition = openStarted(BookTransitionActivity.class);
    assertEquals("你发起的内容保存好了！",
        ((TextView) transition.findViewById(R.id.save_success_hint)).getText().toString());
    assertTrue(new File(transition.book.getDir(), "phone/3.jpg").isFile());
    transition.findViewById(R.id.navigateShareButton).performClick();
    return bookName;
  }

  /** The publish screen, which binds the background-music service before it lists the book's parts. */
  private WorkPublishActivity openPublishScreen() {
    Intent service = new Intent(RuntimeEnvironment.getApplication(), BgMusicService.class);
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
        new ComponentName(RuntimeEnvironment.getApplication(), BgMusicService.class),
        Robolectric.buildService(BgMusicService.class).create().get().onBind(service));
    return openStarted(WorkPublishActivity.class);
  }

  /** The deadline the time dialog offers (14 days on), then publish and its confirmation. */
  private static void publish(WorkPublishActivity publish) {
    publish.findViewById(R.id.setting_time).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog time = ShadowDialog.getLatestDialog();
    time.findViewById(R.id.btn_confirm).performClick();
    publish.findViewById(R.id.btn_publish).performClick();
    clickPositive(shownAlert("发布后截止时间不可修改哦"));
  }

  /**
   * Signs the phone in through the app's SMS code request and login store, and makes it the app's
   * current user, as the login screen does.
   */
  private void signIn(String phone) {
    BaseAppComponent base = BaseAppModuleKit.getInstance().getComponent();
    base.smsRepository().userCenterSendSmsCode(phone, "86").blockingFirst();
    UserEntity entity = new CloudUserStore(RuntimeEnvironment.getApplication(), base.userCache(),
        TeacherAuthCacheImpl_Factory.newInstance(), ParentAuthCacheImpl_Factory.newInstance(),
        ParentFollowCacheImpl_Factory.newInstance())
        .login(phone, server.smsCode(phone), "").blockingFirst();
    UserManager.getInstance().setUser(
        new UserModelDataMapper().transform(UserEntityDataMapper_Factory.newInstance().transform(entity)));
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

  private static <T extends Activity> T openStarted(Class<T> type) {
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

  private static AlertDialog shownAlert(String message) {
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

  private static void waitFor(BooleanSupplier condition) {
    for (int i = 0; i < 400; i++) {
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
