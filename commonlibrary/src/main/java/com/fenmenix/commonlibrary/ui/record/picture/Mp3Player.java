/*
 * Plays one audio URL inside a custom layout with a play/pause button, a fullscreen button, a seek
 * bar and elapsed and total time labels. The host sets the URL and an optional listener, then
 * calls onLoad. Preparation is asynchronous, and onPrepared starts playback at once through
 * onStart. mCurrentStatus is the state that the buttons, the seek bar, visibility changes and the
 * screen-off and unlock broadcasts all check before they call onPause, onResume, onLoad or onStop.
 * While audio plays, a main-thread Handler copies the position to the seek bar every 500 ms, and
 * destroy releases the player and unregisters the screen receiver.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;

import java.io.IOException;
import java.util.Locale;

/**
 * Mp3音频播放器
 */

public class Mp3Player extends RelativeLayout implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener{

    /**
     * 播放器状态值
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARED = 1;
    public static final int STATUS_STARTED = 2;
    public static final int STATUS_PAUSE = 3;
    public static final int STATUS_STOP = 4;
    /**
     * COMPLETE is set after onStop has released the player, so it is the only status in which the
     * play button acts with no player present.
     */
    public static final int STATUS_COMPLETE = 5;

    /**
     * 播放的URL
     */
    private String mUrl;
    /**
     * 播放器状态
     */
    private int mCurrentStatus = STATUS_IDLE;
    /**
     * 暂停状态(0为默认状态，2为锁屏或不可见时暂停)
     */
    private int mCurrentReleaseState = 0;
    /**
     * Registered from initView for screen-off and unlock broadcasts, and unregistered by destroy.
     */
    private ScreenBroadcastReceiver mScreenReceiver;
    private ImageView mIvPlayerOrPause, mIvFullscreen;
    private TextView mTvCurrentTime, mTvTotalTime;
    private SeekBar mSeekBar;
    private OnMediaPlayerListener mListener;
    private MediaPlayer mMediaPlayer;
    /**
     * The only message the progress handler uses; removeCallbacksAndMessages(null) clears it,
     * which stops the polling.
     */
    private final static int PLAYER_WHAT = 1;
    /**
     * Delay in milliseconds between seek bar position updates while audio plays.
     */
    private final static int TIME_INVERTAL = 500;


    public Mp3Player(Context context) {
        this(context, null);
    }

