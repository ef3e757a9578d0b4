package com.landatix.musicalstories.diybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.TestRoutes;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.musicalstories.diybook.model.BookType;
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicService;
import com.landatix.musicalstories.diybook.ui.create.make.BookMakeActivity;
import com.landatix.musicalstories.diybook.ui.create.make.news.title.NewsTitleActivity;
import com.landatix.musicalstories.diybook.ui.create.template.BookTemplateActivity;
import com.landatix.musicalstories.diybook.ui.create.transition.BookTransitionActivity;
import com.landatix.musicalstories.diybook.ui.pp.news.part.NewsPartActivity;
import com.landatix.musicalstories.diybook.ui.pp.news.publish.NewsPublishActivity;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.backend.BackendServer;

/**
 * Class news (a NEWS book) made in the app and published from the transition screen: the part
 * screen's Next for a book that is not a combination.
 */
@RunWith(RobolectricTestRunner.class)
public class DiyBookNewsPartTest {

  private BackendServer server;

  @Before
  public void setUp() throws Exception {
    server = BackendServer.start(0);
    server.useAsProxy();
    // The login's user carries the server's avatar (empty here), which the pictures' watermark reads.
    StoryPartHost.signInWithCode(server, "13800000013").setAvatar("");
  }

  @After
  public void tearDown() {
    UserManager.getInstance().setUser(null);
    server.stop();
  }

  @Test
  public void nextOnTheNewsPartScreenOpensThePublishScreenWithoutACombination() throws Exception {
    ARouter.getInstance().build("/book/template").withSerializable("bookType", BookType.NEWS).navigation();
    BookTemplateActivity templates = open(BookTemplateActivity.class);
    // The horizontal template, then a cover and a page of its shape from the gallery.
    RecyclerView list = templates.findViewById(R.id.recyclerView);
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    ShadowActivity.IntentForResult gallery = shadowOf(templates).getNextStartedActivityForResult();
    ClipData clip = ClipData.newRawUri("", picture("cover", Color.RED));
    clip.addItem(new ClipData.Item(picture("page1", Color.GREEN)));
    Intent picked = new Intent();
    picked.setClipData(clip);
    shadowOf(templates).receiveResult(gallery.intent, Activity.RESULT_OK, picked);

    // The make screen's "下一步", then the title screen: its subtitle typed in the edit dialog, saved.
    open(BookMakeActivity.class).findViewById(R.id.saveButton).performClick();
    NewsTitleActivity title = open(NewsTitleActivity.class);
    TextView name = title.findViewById(R.id.tv_dynamicTitle1);
    // The first news of this device: its default name numbered 01.
    StoryPartHost.waitFor(() -> name.getText().toString().endsWith("发布01"));
    String bookName = name.getText().toString();
    title.findViewById(R.id.tv_dynamicSubtitle1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog edit = ShadowDialog.getLatestDialog();
    ((EditText) edit.findViewById(R.id.edtContent)).setText("一年级二班");
    edit.findViewById(R.id.saveButton).performClick();
    title.findViewById(R.id.saveButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    StoryPartHost.waitFor(title::isFinishing);

    // The transition screen's "直接发布" opens the part screen, which lists the book's pages once
    // the background music service is bound.
    open(BookTransitionActivity.class).findViewById(R.id.navigateShareButton).performClick();
    Intent service = new Intent(RuntimeEnvironment.getApplication(), BgMusicService.class);
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
        new ComponentName(RuntimeEnvironment.getApplication(), BgMusicService.class),
        Robolectric.buildService(BgMusicService.class).create().get().onBind(service));
    NewsPartActivity part = open(NewsPartActivity.class);
    RecyclerView pages = part.findViewById(R.id.recyclerView);
    StoryPartHost.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);

    part.findViewById(R.id.btn_next).performClick();
    NewsPublishActivity publish = open(NewsPublishActivity.class);
    assertFalse(publish.getIntent().getBooleanExtra("isCombination", true));
    assertNull(publish.getIntent().getParcelableExtra("combination"));
    assertEquals(bookName, ((Toolbar) publish.findViewById(R.id.toolbar)).getTitle().toString());
  }

  private static <T extends Activity> T open(Class<T> type) throws Exception {
    // The app's own screens; the system's gallery asked for earlier is not one of them.
    Intent started = TestRoutes.awaitStartedActivity();
    while (started != null && started.getComponent() == null) {
      started = TestRoutes.awaitStartedActivity();
    }
    assertNotNull("no screen was started", started);
    assertEquals(type.getName(), started.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** A picture of the horizontal template's shape, as the gallery hands it over. */
  private static Uri picture(String name, int color) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(540, 405, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return Uri.fromFile(file);
  }
}
