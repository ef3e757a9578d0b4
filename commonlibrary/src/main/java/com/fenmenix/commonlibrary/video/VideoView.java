/*
 * Drives up to three media engines behind one surface (a video player, an audio player and an
 * audio recorder) and picks which ones to build and call from the current mode. A caller sets the
 * mode, calls load with the video, audio and record paths, then calls play, pause, resume and
 * stop. Each of these switches on the mode and forwards to the engines that mode uses. Events from
 * the two players come back through two listener fields, which set the completion state and
 * forward events to a single OnMediaListener, tagged with the mode. In the combined
 * video-and-audio mode the audio file is loaded only after the video load finishes.
 */
package com.fenmenix.commonlibrary.video;

import android.view.SurfaceView;

import com.fenmenix.commonlibrary.media.vlc.RecordHelper;

/**
 * 自定义播放器类
 *
 */
public class VideoView {
    /**
     * Passed to each video player that checkVideoPlayer creates; this object keeps it for its
     * whole lifetime.
     */
    private SurfaceView mSurfaceView;
    /**
     * Each engine is null until a load in a mode that needs it, and becomes null again after
     * destroy.
     */
    private BaseMediaPlayer mVideoPlayer;
    private BaseMediaPlayer mAudioPlayer;
    private RecordHelper mAudioRecord;
    /**
     * Paths from the last load. The video listener reads mAudioUrl again later to start the second
     * load in MODE_VIDEO_AUDIO.
     */
    private String mVideoUrl;
    private String mAudioUrl;
    private String mRecordUrl;
    /**
     * Defaults to audio-only. Each method reads the mode when it is called, so set it before load
     * and keep it until destroy; otherwise play may reach an engine that was never built.
     */
    private int mCurrentMode = VideoView.MODE_AUDIO;
    /**
     * Set by load, play, pause and resume, and by completion callbacks. stop and destroy leave it
     * as it was.
     */
    private int mCurrentStatus = VideoView.STATE_IDLE;

    /**
     * Modes choose which engines run: 1 is video plus an audio track, 2 is video only, 3 is audio
     * only, 4 is video while recording, and 5 is recording only. No switch has a default branch,
     * so with any other value the methods only store paths and status and touch no engine.
     */
    public static final int MODE_VIDEO_AUDIO = 1;
    public static final int MODE_VIDEO = 2;
    public static final int MODE_AUDIO = 3;
    public static final int MODE_VIDEO_RECORD = 4;
    public static final int MODE_RECORD = 5;

    /**
     * States returned by getCurrentStatus. STATE_COMPLETE is set only from a player's completion
     * callback.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETE = 3;

    public VideoView(SurfaceView surfaceView) {
        mSurfaceView = surfaceView;
    }

    /**
     * 添加播放实体
     */
    private void checkVideoPlayer() {
        // Built once per load. The listener field is already assigned here, because instance field
        // initializers run before the constructor body.
        if (mVideoPlayer == null) {
            mVideoPlayer = new MediaPlayerImpl(mSurfaceView);
            mVideoPlayer.addPlayListener(mVideoPlayerListener);
        }
    }

    /**
     * 添加语音实体
     */
    private void checkAudioPlayer() {
        if (mAudioPlayer == null) {
            mAudioPlayer = new AudioPlayerImpl();
            mAudioPlayer.addPlayListener(mAudioPlayerListener);
        }
    }

    /**
     * 添加录音实体
     */
    private void checkAudioRecord() {
        // The recorder gets no listener, so no recording event ever reaches mListener.
        if (mAudioRecord == null) {
            mAudioRecord = new RecordHelper();
        }
    }

    /**
     * 设置播放模式
     */
    public void setMediaMode(int mode) {
        this.mCurrentMode = mode;
    }

