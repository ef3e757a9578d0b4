/*
 * Records mono 16-bit PCM from the microphone at 44100 Hz and appends the raw samples to a file,
 * using one shared instance created on first use. startRecord opens the file in append mode and
 * starts a worker thread for each take. Each worker first joins the previous take's thread, so
 * only one take at a time uses the shared AudioRecord. A worker uses the volatile isRecording flag
 * and whether mFileOutputStream is still its own stream to decide if its take is current.
 * stopRecord only clears the flag, and the worker then closes its file and releases the recorder.
 */
package com.fenmenix.commonlibrary.video;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordUtil {
    private final String TAG = "[recordUtil]";

    //音频源（麦克风）
    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;

    //录制通道（单声道）
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;

    //采样率
    private static final int SIMPLE_RATE = 44100;

    //缓存的音频大小
    private int BUFFER_SIZE = 0;

    //音频格式（PCM编码）
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Set under the monitor in startRecord and cleared by stopRecord or a failing worker; the
     * worker loop reads it without the lock, so it is volatile.
     */
    private volatile boolean isRecording;

    private AudioRecord mAudioRecord;

    /**
     * The stream of the newest take; a worker compares it with its own stream to find out whether
     * a newer take has replaced it.
     */
    private volatile FileOutputStream mFileOutputStream;

    private Thread mRecordThread;

    private static volatile RecordUtil sRecordUtil;

    private RecordUtil(){
        // The minimum buffer for these settings; each read in the worker loop fills a buffer of
        // this many bytes.
        BUFFER_SIZE = AudioRecord.getMinBufferSize(SIMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside the lock stops two threads from each creating an instance.
     */
    public static RecordUtil getRecordUtils(){
        if(sRecordUtil == null){
            synchronized (RecordUtil.class) {
                if(sRecordUtil == null){
                    sRecordUtil = new RecordUtil();
                }
            }
        }
        return sRecordUtil;
    }

    public synchronized void startRecord( String out){
        // A start while a take is running is logged and ignored.
        if(isRecording){
            Log.e(TAG, "已在录音中");
            return;
        }
        isRecording = true;
        try {
            // Opening with true appends, so several takes written to the same path end up as one
            // continuous PCM stream.
            mFileOutputStream = new FileOutputStream(out, true);
            // mRecordThread is read before it is reassigned, so the new worker receives the
            // previous take's thread to join.
            mRecordThread = new Thread(new RecordRunnable(mFileOutputStream, mRecordThread));
            mRecordThread.start();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "启动录音失败");
            // Reset so that a later call can try again.
            isRecording = false;
        }
    }

    private class RecordRunnable implements Runnable{

        private final FileOutputStream mOut;

        private final Thread mPrevious;

        RecordRunnable(FileOutputStream out, Thread previous){
            mOut = out;
            mPrevious = previous;
        }

        private void clearRecording(){
            synchronized (RecordUtil.this) {
                // Only the worker of the current take may clear the flag; an older worker leaves a
                // newer take running.
                if(mFileOutputStream == mOut){
                    isRecording = false;
                }
            }
        }

        @Override
        public void run() {
            // Wait until the previous take has released the recorder.
            if(mPrevious != null){
                try {
                    mPrevious.join();
                } catch (InterruptedException e) {
                    // The interrupt status is restored and the worker goes on without waiting
                    // further.
                    Thread.currentThread().interrupt();
                }
            }
            // Created here when null; each worker that finishes releases it and sets it to null.
            if(mAudioRecord == null){
                mAudioRecord = new AudioRecord(AUDIO_SOURCE, SIMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, BUFFER_SIZE);
            }
            if(mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED){
                Log.e(TAG, "启动录音失败");
                mAudioRecord.release();
                mAudioRecord = null;
                clearRecording();
                try {
                    mOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            mAudioRecord.startRecording();
            Log.d(TAG, "录音开始");
            // If stopRecord is followed quickly by startRecord, isRecording is true again, so the
            // stream comparison is what ends this older loop.
            while (isRecording && mFileOutputStream == mOut){
                byte[] buffer = new byte[BUFFER_SIZE];
                int len = mAudioRecord.read(buffer, 0, buffer.length);
                // Reads that return 0 or a negative error code write nothing, and the loop keeps
                // reading.
                if(len > 0){
                    try {
                        mOut.write(buffer,0, len);
                        mOut.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e(TAG, "写入录音失败");
                        clearRecording();
                        break;
                    }
                }
            }

            if(mOut != null){
                try {
                    mOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Released and set to null, so the next take creates a new recorder.
            if(mAudioRecord != null){
                mAudioRecord.stop();
                mAudioRecord.release();
                mAudioRecord = null;
            }

        }
    }

    public void stopRecord(){
        Log.d(TAG, "停止录音");
        // Only the flag is cleared; the worker sees it at its next loop check, after the current
        // read returns, and then closes the file and recorder.
        isRecording = false;
    }

}
