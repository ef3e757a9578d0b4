/*
 * Records 16-bit mono microphone PCM at 44100 Hz into an appended file on a background thread,
 * using the platform's minimum buffer size. Each take creates its own AudioRecord on the capture
 * thread and releases it there when the loop ends; stopRecord only clears a volatile flag.
 * startRecord joins the previous thread first, since that thread closes the shared output stream
 * and nulls the recorder field.
 */
package com.fenmenix.commonlibrary.media;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordUtils {

    private String tag = "[record]";
    private static final int SIMPLE_RATE = 44100;
    private static final int AUDIO_SOURCE = AudioSource.MIC;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Computed once per instance from the platform minimum for this rate, layout and format; it
     * sizes the recorder and every read buffer.
     */
    private int BUFFER_SIZE = AudioRecord.getMinBufferSize(SIMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
    FileOutputStream mFileOutputStream;


    private volatile boolean isRecording;
    private AudioRecord mAudioRecord;
    private Thread mRecordThread;

    public void startRecord(String out) {
        Log.d("tag", "开始录音");
        if (isRecording) {
            return;
        }
        // The previous take's thread closes its file and releases its recorder first.
        if (mRecordThread != null) {
            try {
                mRecordThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt status and abandons this start.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Set before the open, so the catch below must clear it again when the file cannot be
        // opened.
        isRecording = true;
        try {
            // Append mode: reusing a path extends the earlier take.
            mFileOutputStream = new FileOutputStream(out, true);
            mRecordThread = new Thread(new RecordRunnable());
            mRecordThread.start();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            isRecording = false;
        }
    }

    /**
     * Clears the flag; the capture thread stops and releases its AudioRecord, so each start builds a new one.
     */
    public void stopRecord() {
        Log.d("tag", "停止录音");
        isRecording = false;
    }

    private class RecordRunnable implements Runnable {
        @Override
        public void run() {
            // The recorder is null after the previous run ends, so every run creates a fresh one.
            if (mAudioRecord == null) {
                mAudioRecord = new AudioRecord(AUDIO_SOURCE, SIMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, BUFFER_SIZE);
            }
            // Only an initialized recorder is started; otherwise the loop never runs, but the
            // recorder is still released after it.
            if (mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                mAudioRecord.startRecording();
                Log.d(tag, "录音开始");
            } else {
                // No microphone (e.g. no permission): startRecording would throw.
                isRecording = false;
            }
            while (isRecording) {
                byte[] buffer = new byte[BUFFER_SIZE];
                //buffer 存储这里采集到的音频数据
                int len = mAudioRecord.read(buffer, 0, buffer.length);
                // Empty reads and negative error codes are skipped; the loop keeps reading until
                // the flag clears.
                if (len > 0) {
                    try {
                        mFileOutputStream.write(buffer, 0, len);
                        mFileOutputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A write failure ends the take.
                        isRecording = false;
                    }
                }
            }
            // release() stops a started recorder first.
            mAudioRecord.release();
            mAudioRecord = null;
            // Closed on this thread, which is why startRecord joins it before opening another
            // file.
            if (mFileOutputStream != null) {
                try {
                    mFileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
