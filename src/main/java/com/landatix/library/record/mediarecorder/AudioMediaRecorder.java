/*
 * Wraps an Android MediaRecorder that records microphone audio to one file path fixed at
 * construction. startRecord configures and starts the recorder in the order MediaRecorder requires
 * and notes the start time. stopRecord stops and releases it and returns the elapsed milliseconds.
 * An AudioEncoder set through setAudioEncoder takes effect at the next startRecord.
 */
package com.landatix.library.record.mediarecorder;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * <p>录音机class，使用android.media.MediaRecord</p>
 *
 */
public class AudioMediaRecorder {

    private final String TAG = "mediaRecorder";

    /**
     * <p>Other options can be seen on {@link android.media.MediaRecorder.AudioSource}</p>
     */
    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;

    /**
     * <p>Maximal duration of recording is 10 minute by default</p>
     */
    private static final int DEFAULT_MAX_LENGTH = 10 * 60 * 1000;

    private static final AudioEncoder DEFAULT_AUDIO_FORMAT = AudioEncoder.AUDIO_ENCODER_AMR;

    private AudioEncoder mAudioFormat = DEFAULT_AUDIO_FORMAT;

    private MediaRecorder mMediaRecorder;

    private String mFilePath;

    private long startTime;

    private long endTime;

    public AudioMediaRecorder(File file) {
        mFilePath = file.getAbsolutePath();
    }

    public void setAudioEncoder(AudioEncoder encoder) {
        mAudioFormat = encoder;
    }

    /**
     * start media recorder
     */
    public void startRecord() {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        try {
            // reset returns a reused recorder to its initial state so that the setters below are
            // accepted again.
            mMediaRecorder.reset();
            mMediaRecorder.setAudioSource(AUDIO_SOURCE);
            mMediaRecorder.setOutputFormat(mAudioFormat.getOutputFormat());
            mMediaRecorder.setAudioEncoder(mAudioFormat.getEncoderFormat());
            mMediaRecorder.setOutputFile(mFilePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = System.currentTimeMillis();
            Log.i(TAG, "record start");
        } catch (IOException e) {
            // A failed prepare is only logged: startTime keeps its old value and the recorder
            // stays allocated but not started.
            Log.e(TAG, "call MediaRecord failed:" + e.getMessage());
        }
    }

    /**
     * Returns the wall-clock milliseconds between start and stop, for example 3500 for a start at
     * 1000 and a stop at 4500, or 0 when no recorder exists or stopping failed.
     */
    public long stopRecord() {
        if (mMediaRecorder == null) {
            return 0;
        }
        try {
            this.endTime = System.currentTimeMillis();
            mMediaRecorder.setOnErrorListener(null);
            mMediaRecorder.setOnInfoListener(null);
            mMediaRecorder.setPreviewDisplay(null);
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            Log.i(TAG, "record length:" + (endTime - startTime));
        } catch (RuntimeException e) {
            Log.e(TAG, "record stop:" + e.getMessage());
            // stop throws on a recorder that never started, such as after a failed prepare; the
            // recorder is still released and nulled so the next startRecord creates a new one.
            mMediaRecorder.release();
            mMediaRecorder = null;
            return 0;
        }
        return (endTime - startTime);
    }
}