    /**
     * 按当前播放模式加载媒体文件
     *
     * @param videoUrl 视频文件
     * @param audioUrl 音频文件
     * @param recordOut 录音输出文件
     */
    public void load(String videoUrl, String audioUrl, String recordOut) {
        // Releasing the old engines first makes the check methods below build fresh ones, since
        // they only create an engine when its field is null. Without this, the engines from the
        // previous load would be reused.
        destroy();
        mCurrentStatus = STATE_IDLE;
        mVideoUrl = videoUrl;
        mAudioUrl = audioUrl;
        mRecordUrl = recordOut;
        switch (mCurrentMode) {
            // Only the video is loaded here. The audio load starts from the video listener's
            // onLoadFinished, so the two files load one after the other.
            case MODE_VIDEO_AUDIO:
                checkVideoPlayer();
                checkAudioPlayer();
                mVideoPlayer.load(mVideoUrl);
                break;
            case MODE_VIDEO:
                checkVideoPlayer();
                mVideoPlayer.load(mVideoUrl);
                break;
            case MODE_AUDIO:
                checkAudioPlayer();
                mAudioPlayer.load(mAudioUrl);
                break;
            // The recorder only receives its output path here; recording starts in play.
            case MODE_VIDEO_RECORD:
                checkVideoPlayer();
                checkAudioRecord();
                mVideoPlayer.load(mVideoUrl);
                mAudioRecord.setRecordUrl(mRecordUrl);
                break;
            case MODE_RECORD:
                checkAudioRecord();
                mAudioRecord.setRecordUrl(mRecordUrl);
                break;
        }
    }

    /**
     * 播放媒体文件
     */
    public void play() {
        // The status is set before dispatch, whatever the mode. Every branch uses engines that
        // only an earlier load in the same mode creates, so calling play before load throws
        // NullPointerException.
        mCurrentStatus = STATE_PLAYING;
        switch (mCurrentMode) {
            case MODE_VIDEO_AUDIO:
                mVideoPlayer.play();
                mAudioPlayer.play();
                break;
            case MODE_VIDEO:
                mVideoPlayer.play();
                break;
            case MODE_AUDIO:
                mAudioPlayer.play();
                break;
            case MODE_VIDEO_RECORD:
                // Recording starts together with video playback, and the video listener stops it
                // when the video completes.
                mVideoPlayer.play();
                mAudioRecord.startRecord();
                break;
            case MODE_RECORD:
                mAudioRecord.startRecord();
                break;
        }
    }

    /**
     * 暂停播放媒体文件
     */
    public void pause() {
        // Pauses the same engines that play starts for this mode.
        mCurrentStatus = STATE_PAUSED;
        switch (mCurrentMode) {
            case MODE_VIDEO_AUDIO:
                mVideoPlayer.pause();
                mAudioPlayer.pause();
                break;
            case MODE_VIDEO:
                mVideoPlayer.pause();
                break;
            case MODE_AUDIO:
                mAudioPlayer.pause();
                break;
            case MODE_VIDEO_RECORD:
                mVideoPlayer.pause();
                mAudioRecord.pauseRecord();
                break;
            case MODE_RECORD:
                mAudioRecord.pauseRecord();
                break;
        }
    }

    /**
     * resume播放媒体文件
     */
    public void resume() {
        mCurrentStatus = STATE_PLAYING;
        switch (mCurrentMode) {
            case MODE_VIDEO_AUDIO:
                mVideoPlayer.resume();
                mAudioPlayer.resume();
                break;
            case MODE_VIDEO:
                mVideoPlayer.resume();
                break;
            case MODE_AUDIO:
                mAudioPlayer.resume();
                break;
            case MODE_VIDEO_RECORD:
                mVideoPlayer.resume();
                mAudioRecord.resumeRecord();
                break;
            case MODE_RECORD:
                mAudioRecord.resumeRecord();
                break;
        }
    }

    /**
     * 暂未实现，任何模式下都不执行操作
     */
    public void backStop() {
        switch (mCurrentMode) {
            case MODE_VIDEO_AUDIO:

                break;
            case MODE_VIDEO:

                break;
            case MODE_AUDIO:

                break;
            case MODE_VIDEO_RECORD:

                break;
            case MODE_RECORD:

                break;
        }
    }

    /**
     * 停止播放媒体文件
     */
    public void stop() {
        // Stops the engines but keeps them allocated; only destroy releases them and clears the
        // fields.
        switch (mCurrentMode) {
            case MODE_VIDEO_AUDIO:
                mVideoPlayer.stop();
                mAudioPlayer.stop();
                break;
            case MODE_VIDEO:
                mVideoPlayer.stop();
                break;
            case MODE_AUDIO:
                mAudioPlayer.stop();
                break;
            case MODE_VIDEO_RECORD:
                mVideoPlayer.stop();
                mAudioRecord.stopRecord();
                break;
            case MODE_RECORD:
                mAudioRecord.stopRecord();
                break;
        }
    }

