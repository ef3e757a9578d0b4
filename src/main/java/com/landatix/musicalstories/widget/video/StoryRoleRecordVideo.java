/*
 * Video player view for role recordings, with its own layout, a bottom bar holding a seek bar and
 * a current/total time label, and a cover loaded by Glide. Start, pause, resume, automatic
 * completion and every progress update are passed on to an optional OnActionListener. Each
 * progress update also refreshes the seek bar and the time label. The bottom bar is shown when the
 * media is prepared and hidden on completion. Drag gestures and the base double-tap action are
 * turned off.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.library.videoplayer.utils.CommonUtil;
import com.library.videoplayer.video.StandardGSYVideoPlayer;

import java.util.Locale;

public class StoryRoleRecordVideo extends StandardGSYVideoPlayer {

    ImageView mCoverImage;
    String mCoverOriginUrl;

    public StoryRoleRecordVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StoryRoleRecordVideo(Context context) {
        super(context);
    }

    public StoryRoleRecordVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mLayoutBottomBar=findViewById(R.id.layout_bottom_bar);

        mSeekBar=(SeekBar)findViewById(R.id.progress);
        mTvTime=findViewById(R.id.tv_time);

        //根据状态灵活显示，先恢复显示的容器
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            // Made visible when the state is -1, normal or error; in other states the container
            // keeps the visibility the base init gave it.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Keeps the url and fallback resource, then has Glide take the video frame at one second
     * (1,000,000 microseconds), center-crop it and show res while loading and on error.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl=url;
        mDefaultRes=res;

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

    int mDefaultRes;

    @Override
    public int getLayoutId() {
        return R.layout.story_role_record_video;
    }

    /**
     * Empty body with no call to super, so a double tap on the surface does nothing.
     */
    @Override
    protected void touchDoubleUp() {
        //如果不需要双击暂停，重载并去掉super方法即可
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // super runs first; clearing the flags afterwards stops a drag from seeking or changing
        // volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸屏幕，调节进度
        mChangePosition = false;

        //不给触摸屏幕，调节音量
        mChangeVolume = false;

        //不给触摸屏幕，调节亮度
        mBrightness = false;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The bar is shown before the listener hears onActionStart.
        mLayoutBottomBar.setVisibility(VISIBLE);

        if(mListener!=null){
            mListener.onActionStart();
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if(mListener!=null){
            // Pause and resume are forwarded only after the base player has handled them.
            mListener.onActionPause();
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        if(mListener!=null){
            mListener.onActionResume();
        }
    }

    @Override
    public void onAutoCompletion() {
        // Only automatic completion reaches the listener as onActionComplete; onCompletion below
        // hides the bar and sends nothing.
        super.onAutoCompletion();

        if(mListener!=null){
            mListener.onActionComplete();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Hiding the bar here means the next onPrepared has to show it again.
        mLayoutBottomBar.setVisibility(INVISIBLE);
    }

    private SeekBar mSeekBar;
    private TextView mTvTime;

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);

        if(mTvTime!=null){
            // Elapsed and total time are joined as current/total, each formatted by
            // CommonUtil.stringForTime.
            mTvTime.setText(String.format(Locale.getDefault(),
                    "%s/%s",
                    CommonUtil.stringForTime(currentTime),
                    CommonUtil.stringForTime(totalTime)));
        }

        if(mSeekBar!=null){
            // The seek bar gets the same progress value the base player received, so it moves with
            // playback.
            mSeekBar.setProgress(progress);
        }

        if(mListener!=null){
            // The listener gets all four values unchanged, after the label and seek bar are
            // updated, on every progress update from the base player.
            mListener.onActionProgress(progress, secProgress,currentTime,totalTime);
        }
    }

    private View mLayoutBottomBar;

    /**
     * Optional; every call site checks for null, so leaving it unset silences all events.
     */
    private OnActionListener mListener;

    public void setOnActionListener(StoryRoleRecordVideo.OnActionListener listener){
        this.mListener=listener;
    }

    public interface OnActionListener {
        void onActionComplete();
        void onActionStart();
        void onActionPause();
        void onActionResume();
        void onActionProgress(int progress, int secProgress, int currentTime, int totalTime);
    }
}
