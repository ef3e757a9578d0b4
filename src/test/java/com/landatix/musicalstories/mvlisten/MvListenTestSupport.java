package com.landatix.musicalstories.mvlisten;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.ui.ShopScreens;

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

    /** Clicks the nearest clickable view around the text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Taps, as a user on the screen does (ShopScreens.tap), the view with the given id in the row that shows the text. */
    public static void tapInRow(View root, String text, int id) {
        ShopScreens.tap(inRow(root, text, id));
        settle();
    }

    /** The view with the given id in the row that shows the text. */
    public static View inRow(View root, String text, int id) {
        View row = find(root, text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /**
     * A finger on the view's middle drags it left by half its width and lets go: the touches go to
     * its window, which hands them on as a screen does.
     */
    public static void swipeLeft(View view) {
        ShopScreens.drag(view, -view.getWidth() / 2f, 0);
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
}
