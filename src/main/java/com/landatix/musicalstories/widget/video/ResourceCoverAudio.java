/*
 * Audio-only player view on top of the library's standard video player. Its layout holds an audio
 * animation that shows the url given to setThumbnail and plays, pauses or stops along with
 * playback. An inner callback installed in init drives the animation from player events and
 * forwards the prepare and auto-complete events to an optional OnAudioActionListener. cloneParams
 * gives the target player the same thumbnail and animation run state.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.widget.AudioAnimationView;
import com.library.videoplayer.listener.GSYSampleCallBack;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

public class ResourceCoverAudio extends StandardGSYVideoPlayer {

    /**
     * onAudioActionPrepared fires after the animation has started in onPrepared, and
     * onAudioActionCompletion only on the callback's auto-complete event, not on onCompletion.
     */
    public interface OnAudioActionListener {

        void onAudioActionPrepared();

        void onAudioActionCompletion();
    }

    private AudioAnimationView mAudioAnimationView;
    private ResourceType resourceType;
    /**
     * Kept so cloneParams can hand the same thumbnail to the target player's animation.
     */
    private String thumbnailUrl;
    /**
     * Optional listener; while null, the prepare and auto-complete events are simply not reported.
     */
    private OnAudioActionListener mAudioListener;

    public ResourceCoverAudio(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ResourceCoverAudio(Context context) {
        super(context);
    }

    public ResourceCoverAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        mAudioAnimationView = findViewById(R.id.audioAnimationView);
        setVideoAllCallBack(new AudioCallBack());
        // Forces the thumbnail layout visible only for state -1, normal or error, so a player
        // rebuilt mid-playback keeps the base class's choice.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.resource_audio;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {

        super.cloneParams(from, to);

        ResourceCoverAudio sf = (ResourceCoverAudio) from;
        ResourceCoverAudio st = (ResourceCoverAudio) to;

        // Returns early if either player's layout lacks the animation, leaving only the base copy.
        if (st.mAudioAnimationView == null || sf.mAudioAnimationView == null) {
            return;
        }
        st.mAudioAnimationView.setThumbnail(this.thumbnailUrl);
        // The target's animation runs only if the source's is running, so a paused source yields a
        // stopped target.
        if (sf.mAudioAnimationView.isPlaying()) {
            st.mAudioAnimationView.start();
        } else {
            st.mAudioAnimationView.stop();
        }
    }

    /**
     * 全屏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return super.startWindowFullscreen(context, actionBar, statusBar);
    }

    /**
     * 暂停播放
     */
    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Pauses rather than stops, so a later start can continue the animation, while both
        // completion paths below stop it.
        mAudioAnimationView.pause();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        mAudioAnimationView.stop();
    }


    /**
     * 自动播放结束
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        mAudioAnimationView.stop();
    }

    public void setThumbnail(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        mAudioAnimationView.setThumbnail(this.thumbnailUrl);
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public void setOnAudioActionListener(OnAudioActionListener listener) {
        mAudioListener = listener;
    }

    /**
     * 播放状态回调
     */
    private class AudioCallBack extends GSYSampleCallBack {

        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            ResourceCoverAudio playerView = (ResourceCoverAudio) objects[1];
            // The animation starts before the listener hears of the prepare, so the listener
            // already sees it running.
            playerView.mAudioAnimationView.start();

            if (mAudioListener != null) {
                mAudioListener.onAudioActionPrepared();
            }
        }

        @Override
        public void onClickStartIcon(String url, Object... objects) {
            super.onClickStartIcon(url, objects);
            ResourceCoverAudio playerView = (ResourceCoverAudio) objects[1];
            playerView.mAudioAnimationView.start();
        }

        @Override
        public void onClickStop(String url, Object... objects) {
            super.onClickStop(url, objects);
            ResourceCoverAudio playerView = (ResourceCoverAudio) objects[1];

            // Stop clicks pause the animation, and resume clicks start it again.
            playerView.mAudioAnimationView.pause();
        }

        @Override
        public void onClickResume(String url, Object... objects) {
            super.onClickResume(url, objects);
            ResourceCoverAudio playerView = (ResourceCoverAudio) objects[1];
            playerView.mAudioAnimationView.start();
        }


        @Override
        public void onClickStopFullscreen(String url, Object... objects) {
            super.onClickStopFullscreen(url, objects);
            ResourceCoverAudio playerView = (ResourceCoverAudio) objects[1];
            playerView.mAudioAnimationView.pause();
        }

        @Override
        public void onClickResumeFullscreen(String url, Object... objects) {
            super.onClickResumeFullscreen(url, objects);
            ResourceCoverAudio playerView = (ResourceCoverAudio) objects[1];
            playerView.mAudioAnimationView.start();
        }


        @Override
        public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);

            // Only notifies the listener here; the animation itself is stopped by the
            // onAutoCompletion override.
            if (mAudioListener != null) {
                mAudioListener.onAudioActionCompletion();
            }
        }
    }

}
