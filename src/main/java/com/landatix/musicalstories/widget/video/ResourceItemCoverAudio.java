/*
 * List-item variant of the audio cover player, with the same animation-driven display as a plain
 * audio view. A tap on start in the normal or error state does not begin playback; it reports
 * onActionStartButton to the listener, and the host starts playback by calling startPlay. The
 * listener also hears onAudioActionPrepared on prepare, onAudioActionStop from onCompletion and
 * onAudioActionCompletion on auto-complete. cloneParams copies the thumbnail and animation run
 * state to the target player.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.AudioAnimationView;
import com.library.videoplayer.listener.GSYSampleCallBack;
import com.library.videoplayer.utils.Debuger;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

public class ResourceItemCoverAudio extends StandardGSYVideoPlayer {

    /**
     * Typical order: onActionStartButton on a tap, then onAudioActionPrepared once startPlay has
     * led to a prepare, then onAudioActionStop or onAudioActionCompletion.
     */
    public interface OnAudioActionListener {

        void onAudioActionPrepared();

        void onAudioActionStop();

        void onActionStartButton();

        void onAudioActionCompletion();
    }

    private AudioAnimationView mAudioAnimationView;
    private String thumbnailUrl;
    /**
     * Optional; with no listener the start tap in normal or error state has no effect.
     */
    private OnAudioActionListener mAudioListener;

    public ResourceItemCoverAudio(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ResourceItemCoverAudio(Context context) {
        super(context);
    }

    public ResourceItemCoverAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        mAudioAnimationView = findViewById(R.id.audioAnimationView);
        setVideoAllCallBack(new AudioCallBack());
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.resource_item_audio;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {

        super.cloneParams(from, to);

        ResourceItemCoverAudio sf = (ResourceItemCoverAudio) from;
        ResourceItemCoverAudio st = (ResourceItemCoverAudio) to;

        // Without an animation view on either side only the base copy is kept.
        if (st.mAudioAnimationView == null || sf.mAudioAnimationView == null) {
            return;
        }
        st.mAudioAnimationView.setThumbnail(this.thumbnailUrl);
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
     * 点击开始按钮：尚未开始播放时交给监听器处理
     */
    @Override
    protected void clickStartIcon() {
        // An empty or null url logs an error and ignores the tap whatever the state.
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        // In the normal and error states playback does not start here; the listener decides. With no listener
        // set, the tap does nothing.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (mAudioListener != null) {
                mAudioListener.onActionStartButton();
            }
        } else {
            // In every other state, such as playing or paused, the base class handles the tap as
            // usual.
            super.clickStartIcon();
        }
    }

    /**
     * 暂停播放
     */
    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Pausing keeps the animation resumable, while both completion paths stop it.
        mAudioAnimationView.pause();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        mAudioAnimationView.stop();
        // Only this completion path reports onAudioActionStop; auto completion instead reports
        // onAudioActionCompletion through the callback.
        if (mAudioListener != null) {
            mAudioListener.onAudioActionStop();
        }
    }


    /**
     * 自动播放结束
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        mAudioAnimationView.stop();
    }

    public void startPlay() {
        // Goes straight to the base start logic and skips the listener gate in clickStartIcon, so
        // the host calls this after receiving onActionStartButton.
        startButtonLogic();
    }

    public void setThumbnail(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        // Stores the url for cloneParams and shows it on the animation immediately.
        mAudioAnimationView.setThumbnail(this.thumbnailUrl);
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
            ResourceItemCoverAudio playerView = (ResourceItemCoverAudio) objects[1];
            // Starts the animation before telling the listener, matching the order used by the
            // other audio views.
            playerView.mAudioAnimationView.start();

            if (mAudioListener != null) {
                mAudioListener.onAudioActionPrepared();
            }
        }

        @Override
        public void onClickStartIcon(String url, Object... objects) {
            super.onClickStartIcon(url, objects);
            ResourceItemCoverAudio playerView = (ResourceItemCoverAudio) objects[1];
            playerView.mAudioAnimationView.start();
        }

        @Override
        public void onClickStop(String url, Object... objects) {
            super.onClickStop(url, objects);
            ResourceItemCoverAudio playerView = (ResourceItemCoverAudio) objects[1];

            // Stop and fullscreen stop pause the animation; the matching resume handlers start it
            // again.
            playerView.mAudioAnimationView.pause();
        }

        @Override
        public void onClickResume(String url, Object... objects) {
            super.onClickResume(url, objects);
            ResourceItemCoverAudio playerView = (ResourceItemCoverAudio) objects[1];
            playerView.mAudioAnimationView.start();
        }


        @Override
        public void onClickStopFullscreen(String url, Object... objects) {
            super.onClickStopFullscreen(url, objects);
            ResourceItemCoverAudio playerView = (ResourceItemCoverAudio) objects[1];
            playerView.mAudioAnimationView.pause();
        }

        @Override
        public void onClickResumeFullscreen(String url, Object... objects) {
            super.onClickResumeFullscreen(url, objects);
            ResourceItemCoverAudio playerView = (ResourceItemCoverAudio) objects[1];
            playerView.mAudioAnimationView.start();
        }

        @Override
        public void onEnterFullscreen(String url, Object... objects) {
            super.onEnterFullscreen(url, objects);
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
        }

        @Override
        public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);

            if (mAudioListener != null) {
                mAudioListener.onAudioActionCompletion();
            }
        }
    }

}
