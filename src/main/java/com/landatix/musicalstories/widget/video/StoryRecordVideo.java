/*
 * Video player view for playing back a recording, with its own layout, a red dot that blinks
 * during playback, a close button, a fullscreen toggle and an elapsed-time label. Library playback
 * events become calls on an optional OnActionListener. Prepared shows the controls, starts the
 * blinking and reports start. Automatic completion stops the blinking and reports complete. Any
 * loss of audio focus reports close. Drag gestures for seeking, volume and brightness are turned
 * off, and so is the base double-tap action. init binds every view that the click handlers and the
 * animation use.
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
import com.library.videoplayer.utils.CommonUtil;
import com.library.videoplayer.video.StandardGSYVideoPlayer;

public class StoryRecordVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;
    private String mCoverUrl;
    private int mCoverDefaultRes;

    public StoryRecordVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StoryRecordVideo(Context context) {
        super(context);
    }

    public StoryRecordVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mLayoutBottomBar=findViewById(R.id.layout_bottom_bar);
        mTvCurrentTime=findViewById(R.id.current_time);
        mIvCloseBtn=findViewById(R.id.iv_close);
        mIvHotDot=findViewById(R.id.iv_red_dot);

        // A tap only notifies the listener; nothing is stopped or hidden here, and with no
        // listener set the tap does nothing.
        mIvCloseBtn.setOnClickListener(v -> {
            if(mActionListener!=null){
                mActionListener.onActionClose();
            }
        });

        mIvFullscreenButton = findViewById(R.id.iv_fullscreen_btn);

        mIvFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mActionListener!=null){

                    // The current fullscreen flag picks the direction. From normal view the
                    // listener gets onActionFullscreen and the icon becomes the shrink drawable,
                    // and from fullscreen the reverse happens. Without a listener the icon does
                    // not change either.
                    if(isIfCurrentIsFullscreen()){
                        mActionListener.onActionExitFullscreen();

                        mIvFullscreenButton.setImageResource(R.drawable.video_enlarge);
                    }else {
                        mActionListener.onActionFullscreen();
                        mIvFullscreenButton.setImageResource(R.drawable.video_shrink);
                    }
                }
            }
        });

        //根据状态灵活显示，先恢复显示的容器
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            // Made visible when the state is -1, normal or error; other states keep the visibility
            // the base init gave it.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Glide takes the frame at one second (1,000,000 microseconds), center-crops it and shows res
     * while loading and on error.
     */
    public void loadCoverImage(String url, int res) {
        mCoverUrl=url;
        mCoverDefaultRes=res;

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
    public int getLayoutId() {
        return R.layout.story_record_video;
    }

    /**
     * Empty body with no call to super, so the base double-tap handling is never reached.
     */
    @Override
    protected void touchDoubleUp() {
        //如果不需要双击暂停，重载并去掉super方法即可
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // super runs first and may set these flags. Clearing them afterwards means a drag on the
        // surface never changes position, volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸屏幕，调节进度
        mChangePosition = false;

        //不给触摸屏幕，调节音量
        mChangeVolume = false;

        //不给触摸屏幕，调节亮度
        mBrightness = false;
    }

    /**
     * Blinking animator for the red dot; each startAnimation replaces it and stopAnimation cancels
     * it.
     */
    private ObjectAnimator mObjectAlpha;
    private ImageView mIvHotDot;
    private void startAnimation() {
       // Cancels any running animator first, so two animators never drive the same alpha.
       stopAnimation();
       mObjectAlpha= ObjectAnimator.ofFloat(mIvHotDot, "alpha", 1f, 0f);

        //设置属性变化动画时间
        mObjectAlpha.setDuration(1000);
        // With reverse repeat the dot fades out over one second and back in over the next. One
        // full blink therefore takes two seconds and repeats until cancelled.
        mObjectAlpha.setRepeatCount(ValueAnimator.INFINITE);
        mObjectAlpha.setRepeatMode(ValueAnimator.REVERSE);
        mObjectAlpha.start();
    }

    private void stopAnimation(){
        if(mObjectAlpha!=null){
            mObjectAlpha.cancel();
        }

        // Alpha goes back to 1 after the cancel, so the dot stays fully visible instead of
        // freezing halfway through a fade. This also runs when no animator has been created yet.
        mIvHotDot.setAlpha(1f);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The close button and bottom bar are shown once the media is prepared. Blinking starts
        // before the listener hears onActionStart.
        mIvCloseBtn.setVisibility(VISIBLE);
        mLayoutBottomBar.setVisibility(VISIBLE);
        startAnimation();

        if(mActionListener!=null){
            mActionListener.onActionStart();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Stops the blinking but, unlike onAutoCompletion, sends nothing to the listener.
        stopAnimation();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        stopAnimation();

        if(mActionListener!=null){
            // In this class, only playback ending on its own produces onActionComplete.
            mActionListener.onActionComplete();
        }
    }

    private TextView mTvCurrentTime;

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);

        // This label shows only the elapsed time; the total is passed in but not displayed.
        if (mTvCurrentTime != null)mTvCurrentTime.setText(CommonUtil.stringForTime(currentTime));
    }

    @Override
    protected void onLossAudio() {
        // Permanent loss of audio focus is reported as a close, the same call the close button
        // makes.
        super.onLossAudio();
        if(mActionListener!=null){
            mActionListener.onActionClose();
        }
    }

    @Override
    protected void onLossTransientAudio() {
        // Transient loss of audio focus is also reported as a close, so the listener cannot tell
        // it apart from a permanent loss.
        super.onLossTransientAudio();
        if(mActionListener!=null){
            mActionListener.onActionClose();
        }
    }

    private ImageView mIvCloseBtn;
    private ImageView mIvFullscreenButton;
    private View mLayoutBottomBar;


    public interface OnActionListener {
        void onActionClose();
        void onActionComplete();
        void onActionStart();
        void onActionFullscreen();
        void onActionExitFullscreen();
    }

    /**
     * Optional; every call site checks for null. If it is left unset, no events are reported and
     * the fullscreen button does not swap its icon.
     */
    private StoryRecordVideo.OnActionListener mActionListener;

    public void setOnActionListener(StoryRecordVideo.OnActionListener listener){
        this.mActionListener=listener;
    }
}
