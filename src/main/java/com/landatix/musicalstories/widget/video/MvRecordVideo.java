/*
 * Customizes a library video player: once the media is prepared it shows a close button, a bottom
 * bar and a blinking dot, and its time label shows remaining time instead of elapsed time. Close,
 * start, completion and fullscreen actions go to a single OnActionListener. Double-tap play/pause
 * is turned off, and swipes no longer seek or change volume or brightness. A WaveCanvas in the
 * layout is fed sample buffers and is started or stopped from outside through three pass-through
 * methods.
 */
package com.landatix.musicalstories.widget.video;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.WaveCanvas;
import com.library.videoplayer.utils.CommonUtil;
import com.library.videoplayer.video.StandardGSYVideoPlayer;

public class MvRecordVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;
    private String mCoverUrl;
    private int mCoverDefaultRes;
    private ImageView mIvCloseBtn;
    private ImageView mIvFullscreenBtn;

    private View mLayoutBottomBar;
    private WaveCanvas mWaveCanvas;
    private ImageView mIvHotDot;
    /**
     * Holds the dot's blink animator so stopAnimation can cancel it before a new one is created.
     */
    private ObjectAnimator mObjectAlpha;
    private TextView mTvCurrentTime;

    public MvRecordVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MvRecordVideo(Context context) {
        super(context);
    }

    public MvRecordVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Views are looked up after super.init has run; the close, fullscreen and bottom bar views
        // are used later without null checks, so the layout must contain them.
        mCoverImage = findViewById(R.id.thumbImage);
        mIvCloseBtn = findViewById(R.id.iv_close);
        mLayoutBottomBar = findViewById(R.id.layout_bottom_bar);
        mIvHotDot = findViewById(R.id.iv_red_dot);
        mWaveCanvas = findViewById(R.id.waveCanvas);
        mTvCurrentTime = findViewById(R.id.current_time);
        mIvFullscreenBtn = findViewById(R.id.iv_fullscreen);
        // Keeps the thumbnail layout visible while the state is -1, normal or error, so the cover
        // shows before playback and after a failure.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
        mIvCloseBtn.setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onActionClose();
            }
        });

        // When no listener is set, both the listener call and the icon swap are skipped;
        // isIfCurrentIsFullscreen decides whether to request exit (enlarge icon) or entry (shrink
        // icon).
        mIvFullscreenBtn.setOnClickListener(v -> {
            if (mActionListener != null) {
                if (isIfCurrentIsFullscreen()) {
                    mActionListener.onActionExitFullscreen();
                    mIvFullscreenBtn.setImageResource(R.drawable.video_enlarge);
                } else {
                    mActionListener.onActionFullscreen();
                    mIvFullscreenBtn.setImageResource(R.drawable.video_shrink);
                }
            }
        });
    }

    /**
     * Stores url and res, then loads with Glide the frame at 1000000 microseconds (one second)
     * into the cover, center-cropped, with res shown while loading and on failure; the application
     * context keeps the load from being tied to an activity.
     */
    public void loadCoverImage(String url, int res) {
        this.mCoverUrl = url;
        this.mCoverDefaultRes = res;
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res))
                .into(mCoverImage);
    }

    @Override
    protected void touchDoubleUp() {
        //不需要暂停或播放
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // super runs first and sets its gesture flags; clearing all three afterwards turns each
        // swipe into a no-op for seek, volume and brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //全屏时禁用滑动调节进度、音量和亮度
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /**
     * Alpha goes from 1 to 0 over 1000 ms and back, repeating forever because of INFINITE with
     * REVERSE; stopping first keeps repeated prepares from leaving two animators on the same view.
     */
    private void startAnimation() {
        stopAnimation();
        mObjectAlpha = ObjectAnimator.ofFloat(mIvHotDot, "alpha", 1f, 0f);
        mObjectAlpha.setDuration(1 * 1000);
        mObjectAlpha.setRepeatCount(ValueAnimator.INFINITE);
        mObjectAlpha.setRepeatMode(ValueAnimator.REVERSE);
        mObjectAlpha.start();
    }

    /**
     * Restores full opacity after cancelling, so the dot never stays half-faded.
     */
    private void stopAnimation() {
        if (mObjectAlpha != null) {
            mObjectAlpha.cancel();
        }
        mIvHotDot.setAlpha(1f);
    }

    @Override
    public void onPrepared() {
        // Close button and bottom bar appear only once media is prepared, and the listener hears
        // onActionStart after this UI is shown.
        super.onPrepared();
        mIvCloseBtn.setVisibility(VISIBLE);
        mLayoutBottomBar.setVisibility(VISIBLE);
        startAnimation();
        if (mActionListener != null) {
            mActionListener.onActionStart();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        stopAnimation();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        stopAnimation();
        if (mActionListener != null) {
            mActionListener.onActionComplete();
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        if (mTvCurrentTime != null) {
            mTvCurrentTime.setText(CommonUtil.stringForTime(totalTime - currentTime));
        }
    }

    /**
     * The three WaveCanvas pass-throughs have no null check, so the layout must contain
     * R.id.waveCanvas.
     */
    public void setWaveCanvas(short[] buffer, int readSize) {
        mWaveCanvas.setBuf(buffer, readSize);
    }

    public void startWaveCanvas() {
        mWaveCanvas.start();
    }

    public void stopWaveCanvas() {
        mWaveCanvas.stop();
    }

    @Override
    protected void onGankAudio() {
        super.onGankAudio();
    }

    @Override
    protected void onLossAudio() {
        super.onLossAudio();
        if (mActionListener != null) {
            mActionListener.onActionClose();
        }
    }

    @Override
    protected void onLossTransientAudio() {
        super.onLossTransientAudio();
        if (mActionListener != null) {
            mActionListener.onActionClose();
        }
    }

    @Override
    protected void onLossTransientCanDuck() {
        super.onLossTransientCanDuck();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mv_record_cover_video;
    }

    /**
     * One listener receives all five actions; it is set through setOnCloseListener, and while it
     * is null every action is dropped.
     */
    private OnActionListener mActionListener;

    public void setOnCloseListener(OnActionListener listener) {
        mActionListener = listener;
    }

    public interface OnActionListener {
        void onActionStart();

        void onActionClose();

        void onActionComplete();

        void onActionFullscreen();

        void onActionExitFullscreen();
    }


}
