/*
 * Sends an ApiException carrying StatusCode.TOKEN_INVALID through ExceptionHandler. It checks that
 * the handler starts DialogActivityTokenLose and passes the exception's message as the
 * BaseDialog.DIALOG_MESSAGE extra.
 */
package com.fenmenix.commonlibrary.net.retrofit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenmenix.commonlibrary.net.retrofit.dialog.BaseDialog;
import com.fenmenix.commonlibrary.net.retrofit.dialog.DialogActivityTokenLose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The network layer's error path: a lost token reported by the server ends in the token-lost dialog. */
@RunWith(RobolectricTestRunner.class)
public class CommonLibraryErrorsTest {
  @Test
  public void tokenInvalidOpensTheTokenLostDialogWithTheServersMessage() {
    Application app = RuntimeEnvironment.getApplication();
    ExceptionHandler.handleException(new ApiException(StatusCode.TOKEN_INVALID, "signed in elsewhere"));
    // Runs the tasks queued on the main looper, so an activity start that the handler posts there
    // is recorded before the test reads it.
    ShadowLooper.idleMainLooper();

    // The intent comes from the application's shadow, which records activity starts made through
    // the application context.
    Intent dialog = shadowOf(app).getNextStartedActivity();
    assertEquals(DialogActivityTokenLose.class.getName(), dialog.getComponent().getClassName());
    assertEquals("signed in elsewhere", dialog.getStringExtra(BaseDialog.DIALOG_MESSAGE));
  }
}
