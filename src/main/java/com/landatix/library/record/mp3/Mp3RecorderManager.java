/*
 * Builds a fresh Mp3Recorder for each recording, passes it the file set by setSaveFileName, and
 * relays its finish and volume callbacks to the listeners registered here. Its isRecording flag
 * tracks only its own start and stop calls, so it turns false as soon as stopRecorder runs while
 * the recorder may still be encoding.
 */
package com.landatix.library.record.mp3;

import java.io.File;
import java.io.FileNotFoundException;

public class Mp3RecorderManager implements Mp3Recorder.OnRecorderListener {

    private OnRecordMp3FinishListener listener;

    private OnRecordVolumeListener mVolumeListener;

    private File mp3File;

    private Mp3Recorder mp3Recorder;

    private volatile boolean isRecording = false;

    /**
     * Runs on the Mp3Recorder worker thread after encoding ends, even though stopRecorder has
     * already dropped its reference.
     */
    @Override
    public void onRecorderFinish(String path) {
        if (listener != null) {
            listener.onRecordFinish(path);
        }
    }

    @Override
    public void onRecordVolume(short[] buffer, int readSize) {
        if (mVolumeListener != null) {
            mVolumeListener.onRecordVolume(buffer, readSize);
        }
    }

    public interface OnRecordMp3FinishListener {
        void onRecordFinish(String path);
    }

    public interface OnRecordVolumeListener {
        void onRecordVolume(short[] buffer, int readSize);
    }

    public void setOnRecordMp3FinishListener(OnRecordMp3FinishListener recordMp3FinishListener) {
        this.listener = recordMp3FinishListener;
    }

    public void setOnRecordVolumeListener(OnRecordVolumeListener recordVolumeListener) {
        this.mVolumeListener = recordVolumeListener;
    }

    public void setSaveFileName(File mp3File) {
        this.mp3File = mp3File;
    }

    public File getFileName() {
        return mp3File;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 开始录音
     */
    public void startRecorder() {
        if (isRecording) {
            return;
        }
        try {
            mp3Recorder = new Mp3Recorder();
            mp3Recorder.setOnRecorderListener(this);
            mp3Recorder.startRecording(mp3File);
            // Set only when startRecording returns without throwing; a FileNotFoundException
            // leaves the flag false, so a later call tries again.
            isRecording = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecorder() {
        isRecording = false;
        if (mp3Recorder != null) {
            mp3Recorder.stopRecording();
            // This only requests the stop; the finish callback arrives later from the recorder's
            // worker thread.
            mp3Recorder = null;
        }
    }
}
