/*
 * Plays a short audio clip for a URL and runs a horn animation while it plays, through one shared
 * instance for the whole process. play reuses a clip already saved in the app's external
 * "recommendDetail" files folder, or downloads it there first. A counter that each play and stop
 * call increments lets a download that finishes late discard itself when a newer request has
 * replaced it.
 */
package com.landatix.musicalstories.ui.recommenddetail;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import com.landatix.musicalstories.utils.DownloadUtil;

import java.io.File;
import java.io.IOException;

public class HornUtil {
    private MediaPlayer mediaPlayer;
    private AnimationDrawable animation;
    /**
     * Request token: each play and stop call increments it, and a download plays only if the token
     * is unchanged when it completes.
     */
    private int playRequest;
    public static volatile HornUtil instance;

    public static HornUtil getInstance() {
        if (instance == null) {
            synchronized (HornUtil.class) {
                if (instance == null) {
                    instance = new HornUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The previous animation is stopped before the new one is taken, so only the latest horn
     * animates. getNameFromUrl maps the same URL to the same file name, which makes the exists
     * check act as a cache.
     */
    public void play(Context context, String url, AnimationDrawable animation) {
        if (this.animation != null) {
            this.animation.stop();
        }
        this.animation = animation;
        playRequest++;
        String name = DownloadUtil.getInstance().getNameFromUrl(url);
        File storeDir = context.getExternalFilesDir("recommendDetail");
        File file = new File(storeDir, name);
        if (file.exists()) {
            play(file.getPath());
        } else {
            download(url, storeDir.getPath());
        }
    }

    /**
     * Incrementing the counter cancels any pending download. reset stops the player but keeps the
     * object, which play later releases.
     */
    public void stop() {
        playRequest++;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        if (animation != null) {
            animation.stop();
        }
    }

    private void play(String path) {
        // Releases the old player so the previous clip stops before the new one starts.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // Both listeners read the fields when they fire, so they act on the current player
                // and on the animation set by the latest play call.
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    animation.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    animation.stop();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void download(String url, String path) {
        // Example: play A sets the counter to 1, then play B sets it to 2 before A's download
        // ends. A's callback sees 1 != 2 and skips playback.
        final int request = playRequest;
        DownloadUtil.getInstance().download(url, path, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                if (request == playRequest) {
                    play(path);
                }
            }

            @Override
            public void onDownloading(int progress) {

            }

            // On failure nothing plays and the animation is never started.
            @Override
            public void onDownloadFailed() {

            }
        });
    }


}