    /**
     * 销毁容器下所有的媒体文件
     */
    public void destroy() {
        // Each engine is released and its field nulled. A second destroy therefore does nothing,
        // and the next load starts from empty fields.
        if (mVideoPlayer != null) {
            mVideoPlayer.doDestroy();
            mVideoPlayer = null;
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.doDestroy();
            mAudioPlayer = null;
        }
        if (mAudioRecord != null) {
            mAudioRecord.stopAndRelease();
            mAudioRecord = null;
        }
    }

    /**
     * Returns to STATE_IDLE on every load.
     */
    public int getCurrentStatus() {
        return mCurrentStatus;
    }

    /**
     * 视频播放监听
     */
    BaseMediaPlayerListener mVideoPlayerListener = new BaseMediaPlayerListener() {
        // In MODE_VIDEO_AUDIO this listener reports only errors to mListener; there the audio
        // listener reports the rest.
        @Override
        public void onLoading() {
        }

        // In MODE_VIDEO_AUDIO, the video becoming ready triggers the audio load, and the client
        // hears of it only when the audio load finishes. MODE_AUDIO and MODE_RECORD never reach
        // this listener, because they build no video player.
        @Override
        public void onLoadFinished() {
            switch (mCurrentMode) {
                case MODE_VIDEO_AUDIO:
                    mAudioPlayer.load(mAudioUrl);
                    break;
                case MODE_VIDEO:
                    if (mListener != null) {
                        mListener.onLoadFinish(MODE_VIDEO);
                    }
                    break;
                case MODE_VIDEO_RECORD:
                    if (mListener != null) {
                        mListener.onLoadFinish(MODE_VIDEO_RECORD);
                    }
                    break;
            }
        }

        @Override
        public void onLoadFailed() {
        }

        @Override
        public void onStartPlay() {
            switch (mCurrentMode) {
                case MODE_VIDEO:
                    if (mListener != null) {
                        mListener.onStartPlay(MODE_VIDEO);
                    }
                    break;
                case MODE_VIDEO_RECORD:
                    if (mListener != null) {
                        mListener.onStartPlay(MODE_VIDEO_RECORD);
                    }
                    break;
            }
        }

        @Override
        public void onPlayComplete() {
            // In MODE_VIDEO_AUDIO the video finishing marks the status complete, while the
            // client's completion event comes from the audio listener. In MODE_VIDEO_RECORD it
            // also ends the recording, so the recording stops when the video does.
            switch (mCurrentMode) {
                case MODE_VIDEO_AUDIO:
                    mCurrentStatus = STATE_COMPLETE;
                    break;
                case MODE_VIDEO:
                    mCurrentStatus = STATE_COMPLETE;
                    if (mListener != null) {
                        mListener.onPlayComplete(MODE_VIDEO);
                    }
                    break;
                case MODE_VIDEO_RECORD:
                    mCurrentStatus = STATE_COMPLETE;
                    mAudioRecord.stopRecord();
                    if (mListener != null) {
                        mListener.onPlayComplete(MODE_VIDEO_RECORD);
                    }
                    break;
            }

        }

        @Override
        public void onResumed() {
            switch (mCurrentMode) {
                case MODE_VIDEO:
                    if (mListener != null) {
                        mListener.onResumed(MODE_VIDEO);
                    }
                    break;
                case MODE_VIDEO_RECORD:
                    if (mListener != null) {
                        mListener.onResumed(MODE_VIDEO_RECORD);
                    }
                    break;
            }
        }

        @Override
        public void onPaused() {
            switch (mCurrentMode) {
                case MODE_VIDEO:
                    if (mListener != null) {
                        mListener.onPaused(MODE_VIDEO);
                    }
                    break;
                case MODE_VIDEO_RECORD:
                    if (mListener != null) {
                        mListener.onPaused(MODE_VIDEO_RECORD);
                    }
                    break;
            }
        }

        @Override
        public void onStopped() {
            switch (mCurrentMode) {
                case MODE_VIDEO:
                    if (mListener != null) {
                        mListener.onStoped(MODE_VIDEO);
                    }
                    break;
                case MODE_VIDEO_RECORD:
                    if (mListener != null) {
                        mListener.onStoped(MODE_VIDEO_RECORD);
                    }
                    break;
            }
        }

        @Override
        public void onError(int what, String playPath) {
            // Only the current mode is forwarded; the error code and path are dropped, so in a
            // combined mode the client cannot tell which engine failed.
            if (mListener != null) {
                mListener.onPlayError(mCurrentMode);
            }
        }
    };

