package com.landatix.musicalstories.diybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.data.cache.diybook.book.BookTextCache;
import com.landatix.data.cache.diybook.book.impl.BookTextCacheImpl_Factory;
import com.landatix.data.db.bean.DiyBookTextEntity;
import com.landatix.musicalstories.diybook.model.BookTemplateModel;
import com.landatix.musicalstories.diybook.model.BookType;
import com.landatix.musicalstories.diybook.model.book.BookImageModel;
import com.landatix.musicalstories.diybook.model.book.BookPageModel;
import com.landatix.musicalstories.diybook.model.book.BookTagModel;
import com.landatix.musicalstories.diybook.ui.create.make.BookMakeActivity;
import com.landatix.musicalstories.diybook.ui.create.make.adapter.MakePageAdapter;
import com.landatix.musicalstories.diybook.ui.create.make.adapter.MakePageFragment;
import com.landatix.musicalstories.diybook.ui.create.make.diy.DiyMakeFragment;
import com.landatix.musicalstories.diybook.ui.pagelist.BookPageListAdapter;
import com.landatix.musicalstories.diybook.ui.select.audio.AudioItem;
import com.landatix.musicalstories.diybook.ui.select.audio.AudioPickerAdapter;
import com.landatix.musicalstories.diybook.view.tag.BookTagHelper;
import com.landatix.musicalstories.diybook.view.tag.TagView;

import com.alibaba.android.arouter.core.TestRoutes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The make screen's checks before it saves a book: a name, and pictures of the template's shape.
 */
@RunWith(RobolectricTestRunner.class)
public class DiyBookMakeRulesTest {

