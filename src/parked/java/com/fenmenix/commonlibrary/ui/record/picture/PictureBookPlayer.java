/*
 * A layout that plays picture-book media with a LibVLC player and exposes it through the
 * MediaController.MediaPlayerControl methods. Each constructor inflates the layout and creates a
 * LibVLC instance and its player. setMediaUrl swaps in a new Media and releases the old one. Only
 * start and pause track mCurrentState, and isPlaying reports that field. Hiding the view pauses
 * playback, and showing it resumes only what was playing, while release frees the player, the
 * media and LibVLC.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenmenix.commonlibrary.R;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * 绘本播放器
 */
public class PictureBookPlayer extends RelativeLayout implements MediaController.MediaPlayerControl {

    /**
     * 播放器模式
     */
    private PlayerMode mPlayerMode;
    /**
     * 音频配置
     */
    private MediaPlayer mMediaPlayer;
    /**
     * The native LibVLC instance from which mMediaPlayer and mMedia are created; release frees
     * both of them before this instance.
     */
    private LibVLC mLibVLC;
    private Media mMedia;

    /**
     * 播放器状态
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * Only start and pause assign this field; isPlaying and the visibility handling read it.
     */
    private int mCurrentState = STATE_IDLE;
    /**
     * The value of mCurrentState captured the last time the view was hidden.
     */
    private int mInvisibleBeforeState = STATE_IDLE;

    /**
     * 配置资源
     */
    private String mUrl;

    private MediaController mMediaController;
    private WebView mWebView;
    private FrameLayout mWebViewContainer;

    private OnPlayerListener mOnPlayerListener;
    private OnScreenOrientationListener mOnScreenOrientationListener;

    public PictureBookPlayer(Context context) {
        super(context);
        initView();
        initMediaPlayer();
    }

    public PictureBookPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initMediaPlayer();
    }

    public PictureBookPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initMediaPlayer();
    }

    /**
     * Called by each constructor, so every instance owns a LibVLC instance and a player until
     * release.
     */
    private void initMediaPlayer() {
        mLibVLC = new LibVLC();
        mMediaPlayer = new MediaPlayer(mLibVLC);

    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_picture_book_player, this);
        mWebView = new WebView(getContext());
        mMediaController.setMediaController(this);
        mMediaController.hide();

    }

    public void setOnPlayerListener(OnPlayerListener onPlayerListener) {
        mOnPlayerListener = onPlayerListener;
    }

    public void setMode(PlayerMode mode) {
        mPlayerMode = mode;
    }

    /**
     * Releases the previous Media before creating the new one and attaches it to the player;
     * playback does not start here.
     */
    public void setMediaUrl(String url) {
        mUrl = url;
        if (mMedia != null) {
            mMedia.release();
        }
        mMedia = new Media(mLibVLC, mUrl);
        mMediaPlayer.setMedia(mMedia);
    }

    public void setPictureBookImage(String webUrl){

    }

    public void setOnScreenOrientationListener(OnScreenOrientationListener listener) {
        mOnScreenOrientationListener = listener;
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    /**
     * Stops playback before releasing, then frees the player, the media and LibVLC in that order,
     * nulling each so that a repeated call skips them.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMedia != null) {
            mMedia.release();
            mMedia = null;
        }
        if (mLibVLC != null) {
            mLibVLC.release();
            mLibVLC = null;
        }
    }

    /**
     * The state becomes PLAYING as soon as play is requested, without waiting for any player
     * event.
     */
    @Override
    public void start() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.play();
            mCurrentState = STATE_PLAYING;
        }
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
    }

    @Override
    public long getDuration() {
        // Returns 0 once release has set the player to null.
        return mMediaPlayer == null ? 0 : mMediaPlayer.getLength();
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getTime();
    }

    @Override
    public void seekTo(int pos) {

    }

    @Override
    public boolean isPlaying() {
        // Answers from mCurrentState instead of asking the native player.
        return mMediaPlayer != null && mCurrentState == STATE_PLAYING;
    }

    @Override
    public boolean canPause() {
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // true maps to landscape and false to portrait before the call is passed to the
        // two-argument overload.
        setFullscreen(fullscreen, fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setFullscreen(boolean fullscreen, int screenOrientation) {
        // Neither argument is read here; the call only notifies the orientation listener when one
        // is set.
        if (mOnScreenOrientationListener != null) {
            mOnScreenOrientationListener.onScreenOrientation();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Resumes only when playback was PLAYING at the time the view was hidden; a paused or idle
        // player stays as it was.
        if (visibility == VISIBLE) {
            if (mInvisibleBeforeState == STATE_PLAYING) {
                start();
            }
        } else {
            mInvisibleBeforeState = mCurrentState;
            if (mCurrentState == STATE_PLAYING) {
                pause();
            }
        }
        super.onVisibilityChanged(changedView, visibility);
    }
}
