/*
 * Drives one MediaPlayer through a small state machine kept in Status, so that player calls happen
 * only in states that accept them. prepare moves the status from NO_READY to READY. onStart then
 * resets the player and prepares the URI asynchronously, and the player's onPrepared callback
 * attaches the surface and starts playback. Pause, stop and release update both the player and the
 * status. While playback runs, a Timer reports progress to the OnMediaCallback. Calls to onStart,
 * onPause or onStop in the wrong state throw IllegalStateException internally, which is caught and
 * logged rather than passed to the caller.
 */
package com.landatix.library_videoeditor;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import java.util.Timer;
import java.util.TimerTask;

/**
 * MediaPlayer提供的api有限制。必须处于正确的状态才可以使用。如果没注意到自己的播放管理，很容易陷入IllegalStateException的麻烦。
 * 原因是MediaPlayer的方法都会有状态判定，在错误的状态调用某个方法时就会抛出IllegalStateException。
 * MediaPlayer会花一些时间来处理异步调用，所以不能假定它会立刻改变状态。
 * <p>
 * 此类用于音频播放控制、预览、暂停、取消、停止等功能
 */
public class MediaController implements MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnSeekCompleteListener{
    private Uri videoUrl;
    /**
     * The status starts at NO_READY, so onStart only logs an error unless prepare has run first.
     */
    private Status status=Status.AUDIO_STATUS_NO_READY;
    private Context context;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private final String TAG=MediaController.class.getSimpleName();
    private Timer timer;
    private OnMediaCallback callback;

    public MediaController(Context context){
        this.context=context;
        mediaPlayer=new MediaPlayer();
        // The move to STARTING after preparation and to STOP after completion happens in these
        // callbacks, so all three listeners are needed.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
    }

    /** 准备完成，通知播放
     * Called when the media file is ready for playback.
     * 异步准备好后会调用此方法
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        //传入视频属性
        if(surface!=null&&surface.isValid()) {
            // The surface is attached only after asynchronous preparation, and only if bindSurface
            // supplied one that is still valid; otherwise playback has no video output.
            mediaPlayer.setSurface(surface);
        }
        //播放
        mediaPlayer.start();
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setLooping(false);
        status=Status.AUDIO_STATUS_STARTING;

        if(callback!=null){
            callback.onMediaStart();
        }
    }

    /**
     * 播放完成
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        //音频播放完成
        stopTimer();
        // STOP makes a later onStart take the reset-and-prepare path instead of the resume path.
        status = Status.AUDIO_STATUS_STOP;
        if (callback != null) {
            callback.onMediaComplete();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if(callback!=null){
            callback.onMediaSeek();
        }
    }

    /**
     * 绑定surface
     * @param surfaceTexture surface
     */
    public void bindSurface(SurfaceTexture surfaceTexture){
        // A null texture is ignored, and the current surface is kept.
        if (surfaceTexture!=null){
            Surface oldSurface=this.surface;
            this.surface=new Surface(surfaceTexture);
            if (oldSurface!=null){
                // A prepared player still draws into the old surface, so it moves to the new one
                // before the old one is released.
                if (mediaPlayer!=null&&(status==Status.AUDIO_STATUS_STARTING||status==Status.AUDIO_STATUS_PAUSE)){
                    mediaPlayer.setSurface(this.surface);
                }
                oldSurface.release();
            }
        }
    }

    /**
     * 设置视频地址
     * @param path 地址
     */
    public void setVideoUri(String path){
        this.videoUrl=Uri.parse(path);
    }

    /**
     * 获取当前音频播放器状态
     * @return 播放器状态
     */
    public Status getStatus(){
        return status;
    }

