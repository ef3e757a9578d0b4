package com.landatix.musicalstories.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.core.TestRoutes;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.base.model.UserModel;
import com.landatix.data.cache.config.ConfigCache;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.provider.UserProviderImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Test set-up for the auth module's screens: the backend stand-in as the app's proxy, a user signed in
 * on it the way the login screen leaves one (tokens in the config cache, the user in UserManager,
 * served by the app's user provider), and the waits between a screen's request and its answer.
 */
final class TPAuthTestHost {

  final BackendServer server;

  TPAuthTestHost() throws Exception {
    server = BackendServer.start(0);
    server.useAsProxy();
    // The app's route table for /user is the start's; its provider answers here for it.
    TestRoutes.put("/user/userProvider", RouteType.PROVIDER, UserProviderImpl.class);
  }

  void stop() {
    TestRoutes.clear("/user/userProvider");
    UserManager.getInstance().setUser(null);
    server.stop();
  }

  /** Signs the phone in on the user centre and the mobile host; the app keeps what login keeps. */
  UserModel signIn(String phone) throws Exception {
    post("http://user-center.app-vendor.example/auth/smsVerify/sendSmsValidCode", "phonenumber=" + phone, null);
    JsonObject center = post("http://user-center.app-vendor.example/auth/login",
        "userName=" + phone + "&code=" + server.smsCode(phone), null).getAsJsonObject("data");
    String serverToken = center.get("serverToken").getAsString();
    JsonObject login = post("http://mobile.app-vendor.example/api/v3/UserV3/DefaultLogin", "", serverToken)
        .getAsJsonObject("Data");

    ConfigCache configCache = BaseAppModuleKit.getInstance().getComponent().configCache();
    configCache.putToken(login.get("Token").getAsString());
    configCache.putServerToken(serverToken);
    configCache.putUserCenterId(center.get("userId").getAsLong());
    UserModel user = new UserModel();
    user.setId(login.get("UserId").getAsLong());
    user.setUserCenterId(center.get("userId").getAsLong());
    user.setPhone(phone);
    user.setToken(login.get("Token").getAsString());
    UserManager.getInstance().setUser(user);
    return user;
  }

  private static JsonObject post(String url, String form, String serverToken) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    if (serverToken != null) {
      c.setRequestProperty("servertoken", serverToken);
    }
    try (OutputStream out = c.getOutputStream()) {
      out.write(form.getBytes(StandardCharsets.UTF_8));
    }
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

  /** The alert a screen shows once its request is answered. */
  static AlertDialog shownAlert() {
    AlertDialog[] alert = new AlertDialog[1];
    waitFor(() -> {
      for (Dialog d : ShadowDialog.getShownDialogs()) {
        if (d instanceof AlertDialog && d.isShowing()) {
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
