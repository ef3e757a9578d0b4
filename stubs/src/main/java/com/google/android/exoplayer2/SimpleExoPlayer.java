// Stand-in for ExoPlayer 2.8's SimpleExoPlayer (com.google.android.exoplayer2), not served at a version with
// this API: a Player handed on to the host's android.media.MediaPlayer: prepare() prepares the source
// (BUFFERING, then READY), it plays while playWhenReady is set, ends (ENDED) or loops (REPEAT_MODE_ONE), and
// tells its listeners each change; a failure goes to onPlayerError and leaves it IDLE.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the media on a MediaPlayer and reports state changes, repeat changes, seeks and errors to
 * its listeners. Unlike ExoPlayer, it never calls onTimelineChanged, onTracksChanged or
 * onLoadingChanged, and it loops the one source for both REPEAT_MODE_ONE and REPEAT_MODE_ALL.
 */
public class SimpleExoPlayer implements Player {

    private final Context context;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long pendingSeekMs = -1;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            mp.setLooping(repeatMode != REPEAT_MODE_OFF);
            mp.setVolume(volume, volume);
            if (pendingSeekMs >= 0) {
                mp.seekTo((int) pendingSeekMs);
                pendingSeekMs = -1;
            }
            if (playWhenReady) {
                mp.start();
            }
            setState(STATE_READY);
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer && repeatMode == REPEAT_MODE_OFF) {
                setState(STATE_ENDED);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                fail("MediaPlayer error " + what + "/" + extra);
            }
            return true;
        });
        player.setOnSeekCompleteListener(mp -> {
            for (EventListener listener : listeners) {
                listener.onSeekProcessed();
            }
        });
        try {
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setDataSource(mediaSource.getContext() != null ? mediaSource.getContext() : context,
                    mediaSource.getUri());
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            fail(String.valueOf(e.getMessage()));
        }
    }

    private void fail(String message) {
        releasePlayer();
        ExoPlaybackException error = new ExoPlaybackException(message);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } else if (mediaPlayer != null && playbackState == STATE_ENDED && playWhenReady) {
            mediaPlayer.start();
            playbackState = STATE_READY;
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null && playbackState != STATE_IDLE && playbackState != STATE_BUFFERING) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
        for (EventListener listener : listeners) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
            mediaPlayer.seekTo((int) positionMs);
            // The player leaves ENDED here without telling its listeners, whereas ExoPlayer
            // reports the state change after a seek.
            if (playbackState == STATE_ENDED) {
                playbackState = STATE_READY;
            }
        } else {
            pendingSeekMs = positionMs;
        }
    }

    @Override
    public void stop() {
        releasePlayer();
        pendingSeekMs = -1;
        if (playbackState != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    @Override
    public void release() {
        releasePlayer();
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    @Override
    public long getDuration() {
        if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
            return mediaPlayer.getDuration();
        }
        return C_TIME_UNSET;
    }

    /** ExoPlayer's C.TIME_UNSET: the duration before it is known. */
    private static final long C_TIME_UNSET = Long.MIN_VALUE + 1;

    @Override
    public long getCurrentPosition() {
        if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
            return mediaPlayer.getCurrentPosition();
        }
        return pendingSeekMs >= 0 ? pendingSeekMs : 0;
    }

    public void setVolume(float audioVolume) {
        volume = audioVolume;
        if (mediaPlayer != null && playbackState != STATE_IDLE && playbackState != STATE_BUFFERING) {
            mediaPlayer.setVolume(audioVolume, audioVolume);
        }
    }

    public float getVolume() {
        return volume;
    }

    /** Where the video is drawn (PlayerView sets it); null draws it nowhere. */
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }
}
