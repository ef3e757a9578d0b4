package com.landatix.musicalstories.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.TestRoutes;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landatix.base.model.UserModel;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.host.StoryPartHost;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Test set-up for the catalogue, account and shop screens: the app (App, from the manifest) with the
 * backend stand-in as its proxy, a mounted SD card, a user signed in the way the login leaves one,
 * a plain screen to start the others from, and the waits between a screen's request and its answer.
 */
public final class ShopScreens {

    public final BackendServer server;
    /** The screen the callers under test start from. */
    public final Activity from;

    public ShopScreens() throws Exception {
        this(null);
    }

    /** The same, with the stand-in answering 404 for the resource's file (its ResourceUrl). */
    public static ShopScreens withResourceGone(long resourceId) throws Exception {
        JsonObject content = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/stubs/backend/content.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement resource : content.getAsJsonArray("resources")) {
            if (resource.getAsJsonObject().get("Id").getAsLong() == resourceId) {
                resource.getAsJsonObject().addProperty("ResourceUrl", "http://app.brand.example/files/gone/res" + resourceId);
            }
        }
        File file = File.createTempFile("content", ".json");
        Files.write(file.toPath(), content.toString().getBytes(StandardCharsets.UTF_8));
        return new ShopScreens(file.getPath());
    }

    private ShopScreens(String contentFile) throws Exception {
        com.landatix.musicalstories.host.StoryPartHost.downloadsInThisProcess();
        server = BackendServer.start(0, contentFile);
        server.useAsProxy();
        current = server;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    public void stop() {
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    /** Signs the phone in through the app's own SMS code request and login store. */
    public UserModel signIn(String phone) {
        return StoryPartHost.signInWithCode(server, phone);
    }

    /** The screen the last call started (directly or through ARouter), of the type expected, opened. */
    public <T extends Activity> T opened(Class<T> type) throws InterruptedException {
        Intent started = startedIntent();
        assertNotNull("no screen was started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The intent of the screen the last call started, or null. */
    public Intent startedIntent() throws InterruptedException {
        Intent started = shadowOf(from).getNextStartedActivity();
        return started != null ? started : TestRoutes.awaitStartedActivity();
    }

    public static BackendServer current;
    /** Runs the screens' delayed steps (a list's auto refresh …) on the looper's clock. */
    public static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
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
        throw new AssertionError("timed out waiting for " + what + " " + current.served());
    }

    /** Taps the row or button that shows the text, as a finger would. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " is not shown", view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Taps the control as a finger would, once a finger can reach it: it has a size, and its middle
     * lies in its window (the 360x640dp screen of the tests that tap) and in what its parents show.
     */
    public static void tap(View control) {
        String name = control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " has no size", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        int x = at[0] + control.getWidth() / 2;
        int y = at[1] + control.getHeight() / 2;
        View window = control.getRootView();
        Rect shown = new Rect();
        assertTrue(name + " is off the screen at " + x + "," + y, x < window.getWidth() && y < window.getHeight()
                && control.getGlobalVisibleRect(shown) && shown.contains(x, y));
        control.performClick();
    }

    /**
     * A finger on the view's middle drags by dy px (upward when negative) and lets go: the touches
     * go to its window, which hands them on as a screen does.
     */
    public static void drag(View view, int dy) {
        drag(view, 0, dy);
    }

    /** As {@link #drag(View, int)}, by dx px across (leftward when negative) and dy px down. */
    public static void drag(View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + i * dx / 10f, y + i * dy / 10f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The first view under root showing the text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts the screen shows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
