/*
 * Records mono 16-bit PCM microphone audio at 44100 Hz into a file as a pausable session, tracked
 * by a status of idle, recording, paused or complete. startRecord opens the file for appending and
 * starts a RecordRunnable thread that reads under a lock on this object. pauseRecord and
 * stopRecord take the same lock to stop, release and clear the AudioRecord, so the loop finishes
 * its current read or sees null and exits, then closes its stream. The seconds counter survives a
 * pause, so the next startRecord continues it, while stopRecord reports completion and zeroes it.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureBookRecordUtils {

    private static final int SIMPLE_RATE = 44100;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    private static final int TIME_INTERVAL = 1000;
    private static final int RECORD_WHAT = 1;

    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;

    /**
     * Values returned by getCurrentState; COMPLETE is held only while onCompleteRecord runs, after
     * which stopRecord sets IDLE.
     */
    public static final int STATUS_RECORDING = 0;
    public static final int STATUS_PAUSED = 1;
    public static final int STATUS_COMPLETE = 2;

    public static final int STATUS_IDLE = -1;

    private int mCurrentRecordStatus = STATUS_IDLE;

    // 录音对象
    private AudioRecord mAudioRecord;
    // 录音缓冲池大小
    private int BUFFER_SIZE = AudioRecord.getMinBufferSize(SIMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
    // 当前录制时间
    private int mCurrentRecordTime;
    // 最大录音时间
    private int mMaxRecordTime;

    /**
     * Loop condition for the recording thread and gate for queuing further ticks; pause and stop
     * clear it.
     */
    private boolean isRecording;
    private Thread mRecordThread;

    private String TAG = "[picture_book_record]";

    FileOutputStream mFileOutputStream;
    private OnRecordListener mListener;

    public void startRecord(int maxRecordTime, String out) {
        // Runs from idle, paused or complete; while recording, the call is ignored.
        if (mCurrentRecordStatus != STATUS_RECORDING) {
            // The previous take's thread closes its file first.
            if (mRecordThread != null) {
                try {
                    // Waits for the paused or stopped thread to leave its loop and close its
                    // stream before the same file is reopened; on interrupt the flag is restored
                    // and nothing starts.
                    mRecordThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            Log.d(TAG, "开始录音");
            isRecording = true;
            // mCurrentRecordTime is not reset here: after pauseRecord it keeps its value, after
            // stopRecord it is 0.
            mMaxRecordTime = maxRecordTime;
            try {
                mFileOutputStream = new FileOutputStream(out, true);
                // Status changes only once the file is open, so a failed open leaves the previous
                // status.
                mCurrentRecordStatus = STATUS_RECORDING;
                // RecordRunnable captures mFileOutputStream as it is constructed here, right after
                // the open.
                mRecordThread = new Thread(new RecordRunnable());
                mRecordThread.start();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                isRecording = false;
            }
        }
    }

    public void pauseRecord() {
        if (mCurrentRecordStatus == STATUS_RECORDING) {
            // Cleared first so the loop stops after its current pass.
            isRecording = false;
            // Same monitor the recording thread holds around each read, so stop and release wait
            // for a read in progress, and the thread then finds null and breaks.
            synchronized (this) {
                if (mAudioRecord != null) {
                    mAudioRecord.stop();
                    mAudioRecord.release();
                    mAudioRecord = null;
                }
            }
            mHandler.removeCallbacksAndMessages(null);
            // The file is not closed here; the recording thread closes its stream after leaving
            // the loop.
            mCurrentRecordStatus = STATUS_PAUSED;
            if (mListener != null) {
                mListener.onPauseRecord();
            }
        }
    }

    public void stopRecord() {
        Log.d("tag", "停止录音");
        // Unlike pauseRecord there is no status check, so a call while idle still reaches
        // onCompleteRecord.
        mCurrentRecordStatus = STATUS_COMPLETE;
        isRecording = false;
        synchronized (this) {
            if (mAudioRecord != null) {
                mAudioRecord.stop();
                mAudioRecord.release();
                mAudioRecord = null;
            }
        }

        mHandler.removeCallbacksAndMessages(null);
        if (mListener != null) {
            mListener.onCompleteRecord();
        }
        mCurrentRecordStatus = STATUS_IDLE;
        // Zeroes the counter and maximum, so the next take counts from 0.
        resetReset();
    }

    public void resetReset() {
        mCurrentRecordStatus = STATUS_IDLE;
        mCurrentRecordTime = 0;
        mMaxRecordTime = 0;
    }

    public int getCurrentState() {
        return mCurrentRecordStatus;
    }

    public void setOnCompleteListener(OnRecordListener listener) {
        mListener = listener;
    }

    /**
     * No Looper argument: it runs on the looper of the thread that constructs this object and
     * handles ticks sent from the recording thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Greater-or-equal: from 0 with a maximum of 3, ticks report 1, 2 and 3, and the
            // fourth stops the take about three seconds after the first. After a pause at 2, the
            // resumed take reports 3 and then stops.
            if (mCurrentRecordTime >= mMaxRecordTime) {
                stopRecord();
            } else {
                if (isRecording) {
                    mCurrentRecordTime++;
                    sendEmptyMessageDelayed(RECORD_WHAT, TIME_INTERVAL);
                    if (mListener != null)
                        mListener.onRecording(mCurrentRecordTime);
                    Log.d("TAG", "时间回调");
                }
            }
        }
    };

    public interface OnRecordListener {
        void onStartRecord();

        void onRecording(int recordTime);

        void onPauseRecord();

        void onCompleteRecord();
    }

    private class RecordRunnable implements Runnable {

        /**
         * Captured when startRecord builds the runnable, so each thread closes its own stream even
         * after a later take replaces the field.
         */
        private final FileOutputStream mOut = mFileOutputStream;

        @Override
        public void run() {
            // Reused if still set, but pause and stop clear it, so a take after either builds a
            // new recorder.
            if (mAudioRecord == null) {
                mAudioRecord = new AudioRecord(AUDIO_SOURCE, SIMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, BUFFER_SIZE);
            }
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                // No microphone (e.g. no permission): startRecording would throw. The take is
                // paused, so a later startRecord can try again.
                isRecording = false;
                mAudioRecord.release();
                mAudioRecord = null;
                // pauseRecord runs on the handler's thread; the recorder is already null, so it
                // only drops ticks, sets PAUSED and calls onPauseRecord.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pauseRecord();
                    }
                });
                try {
                    mOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            mAudioRecord.startRecording();
            mHandler.sendEmptyMessage(RECORD_WHAT);
            Log.d(TAG, "录音开始");
            if (mListener != null) {
                // onStartRecord is called on this recording thread, whereas onRecording comes from
                // the handler's thread.
                mListener.onStartRecord();
            }
            while (isRecording) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                // Holding the outer object's lock makes the null check and the read one step that
                // a release cannot split.
                synchronized (PictureBookRecordUtils.this) {
                    if (mAudioRecord == null) {
                        break;
                    }
                    len = mAudioRecord.read(buffer, 0, buffer.length);
                }
                if (len > 0) {
                    try {
                        mOut.write(buffer, 0, len);
                        mOut.flush();
                    } catch (IOException e) {
                        // A failed write is only logged; the loop keeps reading until paused or
                        // stopped.
                        e.printStackTrace();
                    }
                }
            }

            // The join in startRecord waits for this close.
            if (mOut != null) {
                try {
                    mOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