  @Test
  public void aBookWithoutANameIsNotSaved() throws Exception {
    BookMakeActivity make = openMake(540, 405);
    TextView name = make.findViewById(R.id.edit_BookName);
    name.setText("  ");
    make.findViewById(R.id.saveButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("一起做名称不能为空", ShadowToast.getTextOfLatestToast());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void picturesOfAnotherShapeAreFlaggedAndSavedOnlyAfterAWarning() throws Exception {
    // Square pictures for the horizontal (4:3) template.
    BookMakeActivity make = openMake(540, 540);
    assertEquals(View.VISIBLE, make.findViewById(R.id.layout_sizeErrorHint).getVisibility());
    make.findViewById(R.id.saveButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    Dialog alert = ShadowDialog.getLatestDialog();
    assertNotNull(alert);
    assertEquals("继续保存，! 相关图片将会被拉伸处理，所有图片将不能添加和修改",
        ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    assertEquals("保存", ((AlertDialog) alert).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
  }

  @Test
  public void aMakeScreenRecreatedKeepsItsFrontPageAndItsPages() throws Exception {
    // A turn rebuilds the screen in the same process, with the same arguments.
    BookMakeActivity make = makeController(540, 405).recreate().get();
    shadowOf(Looper.getMainLooper()).idle();

    int screens = 0;
    for (Fragment screen : make.getSupportFragmentManager().getFragments()) {
      if (!(screen instanceof DiyMakeFragment)) continue;
      DiyMakeFragment diy = (DiyMakeFragment) screen;
      screens++;
      // The first picture stays the front page and the other two the pages, in one page list.
      assertTrue(diy.getMakeBookFront().getImage().getImg().endsWith("0.png"));
      assertEquals(2, diy.getMakeBookPages().size());
      int pageLists = 0;
      for (Fragment child : diy.getChildFragmentManager().getFragments()) {
        if (child instanceof MakePageFragment) pageLists++;
      }
      assertEquals(1, pageLists);
    }
    assertTrue(screens > 0);
  }

  @Test
  public void aPagesTextSavedAgainReadsBackTheNewText() {
    // As the book's page list saves an edited text: a new row for the book and page.
    BookTextCache texts = BookTextCacheImpl_Factory.newInstance();
    texts.saveText(new DiyBookTextEntity(null, 7, 2, "old")).blockingFirst();
    texts.saveText(new DiyBookTextEntity(null, 7, 2, "new")).blockingFirst();
    assertEquals("new", texts.getText(7, 2).getText());
  }

  @Test
  public void aTapWhereAHiddenRemoveButtonWasKeepsTheTag() throws Exception {
    // A tag on a picture, as the page editor places it: its text on the left of its dot.
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout picture = new FrameLayout(screen);
    screen.setContentView(picture, new ViewGroup.LayoutParams(320, 240));
    BookTagHelper tags = new BookTagHelper();
    tags.addEnableEditTagView(picture, new BookTagModel(0.5f, 0.5f, "小熊", 0));
    shadowOf(Looper.getMainLooper()).idle();
    TagView tag = (TagView) picture.getChildAt(0);

    // A long press on the tag shows its remove button, drawn with the next frame.
    long down = SystemClock.uptimeMillis();
    tag.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 160, 120, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    tag.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 160, 120, 0));
    tag.draw(new Canvas(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)));
    Field field = TagView.class.getDeclaredField("removeDstRect");
    field.setAccessible(true);
    RectF button = new RectF((RectF) field.get(tag));
    // A tap on the text hides the button again; a later tap where it was removes nothing.
    View text = tag.getChildAt(1);
    tap(tag, (text.getLeft() + text.getRight()) / 2f, (text.getTop() + text.getBottom()) / 2f);
    tap(tag, button.centerX(), button.centerY());

    assertEquals(1, tags.getTags().size());
    assertEquals(1, picture.getChildCount());
  }

  @Test
  public void anAudioWhoseDownloadFailedIsAskedForAgainOnTheNextTap() {
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(screen);
    screen.setContentView(list, new ViewGroup.LayoutParams(320, 480));
    list.setLayoutManager(new LinearLayoutManager(screen));
    // As the audio picker wires it: a tap asks for the row's file, the picker's list shows one.
    AudioPickerAdapter adapter = new AudioPickerAdapter(screen, list);
    List<AudioItem> asked = new ArrayList<>();
    adapter.setItemSelectedListener(item -> {
      asked.add(item);
      return Unit.INSTANCE;
    });
    list.setAdapter(adapter);
    adapter.setAudioCollection(Collections.singletonList(
        new AudioItem(1, "http://app.brand.example/files/media/song.mp3", "小河", 0, 0)));
    shadowOf(Looper.getMainLooper()).idle();

    // The download fails, so the picker hears nothing back; the same row is tapped again.
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    row.performClick();
    row.performClick();
    assertEquals(2, asked.size());
  }

  @Test
  public void aPageRemovedFromAFullBookBringsTheAddTileBack() throws Exception {
    BookMakeActivity make = openMake(540, 405);
    RecyclerView list = null;
    for (Fragment screen : make.getSupportFragmentManager().getFragments()) {
      if (!(screen instanceof DiyMakeFragment)) continue;
      for (Fragment child : screen.getChildFragmentManager().getFragments()) {
        if (child instanceof MakePageFragment) list = (RecyclerView) child.getView();
      }
    }
    MakePageAdapter adapter = (MakePageAdapter) list.getAdapter();
    // Pictures added up to the book's 15 pages, then the first page's remove button.
    adapter.addBookPageCollection(Collections.nCopies(13, adapter.getBookPages().get(0)));
    shadowOf(Looper.getMainLooper()).idle();
    // The rows the adapter tells its list of, as the list counts them.
    int[] told = {adapter.getItemCount()};
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int start, int count) {
        told[0] += count;
      }

      @Override
      public void onItemRangeRemoved(int start, int count) {
        told[0] -= count;
      }
    });
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_remove).performClick();
    // 14 pages and the add tile again.
    assertEquals(15, told[0]);
  }

  @Test
  public void pagesHandedToThePageListAgainReplaceTheShownOnes() {
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(screen);
    screen.setContentView(list, new ViewGroup.LayoutParams(320, 480));
    list.setLayoutManager(new LinearLayoutManager(screen));
    BookPageListAdapter adapter = new BookPageListAdapter(screen);
    list.setAdapter(adapter);
    List<BookPageModel> pages = Collections.nCopies(2, new BookPageModel(1, new BookImageModel("", 540, 405), null, null, null));
    adapter.setPageCollection(pages);
    shadowOf(Looper.getMainLooper()).idle();
    // The same pages handed over again: they take the place of the rows shown.
    adapter.setPageCollection(pages);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, list.getChildCount());
  }

  private static void tap(View view, float x, float y) {
    long down = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** The make screen for a WORK book of three pictures, opened as the template screen opens it. */
  private static BookMakeActivity openMake(int width, int height) throws Exception {
    return makeController(width, height).get();
  }

  /** The same screen's controller, which can rebuild it. */
  private static ActivityController<BookMakeActivity> makeController(int width, int height) throws Exception {
    ArrayList<BookPageModel> pages = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), i + ".png");
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      pages.add(new BookPageModel(0, new BookImageModel(file.getPath(), width, height), null, null, null));
    }
    ARouter.getInstance().build("/book/make")
        .withLong("bookRecordId", 0L)
        .withString("bookRecordName", "")
        .withSerializable("bookType", BookType.WORK)
        .withSerializable("template", BookTemplateModel.HORIZONTAL)
        .withParcelableArrayList("pages", pages)
        .navigation();
    Intent started = TestRoutes.awaitStartedActivity();
    assertEquals(BookMakeActivity.class.getName(), started.getComponent().getClassName());
    ActivityController<BookMakeActivity> make = Robolectric.buildActivity(BookMakeActivity.class, started).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return make;
  }
}
