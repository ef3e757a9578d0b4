package com.fenmenix.commonlibrary;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Each screen of the manifest opens under Robolectric with its layout. */
@RunWith(RobolectricTestRunner.class)
public class CommonLibraryScreensTest {
  @Test
  public void everyScreenOpens() throws Exception {
    String[] names = {
      "ui.splash.SplashActivity", "ui.guidepage.GuideActivity", "ui.login.LoginActivity",
      "ui.register.RegisterActivity", "ui.register.APPAgreementActivity", "ui.APPDescriptionActivity",
      "ui.MainActivity", "ui.account.SwitchAccountActivity", "ui.detail.CourseDetailActivity",
      "ui.CourseWatchActivity", "ui.collection.CollectionActivity", "ui.download.DownloadActivity",
      "ui.recordlist.RecordListActivity", "ui.recharge.RechargeActivity", "ui.mine.ContactUsActivity",
      "ui.mine.CopyrightInfoActivity", "ui.mine.FeedBackActivity", "ui.record.RecordFactoryActivity",
      "ui.record.MergeActivity", "ui.record.merge.MergeActivity", "ui.record.MergePlayer",
      "ui.record.MergeVideoPlayer", "ui.record.mv.MvRecordActivity", "ui.record.story.StoryMergePlayer",
      "net.retrofit.dialog.DialogActivityAccountExpired", "net.retrofit.dialog.DialogActivityPay",
      "net.retrofit.dialog.DialogActivityTokenLose"
    };
    List<String> failed = new ArrayList<>();
    for (String name : names) {
      try {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.fenmenix.commonlibrary." + name);
        Activity a = Robolectric.buildActivity(c).setup().get();
        assertNotNull(a.getWindow().getDecorView());
      } catch (Throwable t) {
        failed.add(name + ": " + t);
        t.printStackTrace();
      }
    }
    if (!failed.isEmpty()) throw new AssertionError(String.join("\n", failed));
  }
}
