/*
 * Runs under Robolectric with the bare test application. The first test checks which errors make
 * NetSubscriber show a toast. The second sends DefaultSubscriber errors and watches for the login
 * screen, which ARouter opens through a test route that is removed after each test.
 */
package com.landatix.base.subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.core.TestRoutes;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.landatix.base.app.BaseTestApplication;
import com.landatix.data.net.api.exception.ApiException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The subscribers' error paths: the no-network toast and the way back to login on an invalid token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseTestApplication.class)
public class BaseSubscriberTest {

  /**
   * Empty destination for the login route, so the started intent can be matched by class name.
   */
  public static class LoginScreen extends Activity {}

  /**
   * ARouter's route table outlives a single test in this JVM, so the login route is removed after
   * each one.
   */
  @After
  public void clearRoutes() {
    TestRoutes.clear("/user/login");
  }

  @Test
  public void noNetworkErrorToastsAndOtherErrorsDoNot() {
    // An error that is not an ApiException: the null latest toast shows that no toast was made.
    new NetSubscriber<String>().onError(new IllegalStateException("parse"));
    assertNull(ShadowToast.getTextOfLatestToast());

    new NetSubscriber<String>().onError(new ApiException(null, 1002, "no network"));
    assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void invalidTokenGoesBackToLoginInANewTask() throws Exception {
    TestRoutes.put("/user/login", RouteType.ACTIVITY, LoginScreen.class);

    // Code 5000 starts no activity.
    new DefaultSubscriber<String>().onError(new ApiException(null, 5000, "server"));
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    // Code 4003 goes through ARouter's interceptor threads, so the test waits for the start
    // instead of checking at once.
    new DefaultSubscriber<String>().onError(new ApiException(null, 4003, "token"));
    Intent intent = TestRoutes.awaitStartedActivity();
    assertEquals(LoginScreen.class.getName(), intent.getComponent().getClassName());
    assertTrue(intent.getBooleanExtra("isTokenNotExpire", false));
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
    // context such as the application.
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }
}
