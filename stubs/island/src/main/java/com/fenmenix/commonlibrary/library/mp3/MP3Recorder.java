// Stand-in for the LAME-based MP3 recorder library the older version carried as
// com.fenmenix.commonlibrary.library.mp3 (its native encoder is not in the tree and no registry serves it):
// records the microphone with AudioRecord and appends the 16-bit mono PCM, unencoded, to the record file;
// start() after stop() continues the same file.
package com.fenmenix.commonlibrary.library.mp3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    private static final int SAMPLE_RATE = 44100;
    private File mRecordFile;
    private volatile boolean mIsRecording;

    public void setRecordFile(File recordFile) {
        mRecordFile = recordFile;
    }

    public void start() throws IOException {
        if (mIsRecording) {
            return;
        }
        if (mRecordFile == null) {
            throw new IOException("no record file");
        }
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 4096);
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        final FileOutputStream out = new FileOutputStream(mRecordFile, true);
        mIsRecording = true;
        audioRecord.startRecording();
        new Thread() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                try {
                    while (mIsRecording) {
                        int len = audioRecord.read(buffer, 0, bufferSize);
                        if (len > 0) {
                            out.write(buffer, 0, len);
                        }
                    }
                } catch (IOException e) {
                    mIsRecording = false;
                } finally {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                    audioRecord.stop();
                    audioRecord.release();
                }
            }
        }.start();
    }

    public void stop() {
        mIsRecording = false;
    }

    public boolean isRecording() {
        return mIsRecording;
    }
}
