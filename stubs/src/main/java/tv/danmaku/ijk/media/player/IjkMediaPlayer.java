// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), which no registry serves (a native
// ffmpeg player): hands every call on to the host's android.media.MediaPlayer. As with ijkplayer, start() may
// come before the asynchronous prepare has finished: playback then begins once it is prepared.
package tv.danmaku.ijk.media.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    private final MediaPlayer player = new MediaPlayer();
    private boolean prepared;
    private boolean startWhenPrepared;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnCompletionListener onCompletionListener;
    private OnNativeInvokeListener onNativeInvokeListener;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (startWhenPrepared) {
                startWhenPrepared = false;
                mp.start();
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(this, percent);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
    }

    /** The libraries would be loaded by libLoader; the host's player needs none. */
    public IjkMediaPlayer(IjkLibLoader libLoader) {
        this();
    }

    @Override
    public void setDataSource(String path) throws IOException {
        prepared = false;
        player.setDataSource(path);
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        player.prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        if (prepared) {
            player.start();
        } else {
            startWhenPrepared = true;
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        startWhenPrepared = false;
        if (prepared) {
            player.stop();
            prepared = false;
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        startWhenPrepared = false;
        if (prepared) {
            player.pause();
        }
    }

    @Override
    public void reset() {
        prepared = false;
        startWhenPrepared = false;
        player.reset();
    }

    @Override
    public void release() {
        prepared = false;
        startWhenPrepared = false;
        player.release();
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    /** Negative values (ijkplayer's own settings) leave the host player's stream as it is. */
    @Override
    public void setAudioStreamType(int streamtype) {
        if (streamtype >= AudioManager.STREAM_VOICE_CALL) {
            player.setAudioStreamType(streamtype);
        }
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /** ijkplayer asks this listener about native IO events; the host's player has none. */
    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
        onNativeInvokeListener = listener;
    }
}
