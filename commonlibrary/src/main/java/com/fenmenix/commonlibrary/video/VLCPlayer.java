/*
 * Wraps a libVLC MediaPlayer in a RelativeLayout that inflates its own controls: a video surface,
 * a play/pause icon, back and fullscreen buttons, time labels and a seek bar. Callers set a media
 * path and mode, then call start, pause, resume and stop, and finally release. start binds the
 * surface and the event listener before playing. Player events and control actions post message
 * codes to mHandler, which updates the labels, icon and seek bar, drives RecordUtil in record mode
 * and notifies the optional listeners. Visibility changes and screen-off broadcasts pause
 * playback, and video_state_before_invisible lets a play-mode view resume when it is shown again.
 */
package com.fenmenix.commonlibrary.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;

import java.util.Locale;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * 基于VLC开发的播放器
 */

public class VLCPlayer extends RelativeLayout implements IVLCVout.Callback {
    /**
     * Values for video_state_before_invisible, which records whether playback was running when the
     * view was hidden or the screen went off.
     */
    private static final int STATUS_PLAYING = 0;
    private static final int STATUS_PAUSE = 1;
    private static final int STATUS_COMPLETE = 2;


    /**
     * One LibVLC instance and one MediaPlayer are created per view in init, and both live until
     * release is called.
     */
    private LibVLC mLibVLC;
    private MediaPlayer mMediaPlayer;
    private SurfaceView mSurfaceView;
    private ImageView mIvBackBtn;
    private LinearLayout mLayoutTopControll;
    private ImageView mIvPlayIcon;
    private OnStartedListener mOnStartedListener;
    private OnPausedListener mOnPausedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private OnFulllScreenListener mOnFulllScreenListener;
    private OnSingleUpListener mOnSingleUpListener;
    private OnBackBtnListener mOnBackBtnListener;
    private ImageView mIvFullScreen;
    private ScreenBroadcastReceiver mBroadcastReceiver;
    /**
     * Kept alongside the Media built from it; mRecordUrl is handed to RecordUtil.startRecord each
     * time MSG_PLAY is handled in record mode.
     */
    private String mVideoUrl;
    private String mRecordUrl;
    private TextView mTvCurrentTime;
    private TextView mTvTotalTime;
    private SeekBar mSeekBar;
    private final String TAG = "VLCPlayer";
    /**
     * Starts as STATUS_COMPLETE so a first VISIBLE callback does not trigger a resume; only hiding
     * the view or turning the screen off while playing sets it to STATUS_PLAYING.
     */
    private int video_state_before_invisible = STATUS_COMPLETE;

    public void setOnStartedListener(OnStartedListener onStartedListener) {
        this.mOnStartedListener = onStartedListener;
    }

    public void setOnPausedListener(OnPausedListener mOnPausedListener) {
        this.mOnPausedListener = mOnPausedListener;
    }

    public void setOnCompletionListener(OnCompletionListener mOnCompletionListener) {
        this.mOnCompletionListener = mOnCompletionListener;
    }

    public void setOnErrorListener(OnErrorListener mOnErrorListener) {
        this.mOnErrorListener = mOnErrorListener;
    }

    public void setOnFullScreenListener(OnFulllScreenListener mOnFulllScreenListener) {
        this.mOnFulllScreenListener = mOnFulllScreenListener;
    }

    public void setOnSingleUpListener(OnSingleUpListener mOnSingleUpListener) {
        this.mOnSingleUpListener = mOnSingleUpListener;
    }

    public void setOnBackBtnListener(OnBackBtnListener onBackBtnListener) {
        this.mOnBackBtnListener = onBackBtnListener;
    }

    public VLCPlayer(@NonNull Context context) {
        super(context);
        init();
    }

