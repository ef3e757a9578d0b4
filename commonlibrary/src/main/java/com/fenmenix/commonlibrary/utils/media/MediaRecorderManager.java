/*
 * Records microphone audio to an AAC file with ADTS framing, using one MediaRecorder configured at
 * construction. start sets the path, prepares and starts, while stop finishes, resets and releases
 * the recorder and then drops it, so an instance records at most once.
 */
package com.fenmenix.commonlibrary.utils.media;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;

public class MediaRecorderManager {

    private static final String TAG = "MediaRecorderManager";

    //MediaPlayRecord状态管理
    public static final int STATUS_PREPARE = 0;
    public static final int STATUS_STARTING = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_STOP = 3;

    private int status = STATUS_STOP;
    private MediaRecorder mRecorder;

    public MediaRecorderManager(){
        mRecorder = new MediaRecorder();
        initRecorder();
    }

    /**
     * MediaRecorder requires the source before the format and the format before the encoder. The
     * output file is set later, in start, before prepare.
     */
    private void initRecorder() {
        /* 设置音频录制格式及参数 */
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void start(String descFilePath){
        if(mRecorder != null){
            try {
                mRecorder.setOutputFile(descFilePath);
                mRecorder.prepare();
                // If prepare throws, the IOException is printed and status keeps its earlier
                // value.
                status = STATUS_PREPARE;
                mRecorder.start();
                status = STATUS_STARTING;
                Log.d(TAG, "开始录音");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void stop(){
        if(mRecorder != null){
            Log.d(TAG, "录音停止");
            // MediaRecorder.stop throws when no recording has started, so it runs only when status
            // shows a recording or a pause.
            if(status == STATUS_STARTING || status == STATUS_PAUSE){
                mRecorder.stop();
            }
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
            status = STATUS_STOP;
        }
    }

    /**
     * The recorder returns to its initial state, without the source, format and encoder set in
     * initRecorder.
     */
    public void reset(){
        if(mRecorder != null){
            mRecorder.reset();
        }
    }
}
