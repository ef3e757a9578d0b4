package com.fenmenix.commonlibrary.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.ui.guidepage.GuideActivity;
import com.fenmenix.commonlibrary.ui.login.LoginActivity;
import com.fenmenix.update.utils.SharePreferenceUtil;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The older version's first start, offline: the splash counts down, opens the guide, and the guide's last page
 * leads to the login screen and records that the app has been opened.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonLibraryFirstStartTest {
  @After
  public void resetSchedulers() {
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  @Test
  public void firstStartGoesFromSplashThroughTheGuideToLogin() {
    TestScheduler clock = new TestScheduler();
    RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    Context app = BaseApplication.getContext();
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(connectivity).setActiveNetworkInfo(null);

    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    assertTrue(shadowOf(splash.get()).getNextStartedActivity() == null);
    clock.advanceTimeBy(1, TimeUnit.SECONDS);
    Intent toGuide = shadowOf(splash.get()).getNextStartedActivity();
    assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
    assertTrue(splash.get().isFinishing());

    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
    ViewPager pages = (ViewPager) guide.findViewById(R.id.vp_guide);
    assertEquals(6, pages.getAdapter().getCount());
    pages.setCurrentItem(5, false);
    ShadowLooper.idleMainLooper();
    View tryItNow = guide.findViewById(R.id.iv_tryItNow);
    assertTrue(tryItNow.isShown());
    tryItNow.performClick();

    Intent toLogin = shadowOf(guide).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
    assertTrue(guide.isFinishing());
    assertFalse(SharePreferenceUtil.getInstance(app).getBoolean(SplashActivity.IS_FIRST_OPEN_APP, true));
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    assertTrue(login.findViewById(R.id.btn_login_btn).isShown());
  }
}
