/*
 * Captures microphone PCM on a background thread, appends each successful read to a raw PCM file
 * on external storage and hands the same bytes to an AACEncodeThread, after FaacUtils.init has
 * been given the record file path. Callers set the record file, call start, then stop; stop only
 * clears a volatile flag, and the capture thread itself closes the stream, releases the recorder
 * and sends the encoder its stop message. A later start joins that thread first, because these
 * objects live in shared fields the old thread still touches.
 */
package com.fenmenix.commonlibrary.library.aac;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 录音机
 */

public class Recorder {
    /**
     * Notification period in frames, so the listener registered in initAudioReocder is asked to be
     * called after every single frame.
     */
    private static final int FRAME_COUNT = 1;
    protected static final int DEFAULT_AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    protected static final int DEFAULT_SAMPLING_RATE = 44100;
    protected static final int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    protected static final int DEFAULT_AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private AudioRecord mAudioRecord;
    private byte[] mPCMBuffer;
    /**
     * Volatile so the capture loop sees the write made by stop() on the caller's thread; it is the
     * only thing that ends the loop.
     */
    private volatile boolean mIsRecording = false;
    private Thread mCaptureThread;
    private File mRecordFile;
    private int mBufferSize;

    private AACEncodeThread mAACEncodeThread;


    public Recorder() {
    }

    /**
     * Must be set before start: initAudioReocder reads its path, and a null file makes start fail
     * through its catch block.
     */
    public void setRecordFile(File recordFile) {
        mRecordFile = recordFile;
    }

    private void initAudioReocder() throws FileNotFoundException {

        // 10240 bytes of 16-bit mono at 44100 Hz is 5120 samples, about 116 ms of audio; the same
        // size sets the recorder buffer, the read buffer and the encode thread.
        mBufferSize = 10240;
        Logger.d("++bufferSize+" + mBufferSize);
        mAudioRecord = new AudioRecord(DEFAULT_AUDIO_SOURCE,
                DEFAULT_SAMPLING_RATE, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT, mBufferSize);
        //缓冲区字节大小
        mPCMBuffer = new byte[mBufferSize];
        // The native encoder is opened on the record file's path before any PCM is captured.
        FaacUtils.init(DEFAULT_SAMPLING_RATE, 1, mRecordFile.getPath());
        mAACEncodeThread = new AACEncodeThread(mRecordFile, mBufferSize);
        mAACEncodeThread.start();
        // Position callbacks are delivered through the encode thread's own handler, using the
        // period set on the next line.
        mAudioRecord.setRecordPositionUpdateListener(mAACEncodeThread, mAACEncodeThread.getHandler());
        mAudioRecord.setPositionNotificationPeriod(FRAME_COUNT);
    }

    FileOutputStream mOutputStream;

    public void start() {
        if (!mIsRecording) {
            // Joining first matters because the old thread ends by closing mOutputStream and
            // nulling mAudioRecord; reassigning those fields before it finishes would let it close
            // or drop the new take's objects.
            if (mCaptureThread != null) {
                try {
                    mCaptureThread.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt status and abandons the start without changing any
                    // state.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            try {
                // Append mode, so consecutive takes add to the same b.pcm file instead of
                // overwriting it.
                mOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/b.pcm", true);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }

            mIsRecording = true;
            // The previous take's encode thread already has its stop message.
            mAACEncodeThread = null;
            try {
                initAudioReocder();
                mAudioRecord.startRecording();
            } catch (Exception e) {
                e.printStackTrace();
                mIsRecording = false;
                if (mAudioRecord != null) {
                    mAudioRecord.release();
                    mAudioRecord = null;
                }
                if (mAACEncodeThread != null) {
                    mAACEncodeThread.sendStopMessage();
                }
                try {
                    mOutputStream.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                return;
            }

            // 录音线程: 读取PCM数据, 写入本地文件并交给编码线程
            mCaptureThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

                    while (mIsRecording) {
                        // Blocks until PCM is available; zero or a negative error code is skipped
                        // by both checks below.
                        int len = mAudioRecord.read(mPCMBuffer, 0, mBufferSize);
                        if (len > 0) {
                            try {
                                mOutputStream.write(mPCMBuffer, 0, len);
                                mOutputStream.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Checked separately so a failed file write still hands the buffer to the
                        // encoder.
                        if (len > 0) {
                            mAACEncodeThread.addTask(mPCMBuffer, len);
                        }
                    }

                    // Cleanup runs on this thread once the flag clears, so the recorder is stopped
                    // only after the last read returns.
                    try {
                        mOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mAudioRecord.stop();
                    mAudioRecord.release();
                    mAudioRecord = null;
                    // Sent last, after release, so no more tasks from this take can follow it.
                    mAACEncodeThread.sendStopMessage();
                }
            };
            mCaptureThread.start();
        }
    }

    /**
     * Returns at once; the capture thread finishes its current read and then cleans up.
     */
    public void stop() {
        mIsRecording = false;
    }

    public boolean isRecording() {
        return mIsRecording;
    }
}
