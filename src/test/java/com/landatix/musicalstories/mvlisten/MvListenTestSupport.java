package com.landatix.musicalstories.mvlisten;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;

import org.robolectric.shadows.ShadowMediaPlayer;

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

    /** The use cases run on the executor's threads and answer on the main looper. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
