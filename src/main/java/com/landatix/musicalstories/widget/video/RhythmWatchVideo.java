/*
 * Pairs a video with a separate background-music track that plays through its own Android
 * MediaPlayer. The callback set in init moves the music with the video: music is prepared when the
 * video is prepared and started only if the video is still playing. It pauses on stop clicks,
 * starts on resume clicks, stops when the video completes and seeks when the seekbar is clicked.
 * setUp must run before playback so the music source is known when the video reports prepared, and
 * the host calls onPause or onRelease to stop or free the music. Every UI-state override keeps the
 * top bar and title visible.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.listener.GSYSampleCallBack;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;
import com.orhanobut.logger.Logger;

import java.io.IOException;

public class RhythmWatchVideo extends StandardGSYVideoPlayer {

    /**
     * Background-music player, separate from the video engine; set to null by onRelease, after
     * which the callbacks skip music until setUp creates a new one.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Music data source passed to setDataSource each time the video is prepared, so it must be set
     * by setUp before playback starts.
     */
    private String backMusic;

    /**
     * Cover URL and fallback resource remembered so startWindowFullscreen can load the same cover
     * on the fullscreen copy.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;
    private ImageView mCoverImage;

    public RhythmWatchVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RhythmWatchVideo(Context context) {
        super(context);
    }

    public RhythmWatchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        // Target view for loadCoverImage.
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);

        setVideoAllCallBack(new RhythmCallback());

        // The fullscreen copy keeps using the original player's callback and music player.
        if (!mIfCurrentIsFullscreen) {
            mediaPlayer = new MediaPlayer();
        }

        // The thumbnail layer is shown while the player is in state -1, normal or error, so the
        // cover shows before playback and after a failure.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets up the video lazily with caching off and no cache path, then stores the music source.
     * It also creates a MediaPlayer if there is none, which is the case after onRelease or on a
     * fullscreen copy.
     */
    public void setUp(String url, String backMusicUrl, String title) {
        setUpLazy(url, false, null, null, title);
        backMusic = backMusicUrl;
       if(mediaPlayer == null){
           mediaPlayer = new MediaPlayer();
       }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // These casts add nothing to the base copy, but they throw ClassCastException if either
        // player is not a RhythmWatchVideo.
        RhythmWatchVideo sf = (RhythmWatchVideo) from;
        RhythmWatchVideo st = (RhythmWatchVideo) to;
    }


    public void loadCoverImage(String url, int res) {

        mCoverOriginUrl = url;
        mDefaultRes = res;

        // Glide's frame() takes microseconds, so for a video URL the cover is the frame at 1
        // second. The same res serves as both placeholder and error image.
        RequestOptions requestOptions = new RequestOptions().frame(1000000L).centerCrop().error(res).placeholder(res);
        // The application context ties the load to the app rather than to an Activity's lifecycle.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(mCoverImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rhythm_watch_video_layout_cover;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The result is cast without a check, so the base call must return a RhythmWatchVideo.
        GSYBaseVideoPlayer gSYBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        RhythmWatchVideo storyVideo = (RhythmWatchVideo) gSYBaseVideoPlayer;
        storyVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return gSYBaseVideoPlayer;
    }



    /**
     * Releases every video held by the shared manager, not only this one. A stopped MediaPlayer
     * must be prepared again before it can play, and the reset in onPrepared does that when the
     * video is next prepared.
     */
    public void onPause(){
        GSYVideoManager.releaseAllVideos();
        if(mediaPlayer!=null){
            mediaPlayer.stop();
        }
    }

    /**
     * After stop, release frees the native player, and the null field marks it gone for every
     * callback and for setUp.
     */
    public void onRelease(){
        GSYVideoManager.releaseAllVideos();
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

        }
    }

    private class RhythmCallback extends GSYSampleCallBack{

        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            Logger.e("onPrepared");
            if(mediaPlayer!=null){
                try {
                    // reset returns the player to idle from any earlier state, including stopped
                    // or already prepared, so setDataSource is allowed on every re-prepare.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(backMusic);
                    // prepareAsync() loads the music source off the calling thread and the
                    // listener starts it once ready, if the video still plays. An IOException is
                    // only logged, so the video keeps playing without music.
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Checks the shared manager, so music stays silent if the video was
                            // paused while the music was still preparing.
                            if (GSYVideoManager.instance().isPlaying()) {
                                mp.start();
                            }
                        }
                    });
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onClickStartIcon(String url, Object... objects) {
            super.onClickStartIcon(url, objects);
            Logger.e("onClickStartIcon");
        }

        @Override
        public void onClickStop(String url, Object... objects) {
            super.onClickStop(url, objects);
            // Pauses only a player that is playing, so one that has not started or is already
            // stopped is left alone.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onClickStopFullscreen(String url, Object... objects) {
            super.onClickStopFullscreen(url, objects);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onClickResume(String url, Object... objects) {
            super.onClickResume(url, objects);
            Logger.e("onClickResume");
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }

        @Override
        public void onClickResumeFullscreen(String url, Object... objects) {
            super.onClickResumeFullscreen(url, objects);
            Logger.e("onClickResumeFullscreen");
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }

        @Override
        public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);
            if (mediaPlayer != null) {
                // After stop, the music can only play again once the next video prepare resets and
                // re-prepares it.
                mediaPlayer.stop();
            }
        }

        @Override
        public void onClickSeekbar(String url, Object... objects) {
            super.onClickSeekbar(url, objects);
            // Progress is a percent of the video's duration, and the music seeks to that same
            // time. For example, progress 25 with a duration of 200000 ms seeks to 50000 ms.
            int seekTimePosition=  (int)((mProgressBar.getProgress() * getDuration()) / 100);
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(seekTimePosition);
            }
        }

        @Override
        public void onClickSeekbarFullscreen(String url, Object... objects) {
            super.onClickSeekbarFullscreen(url, objects);
            int seekTimePosition=  (int)((mProgressBar.getProgress() * getDuration()) / 100);
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(seekTimePosition);
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);

    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }
}
