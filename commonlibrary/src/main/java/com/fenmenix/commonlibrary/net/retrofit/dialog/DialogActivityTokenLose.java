/*
 * Token-lost dialog whose positive button sends the user to the login screen.
 */
package com.fenmenix.commonlibrary.net.retrofit.dialog;

import android.content.Intent;

import com.fenmenix.commonlibrary.ui.login.LoginActivity;

public class DialogActivityTokenLose extends BaseDialog {

    @Override
    public void onPositiveBtnListener() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task. LoginActivity then starts as
        // its only activity, and Back can't return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onNegativeBtnListener() {

    }
}
