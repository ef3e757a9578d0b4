// Stand-in for the video-player library's GSYVideoManager (com.library.videoplayer, a repackaged copy of an
// outside open-source player that no registry serves), written from the app's callers. One player at a time:
// it holds a single android.media.MediaPlayer (Robolectric's shadow under test), the player view that drives
// it (its listener; while a fullscreen copy plays, the inline player is kept as the last listener), and that
// view's play tag and list position. Media events are handed to the listener on the main thread.
// No cache proxy here: media plays straight from its URL or file.
package com.library.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.library.videoplayer.utils.Debuger;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

/**
 * Every media callback is checked against the current player, so events from a player already
 * released or replaced are dropped. The surface and mute setting are kept and applied to each new
 * player in prepare. releaseAllVideos puts the tag and position back to their starting values, an
 * empty tag and -22.
 */
public class GSYVideoManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnInfoListener {

    private static GSYVideoManager sInstance;

    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private GSYBaseVideoPlayer mListener;
    private GSYBaseVideoPlayer mLastListener;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private boolean mNeedMute;
    private int mBufferPercent;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Stops whatever plays: the listener goes back to its normal state and the media player is freed.
     */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer listener = manager.mListener;
        manager.mListener = null;
        if (listener != null) {
            listener.onCompletion();
        }
        GSYBaseVideoPlayer last = manager.mLastListener;
        if (last != null && last != listener) {
            last.onCompletion();
        }
        manager.releaseMediaPlayer();
        manager.mPlayTag = "";
        manager.mPlayPosition = -22;
    }

    public static void onPause() {
        if (instance().mListener != null) {
            instance().mListener.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (instance().mListener != null) {
            instance().mListener.onVideoResume(seek);
        }
    }

    /**
     * Leaves window fullscreen if the activity shows a fullscreen player; returns whether it did.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = findFullPlayer(context);
        if (full == null) {
            return false;
        }
        full.clearFullscreenLayout();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return findFullPlayer(activity) != null;
    }

    /**
     * The fullscreen copy that startWindowFullscreen put into the activity's content view, or null.
     */
    public static GSYBaseVideoPlayer findFullPlayer(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        View full = content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : null;
    }

    public static Activity scanForActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Drops any earlier media and prepares url asynchronously; the listener hears onPrepared or onError.
     */
    public void prepare(Context context, String url, Map<String, String> header) {
        // Sets the data source and calls prepareAsync on the calling thread, where the library's
        // manager does this on its own handler thread. A failure here is reported to the listener
        // at once as MEDIA_ERROR_UNKNOWN.
        releaseMediaPlayer();
        mBufferPercent = 0;
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnInfoListener(this);
        try {
            Uri uri = Uri.parse(url);
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                player.setDataSource(uri.getScheme() == null ? url : uri.getPath());
            } else {
                player.setDataSource(context.getApplicationContext(), uri, header);
            }
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            applyMute();
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare failed for " + url + ": " + e);
            releaseMediaPlayer();
            if (mListener != null) {
                mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void setDisplay(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setSurface(surface);
            } catch (IllegalStateException e) {
                Debuger.printfError("setSurface: " + e);
            }
        }
    }

    public void releaseMediaPlayer() {
        // Releases on the calling thread, unlike the library's manager, which posts the release to
        // its handler thread.
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            try {
                player.release();
            } catch (RuntimeException e) {
                Debuger.printfError("release: " + e);
            }
        }
        mBufferPercent = 0;
    }

    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void seekTo(long time) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo((int) time);
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        try {
            return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getDuration() {
        try {
            return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getBufferedPercentage() {
        return mBufferPercent;
    }

    public int getCurrentVideoWidth() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getVideoWidth();
    }

    public int getCurrentVideoHeight() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getVideoHeight();
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        applyMute();
    }

    private void applyMute() {
        if (mMediaPlayer != null) {
            float volume = mNeedMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public GSYBaseVideoPlayer lastListener() {
        return mLastListener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        mLastListener = lastListener;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp == mMediaPlayer && mListener != null) {
            mListener.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == mMediaPlayer && mListener != null) {
            mListener.onAutoCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mMediaPlayer && mListener != null) {
            mListener.onError(what, extra);
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mp == mMediaPlayer) {
            mBufferPercent = percent;
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mp == mMediaPlayer && mListener != null) {
            mListener.onInfo(what, extra);
        }
        return false;
    }
}
