// Stand-in for the video-player library's GSYBaseVideoPlayer (com.library.videoplayer, a repackaged copy of an
// outside open-source player that no registry serves), written from the app's player subclasses and their
// callers. The view inflates the subclass's getLayoutId() layout and plays through GSYVideoManager's single
// MediaPlayer on a TextureView in the layout's surface_container. States: -1 not set up, 0 normal,
// 1 preparing, 2 playing, 3 buffering, 5 paused, 6 completed, 7 error; each change calls the changeUiTo...
// hooks that StandardGSYVideoPlayer and the subclasses fill in.
// The library is compiled apart from the app's R, so it finds the standard views of the app's player layouts
// (start, surface_container, thumb, back, title, current, total, progress, fullscreen, layout_bottom,
// layout_top, loading, lock_screen) by name with getResources().getIdentifier(name, "id", packageName);
// a layout without one of them simply leaves that field null.
// Window fullscreen puts a copy of the player (made through the subclass's (Context, Boolean) constructor and
// cloneParams) over the activity's content view; backFromWindowFull takes it away again.
package com.library.videoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.listener.GSYSampleCallBack;
import com.library.videoplayer.listener.GSYVideoProgressListener;
import com.library.videoplayer.listener.LockClickListener;
import com.library.videoplayer.utils.CommonUtil;
import com.library.videoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener,
        AudioManager.OnAudioFocusChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Id of the fullscreen copy in the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static final int PROGRESS_INTERVAL = 300;
    private static final int DISMISS_CONTROL_TIME = 2500;
    private static final int THRESHOLD = 80;

    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle = "";
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;
    protected boolean mHadPlay;
    protected boolean mIfCurrentIsFullscreen;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected long mSaveChangeViewTIme;
    protected long mCurrentPosition;
    protected boolean mSetUpLazy;

    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mAutoFullWithSize;
    protected boolean mHideKey = true;
    protected boolean mLockCurScreen;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mTouchingProgressBar;
    protected float mDownX;
    protected float mDownY;
    protected long mDownPosition;
    protected long mSeekTimePosition;
    protected int mGestureDownVolume;
    protected float mGestureDownBrightness;

    protected GSYSampleCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    protected View mStartButton;
    protected ViewGroup mSurfaceContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTopContainer;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;

    protected GestureDetector gestureDetector;
    protected AudioManager mAudioManager;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    private TextureView mTextureView;
    private Surface mSurface;
    private OrientationUtils mOrientationUtils;
    private int mSavedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private int mSavedSystemUiVisibility;

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                updateProgress();
            }
            if (mCurrentState == CURRENT_STATE_PLAYING && isCurrentMediaListener()) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final Runnable mDismissControlRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                hideAllWidget();
                if (mLockScreen != null && !mLockCurScreen) {
                    mLockScreen.setVisibility(GONE);
                }
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void hideAllWidget();

    protected abstract void onClickUiToggle();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        mStartButton = findStandardView("start");
        mSurfaceContainer = findStandardView("surface_container");
        mThumbImageViewLayout = findStandardView("thumb");
        mBackButton = findStandardView("back");
        mTitleTextView = findStandardView("title");
        mCurrentTimeTextView = findStandardView("current");
        mTotalTimeTextView = findStandardView("total");
        mProgressBar = findStandardView("progress");
        mFullscreenButton = findStandardView("fullscreen");
        mBottomContainer = findStandardView("layout_bottom");
        mTopContainer = findStandardView("layout_top");
        mLoadingProgressBar = findStandardView("loading");
        mLockScreen = findStandardView("lock_screen");

        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mSurfaceContainer != null) {
            mSurfaceContainer.setOnClickListener(this);
            mSurfaceContainer.setOnTouchListener(this);
        }

        gestureDetector = new GestureDetector(context.getApplicationContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp();
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            onClickUiToggle();
                        }
                        return true;
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findStandardView(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            return (T) findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- set up

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, (File) null, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String... title) {
        return setUp(url, cacheWithPlay, cachePath, null, title.length > 0 ? title[0] : null);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUpData(url, cacheWithPlay, cachePath, mapHeadData, title, false);
    }

    /**
     * Like setUp, for players in lists: only the source is kept until playback is started.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUpData(url, cacheWithPlay, cachePath, mapHeadData, title, true);
    }

    private boolean setUpData(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData,
                              String title, boolean lazy) {
        // The same source that this player is playing right now is left playing.
        if (isCurrentMediaListener() && url != null && url.equals(mOriginUrl)
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            return false;
        }
        mSetUpLazy = lazy;
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mMapHeadData = mapHeadData;
        mTitle = title == null ? "" : title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    // ---------------------------------------------------------------- playback

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYBaseVideoPlayer other = manager.listener();
        if (other != null && other != this) {
            manager.setListener(null);
            other.onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        requestAudioFocus();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        addTextureView();
        // Only the URL and the header map reach the manager. In this stub, mCache and mCachePath
        // are stored by setUp and copied by cloneParams but never read, so the source is always
        // played directly. The library can play it through its cache when cacheWithPlay is set.
        manager.prepare(getContext(), mUrl, mMapHeadData);
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            }
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == -1) {
            // This stub starts playback at once. For a network source, the library's player can
            // first show a dialog warning about playing off Wi-Fi.
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            onVideoResume(false);
        }
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.start();
        if (mCurrentPosition > 0) {
            manager.seekTo(mCurrentPosition);
            mCurrentPosition = 0;
        }
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        removeTextureView();
        abandonAudioFocus();
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    /**
     * The player has been stopped (released by the manager or by a subclass): back to the normal state.
     */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        mHadPlay = false;
        removeTextureView();
        abandonAudioFocus();
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        removeTextureView();
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
    }

    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (isCurrentMediaListener()) {
                GSYVideoManager.instance().pause();
                mCurrentPosition = GSYVideoManager.instance().getCurrentPosition();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            GSYVideoManager manager = GSYVideoManager.instance();
            if (seek && mCurrentPosition > 0) {
                manager.seekTo(mCurrentPosition);
            }
            requestAudioFocus();
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Stops playback if this player is the one playing.
     */
    public void release() {
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
        mHadPlay = false;
    }

    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mHandler.removeCallbacks(mDismissControlRunnable);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                stopProgressTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startProgressTimer();
                mHandler.postDelayed(mDismissControlRunnable, DISMISS_CONTROL_TIME);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                stopProgressTimer();
                updateProgress();
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                stopProgressTimer();
                if (mProgressBar != null) {
                    mProgressBar.setProgress(100);
                }
                if (mCurrentTimeTextView != null && mTotalTimeTextView != null) {
                    mCurrentTimeTextView.setText(mTotalTimeTextView.getText());
                }
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                stopProgressTimer();
                changeUiToError();
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- progress

    protected void startProgressTimer() {
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.postDelayed(mProgressRunnable, PROGRESS_INTERVAL);
    }

    protected void stopProgressTimer() {
        mHandler.removeCallbacks(mProgressRunnable);
    }

    private void updateProgress() {
        if (!isCurrentMediaListener()) {
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        int position = (int) manager.getCurrentPosition();
        int duration = (int) manager.getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        int secProgress = manager.getBufferedPercentage();
        setProgressAndTime(progress, secProgress, position, duration);
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, position, duration);
        }
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
            if (secProgress > 0) {
                mProgressBar.setSecondaryProgress(secProgress);
            }
        }
        if (mCurrentTimeTextView != null && !mChangePosition) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
        if (mTotalTimeTextView != null && totalTime > 0) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        }
    }

    public int getCurrentPositionWhenPlaying() {
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            return (int) GSYVideoManager.instance().getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        return isCurrentMediaListener() ? (int) GSYVideoManager.instance().getDuration() : 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((long) progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        mHandler.removeCallbacks(mDismissControlRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (isCurrentMediaListener() && mCurrentState != CURRENT_STATE_PREPAREING) {
            long time = (long) seekBar.getProgress() * getDuration() / 100;
            GSYVideoManager.instance().seekTo(time);
            mCurrentPosition = time;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(mDismissControlRunnable, DISMISS_CONTROL_TIME);
        }
    }

    // ---------------------------------------------------------------- surface

    protected void addTextureView() {
        if (mSurfaceContainer == null) {
            return;
        }
        removeTextureView();
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mSurfaceContainer.addView(mTextureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    protected void removeTextureView() {
        if (mTextureView != null) {
            if (mSurfaceContainer != null) {
                mSurfaceContainer.removeView(mTextureView);
            }
            mTextureView.setSurfaceTextureListener(null);
            mTextureView = null;
        }
        releaseSurface();
    }

    private void releaseSurface() {
        if (mSurface != null) {
            if (isCurrentMediaListener()) {
                GSYVideoManager.instance().setDisplay(null);
            }
            mSurface.release();
            mSurface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurface = new Surface(surface);
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setDisplay(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseSurface();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    // ---------------------------------------------------------------- audio focus

    protected void requestAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    protected void abandonAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                onGankAudio();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                onLossAudio();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                onLossTransientAudio();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                onLossTransientCanDuck();
                break;
            default:
                break;
        }
    }

    protected void onGankAudio() {
    }

    /** Another app took the audio for good: everything stops. */
    protected void onLossAudio() {
        mHandler.post(GSYVideoManager::releaseAllVideos);
    }

    /** A short interruption (a call): playback pauses. */
    protected void onLossTransientAudio() {
        onVideoPause();
    }

    protected void onLossTransientCanDuck() {
    }

    // ---------------------------------------------------------------- clicks and touches

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout) {
            // A tap on the cover starts nothing; once the video has started it shows or hides the bars.
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR && mCurrentState != -1) {
                onClickUiToggle();
            }
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            }
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            if (mLockCurScreen) {
                hideAllWidget();
            } else {
                onClickUiToggle();
            }
            mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_lock
                    : android.R.drawable.ic_lock_idle_lock);
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mLockCurScreen) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
        boolean touchGestures = mIfCurrentIsFullscreen || mIsTouchWiget;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                if (touchGestures && !mChangePosition && !mChangeVolume && !mBrightness) {
                    // In this stub a drag shows no progress, volume or brightness dialog; only
                    // seeking changes any view, the current-time text. The library's standard
                    // player shows a dialog for each of these gestures.
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                touchSurfaceMove(deltaX, deltaY);
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && isCurrentMediaListener()) {
                    GSYVideoManager.instance().seekTo(mSeekTimePosition);
                    int duration = getDuration();
                    int progress = duration > 0 ? (int) (mSeekTimePosition * 100 / duration) : 0;
                    if (mProgressBar != null) {
                        mProgressBar.setProgress(progress);
                    }
                }
                break;
            default:
                break;
        }
        gestureDetector.onTouchEvent(event);
        return false;
    }

    /**
     * Decides what a drag over the picture changes: across it the position, down the left half the
     * brightness, down the right half the volume.
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX < THRESHOLD && absDeltaY < THRESHOLD) {
            return;
        }
        if (absDeltaX >= THRESHOLD) {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            }
        } else if (mDownX < getWidth() * 0.5f) {
            mBrightness = true;
            Activity activity = GSYVideoManager.scanForActivity(getContext());
            mGestureDownBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
            if (mGestureDownBrightness < 0) {
                mGestureDownBrightness = 0.5f;
            }
        } else {
            mChangeVolume = true;
            mGestureDownVolume = mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    protected void touchSurfaceMove(float deltaX, float deltaY) {
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        if (mChangePosition) {
            int duration = getDuration();
            mSeekTimePosition = Math.max(0, Math.min(duration, (long) (mDownPosition + deltaX * duration / width)));
            if (mCurrentTimeTextView != null) {
                mCurrentTimeTextView.setText(CommonUtil.stringForTime(mSeekTimePosition));
            }
        } else if (mChangeVolume && mAudioManager != null) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = (int) (mGestureDownVolume - deltaY * 3 * max / height);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
        } else if (mBrightness) {
            Activity activity = GSYVideoManager.scanForActivity(getContext());
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.screenBrightness = Math.max(0.01f, Math.min(1f, mGestureDownBrightness - deltaY * 3 / height));
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    protected void touchDoubleUp() {
        if (mHadPlay) {
            clickStartIcon();
        }
    }

    // ---------------------------------------------------------------- fullscreen

    /**
     * Shows a copy of this player over the whole activity and hands playback on to it.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = GSYVideoManager.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (Exception e) {
            throw new IllegalStateException("a player needs a (Context, Boolean) constructor for fullscreen", e);
        }
        full.setId(FULLSCREEN_ID);
        full.setBackgroundColor(Color.BLACK);
        cloneParams(this, full);
        content.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        full.mSavedOrientation = activity.getRequestedOrientation();
        full.mSavedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
        if (mHideKey) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        boolean verticalVideo = mAutoFullWithSize && GSYVideoManager.instance().getCurrentVideoHeight()
                > GSYVideoManager.instance().getCurrentVideoWidth();
        if (mLockLand && !verticalVideo) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (mRotateViewAuto && !verticalVideo) {
            full.mOrientationUtils = new OrientationUtils(activity);
        }
        if (mShowFullAnimation) {
            // Here the copy only fades in over 300 ms. The library instead animates it growing
            // from the inline player's place on screen.
            full.setAlpha(0f);
            full.animate().alpha(1f).setDuration(300).start();
        }

        GSYVideoManager manager = GSYVideoManager.instance();
        boolean playing = isCurrentMediaListener();
        full.setStateAndUi(mCurrentState);
        if (playing) {
            manager.setLastListener(this);
            manager.setListener(full);
            stopProgressTimer();
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                    && mCurrentState != CURRENT_STATE_ERROR) {
                full.addTextureView();
            }
        } else {
            manager.setLastListener(this);
        }
        if (full.mLockScreen != null && mNeedLockFull) {
            full.mLockScreen.setVisibility(VISIBLE);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /**
     * Leaves window fullscreen, wherever it is called from.
     */
    public void onBackFullscreen() {
        if (!GSYVideoManager.backFromWindowFull(getContext()) && mIfCurrentIsFullscreen && getId() == FULLSCREEN_ID) {
            clearFullscreenLayout();
        }
    }

    /**
     * Called on the fullscreen copy: takes it away and gives playback back to the inline player.
     */
    public void clearFullscreenLayout() {
        Activity activity = GSYVideoManager.scanForActivity(getContext());
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYBaseVideoPlayer small = manager.lastListener();
        boolean playing = isCurrentMediaListener();
        stopProgressTimer();
        mHandler.removeCallbacksAndMessages(null);
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (activity != null) {
            activity.setRequestedOrientation(mSavedOrientation);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().getDecorView().setSystemUiVisibility(mSavedSystemUiVisibility);
            if (activity.getActionBar() != null) {
                activity.getActionBar().show();
            }
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        manager.setLastListener(null);
        if (small == null) {
            if (playing) {
                GSYVideoManager.releaseAllVideos();
            }
            return;
        }
        cloneParams(this, small);
        if (playing) {
            manager.setListener(small);
        }
        small.setStateAndUi(mCurrentState);
        if (playing && mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                && mCurrentState != CURRENT_STATE_ERROR) {
            small.addTextureView();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, small);
        }
    }

    /**
     * Copies the source, settings and listeners of one player onto another (its fullscreen copy, or back).
     */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData = from.mMapHeadData;
        to.mSetUpLazy = from.mSetUpLazy;
        to.mHadPlay = from.mHadPlay;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mSaveChangeViewTIme = from.mSaveChangeViewTIme;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mHideKey = from.mHideKey;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        if (to.mProgressBar != null && from.mProgressBar != null) {
            to.mProgressBar.setProgress(from.mProgressBar.getProgress());
            to.mProgressBar.setSecondaryProgress(from.mProgressBar.getSecondaryProgress());
        }
        if (to.mCurrentTimeTextView != null && from.mCurrentTimeTextView != null) {
            to.mCurrentTimeTextView.setText(from.mCurrentTimeTextView.getText());
        }
        if (to.mTotalTimeTextView != null && from.mTotalTimeTextView != null) {
            to.mTotalTimeTextView.setText(from.mTotalTimeTextView.getText());
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    // ---------------------------------------------------------------- views and options

    public int getCurrentState() {
        return mCurrentState;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Puts a cover view (a thumbnail) into the layout's thumb container, in place of the previous one.
     */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null || view == null) {
            return;
        }
        if (mThumbImageView != null) {
            mThumbImageViewLayout.removeView(mThumbImageView);
        }
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * Whether window fullscreen hides the navigation keys.
     */
    public void setHideKey(boolean hideKey) {
        mHideKey = hideKey;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mDismissControlRunnable);
    }
}
