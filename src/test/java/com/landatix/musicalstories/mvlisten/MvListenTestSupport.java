package com.landatix.musicalstories.mvlisten;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerService;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Songs as the callers build them, a host MediaPlayer that knows every source, and waiting for the stores. */
public final class MvListenTestSupport {

    public static final int SONG_MS = 60_000;

    private MvListenTestSupport() {
    }

    /** Each source plays SONG_MS and prepares at once. */
    public static void mediaPlayerKnowsEverySource() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
    }

    public static ArrayList<MusicLogModel> songs(long... ids) {
        ArrayList<MusicLogModel> list = new ArrayList<>();
        for (long id : ids) {
            MusicLogModel model = new MusicLogModel();
            model.setId(id);
            model.setName("song " + id);
            model.setThemeType(1);
            model.setUrl("http://res.example/music/" + id + ".mp3");
            model.setDate(System.currentTimeMillis());
            list.add(model);
        }
        return list;
    }

    public static List<Long> ids(List<MusicLogModel> list) {
        List<Long> ids = new ArrayList<>();
        for (MusicLogModel model : list) {
            ids.add(model.getId());
        }
        return ids;
    }

    /**
     * The use cases run on the executor's threads and answer on the main looper; the screens
     * redraw on the next frames.
     */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a view tree shows, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Opens the player as the recommendation and download screens do (a function, its songs, the
     * first one), with the host binding the music service it asks for. The listening log is kept
     * per function, so each test takes its own function id.
     */
    public static ActivityController<MusicPlayerActivity> openPlayer(long functionId, ArrayList<MusicLogModel> songs) {
        mediaPlayerKnowsEverySource();
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MusicPlayerService> service = Robolectric.buildService(MusicPlayerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlayerService.class), service.get().onBind(null));
        Intent intent = MusicPlayerActivity.getCallingIntent(app, functionId, "音乐·听", true, false, 0, songs);
        ActivityController<MusicPlayerActivity> controller = Robolectric.buildActivity(MusicPlayerActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Clicks the nearest clickable view around the text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Clicks the view with the given id in the row that shows the text. */
    public static void clickInRow(View root, String text, int id) {
        View row = find(root, text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Whether an activity layout holds the fragment container its screen adds its page to (the
     * sheet, search and sheet-music layouts are to hold one).
     */
    public static boolean layoutHoldsFragmentContainer(int layoutId) {
        View view = android.view.LayoutInflater.from(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.landatix.musicalstories.mvlisten.R.style.AppTheme)).inflate(layoutId, null);
        return view.findViewById(com.landatix.musicalstories.mvlisten.R.id.fragment_container) != null;
    }
}