    public VLCPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VLCPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor after super(), when field initializers such as mHandler,
     * mEventListener and mCurrentMode have already been assigned, so the click handlers and
     * gesture detector set up here can rely on them.
     */
    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.x_view_player, this);
        mLayoutTopControll = view.findViewById(R.id.layout_top_controll);
        mIvBackBtn = view.findViewById(R.id.iv_back_btn);
        mSurfaceView = view.findViewById(R.id.surfaceView);
        mIvPlayIcon = view.findViewById(R.id.iv_play_icon);
        mTvCurrentTime = view.findViewById(R.id.tv_current_time);
        mSeekBar = view.findViewById(R.id.sb_seekBar);
        mTvTotalTime = view.findViewById(R.id.tv_total_time);
        mIvFullScreen = view.findViewById(R.id.iv_fullscreen);
        mLibVLC = new LibVLC();
        mMediaPlayer = new MediaPlayer(mLibVLC);
        // Registered once per view at construction; release must be called later to unregister it
        // from the context.
        registerBroadcastReceiver();
        addGestureDetector();
        mIvFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is stopped only when a fullscreen listener is set, so without a
                // listener the button does nothing.
                if (mOnFulllScreenListener != null) {
                    mOnFulllScreenListener.onFullScreen();
                    stop();
                }
            }
        });
        mIvBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackBtnListener != null) {
                    mOnBackBtnListener.onBack();
                }
            }
        });

        mIvPlayIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles playback: a playing player is paused, a paused one is resumed, and any
                // other state such as Stopped or Ended is ignored.
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        pause();
                    } else if (mMediaPlayer.getPlayerState() == MediaPlayer.State.Paused) {
                        resume();
                    }
                }
            }
        });

    }

    /**
     * Must be called before start, since start plays whatever media the player holds.
     */
    public void setVideoPath(String videoPath) {
        this.mVideoUrl = videoPath;
        Media media = new Media(mLibVLC, mVideoUrl);
        mMediaPlayer.setMedia(media);
        // The player keeps its own reference after setMedia, so the local Media reference is
        // released here.
        media.release();
    }

    public void setRecordPath(String recordPath) {
        this.mRecordUrl = recordPath;
    }

    /**
     * Record mode hides the fullscreen button and the top bar; play mode shows them again. The
     * mode also decides the icons, the volume set on Playing and whether RecordUtil is driven.
     */
    public void setCurrentMode(MODE mode) {
        this.mCurrentMode = mode;
        if (mCurrentMode == MODE.MODE_RECORD) {
            mIvFullScreen.setVisibility(GONE);
            mLayoutTopControll.setVisibility(GONE);
        } else {
            mIvFullScreen.setVisibility(VISIBLE);
            mLayoutTopControll.setVisibility(VISIBLE);
        }

    }

    private MODE mCurrentMode = MODE.MODE_PLAY;

    /**
     * Binds the view as the vout callback, attaches mSurfaceView as the video output and installs
     * mEventListener, so it is the path used whenever views are not yet attached.
     */
    public void start() {
        mMediaPlayer.getVLCVout().addCallback(this);
        mMediaPlayer.getVLCVout().setVideoView(mSurfaceView);
        mMediaPlayer.getVLCVout().attachViews();
        mMediaPlayer.setEventListener(mEventListener);
        mMediaPlayer.play();
        // MSG_PLAY updates the play icon, starts recording in record mode and notifies the
        // started listener on the handler's thread.
        mHandler.obtainMessage(MSG_PLAY).sendToTarget();
    }

    /**
     * The icon change, record stop and paused listener run later, when mHandler handles MSG_PAUSE.
     */
    public void pause() {
        mMediaPlayer.pause();
        mHandler.obtainMessage(MSG_PAUSE).sendToTarget();
    }

    /**
     * If the surface is still attached, playing again is enough; otherwise start rebinds the
     * surface and event listener first.
     */
    public void resume() {
        if (mMediaPlayer != null && mMediaPlayer.getVLCVout().areViewsAttached()) {
            mMediaPlayer.play();
            mHandler.obtainMessage(MSG_PLAY).sendToTarget();
            Log.d(TAG, "are view attached");
        } else {
            start();
            Log.d(TAG, "not are view attached");
        }
    }

    public void stop() {
        mMediaPlayer.stop();
    }

    /**
     * 调整音量
     */
    public void setVolume(int volume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume);
        }
        Log.d(TAG, "-=========" + mMediaPlayer.getVolume());
    }

    /**
     * 停止并释放播放器，注销广播接收器
     */
    public void release() {
        // After this the player and LibVLC cannot be reused; MSG_CURRENT_TIME_UPDATE checks
        // isReleased so late messages reset the labels instead of reading the player.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        if (mLibVLC != null) {
            mLibVLC.release();
        }
        unRegisterBroadcastReceiver();
    }


    @Override
    public void onNewLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        Log.d(TAG, "onNewLayout:" + "width：" + width + "height：" + height + "visibleWidth：" + visibleWidth + "visibleHeight：" + visibleHeight);
    }

    @Override
    public void onSurfacesCreated(IVLCVout vlcVout) {
        Log.d(TAG, "onSurfacesCreated");
    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vlcVout) {
        Log.d(TAG, "onSurfacesDestroyed" + (mSurfaceView == null));
    }

    @Override
    public void onHardwareAccelerationError(IVLCVout vlcVout) {
        Log.d(TAG, "onHardwareAccelerationError");
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            Log.d(TAG, "视频可见");
            if (video_state_before_invisible == STATUS_PLAYING && mCurrentMode == MODE.MODE_PLAY) {
                video_state_before_invisible = STATUS_COMPLETE;
                resume();
            }
        } else if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            video_state_before_invisible = STATUS_PLAYING;
            pause();
            Log.d(TAG, "视频不可见，视频暂停");
        }

    }

    /**
     * Handles the two actions registered in registerBroadcastReceiver.
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_OFF:
                    // Like hiding the view, turning the screen off while playing records
                    // STATUS_PLAYING so onVisibilityChanged can resume later.
                    if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                        video_state_before_invisible = STATUS_PLAYING;
                        pause();
                        Log.d(TAG, "锁屏，视频暂停");
                    }
                    break;
                // Unlocking the device only logs here; playback is not resumed by this branch.
                case Intent.ACTION_USER_PRESENT:
                    if (video_state_before_invisible == STATUS_PLAYING && mCurrentMode == MODE.MODE_PLAY) {

                    }
                    Log.d(TAG, "开锁，视频开始");
                    break;
                default:
                    break;
            }
        }
    }

    private void registerBroadcastReceiver() {
        // The null check means at most one receiver is created and registered per view.
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new ScreenBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            getContext().registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    private void unRegisterBroadcastReceiver() {
        if (mBroadcastReceiver != null) {
            getContext().unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Touches on the surface go to a GestureDetector: a double tap toggles play and pause the same
     * way the play icon does, and a single tap notifies mOnSingleUpListener.
     */
    private void addGestureDetector() {
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        pause();
                    } else if (mMediaPlayer.getPlayerState() == MediaPlayer.State.Paused) {
                        resume();
                    }
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mOnSingleUpListener != null) {
                    mOnSingleUpListener.onSingleUp();
                }
                return true;
            }

        });

        mSurfaceView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true consumes every event, including ACTION_DOWN, so the detector
                // receives the whole touch sequence it needs to recognise taps.
                return true;
            }
        });
    }

    /**
     * Chooses the icon shown while media is running by mCurrentMode: the pause-style icon in play
     * mode and the stop icon in record mode.
     */
    private void setStartingView(MODE mode) {
        switch (mCurrentMode) {
            case MODE_PLAY:
                mIvPlayIcon.setImageResource(R.drawable.ic_record_play_pause);
                break;
            case MODE_RECORD:
                mIvPlayIcon.setImageResource(R.drawable.record_stop);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the icon shown while paused by mCurrentMode, one per mode.
     */
    private void setPausedView(MODE mode) {
        switch (mCurrentMode) {
            case MODE_PLAY:
                mIvPlayIcon.setImageResource(R.drawable.ic_record_player);
                break;
            case MODE_RECORD:
                mIvPlayIcon.setImageResource(R.drawable.ic_recordplay_play);
                break;
            default:
                break;
        }
    }


    /**
     * Formats milliseconds as minutes and seconds, dropping leftover milliseconds, and hours fold
     * into the minute count. For 125000 ms, minute is 2 and second is (125000 - 120000) / 1000 =
     * 5, giving "02:05"; 3725000 ms gives "62:05". Any negative input gives "00:00".
     */
    private String long2Str(long millSecond) {
        int MS_PER_SECOND = 1000;
        int MS_PER_MINUTE = 60 * MS_PER_SECOND;
        int MS_PEE_HOURE = 60 * MS_PER_MINUTE;
        String result = null;
        if (millSecond >= 0) {
            int minute = (int) (millSecond / MS_PER_MINUTE);
            int second = (int) ((millSecond - (minute * MS_PER_MINUTE)) / MS_PER_SECOND);
            result = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
        } else {
            result = String.format(Locale.getDefault(), "%02d:%02d", 0, 0);
        }
        return result;
    }

    public interface OnStartedListener {
        void onStarted(MODE mode);
    }

    public interface OnPausedListener {
        void onPaused(MODE mode);
    }

    public interface OnCompletionListener {
        void onCompletion(MODE mode);
    }

    public interface OnErrorListener {
        void onError();
    }

    public interface OnFulllScreenListener {
        void onFullScreen();
    }

    public interface OnSingleUpListener {
        void onSingleUp();
    }

    public interface OnBackBtnListener {
        void onBack();
    }

    public enum MODE {
        MODE_PLAY,
        MODE_RECORD
    }

    /**
     * Every event first posts a time update, then acts on the player's current state rather than
     * on the event type. State changes that touch the UI are passed to mHandler as message codes.
     */
    MediaPlayer.EventListener mEventListener = new MediaPlayer.EventListener() {
        @Override
        public void onEvent(MediaPlayer.Event event) {
            mHandler.obtainMessage(MSG_CURRENT_TIME_UPDATE).sendToTarget();
            switch (mMediaPlayer.getPlayerState()) {
                case MediaPlayer.State.NothingSpecial:
                    Log.d(TAG, "TAG");
                    break;
                case MediaPlayer.State.Opening:
                    mHandler.obtainMessage(MSG_OPENING).sendToTarget();
                    break;
                case MediaPlayer.State.Playing:
                    Log.d(TAG, "播放");
                    // Play mode sets the volume to 100 and record mode mutes it at 0, each time
                    // the state reads Playing.
                    switch (mCurrentMode) {
                        case MODE_PLAY:
                            setVolume(100);
                            break;
                        case MODE_RECORD:
                            setVolume(0);
                            break;
                        default:
                            break;
                    }
                    break;
                case MediaPlayer.State.Paused:
                    Log.d(TAG, "暂停");
                    break;
                case MediaPlayer.State.Stopped:
                    Log.d(TAG, "停止");
                    mHandler.obtainMessage(MSG_STOP).sendToTarget();
                    break;
                case MediaPlayer.State.Ended:
                    mHandler.obtainMessage(MSG_COMPLETE).sendToTarget();
                    Log.d(TAG, "结束");
                    break;
                case MediaPlayer.State.Error:
                    mHandler.obtainMessage(MSG_ERROR).sendToTarget();
                    break;
                case MediaPlayer.State.Max:
                    Log.d(TAG, "MAX");
                    break;
            }
        }
    };

    /**
     * Message codes for mHandler; they are separate from the STATUS values even though some
     * numbers match.
     */
    private static final int MSG_OPENING = 0;
    private static final int MSG_PLAY = 1;
    private static final int MSG_PAUSE = 2;
    private static final int MSG_COMPLETE = 3;
    private static final int MSG_CURRENT_TIME_UPDATE = 4;
    private static final int MSG_ERROR = 5;
    private static final int MSG_STOP = 6;

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
     * the view. All UI updates, RecordUtil calls and listener callbacks go through it.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_OPENING:
                    // Total time and seek bar range are both in milliseconds taken from getLength,
                    // with the range cast to int for SeekBar.
                    mTvTotalTime.setText(long2Str(mMediaPlayer.getLength()));
                    mSeekBar.setMax((int) mMediaPlayer.getLength());
                    break;
                case MSG_PLAY:
                    setStartingView(mCurrentMode);
                    // In record mode, recording starts on every MSG_PLAY and stops on MSG_PAUSE,
                    // MSG_COMPLETE and MSG_STOP, so it follows the play and pause state.
                    if (mCurrentMode == MODE.MODE_RECORD) {
                        RecordUtil.getRecordUtils().startRecord(mRecordUrl);
                    }
                    if (mOnStartedListener != null) {
                        mOnStartedListener.onStarted(mCurrentMode);
                    }
                    break;
                case MSG_PAUSE:
                    setPausedView(mCurrentMode);
                    if (mCurrentMode == MODE.MODE_RECORD) {
                        RecordUtil.getRecordUtils().stopRecord();
                    }
                    if (mOnPausedListener != null) {
                        mOnPausedListener.onPaused(mCurrentMode);
                    }
                    break;
                case MSG_COMPLETE:
                    if (mCurrentMode == MODE.MODE_RECORD) {
                        RecordUtil.getRecordUtils().stopRecord();
                    }
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(mCurrentMode);
                    }
                    break;
                case MSG_CURRENT_TIME_UPDATE:
                    if (!mMediaPlayer.isReleased()) {
                        mTvCurrentTime.setText(long2Str(mMediaPlayer.getTime()));
                        // The right-hand label shows remaining time rather than total: with a
                        // length of 60000 and a time of 15000 it reads "00:45".
                        mTvTotalTime.setText(long2Str(mMediaPlayer.getLength() - mMediaPlayer.getTime()));
                        // Max is set again on each update because the length may only be known
                        // after opening.
                        mSeekBar.setMax((int) mMediaPlayer.getLength());
                        mSeekBar.setProgress((int) mMediaPlayer.getTime());
                    } else {
                        mTvCurrentTime.setText(long2Str(0));
                        mTvTotalTime.setText(long2Str(0));
                        mSeekBar.setProgress(0);
                    }
                    break;
                case MSG_ERROR:
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError();
                    }
                    break;
                case MSG_STOP:
                    if (mCurrentMode == MODE.MODE_RECORD) {
                        RecordUtil.getRecordUtils().stopRecord();
                    }
                    break;
                default:
                    break;
            }
        }
    };


}
