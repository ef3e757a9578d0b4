/*
 * Records microphone audio as mono 16-bit PCM at 44100 Hz and appends the raw samples to a file,
 * while a Handler counts elapsed seconds for a listener. startRecord opens the file and starts a
 * RecordRunnable thread, which sends the first tick once the microphone has started; each tick
 * queues the next one a second later while recording lasts. Recording ends when the volatile
 * isRecording flag drops, through stopRecord or when the counter passes the maximum. The thread
 * then stops and releases its AudioRecord and closes the file, and the next startRecord waits for
 * it.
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

public class PictureBookRecord {

    /**
     * Samples per second; with one 16-bit channel this is 44100 × 2 = 88200 bytes of PCM per
     * second of recording.
     */
    private static final int SIMPLE_RATE = 44100;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Milliseconds between counter ticks, so mCurrentRecordTime advances about once per second.
     */
    private static final int TIME_INTERVAL = 1000;
    private static final int RECORD_WHAT = 1;

    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;

    // 录音对象
    private AudioRecord mAudioRecord;
    // 录音缓冲池大小
    private int BUFFER_SIZE = AudioRecord.getMinBufferSize(SIMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
    // 当前录制时间
    private int mCurrentRecordTime;
    // 最大录音时间
    private int mMaxRecordTime;

    /**
     * Set by the caller and the handler, read by the recording thread's loop; volatile so the loop
     * sees the change to false and exits.
     */
    private volatile boolean isRecording;
    private Thread mRecordThread;

    private String tag = "[picture_book_record]";

    /**
     * The recording thread copies this when it starts running, so replacing it later does not
     * redirect a running thread.
     */
    FileOutputStream mFileOutputStream;
    private OnRecordListener mListener;

    /**
     * The file is opened in append mode and currentRecordTime seeds the counter, so a later call
     * can continue an earlier take. Ignored while recording. If the file cannot be opened, no thread
     * starts and isRecording stays false.
     */
    public void startRecord(int currentRecordTime, int maxRecordTime, String out) {
        // A call while a take runs is ignored and its file is not opened.
        if (isRecording) {
            return;
        }
        // The previous take's thread closes its file first.
        if (mRecordThread != null) {
            try {
                // Blocks the caller until the previous thread has left its loop; isRecording is
                // already false, so that loop is ending. On interrupt the flag is restored and
                // nothing starts.
                mRecordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        Log.d(tag, "开始录音");
        // Set before the thread starts so its loop condition holds on the first check.
        isRecording = true;
        mMaxRecordTime = maxRecordTime;
        // Seeds the counter; the first tick adds one, so passing 5 makes the first reported time
        // 6.
        mCurrentRecordTime = currentRecordTime;
        try {
            // Append mode with only raw samples and no header written, so a later take continues
            // the same byte stream.
            mFileOutputStream = new FileOutputStream(out, true);
            mRecordThread = new Thread(new RecordRunnable());
            mRecordThread.start();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            isRecording = false;
        }
    }

    public void stopRecord() {
        Log.d("tag", "停止录音");
        // The recording thread sees this on its next loop check, then stops, releases and closes;
        // this method neither waits for it nor notifies the listener.
        isRecording = false;
        if (mAudioRecord != null) {
            // The thread holds its own local copy, so clearing the field only makes the next take
            // build a fresh AudioRecord.
            mAudioRecord = null;
        }

        // Drops the queued tick, so the counter stops at its current value.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setOnCompleteListener(OnRecordListener listener) {
        mListener = listener;
    }

    /**
     * Created with no Looper argument, so it runs on the looper of the thread that constructs this
     * object; ticks sent from the recording thread are handled there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Strict greater-than: from 0 with a maximum of 3, ticks report 1, 2, 3 and 4, and the
            // fifth tick stops and calls onComplete about four seconds after the first.
            if (mCurrentRecordTime > mMaxRecordTime) {
                stopRecord();
                if (mListener != null) {
                    mListener.onComplete();
                }
            } else {
                if (isRecording) {
                    mCurrentRecordTime++;
                    // No tick is queued once isRecording is false, which ends the chain.
                    sendEmptyMessageDelayed(RECORD_WHAT, TIME_INTERVAL);
                    if (mListener != null)
                        mListener.onRecording(mCurrentRecordTime);
                    Log.d("TAG", "时间回调");
                }
            }
        }
    };

    public interface OnRecordListener {
        void onRecording(int recordTime);

        void onComplete();
    }

    private class RecordRunnable implements Runnable {

        @Override
        public void run() {
            // Local copy: stopRecord may clear the field, but this thread still stops and releases
            // the recorder it started.
            AudioRecord audioRecord = mAudioRecord;
            if (audioRecord == null) {
                audioRecord = new AudioRecord(AUDIO_SOURCE, SIMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, BUFFER_SIZE);
                mAudioRecord = audioRecord;
            }
            // Local copy, so this thread writes to and closes the stream it was started with.
            FileOutputStream outputStream = mFileOutputStream;
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                // No microphone (e.g. no permission): startRecording would throw.
                isRecording = false;
                mAudioRecord = null;
                audioRecord.release();
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            audioRecord.startRecording();
            // The counter starts only after the microphone has started.
            mHandler.sendEmptyMessage(RECORD_WHAT);
            Log.d(tag, "录音开始");
            while (isRecording) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int len = audioRecord.read(buffer, 0, buffer.length);
                // read returns a byte count or a negative error code; only positive counts are
                // written, and the loop simply reads again otherwise.
                if (len > 0) {
                    try {
                        outputStream.write(buffer, 0, len);
                        // Flushed after each chunk so the bytes reach the file while recording
                        // goes on.
                        outputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Stop and completion are posted so the listener runs on the handler's
                        // thread, as it does at the time limit; break leaves the loop at once.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRecord();
                                if (mListener != null) {
                                    mListener.onComplete();
                                }
                            }
                        });
                        break;
                    }
                }
            }
            // Reached after stopRecord, the time limit or a write error; the recorder is stopped
            // and released on the thread that read from it.
            audioRecord.stop();
            audioRecord.release();

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
