package com.fenmenix.commonlibrary;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordModel;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.Record;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.ui.record.StoryMergeConstant;
import com.fenmenix.commonlibrary.ui.record.story.StoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Each screen of the manifest opens under Robolectric with its layouts: signed in as the screens after login
 * expect, and given the extras their callers put in the intent.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CommonLibraryScreensTest {
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static Collection<Object[]> screens() {
    String[] names = {
      "ui.splash.SplashActivity", "ui.guidepage.GuideActivity", "ui.login.LoginActivity",
      "ui.register.RegisterActivity", "ui.register.APPAgreementActivity", "ui.APPDescriptionActivity",
      "ui.MainActivity", "ui.account.SwitchAccountActivity", "ui.detail.CourseDetailActivity",
      "ui.CourseWatchActivity", "ui.collection.CollectionActivity", "ui.download.DownloadActivity",
      "ui.recordlist.RecordListActivity", "ui.recharge.RechargeActivity", "ui.mine.ContactUsActivity",
      "ui.mine.CopyrightInfoActivity", "ui.mine.FeedBackActivity", "ui.record.RecordFactoryActivity",
      "ui.record.merge.MergeActivity", "ui.record.MergePlayer",
      "ui.record.MergeVideoPlayer", "ui.record.mv.MvRecordActivity", "ui.record.story.StoryMergePlayer",
      "net.retrofit.dialog.DialogActivityAccountExpired", "net.retrofit.dialog.DialogActivityPay",
      "net.retrofit.dialog.DialogActivityTokenLose"
    };
    Collection<Object[]> list = new ArrayList<>();
    for (String name : names) {
      list.add(new Object[] {name});
    }
    return list;
  }

  private final String screen;

  public CommonLibraryScreensTest(String screen) {
    this.screen = screen;
  }

  @Test
  public void opens() throws Exception {
    new UserDalImpl().saveUser(new User(7L, "13800000000", "Reader", null, "token-7", -1L, null, null));
    ConfigModelImpl.getConfigModel().saveOrReplaceCurrentUserId(7L);

    LocalCourseModel course = new LocalCourseModel();
    course.setCourseId(11L);
    LocalCourseModel.CategoryOfCourse category = course.new CategoryOfCourse();
    category.setUnit(course.new UnitOfCourse());
    course.setCategoryOfCourse(category);
    Course dbCourse = new Course();
    dbCourse.setCourseId(11L);
    LocalRecordModel record = new LocalRecordModel();
    record.setCourseId(11L);
    record.setRecordFile(new ArrayList<LocalRecordModel.RecordFile>());
    HashMap<Integer, LocalRecordModel> roles = new HashMap<>();
    roles.put(0, record);
    HashMap<Integer, HashMap<Integer, LocalRecordModel>> selected = new HashMap<>();
    selected.put(0, roles);
    HashMap<Integer, Record> part = new HashMap<>();
    part.put(0, new Record());
    StoryMergeConstant.selectedData = new TreeMap<>();
    StoryMergeConstant.selectedData.put(1L, part);
    StoryMergeConstant.mPictureBookModelHashMap = new HashMap<>();
    StoryMergeConstant.mPictureBookModelHashMap.put(1L, new StoryModel());

    @SuppressWarnings("unchecked")
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.fenmenix.commonlibrary." + screen);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
    intent.putExtra("Course", course);
    intent.putExtra("course", screen.endsWith("MvRecordActivity") ? (Serializable) dbCourse : course);
    intent.putExtra("selectedData", selected);
    intent.putExtra("localRecordModel", new ArrayList<>(Arrays.asList(record)));
    intent.putExtra("phone", "13800000000");
    Activity activity = Robolectric.buildActivity(c, intent).setup().get();
    assertFalse(activity.isDestroyed());
  }
}
