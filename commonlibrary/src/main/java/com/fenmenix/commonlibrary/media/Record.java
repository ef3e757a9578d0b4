/*
 * Records 16-bit mono microphone PCM at 44100 Hz into a file chosen per take, appending each chunk
 * on a background thread. startRecord opens the file and starts the thread; stopRecord clears the
 * flag and stops the AudioRecord, which is kept for the next take until releaseRecord frees it.
 * The recorder is touched only under the Record monitor, so stop and release from the caller's
 * thread cannot run during the thread's setup or a read.
 */
package com.fenmenix.commonlibrary.media;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Record {
    private final String tag = Record.class.getSimpleName();
    private static final int SIMPLE_RATE = 44100;
    private static final int AUDIO_SOURCE = AudioSource.MIC;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private int channels=1;
    /**
     * 2048 bytes is 1024 samples, about 23 ms at 44100 Hz; it sizes both the recorder buffer and
     * each read.
     */
    private int BUFFER_SIZE=2048;


    private RecordNative mRecordNative;

    private FileOutputStream mFile;
    private AudioRecord mAudioRecord;
    /**
     * Volatile so the capture thread sees stopRecord's write; the thread also clears it itself on
     * setup or write failure.
     */
    private volatile boolean isRecording;
    private Thread mRecordThread;

    public Record() {
        // Creating RecordNative runs its static block, loading the ffmpeg and record libraries
        // when a Record is built.
        mRecordNative = new RecordNative();
        channels=1;
    }

    public void startRecord(String out) {
        if (isRecording) {
            return;
        }
        // The previous take's thread closes its file first.
        if (mRecordThread != null) {
            try {
                mRecordThread.join();
            } catch (InterruptedException e) {
                // Keeps the interrupt status and gives up before opening anything.
                Thread.currentThread().interrupt();
                return;
            }
        }
        try {
            // Append mode: recording to the same path again extends the file.
            mFile = new FileOutputStream(out,true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // Set only after the file opened, so a failed open leaves the object idle.
        isRecording = true;
        mRecordThread = new Thread(new RecordRunnable());
        mRecordThread.start();
    }

    /**
     * Holding the monitor, it waits for a read in progress to return before stopping; the recorder
     * stays allocated for reuse.
     */
    public synchronized void stopRecord() {
        isRecording = false;
        if (mAudioRecord!=null) {
            mAudioRecord.stop();
            Log.d(tag, "录音停止");

        }
    }

    /**
     * Afterwards the capture loop finds a null recorder and breaks, and the next take creates a
     * new AudioRecord.
     */
    public synchronized void releaseRecord(){
        if (mAudioRecord!=null) {
            mAudioRecord.release();
            mAudioRecord=null;
            Log.d(tag, "录音被释放"+((mAudioRecord==null)? true:false));

        }
    }


    private class RecordRunnable implements Runnable {
        @Override
        public void run() {
            synchronized (Record.this) {
                // Reuses a recorder kept from an earlier take; only the first take or one after
                // releaseRecord builds a new one.
                if (mAudioRecord==null){
                    mAudioRecord = new AudioRecord(AUDIO_SOURCE, SIMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, BUFFER_SIZE);
                }
                if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    // No microphone (e.g. no permission): startRecording would throw.
                    isRecording = false;
                    mAudioRecord.release();
                    mAudioRecord = null;
                } else if (isRecording) {
                    // Not started when stopRecord ran before this thread got here.
                    mAudioRecord.startRecording();
                    Log.d(tag, "录音开始");
                }
            }
            while (isRecording) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                synchronized (Record.this) {
                    // Null after releaseRecord or a failed setup, which ends the loop.
                    if (mAudioRecord == null) {
                        break;
                    }
                    // Read under the monitor so stopRecord and releaseRecord cannot change the
                    // recorder during it.
                    len = mAudioRecord.read(buffer, 0, buffer.length);
                }
                if (len > 0) {
                    try {
                        mFile.write(buffer,0,len);
                        mFile.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A write failure ends the take; the file is still closed below.
                        isRecording = false;
                    }
                }
            }
            // Closed by the capture thread, which is why startRecord joins it before opening the
            // next file.
            if (mFile!=null) {
                try {
                    mFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
