/*
 * Drives the splash, guide, login and register screens against the BackendServer that IslandHost
 * starts and sets as proxy. Each step follows a screen's start of the next one through
 * IslandHost.next. The tests cover a first start through the guide, a signed-in start while the
 * server is down, the login screen's code button, and a new user who registers and then signs in.
 */
package com.fenmenix.commonlibrary.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenmenix.commonlibrary.IslandHost;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.manager.VerificationCodeManager;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.ui.MainActivity;
import com.fenmenix.commonlibrary.ui.guidepage.GuideActivity;
import com.fenmenix.commonlibrary.ui.login.LoginActivity;
import com.fenmenix.commonlibrary.ui.recharge.RechargeActivity;
import com.fenmenix.commonlibrary.ui.register.RegisterActivity;
import com.fenmenix.update.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The older version's first start against the stand-in: the splash checks the version (the stand-in's
 * current one is the module's, so no update is offered), counts down, opens the guide, and the guide's
 * last page leads to the login screen and records that the app has been opened; there a new user registers
 * and signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonLibraryFirstStartTest {
  private IslandHost host;

  @Before
  public void start() throws Exception {
    // Built before every test: its constructor clears the module's singleton fields and starts a
    // new server, so no state carries over from an earlier test.
    host = new IslandHost();
  }

  @After
  public void stop() {
    host.stop();
  }

  @Test
  public void firstStartGoesFromSplashThroughTheGuideToLogin() throws Exception {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    GuideActivity guide = IslandHost.next(splash, GuideActivity.class);
    assertTrue(splash.isFinishing());
    // The splash must ask for the version exactly once, and the key is the request line that the
    // server counts.
    assertEquals(1, (int) host.server.served().get("ISLAND untilhelper/getversioninfo"));

    ViewPager pages = (ViewPager) guide.findViewById(R.id.vp_guide);
    assertEquals(6, pages.getAdapter().getCount());
    // Index 5 is the last of the six pages, and false skips the scroll animation. Idling the
    // looper lets that page settle before the button is checked.
    pages.setCurrentItem(5, false);
    ShadowLooper.idleMainLooper();
    View tryItNow = guide.findViewById(R.id.iv_tryItNow);
    assertTrue(tryItNow.isShown());
    tryItNow.performClick();

    LoginActivity login = IslandHost.next(guide, LoginActivity.class);
    assertTrue(guide.isFinishing());
    // The flag reads true when it is absent, so false here shows that the guide stored it.
    assertFalse(SharePreferenceUtil.getInstance(BaseApplication.getContext()).getBoolean(SplashActivity.IS_FIRST_OPEN_APP, true));
    assertTrue(login.findViewById(R.id.btn_login_btn).isShown());
  }

  @Test
  public void aSignedInUserReachesTheMainScreenWhenTheServerCannotBeReached() throws Exception {
    host.signIn("13800000023");
    // Marks the app as opened before, so the splash does not choose the guide.
    SharePreferenceUtil.getInstance(BaseApplication.getContext()).setBoolean(SplashActivity.IS_FIRST_OPEN_APP, false);
    // With the server gone the version check cannot succeed, yet the signed-in user must still
    // reach MainActivity.
    host.server.stop();
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    IslandHost.next(splash, MainActivity.class);
    assertTrue(splash.isFinishing());
  }

  @Test
  public void theLoginScreensGetCodeStaysOnWhileTheCodeIsTyped() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.edt_phone)).setText("13800000022");
    // The button is enabled once a phone number is typed, and it must stay enabled after the code
    // field changes.
    assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());
    ((EditText) login.findViewById(R.id.edt_check_code)).setText("1234");
    assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());
  }

  @Test
  public void aNewUserRegistersAndSignsInFromTheLoginScreen() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.tv_fast_register).performClick();
    RegisterActivity register = IslandHost.next(login, RegisterActivity.class);
    ((EditText) register.findViewById(R.id.edt_phone)).setText("13800000021");
    register.findViewById(R.id.tv_get_code).performClick();
    // Waits until the code the server issued for this number passes the manager's check, so typing
    // that code next is accepted.
    IslandHost.waitFor(() -> VerificationCodeManager.getInstance().checkCode(host.server.smsCode("13800000021")));
    ((EditText) register.findViewById(R.id.edt_check_code)).setText(host.server.smsCode("13800000021"));
    ((CheckBox) register.findViewById(R.id.cbx_registerContract)).setChecked(true);
    register.findViewById(R.id.tv_register_btn).performClick();
    // A new account goes on to RechargeActivity. The login activity built above is still live and
    // is used again below.
    IslandHost.next(register, RechargeActivity.class);

    ((EditText) login.findViewById(R.id.edt_phone)).setText("13800000021");
    login.findViewById(R.id.tv_get_code).performClick();
    IslandHost.waitFor(() -> VerificationCodeManager.getInstance().checkCode(host.server.smsCode("13800000021")));
    ((EditText) login.findViewById(R.id.edt_check_code)).setText(host.server.smsCode("13800000021"));
    login.findViewById(R.id.btn_login_btn).performClick();
    IslandHost.next(login, MainActivity.class);
    // The user is looked up by the id saved as current, and that user must hold the phone number
    // and a token.
    User user = new UserDalImpl().getUser(ConfigModelImpl.getConfigModel().getCurrentUserId());
    assertEquals("13800000021", user.getPhone());
    assertNotNull(user.getToken());
  }
}