    /**
     * 音频播放器是否在播放中
     * @return true：播放器在播放中
     */
    public boolean isPlaying(){
        // The result needs the tracked status and the player's own state to agree, and it is false
        // once onRelease has cleared the player.
        if(status==Status.AUDIO_STATUS_STARTING&&mediaPlayer!=null&&mediaPlayer.isPlaying()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 视频跳转
     * @param progress 进度
     */
    public void seekTo(int progress){

        if(null==mediaPlayer){
            return;
        }

        // Targets outside the range are dropped silently. With a duration of 10000 ms,
        // seekTo(12000) or seekTo(-1) does nothing, while seekTo(10000) is passed on and is later
        // reported through onMediaSeek.
        if(progress>=0 && progress <=mediaPlayer.getDuration()){
            mediaPlayer.seekTo(progress);
        }
    }

    /**
     * 预加载
     */
    public void prepare(){
        // This only changes the status. No player call happens, so the player has no data source
        // until onStart.
        if(status==Status.AUDIO_STATUS_NO_READY){
            status=Status.AUDIO_STATUS_READY;
        }
    }

    /**
     * 开始播放
     */
    public void onStart() {
        try {
            if (status == Status.AUDIO_STATUS_NO_READY) {
                throw new IllegalStateException(
                        "The audio player is not initialized. Please check if the video player is initialized.");
            }else if (status == Status.AUDIO_STATUS_STARTING) {
                throw new IllegalStateException("audio player is playing...");
            }
            // PAUSE resumes in place. READY and STOP go through reset, a fresh data source and
            // prepareAsync, and the start callback then comes from onPrepared.
            if (status == Status.AUDIO_STATUS_PAUSE) {
                mediaPlayer.start();
                status = Status.AUDIO_STATUS_STARTING;
                if (callback != null) {
                    callback.onMediaStart();
                }
            } else {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(context,videoUrl);
                mediaPlayer.prepareAsync();
            }
            // The timer starts at once, but its task reports nothing until isPlaying becomes true.
            startTimer();
        }catch (Throwable e){
            Log.e(TAG,e.getMessage());
        }
    }


    /**
     * 暂停播放
     */
    public void onPause(){
        try {
            // The timer stops before the state check, so progress reports end even when the pause
            // is rejected.
            stopTimer();
            if (status != Status.AUDIO_STATUS_STARTING) {
                throw new IllegalStateException("audio not start");
            }
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            status = Status.AUDIO_STATUS_PAUSE;
            if (callback != null) {
                callback.onMediaPause();
            }
            Log.i(TAG, "pause audio player");
        }catch (Throwable e){
            Log.e(TAG,e.getMessage());
        }
    }

    /**
     * 停止播放
     */
    public void onStop(){
        try {
            stopTimer();
            if (status == Status.AUDIO_STATUS_NO_READY || status == Status.AUDIO_STATUS_READY) {
                throw new IllegalStateException("audio not start");
            }
            if (mediaPlayer != null) {
                // The surface is detached before stop. The STOP status set below makes the next
                // onStart prepare again from scratch.
                mediaPlayer.setSurface(null);
                mediaPlayer.stop();
            }
            status = Status.AUDIO_STATUS_STOP;
            if (callback != null) {
                callback.onMediaStop();
            }
            Log.i(TAG, "stop audio player");
        }catch (Throwable e){
            Log.e(TAG,e.getMessage());
        }
    }

    /**
     * 释放音频播放器
     * 使用完成后调用release()释放相关联的资源，否则很容易造成内存泄露
     */
    public void onRelease(){
        stopTimer();
        // The lock is the same monitor the timer task uses, so the task cannot read the position
        // of a player while it is being released.
        synchronized (this) {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        status = Status.AUDIO_STATUS_NO_READY;
        Log.i(TAG, "release audio player");
    }

    private void startTimer(){
        stopTimer();
        timer=new Timer();
        TimerTask timerTask=new TimerTask() {
            @Override
            public void run() {
                // The callback is copied to a local variable, so the null check and the call use
                // the same object even if setOnMediaCallback runs in between.
                OnMediaCallback cb=callback;
                int position;
                int duration;
                synchronized (MediaController.this) {
                    if(!isPlaying()||cb==null){
                        return;
                    }
                    position=mediaPlayer.getCurrentPosition();
                    duration=mediaPlayer.getDuration();
                }
                // This call runs outside the lock on the Timer's background thread, so receivers
                // that touch views must switch to the UI thread themselves.
                cb.onMediaProgress(position, duration);
            }
        };
        // The task runs first with no delay and then every 1 ms. Position and duration are both in
        // milliseconds.
        timer.schedule(timerTask,0,1);
    }

    private void stopTimer(){
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    public void setOnMediaCallback(OnMediaCallback callback){
        this.callback=callback;
    }

    /**
     * 音频播放器状态
     */
    public enum Status{
        AUDIO_STATUS_NO_READY,//未准备
        AUDIO_STATUS_READY,//准备好
        AUDIO_STATUS_STARTING,//开始播放
        AUDIO_STATUS_PAUSE,//暂停
        AUDIO_STATUS_STOP//停止或播放完成
    }

    public interface OnMediaCallback{
        void onMediaPause();

        void onMediaStart();

        void onMediaStop();

        void onMediaComplete();

        void onMediaProgress(int start, int max);

        void onMediaSeek();
    }
}