    public Mp3Player(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, so every instance inflates its layout and registers the
     * screen receiver, which destroy later unregisters.
     */
    public Mp3Player(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Only stored here; onLoad reads it when it calls setDataSource, so it must be set before the
     * first load, and a new URL takes effect on the next load.
     */
    public void setSourseData(String url) {
        this.mUrl = url;
    }

    /**
     * Inflates the layout, wires the seek bar and both buttons, and registers the screen receiver.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.media_player_mp3_view, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mIvPlayerOrPause = (ImageView) view.findViewById(R.id.iv_player_pause);
        mTvCurrentTime = (TextView) view.findViewById(R.id.tv_player_current_Time);
        mSeekBar = (SeekBar) view.findViewById(R.id.skb_seek);
        mTvTotalTime = (TextView) view.findViewById(R.id.tv_total_time);
        mIvFullscreen = (ImageView) view.findViewById(R.id.iv_fullscreen);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds because onPrepared sets the seek bar maximum to the
                // duration, so this label follows both user drags and the handler's updates.
                mTvCurrentTime.setText(long2Str(progress));
                // Only user drags seek, and only in STARTED or PAUSE, so the handler's own
                // setProgress calls never feed back into seekTo, and a drag before preparation is
                // ignored.
                if (fromUser && mMediaPlayer != null && (mCurrentStatus == STATUS_STARTED || mCurrentStatus == STATUS_PAUSE)) {
                    mMediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Resets the player to idle before the listener runs; mCurrentStatus becomes STOP.
        mIvFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer != null) {
                    // reset returns the player to its idle state but keeps the instance, so a
                    // later onLoad can set the data source on it again.
                    mMediaPlayer.reset();
                    mSeekBar.setProgress(0);
                    mCurrentStatus = STATUS_STOP;
                    mIvPlayerOrPause.setImageResource(R.drawable.ic_record_player);
                }
                if (mListener != null) {
                    mListener.onFullBtn();
                }
            }
        });
        // Does nothing until onLoad has created a player. Otherwise it pauses while playing,
        // resumes from PAUSE and reloads from COMPLETE or STOP.
        mIvPlayerOrPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer != null || mCurrentStatus == STATUS_COMPLETE) {
                    if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                        onPause();
                    } else if (mCurrentStatus == STATUS_PAUSE) {
                        onResume();
                    } else if (mCurrentStatus == STATUS_COMPLETE || mCurrentStatus == STATUS_STOP) {
                        // From COMPLETE the player is null and onLoad creates a new one; from STOP
                        // onLoad reuses the reset instance.
                        onLoad();
                    }
                }
            }
        });
        registerBroadcastReceiver();
    }

    /**
     * Starts asynchronous preparation of mUrl, and playback begins in onPrepared rather than here.
     * The player and its three listeners are created only when no player exists, so an instance
     * kept by reset or the fullscreen button is reused.
     */
    public void onLoad() {
        // The status stays IDLE until onPrepared, so play/pause clicks and seek drags do nothing
        // in the meantime.
        mCurrentStatus = STATUS_IDLE;
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.reset();
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
        }
        try {
            mMediaPlayer.setDataSource(mUrl);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // An IOException is only printed; the status stays IDLE and the listener is not told.
            e.printStackTrace();
        }
    }

    /**
     * 开始播放音频
     */
    public void onStart() {
        // Acts only after preparation; the first handler message starts the 500 ms position
        // polling.
        if (mMediaPlayer != null && mCurrentStatus == STATUS_PREPARED) {
            mMediaPlayer.start();
            mCurrentStatus = STATUS_STARTED;
            if (mListener != null) {
                mListener.onMediaPlayerStart();
            }
            mIvPlayerOrPause.setImageResource(R.drawable.ic_record_play_pause);
            mHandler.sendEmptyMessage(PLAYER_WHAT);
        }
    }

    /**
     * 暂停音频
     */
    public void onPause() {
        // The status changes to PAUSE even when the player is not actually playing, but the
        // listener is told only when a real pause happens.
        if (mCurrentStatus == STATUS_STARTED) {
            mCurrentStatus = STATUS_PAUSE;
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                if (mListener != null) {
                    mListener.onMediaPlayerPause();
                }
            }
            mIvPlayerOrPause.setImageResource(R.drawable.ic_record_player);
            // Stops position polling; onResume sends a new message to restart it.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void onResume() {
        if (mCurrentStatus == STATUS_PAUSE) {
            // The status, player and listener change only when a stopped player exists, but the
            // icon switches back to pause either way.
            if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
                mCurrentStatus = STATUS_STARTED;
                mMediaPlayer.start();
                mHandler.sendEmptyMessage(PLAYER_WHAT);
                if (mListener != null) {
                    mListener.onMediaPlayerResume();
                }
            }
            mIvPlayerOrPause.setImageResource(R.drawable.ic_record_play_pause);
        }
    }

    /**
     * 回到开头并暂停
     */
    public void playBack() {
        // The status is set to PAUSE so that onResume or the play button later continue from the
        // start.
        mCurrentStatus = STATUS_PAUSE;
        mHandler.removeCallbacksAndMessages(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnSeekCompleteListener(null);
            mMediaPlayer.seekTo(0);
            mMediaPlayer.pause();
        }
    }

    /**
     * 停止音频
     */
    public void onStop() {
        // Releases the native player, so the next onLoad has to build a fresh one.
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        mCurrentStatus = STATUS_IDLE;
        if (mListener != null) {
            mListener.onMediaPlayerStop();
        }
    }

    /**
     * 停止播放重置
     */
    public void reset() {
        // Unlike onStop, this keeps both the player instance and mCurrentStatus, so a following
        // onLoad reuses the player.
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mSeekBar.setProgress(0);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mMediaPlayer = mp;
        // The duration in milliseconds becomes the seek bar maximum, so seek bar progress and
        // player position share the same units.
        mSeekBar.setMax(mMediaPlayer.getDuration());
        mTvTotalTime.setText(long2Str(mMediaPlayer.getDuration()));
        mCurrentStatus = STATUS_PREPARED;
        if (mMediaPlayer != null) {
            onStart();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // onStop releases the player and the status is then set to COMPLETE, so onMediaPlayerStop
        // reaches the listener before onMediaPlayerComplete.
        mCurrentStatus = STATUS_COMPLETE;
        onStop();
        // onStop has just set the status to IDLE, so it is set to COMPLETE again; the play button
        // relies on COMPLETE to reload.
        mCurrentStatus = STATUS_COMPLETE;
        if (mListener != null) {
            mListener.onMediaPlayerComplete();
        }

    }

    /**
     * Final cleanup: releases the player, stops polling and unregisters the screen receiver that
     * the constructor registered.
     */
    public void destroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        unRegisterBroadcastReceiver();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer that the error was not handled, so it then calls
        // onCompletion, which stops the player and reports completion.
        return false;
    }

