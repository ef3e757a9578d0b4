package com.landatix.musicalstories.auth;

import static com.landatix.musicalstories.auth.TPAuthTestHost.openStarted;
import static com.landatix.musicalstories.auth.TPAuthTestHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmenix.auth.cache.AuthCache;
import com.fenmenix.auth.model.AuthModel;
import com.fenmenix.auth.model.AuthState;
import com.landatix.base.model.UserModel;
import com.landatix.musicalstories.auth.app.TPAuthApplication;
import com.landatix.musicalstories.auth.ui.auth.AuthTypeListActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm.ParentAuthConfirmActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.auth.number.ParentAuthNumberActivity;
import com.landatix.musicalstories.auth.ui.auth.parent.detail.ParentAuthDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The auth module's jobs, each from the app's caller through its screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TPAuthApplication.class)
public class TPAuthJobsTest {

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
  public void parentAuthenticatesAChildByStudentNumber() throws Exception {
    UserModel user = host.signIn("13800000001");
    // Real-name authentication was passed before (the identity check itself is refused here).
    AuthModel realName = new AuthModel();
    realName.setState(AuthState.STATE_CHECKED);
    new AuthCache().put(RuntimeEnvironment.getApplication(), user.getUserCenterId(), realName);

    // The mine screen's "identity authentication" entry.
    ARouter.getInstance().build("/tpAuth/authTypeList").navigation();
    AuthTypeListActivity types = openStarted(AuthTypeListActivity.class);
    types.findViewById(R.id.parentAuthItem).performClick();

    ParentAuthDetailActivity detail = openStarted(ParentAuthDetailActivity.class);
    View list = detail.findViewById(R.id.layout_authList);
    waitFor(() -> list.getVisibility() == View.GONE);
    detail.findViewById(R.id.btn_apply_auth).performClick();

    ParentAuthNumberActivity number = openStarted(ParentAuthNumberActivity.class);
    ((EditText) number.findViewById(R.id.edit_student_number)).setText("S2026001");
    number.findViewById(R.id.btn_next).performClick();

    // One child in one school: straight to the confirmation.
    ParentAuthConfirmActivity confirm = openStarted(ParentAuthConfirmActivity.class);
    assertEquals("阳光幼儿园", ((TextView) confirm.findViewById(R.id.tv_School)).getText().toString());
    assertEquals("小明", ((TextView) confirm.findViewById(R.id.tv_studentName)).getText().toString());
    confirm.findViewById(R.id.btn_next).performClick();

    // "认证成功": its button reopens the detail screen, which lists the school as authenticated.
    AlertDialog success = TPAuthTestHost.shownAlert();
    success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ParentAuthDetailActivity again = openStarted(ParentAuthDetailActivity.class);
    waitFor(() -> again.findViewById(R.id.tv_name) != null);
    assertEquals("阳光幼儿园", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());
    assertEquals(View.VISIBLE, again.findViewById(R.id.iv_schoolSatisfy).getVisibility());
  }
}
