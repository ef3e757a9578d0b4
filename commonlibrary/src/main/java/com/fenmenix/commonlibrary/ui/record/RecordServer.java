/*
 * Bound service that records microphone audio to a file as AAC in an ADTS stream. Clients get a
 * RecordServerBind from onBind, call onStart with a path and later onStop. The status field turns
 * repeated starts or stops into no-ops. One MediaRecorder is created lazily and reused across
 * recordings until onDestroy resets and releases it.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.IOException;

public class RecordServer extends Service {
    public static final int STARTING = 1;
    public static final int STOP = 0;
    private static final String TAG = "[RecordServer]";
    private MediaRecorder mMediaRecorder;
    private int status = STOP;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but all binders share this service's recorder and status.
        return new RecordServerBind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            Log.i(TAG, "[资源释放]");
        }
    }

    public class RecordServerBind extends Binder {
        public void onStart(String path) {
            try {
                if (mMediaRecorder == null) {
                    mMediaRecorder = new MediaRecorder();
                }
                // The recorder is configured only while stopped, so a second onStart during a
                // recording does nothing and the first file keeps recording.
                if (mMediaRecorder != null && status == STOP) {
                    mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//设置音频录入源
                    mMediaRecorder.setOutputFile(path);
                    mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                    mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//设置音频编码
                    mMediaRecorder.prepare();
                    mMediaRecorder.start();
                    status = STARTING;
                    Log.i(TAG, "[录音开始]");
                }
            } catch (IOException e) {
                e.printStackTrace();
                // After a failed prepare the recorder is reset and status stays STOP, so a later
                // onStart can try again.
                mMediaRecorder.reset();
            }
        }

        public void onStop() {
            if (mMediaRecorder != null && status == STARTING) {
                // After stop the recorder is back in its initial state, which lets the next
                // onStart configure it again.
                mMediaRecorder.stop();
                status = STOP;
                Log.i(TAG, "[录音停止]");
            }
        }

        /**
         * 获取录音状态
         *
         * @return STARTING 录音中 / STOP 录音停止
         */
        public int getRecordStatus() {
            return status;
        }

    }
}
