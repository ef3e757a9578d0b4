/*
 * Checks the rules beneath the auth jobs. The student number screen must refuse empty and unknown
 * input, an eight-character student number must be masked, and the role transformer must let a
 * teacher through for work but stop news with the administrator hint. Set-up and teardown are the
 * same TPAuthTestHost ones as the jobs tests.
 */
package com.landatix.musicalstories.auth;

import static com.landatix.musicalstories.auth.TPAuthTestHost.openStarted;
import static com.landatix.musicalstories.auth.TPAuthTestHost.shownAlert;
import static com.landatix.musicalstories.auth.TPAuthTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.transformer.AuthRoleTransformer;
import com.landatix.musicalstories.auth.ui.auth.parent.auth.number.ParentAuthNumberActivity;
import com.landatix.musicalstories.auth.utils.StringUtilKt;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the auth module's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class TPAuthRulesTest {

  private TPAuthTestHost host;

  @Before
  public void setUp() throws Exception {
    host = new TPAuthTestHost();
  }

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void studentNumberMustBeGivenAndKnown() {
    host.signIn("13800000005");
    // Opens the number screen directly by its route, skipping the mine tab; openStarted then
    // consumes that start.
    ARouter.getInstance().build("/tpAuth/AuthEditChildNumberInfo").navigation();
    ParentAuthNumberActivity number = openStarted(ParentAuthNumberActivity.class);

    number.findViewById(R.id.btn_next).performClick();
    // An empty number is refused with an alert; the alert is dismissed so that the next alert can
    // be found.
    shownAlert("请输入宝贝的学籍号").getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    ((EditText) number.findViewById(R.id.edit_student_number)).setText("S1999999");
    number.findViewById(R.id.btn_next).performClick();
    shownAlert("该学籍号已使用或不存在");
    // The number screen's own start was already consumed, so any intent left here would be a
    // screen started after the unknown number.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  /**
   * Three characters are kept at each end of the eight and the middle two become five asterisks,
   * giving eleven characters.
   */
  @Test
  public void eightCharacterStudentNumberIsShownMasked() {
    // The confirmation, name, school and cancel screens show a student number so; the stand-in's have eight characters.
    assertEquals("S20*****001", StringUtilKt.desensitizedNumber("S2026001"));
  }

  @Test
  public void teacherPassesTheWorkRoleCheckButNotTheNewsOne() {
    host.signIn("13900000001");

    // compose applies the role check to a one-item stream; the check completes asynchronously, so
    // the value count is polled.
    TestSubscriber<String> work =
        Flowable.just("work").compose(new AuthRoleTransformer<String>(AuthRoleTransformer.WORK_TYPE)).test();
    waitFor(() -> work.valueCount() == 1);

    // News needs the school's administrator: the teacher is shown the administrator hint.
    TestSubscriber<String> news =
        Flowable.just("news").compose(new AuthRoleTransformer<String>(AuthRoleTransformer.NEWS_TYPE)).test();
    // The hint screen being the next started activity shows that the news check took the refusal
    // path, and no value reached the subscriber.
    openStarted(com.landatix.musicalstories.auth.ui.dialog.AuthRoleHintDialog.class);
    news.assertNoValues();
  }
}
