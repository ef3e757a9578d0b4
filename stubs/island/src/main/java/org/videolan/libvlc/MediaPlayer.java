// Stand-in for libvlc-android 2.x (org.videolan.libvlc.MediaPlayer) with the State constants of libvlc's
// libvlc_state_t. No media is decoded: the player keeps its state (play, pause, stop, release), reports each
// change to its EventListener, and its time and length stay 0.
package org.videolan.libvlc;

import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayer {

    public static class State {
        public static final int NothingSpecial = 0;
        public static final int Opening = 1;
        public static final int Buffering = 2;
        public static final int Playing = 3;
        public static final int Paused = 4;
        public static final int Stopped = 5;
        public static final int Ended = 6;
        public static final int Error = 7;
        public static final int Max = 8;
    }

    public static class Event {
        public static final int MediaChanged = 0x100;
        public static final int Opening = 0x102;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;

        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private final LibVLC mLibVLC;
    private Media mMedia;
    private EventListener mListener;
    private int mState = State.NothingSpecial;
    private int mVolume = 100;
    private boolean mReleased;
    private final Vout mVout = new Vout();

    public MediaPlayer(LibVLC libVLC) {
        mLibVLC = libVLC;
    }

    public void setMedia(Media media) {
        mMedia = media;
        mState = State.NothingSpecial;
        fire(Event.MediaChanged);
    }

    public Media getMedia() {
        return mMedia;
    }

    public void setEventListener(EventListener listener) {
        mListener = listener;
    }

    /**
     * Goes straight to Playing, with none of the Opening or Buffering events that libvlc sends
     * while it opens the media.
     */
    public void play() {
        if (mMedia == null) {
            mState = State.Error;
            fire(Event.EncounteredError);
            return;
        }
        mState = State.Playing;
        fire(Event.Playing);
    }

    public void pause() {
        if (mState == State.Playing) {
            mState = State.Paused;
            fire(Event.Paused);
        }
    }

    public void stop() {
        mState = State.Stopped;
        fire(Event.Stopped);
    }

    public boolean isPlaying() {
        return mState == State.Playing;
    }

    public int getPlayerState() {
        return mState;
    }

    /**
     * Always 0, and setTime ignores its argument, unlike libvlc, which reports and seeks the
     * playback position.
     */
    public long getTime() {
        return 0;
    }

    public void setTime(long time) {
    }

    public long getLength() {
        return 0;
    }

    /**
     * Keeps any value and returns 0; libvlc applies it to audio output and can return -1.
     */
    public int setVolume(int volume) {
        mVolume = volume;
        return 0;
    }

    public int getVolume() {
        return mVolume;
    }

    public IVLCVout getVLCVout() {
        return mVout;
    }

    /**
     * Only marks the player released and drops the listener; no native player is freed.
     */
    public void release() {
        mReleased = true;
        mListener = null;
    }

    public boolean isReleased() {
        return mReleased;
    }

    private void fire(int type) {
        if (mListener != null) {
            mListener.onEvent(new Event(type));
        }
    }

    private static class Vout implements IVLCVout {
        private final List<Callback> mCallbacks = new ArrayList<>();
        private SurfaceView mView;
        private boolean mAttached;

        @Override
        public void addCallback(Callback callback) {
            mCallbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            mCallbacks.remove(callback);
        }

        @Override
        public void setVideoView(SurfaceView videoSurfaceView) {
            mView = videoSurfaceView;
        }

        /**
         * Fires onSurfacesCreated at once, though no surface exists; onNewLayout is never called
         * here, unlike libvlc, which reports video size.
         */
        @Override
        public void attachViews() {
            mAttached = true;
            for (Callback callback : new ArrayList<>(mCallbacks)) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            mAttached = false;
            for (Callback callback : new ArrayList<>(mCallbacks)) {
                callback.onSurfacesDestroyed(this);
            }
        }

        @Override
        public boolean areViewsAttached() {
            return mAttached;
        }
    }
}
