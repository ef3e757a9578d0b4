/*
 * Records microphone audio to AAC with ADTS framing, reapplying the full recorder configuration on
 * every start so that one MediaRecorder serves repeated recordings.
 */
package com.fenmenix.commonlibrary.utils.media;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;

public class RecordManager {


    private static final int RECORD_PREPARED = 0;
    private static final int RECORD_STARTING = 1;
    private static final int RECORD_STOP = 2;

    private MediaRecorder mMediaRecorder = new MediaRecorder();
    private int status = -1;

    public void onRecordStart(String file) {
        if (mMediaRecorder != null) {

            try {
                // reset first returns the recorder to its initial state so the setters are valid
                // after an earlier recording. Source, format, file and encoder are then set in the
                // order MediaRecorder requires before prepare.
                mMediaRecorder.reset();
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                mMediaRecorder.setOutputFile(file);
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mMediaRecorder.prepare();
                mMediaRecorder.start();
                status = RECORD_STARTING;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void onRecordStop(){
        // Stops only after a successful start, since MediaRecorder.stop throws in other states.
        if(mMediaRecorder != null && status == RECORD_STARTING){
            mMediaRecorder.stop();
            status = RECORD_STOP;
            Log.i("ContentValues","录音停止");
        }
    }




}
