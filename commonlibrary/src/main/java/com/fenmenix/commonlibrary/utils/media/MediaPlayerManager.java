/*
 * Plays a local media file on a SurfaceHolder and keeps a SeekBar in step with playback. An int
 * status field gates the controls. onPrepare loads the file and starts async preparation, and the
 * onPrepared callback marks the player prepared. onStart plays only from that state, and pause,
 * resume and replay each accept one prior state. Each start, resume, replay or seek launches a
 * thread that reads the position every 500 ms and posts it through a Handler, which sets the
 * SeekBar. Listener callbacks report prepare, start, pause, resume, stop and completion.
 */
package com.fenmenix.commonlibrary.utils.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import java.io.FileInputStream;
import java.io.IOException;

public class MediaPlayerManager
        implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener{

    private static final String TAG = "[mediaPlayerManager]";
    private MediaPlayer mMediaPlayer;
    private String mUrl;
    private SurfaceView mSurfaceView;
    private MediaMetadataRetriever mediaMetadataRetriever;
    private SurfaceHolder surfaceHolder;
    private SeekBar mSeekBar;
    /**
     * Checked by the updater loop alongside isPlaying; while it is false, running updater threads
     * exit at their next check.
     */
    private boolean isRunnable = true;
    private OnMediaPlayerListener mListener;
    /**
     * Holds -1 only until the constructor sets STATUS_IDLE; after that it holds one of the STATUS_
     * constants below.
     */
    private int mediaPlayerStatus = -1;

    //MediaPlayer状态管理
    private static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARE = 1;
    public static final int STATUS_STARTING = 2;
    public static final int STATUS_PAUSE = 3;
    public static final int STATUS_COMPLETE = 4;
    public static final int STATUS_STOP = 5;





    public void setOnMediaPlayerListener(OnMediaPlayerListener listener){
        this.mListener = listener;
    }

    public MediaPlayerManager(SurfaceHolder holder,SeekBar seekBar){
        this.surfaceHolder = holder;
        this.mSeekBar = seekBar;
        initMediaPlayer();
    }

    private void initMediaPlayer(){
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnPreparedListener(this);
        mediaPlayerStatus = STATUS_IDLE;
        Log.i(TAG,"MediaPlayer 创建成功");
    }

    /**
     * url must be a filesystem path, because it is opened with FileInputStream. The status does
     * not change here: it becomes STATUS_PREPARE only when onPrepared fires, so an onStart call
     * before that does nothing. An IOException is printed and leaves the player unprepared.
     */
    public void onPrepare(String url){
        mUrl = url;
        try {
            // reset puts the player back in the idle state, the only state where setDataSource is
            // allowed, so a new file can follow a previous one.
            mMediaPlayer.reset();
            // The surface stays detached while loading and is attached again in onStart.
            mMediaPlayer.setDisplay(null);
            // Passing the descriptor lets try-with-resources close the stream right after
            // setDataSource, which MediaPlayer permits.
            try (FileInputStream fis = new FileInputStream(url)) {
                mMediaPlayer.setDataSource(fis.getFD());
            }
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onStart(){
        if(mMediaPlayer != null && mediaPlayerStatus == STATUS_PREPARE){
            mMediaPlayer.start();
            mMediaPlayer.setDisplay(surfaceHolder);
            // Max and progress are both in milliseconds, so a 90 s video gives a max of 90000, and
            // a position of 45000 puts the thumb halfway.
            mSeekBar.setMax(mMediaPlayer.getDuration());
            // The updater ends by itself once isPlaying turns false, so pause and completion need
            // no explicit shutdown.
            new UpdateSeekBar().start();
            mediaPlayerStatus = STATUS_STARTING;
            if(mListener != null) {
                mListener.onStartMediaPlayer();
            }
            Log.i(TAG,"MediaPlayer开始播放");
        }
    }

    public void onPause(){
        if(mMediaPlayer != null && mediaPlayerStatus == STATUS_STARTING){
            mMediaPlayer.pause();
            mediaPlayerStatus = STATUS_PAUSE;
            if(mListener != null) {
                mListener.onPauseMediaPlayer();
            }
            Log.i(TAG,"MediaPlayer暂停播放");
        }
    }

    public void onResume(){
        if(mMediaPlayer != null && mediaPlayerStatus == STATUS_PAUSE){
            mMediaPlayer.start();
            new UpdateSeekBar().start();
            mediaPlayerStatus = STATUS_STARTING;
            if(mListener != null) {
                mListener.onResumeMediaPlayer();
            }
            Log.i(TAG,"MediaPlayer继续播放");
        }
    }

    /**
     * Allowed from any state. reset returns the player to idle, so onPrepare must run again and
     * its callback must fire before onStart will play.
     */
    public void onStop(){
        if(mMediaPlayer != null){
            mMediaPlayer.reset();
            mediaPlayerStatus = STATUS_STOP;
            if(mListener != null) {
                mListener.onStopMediaPlayer();
            }
            Log.i(TAG,"MediaPlayer停止播放");
        }
    }

    /**
     * Releases the player when its screen closes. The manager can't be used after this.
     */
    public void onRelease(){
        // Afterwards the null checks in start, pause, resume, stop, replay and seek make those
        // calls do nothing.
        if(mMediaPlayer != null){
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void onReplay(){
        if(mMediaPlayer != null && mediaPlayerStatus == STATUS_COMPLETE){
            try {
                // stop, then a blocking prepare on the calling thread, readies the same source
                // again so start plays it from the beginning.
                mMediaPlayer.stop();
                mMediaPlayer.prepare();
                mMediaPlayer.start();
                mediaPlayerStatus = STATUS_STARTING;
                new UpdateSeekBar().start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void onSeekTo(int seekTo){
        // Seeking takes effect only while playing, and each seek starts another updater thread.
        if(mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            isRunnable = false;
            mMediaPlayer.seekTo(seekTo);
            isRunnable = true;
            new UpdateSeekBar().start();
        }
    }




    @Override
    public void onCompletion(MediaPlayer mp) {
        mediaPlayerStatus = STATUS_COMPLETE;
        if(mListener != null) {
            mListener.onCompleteMediaPlayer();
        }
        Log.i(TAG,"MediaPlayer视频播放完成");
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG,"MediaPlayer错误what:"+what+"extra:" + extra);
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayerStatus = STATUS_PREPARE;
        if(mListener != null){
            mListener.onPrepareMediaPlayer();
        }
        Log.i(TAG,"MediaPlayer 准备完成");
    }

    public int getMediaPlayerStatus(){
        return mediaPlayerStatus;
    }



    /**
     * Built during field initialisation, so it is bound to the Looper of the thread that
     * constructs the manager, and SeekBar updates run on that thread rather than on the polling
     * thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message mes) {
            super.handleMessage(mes);
            mSeekBar.setProgress(mes.arg1);

        }
    };

    private class UpdateSeekBar extends Thread{
        @Override
        public void run() {
            super.run();
            Log.i(TAG,mMediaPlayer.getCurrentPosition() +"+++++++++dddddddd++++" + mMediaPlayer.isPlaying());
            // Runs one pass every 500 ms until the player is released, playback stops or
            // isRunnable is false.
            while (mMediaPlayer != null && mMediaPlayer.isPlaying() && isRunnable) {
                Log.i(TAG,mMediaPlayer.getCurrentPosition() +"+++++++++++++");
                Message message = mHandler.obtainMessage();
                // arg1 carries the position in milliseconds, matching the SeekBar max set in
                // onStart.
                message.arg1 = mMediaPlayer.getCurrentPosition();//需要在message中直接设置一个arg
                mHandler.sendMessage(message);

                try {
                    sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Returns the frame chosen by the no-argument getFrameAtTime, or null if the path is rejected
     * or extraction throws. The retriever is released in every case, and errors from release are
     * ignored.
     */
    private Bitmap createVideoThumbnail(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            bitmap = retriever.getFrameAtTime();
        }catch(IllegalArgumentException ex) {

        }catch(RuntimeException ex) {

        }finally {
            try {
                retriever.release();
            }catch(RuntimeException | java.io.IOException ex) {
            }
        }
        return bitmap;
    }

}
