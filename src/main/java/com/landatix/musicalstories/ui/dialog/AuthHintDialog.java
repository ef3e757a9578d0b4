/*
 * Shows a modal authorization hint as an activity that back presses and outside touches cannot
 * close, so only its two click handlers dismiss it. Confirming gets the current user from an
 * ARouter-resolved provider and, when one exists, starts the auth service with the user-center ID
 * and the feedback screen's class name.
 */
package com.landatix.musicalstories.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.model.UserModel;
import com.landatix.base.provider.user.UserProvider;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.ui.feedback.FeedbackActivity;
import com.fenmenix.auth.Auth;

public class AuthHintDialog extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.task_dialog_auth_hint);
    setFinishOnTouchOutside(false);
  }

  @Override
  public void onBackPressed() {

  }

  public void cancelClick(View view) {
    finish();
    // Passing zero for both animations closes the screen without a transition.
    overridePendingTransition(0,0);
  }

  public void confirmClick(View view) {
    UserProvider provider = (UserProvider) ARouter.getInstance()
        .build("/user/userProvider").navigation();
    UserModel user = provider.getUser();

    // With no signed-in user the screen just closes and authorization is not started.
    if (user != null) {
      Auth.getInstance().auth(this, user.getUserCenterId(),
          FeedbackActivity.class.getName());
    }

    finish();
  }
}
