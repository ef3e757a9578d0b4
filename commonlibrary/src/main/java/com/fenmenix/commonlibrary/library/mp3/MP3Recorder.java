/*
 * Records microphone audio as 16-bit mono PCM at 44100 Hz and encodes it to MP3 with a LAME
 * encoder on a background thread. The MP3 bytes are appended to the file given by setRecordFile.
 * start opens the recorder, the encoder and an append stream, then launches the thread. stop only
 * clears the flag, and the thread then flushes the encoder and releases everything itself. A later
 * start joins that thread first, so takes are written one after another into the same file.
 */
package com.fenmenix.commonlibrary.library.mp3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * MP3录音：麦克风的16位单声道PCM由LAME编码（jump3r，LAME的Java移植）后追加写入录音文件。
 * stop()后再start()接着写同一个文件，每段录音是一串完整的MP3帧。
 */
public class MP3Recorder {
    private static final int SAMPLE_RATE = 44100;
    private static final int BIT_RATE = 32;
    private static final int QUALITY = 7;
    private File mRecordFile;
    /**
     * Volatile because stop and the worker's error path write it on other threads while the read
     * loop polls it.
     */
    private volatile boolean mIsRecording;
    private Thread mThread;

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
        // Waits for the previous take's thread to flush and close the file before a new stream
        // appends to it.
        if (mThread != null) {
            try {
                mThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        }
        // The buffer is at least 4096 bytes, which also covers a negative error code from
        // getMinBufferSize. 4096 bytes are 2048 samples, about 46 ms at 44100 Hz.
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 4096);
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // The input format is signed little-endian 16-bit, matching Android's PCM_16BIT byte
        // order. Output is mono at 32 kbps, and the final false turns off VBR.
        final LameEncoder encoder = new LameEncoder(new javax.sound.sampled.AudioFormat(SAMPLE_RATE, 16, 1, true, false),
                BIT_RATE, LameEncoder.CHANNEL_MODE_MONO, QUALITY, false);
        final FileOutputStream out;
        try {
            out = new FileOutputStream(mRecordFile, true);
        } catch (IOException e) {
            encoder.close();
            audioRecord.release();
            throw e;
        }
        // If capture cannot start, everything already opened is released and the failure surfaces
        // as IOException.
        try {
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            audioRecord.release();
            encoder.close();
            out.close();
            throw new IOException(e);
        }
        mIsRecording = true;
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Buffers are made per take. With bufferSize 4096, the MP3 buffer is 7200 + 5120 =
                // 12320 bytes.
                byte[] pcm = new byte[bufferSize];
                // LAME's bound for the MP3 bytes of n samples: 1.25 * n + 7200.
                byte[] mp3 = new byte[(int) (7200 + bufferSize * 1.25)];
                try {
                    while (mIsRecording) {
                        int len = audioRecord.read(pcm, 0, bufferSize);
                        if (len > 0) {
                            int encoded = encoder.encodeBuffer(pcm, 0, len, mp3);
                            if (encoded > 0) {
                                out.write(mp3, 0, encoded);
                            }
                        }
                    }
                    // After the flag clears, encodeFinish writes out the frames still buffered in
                    // the encoder, so the take ends on whole frames.
                    int flushed = encoder.encodeFinish(mp3);
                    if (flushed > 0) {
                        out.write(mp3, 0, flushed);
                    }
                } catch (IOException e) {
                    // A write failure ends the take, and isRecording then reports false. The
                    // finally block still releases everything.
                    mIsRecording = false;
                } finally {
                    encoder.close();
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                    audioRecord.stop();
                    audioRecord.release();
                }
            }
        };
        mThread = thread;
        thread.start();
    }

    public void stop() {
        // Returns at once. The worker finishes its current read, then flushes and releases, and
        // the next start waits for that.
        mIsRecording = false;
    }

    public boolean isRecording() {
        return mIsRecording;
    }
}