    /**
     * 重置播放界面
     */
    private void onStartView() {
        mIvPlayerOrPause.setImageResource(R.drawable.ic_record_player);
        mTvCurrentTime.setText("0:0");
        mSeekBar.setProgress(0);
        mIvFullscreen.setVisibility(View.VISIBLE);
    }

    public int getCurrentStatus() {
        return mCurrentStatus;
    }

    /**
     * Runs on the main looper, so the seek bar updates from its messages happen on the UI thread.
     * Each message reschedules itself only while the player is playing, so the chain ends on its
     * own once playback stops or the player is gone.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mSeekBar.setProgress(mMediaPlayer.getCurrentPosition());
                this.sendEmptyMessageDelayed(PLAYER_WHAT, TIME_INVERTAL);
            }
        }
    };

    /**
     * Hiding the view while it plays pauses playback and sets the release state to 2. Showing the
     * view again resumes only when that mark is set, so a pause the user made is not undone.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            if (mCurrentReleaseState == 2) {
                onResume();
                mCurrentReleaseState = 0;
            }
        } else if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
            mCurrentReleaseState = 2;
            onPause();
        }
    }

    private void registerBroadcastReceiver() {
        // Registers at most once per instance, on the view's context.
        if (mScreenReceiver == null) {
            mScreenReceiver = new ScreenBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            getContext().registerReceiver(mScreenReceiver, filter);
        }
    }

    private void unRegisterBroadcastReceiver() {
        if (mScreenReceiver != null) {
            getContext().unregisterReceiver(mScreenReceiver);
        }
    }

    /**
     * 接受开关屏事件，锁屏时关闭，开屏时开启
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {

        /**
         * Shares mCurrentReleaseState with onVisibilityChanged, so playback paused by screen-off
         * or by hiding can be resumed by unlocking or by the view becoming visible again.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_OFF:
                    if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                        mCurrentReleaseState = 2;
                        onPause();
                        Log.d("GifHeaderParser", "锁屏，绘本播放暂停");
                    }
                    break;
                case Intent.ACTION_USER_PRESENT:
                    // USER_PRESENT arrives after unlock, and only a pause caused by screen-off or
                    // hiding is resumed here.
                    if (mCurrentReleaseState == 2) {
                        onResume();
                        mCurrentReleaseState = 0;
                    }
                    Log.d("GifHeaderParser", "开锁，视频开始");
                    break;
            }
        }
    }

    /**
     * 接受开关屏事件，锁屏时暂停
     */
    private class ScreenEventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_OFF:
                    if (mCurrentStatus == STATUS_STARTED) {
                        onPause();
                    }
                    break;
                case Intent.ACTION_USER_PRESENT:
                    if (mCurrentStatus == STATUS_PAUSE) {
                        onPause();
                    } else if (mCurrentStatus == STATUS_COMPLETE) {
                    }
                    break;
            }
        }
    }

    /**
     * When audio ends on its own, onMediaPlayerStop (from onStop) comes before
     * onMediaPlayerComplete. onMediaPlayerPause fires only when a playing player was really
     * paused, and onFullBtn fires after the player has been reset.
     */
    public interface OnMediaPlayerListener {
        void onMediaPlayerStart();

        void onMediaPlayerStop();

        void onMediaPlayerPause();

        void onMediaPlayerResume();

        void onMediaPlayerComplete();

        void onFullBtn();
    }

    /**
     * Optional, since every callback site checks for null; a later call replaces the earlier
     * listener.
     */
    public void setOnMediaPlayerListener(OnMediaPlayerListener listener) {
        this.mListener = listener;
    }

    /**
     * Whole minutes, then the remaining whole seconds, each shown with at least two digits, and
     * minutes are not wrapped into hours. For example, 3725000 ms gives minute 62 and second 5,
     * shown as 62:05.
     */
    private String long2Str(long millSecond) {
        int msPerSecond = 1000;
        int msPerMinute = msPerSecond * 60;
        int msPerHour = msPerMinute * 60;
        int minute = (int) (millSecond / msPerMinute);
        int second = (int) ((millSecond - minute * msPerMinute) / msPerSecond);
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }


}
