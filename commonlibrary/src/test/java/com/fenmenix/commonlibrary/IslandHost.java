package com.fenmenix.commonlibrary;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmenix.commonlibrary.data.source.remote.LoginSourceHandler;
import com.fenmenix.commonlibrary.data.source.remote.RegisterSourceHandler;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.manager.VerificationCodeManager;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;
import com.fenmenix.update.utils.SharePreferenceUtil;
import com.liulishuo.filedownloader.FileDownloadMessageStation;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadProperties;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Host set-up for the older version's job tests (not app code): each test starts as a new process would
 * (the module's per-process database and what holds it, preferences and SMS code are dropped), the
 * backend stand-in is the JVM's proxy, the SD card is mounted, the permissions the screens ask for are
 * granted, the download service runs in this process (the host has one), the microphone records silence
 * at real-time pace, and the waits for what a screen asks of the stand-in.
 */
public final class IslandHost {

    public final BackendServer server;

    public IslandHost() throws Exception {
        for (Class<?> c : new Class<?>[] {DbManager.class, ConfigModelImpl.class, DownloadManager.class, SharePreferenceUtil.class,
                VerificationCodeManager.class, NetHelper.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        server = BackendServer.start(0);
        server.useAsProxy();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(sizeInBytes * 1000L / 2 / 44100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        // The host's media player decodes nothing: it takes each file as three seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Field nonSeparate = FileDownloadProperties.class.getField("processNonSeparate");
        nonSeparate.setAccessible(true);
        nonSeparate.setBoolean(FileDownloadProperties.getImpl(), true);
        // The library is one per JVM: what an earlier test left running is stopped, and its message
        // station starts empty, as in a new process.
        FileDownloader.getImpl().pauseAll();
        for (String queue : new String[] {"waitingQueue", "disposingList"}) {
            Field f = FileDownloadMessageStation.class.getDeclaredField(queue);
            f.setAccessible(true);
            ((Collection<?>) f.get(FileDownloadMessageStation.getImpl())).clear();
        }
        // The device's storage has room (16 GB, 4 free): the library checks it before it writes a download.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 4 << 20, 1 << 20, 1 << 20);
    }

    public void stop() {
        server.stop();
    }

    /** Registers the phone with the stand-in and signs it in through the module's own handlers. */
    public void signIn(String phone) throws Exception {
        boolean[] done = new boolean[1];
        new RegisterSourceHandler().register(phone).subscribe(r -> done[0] = true);
        waitFor(() -> done[0]);
        done[0] = false;
        new LoginSourceHandler().login(phone).subscribe(u -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /**
     * Runs the main looper (with its clock) and the services the app starts (those its manifest declares)
     * until the condition holds;
     * requests and downloads run on the module's worker threads.
     */
    @SuppressWarnings("unchecked")
    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                // as on a device, a service the manifest does not declare does not start
                if (RuntimeEnvironment.getApplication().getPackageManager().resolveService(started, 0) == null) {
                    continue;
                }
                Class<? extends Service> c = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
                Robolectric.buildService(c, started).create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the screen to start another and opens that one, of the type expected. */
    public static <A extends Activity> A next(Activity from, Class<A> type) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!type.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The view of that id under the root that is shown, or null (a pager holds hidden ones). */
    public static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view as a user can: only when it is shown with a size, on the screen. */
    public static void tap(View view) {
        if (view == null || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("not on the screen: " + view);
        }
        view.performClick();
    }

    /** The shown text view under the root whose text is the text given, or null. */
    public static TextView shownText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