    /**
     * 音频播放监听
     */
    private BaseMediaPlayerListener mAudioPlayerListener = new BaseMediaPlayerListener() {
        @Override
        public void onLoading() {

        }

        // In MODE_VIDEO_AUDIO this fires only after the video listener has started the audio load,
        // so onLoadFinish(MODE_VIDEO_AUDIO) means both files are loaded.
        @Override
        public void onLoadFinished() {
            switch (mCurrentMode) {
                case MODE_VIDEO_AUDIO:
                    if (mListener != null) {
                        mListener.onLoadFinish(MODE_VIDEO_AUDIO);
                    }
                    break;
                case MODE_AUDIO:
                    if (mListener != null) {
                        mListener.onLoadFinish(MODE_AUDIO);
                    }
                    break;
            }
        }

        @Override
        public void onLoadFailed() {

        }

        @Override
        public void onStartPlay() {
            switch (mCurrentMode) {
                case MODE_VIDEO_AUDIO:
                    if (mListener != null) {
                        mListener.onStartPlay(MODE_VIDEO_AUDIO);
                    }
                    break;
                case MODE_AUDIO:
                    if (mListener != null) {
                        mListener.onStartPlay(MODE_AUDIO);
                    }
                    break;
            }
        }

        @Override
        public void onPlayComplete() {
            // The combined mode does not set STATE_COMPLETE here; the video's completion sets it.
            switch (mCurrentMode) {
                case MODE_VIDEO_AUDIO:
                    if (mListener != null) {
                        mListener.onPlayComplete(MODE_VIDEO_AUDIO);
                    }
                    break;
                case MODE_AUDIO:
                    mCurrentStatus = STATE_COMPLETE;
                    if (mListener != null) {
                        mListener.onPlayComplete(MODE_AUDIO);
                    }
                    break;
            }
        }

        @Override
        public void onResumed() {
            switch (mCurrentMode) {
                case MODE_VIDEO_AUDIO:
                    if (mListener != null) {
                        mListener.onResumed(MODE_VIDEO_AUDIO);
                    }
                    break;
                case MODE_AUDIO:
                    if (mListener != null) {
                        mListener.onResumed(MODE_AUDIO);
                    }
                    break;
            }
        }

        @Override
        public void onPaused() {
            switch (mCurrentMode) {
                case MODE_VIDEO_AUDIO:
                    if (mListener != null) {
                        mListener.onPaused(MODE_VIDEO_AUDIO);
                    }
                    break;
                case MODE_AUDIO:
                    if (mListener != null) {
                        mListener.onPaused(MODE_AUDIO);
                    }
                    break;
            }
        }

        @Override
        public void onStopped() {
            switch (mCurrentMode) {
                case MODE_VIDEO_AUDIO:
                    if (mListener != null) {
                        mListener.onStoped(MODE_VIDEO_AUDIO);
                    }
                    break;
                case MODE_AUDIO:
                    if (mListener != null) {
                        mListener.onStoped(MODE_AUDIO);
                    }
                    break;
            }
        }

        @Override
        public void onError(int what, String message) {
            if (mListener != null) {
                mListener.onPlayError(mCurrentMode);
            }
        }
    };

    /**
     * Single slot: addOnMediaListener replaces any earlier listener. Every callback checks it for
     * null, so events that arrive with no listener are dropped.
     */
    private OnMediaListener mListener;

    public void addOnMediaListener(OnMediaListener listener) {
        mListener = listener;
    }

    /**
     * Each callback receives the mode that was current when the event arrived, as one of the MODE_
     * constants.
     */
    public interface OnMediaListener {
        void onLoadFinish(int mode);

        void onStartPlay(int mode);

        void onPaused(int mode);

        void onResumed(int mode);

        void onPlayComplete(int mode);

        void onStoped(int mode);

        void onPlayError(int mode);
    }

}
