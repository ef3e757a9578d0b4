/*
 * Records microphone audio as raw 16-bit mono PCM at 44100 Hz and appends it to the file path
 * given by setRecordUrl. One shared instance holds a state of idle, recording, paused or stopped.
 * startRecord and resumeRecord each launch a worker thread that builds an AudioRecord and copies
 * buffers to the file until the state changes or the recorder is replaced. pauseRecord and
 * stopRecord change the state, then release the recorder.
 */
package com.fenmenix.commonlibrary.media.vlc;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordHelper {

    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance
     * publishes a fully built object.
     */
    private static volatile RecordHelper sRecordHelper;

    /**
     * Byte size of each read buffer, set from getMinBufferSize whenever a recorder is built; at
     * 16-bit mono, e.g. 3584 bytes is 1792 samples, about 41 ms at 44100 Hz.
     */
    private int min_buffer;

    private AudioRecord mAudioRecord;

    private static final int STATE_IDLE = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_PAUSE = 3;
    private static final int STATE_STOP = 4;

    /**
     * Read by the worker loop on another thread, hence volatile; the loop exits as soon as this
     * leaves STATE_RECORDING.
     */
    private volatile int mCurrentState = STATE_IDLE;

    private String mUrl;

    /**
     * 默认的采样频率
     */
    private static final int SAMPLE_RATE_IN_HZ = 44100;

    private static final int AUDIO_SOURCE = AudioSource.MIC;

    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;

    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    public static RecordHelper getInstance() {
        if (sRecordHelper == null) {
            synchronized (RecordHelper.class) {
                if (sRecordHelper == null) {
                    sRecordHelper = new RecordHelper();
                }
            }
        }
        return sRecordHelper;
    }

    /**
     * Resets the state to idle so a new startRecord is accepted, including after stopRecord has
     * cleared the path.
     */
    public void setRecordUrl(String url) {
        mUrl = url;
        mCurrentState = STATE_IDLE;
    }

    public void startRecord() {
        if (mCurrentState == STATE_IDLE) {
            start();
        }
    }

    public void pauseRecord() {
        if (mCurrentState == STATE_RECORDING) {
            mCurrentState = STATE_PAUSE;
            stopAndRelease();
        }
    }

    /**
     * Launches a fresh worker, which builds a new recorder because pauseRecord released and nulled
     * the old one.
     */
    public void resumeRecord() {
        if (mCurrentState == STATE_PAUSE) {
            start();
        }
    }

    /**
     * Acts only from the recording state; since the path is cleared, setRecordUrl must be called
     * before the next recording.
     */
    public void stopRecord() {
        if (mCurrentState == STATE_RECORDING) {
            mCurrentState = STATE_STOP;
            stopAndRelease();
            mUrl = null;
        }
    }

    private void start() {
        mCurrentState = STATE_RECORDING;
        new Thread(new RecordRunnable()).start();
    }

    /**
     * Synchronized on the instance, so it cannot release the recorder while a worker is still
     * setting it up inside its own synchronized block; with no recorder held it does nothing.
     */
    public synchronized void stopAndRelease() {
        if (mAudioRecord != null) {
            mAudioRecord.stop();
            mAudioRecord.release();

            mAudioRecord = null;
        }
    }

    private class RecordRunnable implements Runnable {

        @Override
        public void run() {
            FileOutputStream outputStream = null;
            try {
                AudioRecord audioRecord;
                synchronized (RecordHelper.this) {
                    // pauseRecord or stopRecord may have run before this thread got here.
                    if (mCurrentState != STATE_RECORDING) {
                        return;
                    }
                    checkRecordPlayer();
                    audioRecord = mAudioRecord;
                    if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                        // No microphone (e.g. no permission): startRecording would throw.
                        mCurrentState = STATE_STOP;
                        audioRecord.release();
                        mAudioRecord = null;
                        return;
                    }
                    // Opened in append mode, so audio recorded after a resume follows the earlier
                    // bytes instead of truncating the file.
                    outputStream = new FileOutputStream(mUrl, true);

                    audioRecord.startRecording();
                }
                // Also ends once a pause has released this recorder, even if a resume follows.
                while (mCurrentState == STATE_RECORDING && audioRecord == mAudioRecord) {
                    byte[] buffer = new byte[min_buffer];
                    int len = audioRecord.read(buffer, 0, min_buffer);
                    // read() returns a negative error code once the recorder has been stopped
                    if (len > 0) {
                        outputStream.write(buffer, 0, len);
                        outputStream.flush();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                mCurrentState = STATE_STOP;
                stopAndRelease();
            } catch (IOException e) {
                e.printStackTrace();
                mCurrentState = STATE_STOP;
                stopAndRelease();
            } finally {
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

    private void checkRecordPlayer() {
        if (mAudioRecord == null) {
            min_buffer = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AUDIO_FORMAT);
            mAudioRecord = new AudioRecord(AUDIO_SOURCE, SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AUDIO_FORMAT, min_buffer);
        }
    }
}
