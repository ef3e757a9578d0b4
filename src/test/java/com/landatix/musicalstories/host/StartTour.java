package com.landatix.musicalstories.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The start command (host set-up, not app code): starts the app's launcher activity, as the
 * manifest names it, under Robolectric with the backend stand-in, and goes on as a first-time
 * user's start does: accepts the privacy dialog, goes through the guide to its last page, waits for
 * the screens that follow (initialisation, the main screen) and opens each tab of the main screen.
 * For each screen it prints the texts it shows and saves it as a PNG in target/screens.
 *
 * mvn -B verify -Dtest=StartTour -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour {

    private static final File SCREENS = new File("target/screens");
    /** How long one screen may wait for what the backend sends before the tour goes on. */
    private static final long SETTLE_MS = 5000;
    private static final int MAX_SCREENS = 12;

    private static BackendServer backend;
    private int shot;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = BackendServer.start(0);
        // Every http:// call of the app's clients goes to the stand-in, which tells the hosts
        // apart by the Host header. Set before the app builds its OkHttp clients.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void firstStartToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SCREENS.mkdirs();

        Activity activity = start(intent);
        for (int i = 0; i < MAX_SCREENS && activity != null; i++) {
            Intent next = settle(activity);
            show(activity);
            if (next == null && acceptDialog(activity)) {
                next = settle(activity);
                show(activity);
            }
            if (next == null && finishGuide(activity)) {
                next = settle(activity);
            }
            if (next == null) {
                openTabs(activity);
                break;
            }
            activity = start(next);
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper until the activity starts another one or SETTLE_MS pass; the backend
     * answers on other threads, so the looper is run again after short waits.
     */
    private Intent settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The privacy dialog (any dialog with a confirm button): accepted. */
    private boolean acceptDialog(Activity activity) {
        for (Dialog dialog : dialogs(activity)) {
            View confirm = find(dialog.getWindow().getDecorView(), "btn_confirm");
            if (confirm != null) {
                System.out.println("-- accept the dialog");
                confirm.performClick();
                return true;
            }
        }
        return false;
    }

    /** The guide: its pager to the last page, then its button. */
    private boolean finishGuide(Activity activity) {
        ViewPager pager = first(activity.getWindow().getDecorView(), ViewPager.class);
        View button = find(activity.getWindow().getDecorView(), "iv_guide_button");
        if (pager == null || button == null || pager.getAdapter() == null) {
            return false;
        }
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            show(activity);
        }
        System.out.println("-- leave the guide");
        button.performClick();
        return true;
    }

    /** The main screen: each tab of its bottom bar in turn. */
    private void openTabs(Activity activity) throws InterruptedException {
        for (int tab = 0; tab < 4; tab++) {
            View view = find(activity.getWindow().getDecorView(), "tab" + tab);
            if (view == null) {
                return;
            }
            System.out.println("-- tab " + tab);
            view.performClick();
            settle(activity);
            show(activity);
        }
    }

    private void show(Activity activity) {
        String name = activity.getClass().getSimpleName();
        System.out.println("[" + name + "] " + texts(activity.getWindow().getDecorView()));
        View page = activity.getWindow().getDecorView();
        boolean drawn = page.getWidth() > 0 && page.getHeight() > 0;
        if (drawn) {
            save(draw(page, null), name);
        }
        for (Dialog dialog : dialogs(activity)) {
            System.out.println("[" + name + " dialog] " + texts(dialog.getWindow().getDecorView()));
            if (drawn) {
                save(draw(page, dialog), name + "-dialog");
            }
        }
    }

    private List<Dialog> dialogs(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    dialogs.add(((DialogFragment) fragment).getDialog());
                }
            }
        }
        return dialogs;
    }

    /**
     * The page as a device shows it, with the dialog (when given) over it: the page, the dim the
     * dialog's window asks for, then the dialog's window placed by its gravity and offsets. A
     * dialog window whose background is clear shows the dimmed page through it.
     */
    public static Bitmap draw(View page, Dialog dialog) {
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        page.draw(canvas);
        if (dialog != null) {
            WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(attrs.dimAmount * 255), 0, 0, 0));
            }
            View window = dialog.getWindow().getDecorView();
            Rect place = new Rect();
            Gravity.apply(attrs.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, page.getWidth(), page.getHeight()), attrs.x, attrs.y, place);
            canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    private void save(Bitmap bitmap, String name) {
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(file.toString(), e);
        }
        System.out.println("   saved " + file);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
