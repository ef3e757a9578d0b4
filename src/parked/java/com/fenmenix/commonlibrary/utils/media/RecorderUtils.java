/*
 * Captures 16-bit mono PCM at 44100 Hz from the microphone on an AsyncTask. Each chunk is appended
 * to a file, and a copy is passed to an AudioEncoder. pauseRecord clears a volatile flag, which
 * ends the loop. The finally block then stops and releases the recorder, closes the file and
 * closes the encoder.
 */
package com.fenmenix.commonlibrary.utils.media;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class RecorderUtils {

    /**
     * Minimum buffer size in bytes for the format below. At 2 bytes per sample, a read of 3584
     * bytes holds 1792 samples, about 40.6 ms of audio.
     */
    private int BUFFER_SIZE;
    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private static final int SIMPLE_RATE = 44100;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * volatile, so the background loop sees the false that pauseRecord writes from another thread.
     */
    private volatile boolean isRecording;
    private AudioRecord mAudioRecord;
    private AudioEncoder mEncoder;

    public RecorderUtils(){
        mEncoder = new AudioEncoder();
        BUFFER_SIZE = AudioRecord.getMinBufferSize(SIMPLE_RATE,CHANNEL_CONFIG,AUDIO_FORMAT);
        Log.e("TAG", "+++"+BUFFER_SIZE);
    }


    public void startRecord(String path){
        mAudioRecord = new AudioRecord(AUDIO_SOURCE,SIMPLE_RATE,CHANNEL_CONFIG,AUDIO_FORMAT,BUFFER_SIZE);
        isRecording = true;
        new AsyncTask<String,Void,Void>(){
            // Copied into the task so that a later startRecord, which replaces the outer field,
            // cannot change the recorder this task stops and releases.
            private final AudioRecord mAudioRecord = RecorderUtils.this.mAudioRecord;

            @Override
            protected Void doInBackground(String... strings) {
                if(!TextUtils.isEmpty(strings[0])){
                    RandomAccessFile raf = null;
                    try {
                        raf = new RandomAccessFile(strings[0],"rw");
                        mAudioRecord.startRecording();
                        byte[] data = new byte[BUFFER_SIZE];
                        while(isRecording){
                            int read = mAudioRecord.read(data,0,BUFFER_SIZE);
                            if (read < 0) {
                                break;
                            }
                            // copyOf trims the chunk to the bytes actually read and gives the
                            // encoder its own array, since the next read reuses data.
                            mEncoder.offerEncoder(Arrays.copyOf(data, read));
                            // Opening in "rw" mode does not truncate, so seeking to the end
                            // appends each chunk after any content the file already held.
                            raf.seek(raf.length());
                            raf.write(data,0,read);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (mAudioRecord != null) {
                            mAudioRecord.stop();
                            mAudioRecord.release();
                        }

                        if(raf != null){
                            try {
                                raf.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        mEncoder.close();
                    }
                }
                return null;
            }
        }.execute(path);

    }

    public void pauseRecord(){
        isRecording = false;
    }

}
