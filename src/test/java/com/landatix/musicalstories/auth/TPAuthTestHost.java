package com.landatix.musicalstories.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.model.UserModel;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.host.StoryPartHost;
import com.landatix.musicalstories.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Test set-up for the auth module's screens under the app (App, from the manifest): the backend stand-in
 * as the app's proxy, a user signed in on it the way the login screen leaves one (tokens in the config
 * cache, the user in UserManager), the mine tab the screens open from, and the waits between a
 * screen's request and its answer.
 */
final class TPAuthTestHost {

  final BackendServer server;

  TPAuthTestHost() throws Exception {
    server = BackendServer.start(0);
    server.useAsProxy();
  }

  void stop() {
    UserManager.getInstance().setUser(null);
    server.stop();
  }

  /** The main screen on its mine tab, whose rows open the auth module's screens. */
  static Activity mineTab() {
    Activity main = Robolectric.buildActivity(MainActivity.class,
        MainActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
    // The tabs are set up once the common settings have come.
    waitFor(() -> main.findViewById(R.id.layout_authentication) != null);
    return main;
  }

  /**
   * Signs the phone in through the app's own SMS code request and login store: the user centre,
   * then the mobile host; the store keeps the tokens and the authentication and follow lists the
   * login answer carries. The signed-in user is then the app's current user.
   */
  UserModel signIn(String phone) {
    return StoryPartHost.signInWithCode(server, phone);
  }

  /** A parent authentication made earlier (the student relation's id), straight on the backend. */
  void authenticateParent(long relatedId) throws Exception {
    String token = BaseAppModuleKit.getInstance().getComponent().configCache().getToken();
    post("http://mobile.app-vendor.example/api/v3/Department/CertifiedParent?relatedIds=" + relatedId, token);
  }

  /** A department followed earlier, straight on the backend. */
  void follow(long deptId) throws Exception {
    String token = BaseAppModuleKit.getInstance().getComponent().configCache().getToken();
    post("http://mobile.app-vendor.example/api/v3/Department/AttentionParent?DepartmentId=" + deptId + "&connectType=1",
        token);
  }

  private static JsonObject post(String url, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("token", token);
    c.getOutputStream().close();
    try (InputStream in = c.getInputStream()) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      in.transferTo(bytes);
      return JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8.name())).getAsJsonObject();
    }
  }

  /** Runs the main looper until the condition holds (requests run on the app's worker threads). */
  static void waitFor(BooleanSupplier condition) {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    throw new AssertionError("timed out");
  }

  /** The alert a screen shows with the message (once its request is answered). */
  static AlertDialog shownAlert(String message) {
    AlertDialog[] alert = new AlertDialog[1];
    waitFor(() -> {
      for (Dialog d : ShadowDialog.getShownDialogs()) {
        TextView text = d.findViewById(android.R.id.message);
        if (d instanceof AlertDialog && d.isShowing() && text != null
            && message.equals(text.getText().toString())) {
          alert[0] = (AlertDialog) d;
        }
      }
      return alert[0] != null;
    });
    return alert[0];
  }

  /** The screen the last navigation started, created and resumed. */
  static <T extends Activity> T openStarted(Class<T> type) {
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    if (!type.getName().equals(next[0].getComponent().getClassName())) {
      throw new AssertionError("started " + next[0].getComponent().getClassName());
    }
    return Robolectric.buildActivity(type, next[0]).setup().get();
  }
}
