/*
 * Runs the app's start-up path and account screens under Robolectric against a BackendServer that
 * each test starts on a free port and routes the app's HTTP through as a proxy. Tests build
 * activities directly, pump the main looper with settle while background requests finish, and
 * follow navigation by reading the next started intent from an activity's shadow. The stored
 * userPrivacy and first_start_app preferences select which path SplashActivity takes, and tearDown
 * signs out and stops the server so each test starts fresh.
 */
package com.landatix.musicalstories.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.service.ResourceReadLog;
import com.landatix.musicalstories.ui.appinit.AppInitializeActivity;
import com.landatix.musicalstories.ui.browser.BrowserActivity;
import com.landatix.musicalstories.ui.guide.GuideActivity;
import com.landatix.musicalstories.ui.main.MainActivity;
import com.landatix.musicalstories.ui.mine.MineFragment;
import com.landatix.musicalstories.ui.splash.SplashActivity;
import com.landatix.musicalstories.ui.user.login.LoginActivity;
import com.landatix.musicalstories.ui.user.register.RegisterActivity;
import com.landatix.musicalstories.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/** The app's start (with an update offered) and account jobs, from the launcher, as App joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Phone number the login tests sign in with; the server records the code it sends to it.
     */
    private static final String PHONE = "13800000001";

    /**
     * Replaced by tests that need other content or no proxy; tearDown stops whichever one is
     * current.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port.
        server = BackendServer.start(0);
        server.useAsProxy();
        com.landatix.musicalstories.host.StoryPartHost.downloadsInThisProcess();
        app = RuntimeEnvironment.getApplication();
        // Storage is granted up front and the camera is not, which the avatar test relies on.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // The signed-in user is held in memory for the process: each test starts signed out.
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    @Test
    public void firstStartAcceptsPrivacyThenGuideThenMainScreen() {
        SplashActivity splash = launch();
        Dialog privacy = dialogOf(splash);
        // The dialog's two titles open the agreement and the privacy page.
        TextView link = privacy.findViewById(R.id.tv_userPrivacyLink);
        // The clickable spans are, in order, the agreement title and the privacy title; exactly
        // two are expected.
        ClickableSpan[] titles = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        assertEquals(2, titles.length);
        titles[0].onClick(link);
        // Each title opens BrowserActivity with the page in the browser_url extra; awaitStarted
        // consumes the intent so the next title's start is read separately.
        Intent page = awaitStarted(splash);
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://mobile.vendor.example/StudentDubbing/agreement", page.getStringExtra("browser_url"));
        titles[1].onClick(link);
        assertEquals("http://review.vendor.example/H5/AuthAgreement.html?apptype=4",
                awaitStarted(splash).getStringExtra("browser_url"));
        // Confirming stores userPrivacy and lets the splash go on to the version check.
        privacy.findViewById(R.id.btn_confirm).performClick();

        // The version on the server is this one: no update is offered, the default login finds no
        // saved user, and a first start shows the guide.
        Intent next = awaitStarted(splash);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((Boolean) SPUtil.get(app, "userPrivacy", false));

        // Initialisation loads the data versions and themes, then opens the main screen.
        AppInitializeActivity init = Robolectric.buildActivity(AppInitializeActivity.class).setup().get();
        // AppInitializeActivity is built without an intent and must go on to MainActivity.
        next = awaitStarted(init);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A condition that is never true makes settle run its full loop, about three seconds, so
        // the home tab's requests can finish.
        settle(() -> false);
        assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);
        // The tab bar names its tabs; the home's ad pages show no news cover.
        List<String> shown = ShopScreens.texts(main);
        // texts walks the views depth first, so the tab bar's four labels are the last texts
        // collected.
        assertEquals(Arrays.asList("Home", "Shop", "Messages", "Mine"),
                shown.subList(shown.size() - 4, shown.size()));
        assertFalse(shown.toString(), shown.contains("Title"));
        // The selected tab's icon has its own colour.
        int shopColour = iconColour(main, R.id.iv_tab_icon1);
        // The colour of icon1 read before and after selecting Shop must differ.
        ShopScreens.click(main, "Shop");
        assertNotEquals(shopColour, iconColour(main, R.id.iv_tab_icon1));
    }

    @Test
    public void laterStartSkipsPrivacyAndGuide() {
        // With both flags set the splash shows neither the privacy dialog nor the guide and goes
        // straight to initialisation.
        SPUtil.put(app, "userPrivacy", true);
        SPUtil.put(app, "first_start_app", false);
        SplashActivity splash = launch();

        assertEquals(AppInitializeActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
    }

    @Test
    public void startWithNoNetworkGoesOnPastTheSplash() throws Exception {
        // No network: the version check's request reaches no server.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        SPUtil.put(app, "userPrivacy", true);
        SPUtil.put(app, "first_start_app", false);
        SplashActivity splash = launch();

        assertEquals(AppInitializeActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsDownloadedFromTheUpdateDialog() throws Exception {
        // The server offers a newer version, not a forced one.
        JsonObject content = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/stubs/backend/content.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // A higher newVersion, with the rest of content.json unchanged, is written to a temporary
        // file that the restarted server serves.
        content.getAsJsonObject("version").addProperty("newVersion", "9.0");
        File file = File.createTempFile("content", ".json");
        Files.write(file.toPath(), content.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = BackendServer.start(0, file.getPath());
        server.useAsProxy();
        SPUtil.put(app, "userPrivacy", true);
        // first_start_app is left unset here; the update dialog is what this test drives.
        launch();

        // Accepting the update starts the download; the install intent is read from the
        // application's shadow, not the splash's.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        settle(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("no install was asked", install[0]);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The intent's data names the downloaded package file, which must be non-empty.
        assertTrue(new File(install[0].getData().getPath()).length() > 0);
    }

    @Test
    public void loginWithAnSmsCodeThenMineShowsTheUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_id)).setText(PHONE);
        // Tapping the countdown button requests an SMS code; the wait ends once the server has
        // stored one for this phone.
        login.findViewById(R.id.btn_count_down_time).performClick();
        settle(() -> server.smsCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(server.smsCode(PHONE));
        login.findViewById(R.id.btn_submit).performClick();

        // A successful login goes on to AppInitializeActivity with the user held by UserManager.
        Intent next = awaitStarted(login);
        assertEquals(AppInitializeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserManager.getInstance().isLogged());

        // MineFragment is hosted in a plain FragmentActivity and must show the nickname of the
        // user just signed in.
        MineFragment mine = new MineFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        settle(() -> false);
        TextView name = mine.getView().findViewById(R.id.tv_nickname);
        assertEquals(UserManager.getInstance().getUser().getNickname(), name.getText().toString());
        // The main screen's bar shows the user's picture in the mine tab's place.
        ImageView avatar = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.iv_userAvatar);
        // The avatar's drawable becomes a BitmapDrawable only once the picture has loaded, so the
        // wait polls for it.
        settle(() -> avatar.getDrawable() instanceof BitmapDrawable);
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theAvatarIsPickedFromTheAlbumWithoutTheCameraPermission() {
        MineFragment mine = new MineFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        settle(() -> false);
        // Tapping the avatar shows a DialogFragment tagged avatar in the fragment's child manager.
        mine.getView().findViewById(R.id.iv_avatar).performClick();
        settle(() -> false);
        // The host grants storage, not the camera: the album opens.
        ((DialogFragment) mine.getChildFragmentManager().findFragmentByTag("avatar")).getDialog().findViewById(R.id.txt_album).performClick();
        // With only storage granted, choosing the album must start ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, awaitStarted(host).getAction());
    }

    @Test
    public void theMainScreenTurnedShowsOnePage() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(app, MainActivity.INDEX_HOME)).setup();
        settle(() -> !main.get().getSupportFragmentManager().getFragments().isEmpty());

        // Turned, the screen is made again from the state it saved.
        main.recreate();
        settle(() -> false);
        // Counts fragments in content_container that are added and not hidden; more than one would
        // mean pages drawn over each other after recreation.
        int shown = 0;
        for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.content_container && page.isAdded() && !page.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void loginWithAWrongCodeIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_id)).setText(PHONE);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("000000");
        // 000000 is typed without requesting a code first.
        login.findViewById(R.id.btn_submit).performClick();
        settle(() -> false);

        // No screen started and no user held together show the refusal.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertTrue(!UserManager.getInstance().isLogged());
        // The bar's back control is shown and closes the screen.
        ViewGroup bar = login.findViewById(R.id.toolbar);
        // The toolbar's first child is expected to be its navigation ImageButton; performClick
        // returns true only when a listener handled the click, and handling it must finish the
        // activity.
        View back = bar.getChildAt(0);
        assertTrue(back instanceof ImageButton && back.isShown() && back.getWidth() > 0 && back.performClick() && login.isFinishing());
    }

    @Test
    public void registerANewUser() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.edit_id)).setText("13800000002");
        register.findViewById(R.id.btn_count_down_time).performClick();
        // The app keeps the code it was sent and checks the typed one against it.
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        ((EditText) register.findViewById(R.id.edit_pwd)).setText(server.smsCode("13800000002"));
        ((EditText) register.findViewById(R.id.edit_nickname)).setText("小明");
        // The phone, the code read from the server and a nickname are submitted together.
        register.findViewById(R.id.btn_submit).performClick();
        // Registration ends by finishing the screen and showing the success toast.
        settle(register::isFinishing);

        assertTrue(register.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    private SplashActivity launch() {
        // The launcher intent comes from the manifest, so this also checks that SplashActivity is
        // the launcher entry.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Settling lets the splash show its privacy dialog or go on, depending on the stored
        // preferences.
        settle(() -> false);
        return splash;
    }

    @Test
    public void theReadLogServiceStopsWhenItsUploadFails() throws Exception {
        // A new server that the proxy setting does not name: the upload finds no server.
        server.stop();
        server = BackendServer.start(0);
        // startCommand with flags 0 and start id 1 delivers one start; the service must then stop
        // itself once its upload fails.
        ResourceReadLog log = Robolectric.buildService(ResourceReadLog.class).create().startCommand(0, 1).get();
        settle(() -> shadowOf(log).isStoppedBySelf());
        assertTrue(shadowOf(log).isStoppedBySelf());
    }

    private static Dialog dialogOf(FragmentActivity activity) {
        // Returns the first DialogFragment whose dialog exists, skipping any with a null dialog.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog();
            }
        }
        throw new AssertionError("no dialog is shown");
    }

    private static Intent awaitStarted(Activity activity) {
        // A one-element array lets the lambda hand the intent out; getNextStartedActivity removes
        // it from the queue, so each call returns the next start.
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no screen was started", next[0]);
        return next[0];
    }

    private static void settle(BooleanSupplier done) {
        // Up to 300 rounds of idle plus a 10 ms sleep, about three seconds, ending early once done
        // is true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is recorded on the thread and the loop goes on.
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs whatever the final round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int iconColour(Activity activity, int id) {
        // getCurrent picks the drawable for the icon's present state, which selection changes; it
        // must be a GradientDrawable.
        Drawable icon = ((ImageView) activity.findViewById(id)).getDrawable().getCurrent();
        return ((GradientDrawable) icon).getColor().getDefaultColor();
    }
}
